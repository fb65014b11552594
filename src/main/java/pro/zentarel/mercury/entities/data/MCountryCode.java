/*
 * Describes a country code name-value entry that has a description and a set of its provinces.
 */
package pro.zentarel.mercury.entities.data;

import java.io.Serializable;
import java.util.Set;

import pl.vallaria.filter.api.ICopyable;
import pl.slawas.entities.NameValuePair;

public interface MCountryCode<T, Prov extends MProvinceCode>
        extends Serializable, NameValuePair, ICopyable<T> {
    String interfaceName = "MCountryCode";
    String namedQueryCacheName = interfaceName + ".NamedQueryCacheName";

    String getDescription();

    void setDescription(String description);

    /**
     * Only a getter is declared, so the province set cannot be replaced through this interface.
     */
    Set<Prov> getProvinces();


}
