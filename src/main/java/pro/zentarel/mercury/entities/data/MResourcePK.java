/*
 * Describes a composite key made of a property name and a locale string.
 */
package pro.zentarel.mercury.entities.data;

import java.io.Serializable;

import pl.vallaria.filter.api.ICopyable;

public interface MResourcePK<KeyPK> extends Serializable, ICopyable<KeyPK> {

    String getProperty();

    void setProperty(String property);

    void setLocale(String locale);

    String getLocale();
}
