package pro.zentarel.mercury.business.data.api;

import java.util.List;

/**
 * Indexed list container. Indices are int positions in the range 0 to getArraySize() minus 1.
 */
public interface IMrcList extends IMrcCase, IMrcPropertyAttrs {
    int getArraySize();

    void addArrayData(final Object p0);

    Object getArrayData(final int p0);

    void removeIndex(final int p0);

    boolean isEmptyArray();

    /**
     * Read-only view; add and remove entries only through addArrayData and removeIndex.
     */
    List<Object> getUnmodifiableArray();
}
