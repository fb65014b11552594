/*
 * Carries the two parts of a resource key, a property name and a locale, as Strings with plain
 * getters and setters, and ResourceDto embeds it as its id. Its copy methods return null or do
 * nothing.
 */
package pro.zentarel.mercury.dto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.data.MResourcePK;

/**
 * FIELD access makes JAXB bind property and locale directly under those names.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.dto")
public class ResourcePKDto implements MResourcePK<ResourcePKDto>,DtoObject  {
    private static final long serialVersionUID = 1763459702L;

    
    /**
     * Together with locale this forms the key; neither part is checked for null or empty here.
     */
    @MappedProperty
    @MappedPropertyEager
    private String property;

    @MappedProperty
    @MappedPropertyEager
    private String locale;

	public void setProperty(String aProperty) {
        this.property = aProperty;  
    }

    public String getProperty() {
        return property;
    }
    
	public void setLocale(String aLocale) {
        this.locale = aLocale;  
    }

    public String getLocale() {
        return locale;
    }

	@Override
	public ResourcePKDto copy() {
		return null;
	}

	/**
	 * Does nothing; destObject keeps its own property and locale.
	 */
	@Override
	public void copyTo(ResourcePKDto destObject) {
	}

	@Override
	public ResourcePKDto copy(ResourcePKDto destObject) {
		return null;
	}

}
