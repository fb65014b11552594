/*
 * Describes a producer dictionary entry with a Long identifier, a description, an active flag, a
 * source and a page code.
 */
package pro.zentarel.mercury.entities.data;

import java.io.Serializable;

import pl.vallaria.filter.api.ICopyable;
import pl.slawas.entities.NameValuePair;

import pro.zentarel.mercury.entities.dict.MSource;

public interface MProducer<Prod> extends Serializable, ICopyable<Prod>, NameValuePair {

    String interfaceName = "MProducer";

    String namedQueryCacheName = interfaceName + ".NamedQueryCacheName";

    Long getId();

    void setId(Long id);

    String getDescription();

    void setDescription(String description);

    /**
     * The flag is a boxed Boolean, so it can hold null as well as true or false.
     */
    Boolean getIsActive();

    void setIsActive(Boolean isActive);

    MSource getSource();

    void setSource(MSource source);

    String getPageCode();

    void setPageCode(String pageCode);
}
