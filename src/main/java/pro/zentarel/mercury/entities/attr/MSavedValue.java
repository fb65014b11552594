package pro.zentarel.mercury.entities.attr;

import java.io.Serializable;

import pl.vallaria.filter.api.ICopyable;
import pl.slawas.entities.NameValuePair;

import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.MEntityToString;
import pro.zentarel.mercury.entities.MIdModifier;

/**
 * List of selected values per param definition
 *
 */
public interface MSavedValue<SVal, KeyPK extends MSavedValuePK<KeyPK>> extends ICopyable<SVal>, Serializable, NameValuePair, MEntity, MIdModifier<KeyPK>, MEntityToString {

    /**
     * Property paths into the composite key (id.definitionName, id.locale); they must follow the
     * property names of MSavedValuePK.
     */
    public static final String definitionNameFieldName = "id.definitionName";
    public static final String localeFieldName = "id.locale";
    /**
     * Name of interface class for named queries definition filter
     */
    public static final String interfaceName = "MSavedValue";
    /**
     * Name for named queries cache family
     */
    public static final String namedQueryCacheName = "MSavedValue.NamedQueryCacheName";

    public KeyPK getId();

    public void setId(KeyPK id);

    /**
     * Shortcuts to the same values held in the key, so they give the same results as
     * getId().getDefinitionName() and getId().getSavedValue().
     */
    public String getDefinitionName();

    public String getSavedValue();    
}
