/*
 * Describes a province code name-value entry with a description and its country, whose country
 * code contract lists provinces back.
 */
package pro.zentarel.mercury.entities.data;

import java.io.Serializable;

import pl.vallaria.filter.api.ICopyable;
import pl.slawas.entities.NameValuePair;

public interface MProvinceCode<T, Country extends MCountryCode> extends Serializable, NameValuePair, ICopyable<T> {

    String interfaceName = "MProvinceCode";
    String namedQueryCacheName = interfaceName + ".NamedQueryCacheName";

    String getDescription();

    void setDescription(String description);

    Country getCountryCode();

    void setCountryCode(Country countryCode);

}
