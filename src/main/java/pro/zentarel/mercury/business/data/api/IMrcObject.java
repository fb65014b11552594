package pro.zentarel.mercury.business.data.api;

import java.util.Collection;

import pro.zentarel.mercury.context.Context;

/**
 * Object with named properties. Setting a value requires a Context, while reading one does not.
 */
public interface IMrcObject extends IMrcCase, IMrcPropertyAttrs {

    String[] getBasePropertyNames();

    Collection<Object> getBasePropertyValues(String p0);

    String[] getPropertyNames();

    Object getPropertyValue(String p0);

    void setPropertyValue(Context p0, final String p1, final Object p2);
}
