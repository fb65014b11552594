package pro.zentarel.mercury.entities.attr;

import java.io.Serializable;

import pl.vallaria.filter.api.ICopyable;

/**
 * Key of entity holding list of parameter values per param definition => params
 * definitions pointed out has to be defined as (is)List.
 *
 */
public interface MSavedValuePK<KeyPK> extends Serializable, ICopyable<KeyPK> {

    /**
     * The definition name, saved value and locale together form the key, so one definition may
     * hold the same value once for each locale.
     */
    public String getDefinitionName();

    public void setDefinitionName(String definitionName);

    public String getSavedValue();

    public void setSavedValue(String savedValue);

    public String getLocale();

    public void setLocale(String locale);
}
