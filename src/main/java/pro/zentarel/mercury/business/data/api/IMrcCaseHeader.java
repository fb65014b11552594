package pro.zentarel.mercury.business.data.api;

import java.util.Collection;
import java.util.Map;

import pro.zentarel.mercury.context.Context;

/**
 * Header with both the fixed ICaseHeader fields and a dynamic, name-keyed property set; CLASS_NAME
 * is the name used for this type.
 */
public interface IMrcCaseHeader extends ICaseHeader {
    String CLASS_NAME = "MrcCaseHeader";

    /**
     * Bulk overload: sets every entry of the map through the given context.
     */
    void setPropertyValue(Context p0,
            final Map<String, Object> p1);

    void removeProperty(final String p0);

    String getName();

    void setName(final String p0);

    String[] getBasePropertyNames();

    Collection<Object> getBasePropertyValues(
            final String p0);

    String[] getPropertyNames();

    Object getPropertyValue(final String p0);

    void setPropertyValue(Context p0, final String p1, final Object p2);

    /**
     * Copies from the argument and returns a header of the same interface type.
     */
    IMrcCaseHeader copy(Context p0,
            final IMrcCaseHeader p1);
}
