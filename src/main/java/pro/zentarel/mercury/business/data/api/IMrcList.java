/*
 * A list-valued property with indexed access and a read-only view of its elements.
 */
package pro.zentarel.mercury.business.data.api;

import java.util.List;

public interface IMrcList extends IMrcCase, IMrcPropertyAttrs {
    int getArraySize();

    void addArrayData(final Object element);

    Object getArrayData(final int index);

    void removeIndex(final int index);

    boolean isEmptyArray();

    /**
     * Callers change the contents only through addArrayData and removeIndex.
     */
    List<Object> getUnmodifiableArray();
}
