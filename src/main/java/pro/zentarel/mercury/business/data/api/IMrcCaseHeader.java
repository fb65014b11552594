/*
 * Extends ICaseHeader with properties addressed by name, base properties with value collections, a
 * name, and a copy operation. CLASS_NAME holds the type name as a string. Both property setters
 * and copy take a Context.
 */
package pro.zentarel.mercury.business.data.api;

import java.util.Collection;
import java.util.Map;

import pro.zentarel.mercury.context.Context;

public interface IMrcCaseHeader extends ICaseHeader {
    String CLASS_NAME = "MrcCaseHeader";

    /**
     * Sets several properties in one call from a name-to-value map.
     */
    void setPropertyValue(Context context,
            final Map<String, Object> values);

    void removeProperty(final String propertyName);

    String getName();

    void setName(final String name);

    String[] getBasePropertyNames();

    Collection<Object> getBasePropertyValues(
            final String basePropertyName);

    String[] getPropertyNames();

    Object getPropertyValue(final String propertyName);

    void setPropertyValue(Context context, final String propertyName, final Object propertyValue);

    /**
     * Returns a header filled from source.
     */
    IMrcCaseHeader copy(Context context,
            final IMrcCaseHeader source);
}
