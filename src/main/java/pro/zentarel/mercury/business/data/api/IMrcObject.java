/*
 * An object made of named properties, with base properties grouping values into collections.
 */
package pro.zentarel.mercury.business.data.api;

import java.util.Collection;

import pro.zentarel.mercury.context.Context;

public interface IMrcObject extends IMrcCase, IMrcPropertyAttrs {

    String[] getBasePropertyNames();

    Collection<Object> getBasePropertyValues(String basePropertyName);

    String[] getPropertyNames();

    /**
     * The key is an encoded parameter string, not a plain name; setPropertyValue takes the same
     * key plus a Context.
     */
    Object getPropertyValue(String encodedParamString);

    void setPropertyValue(Context context, final String encodedParamString, final Object paramValue);
}
