/*
 * Holds one localized message keyed by a composite ResourcePKDto made of a property and a locale,
 * along with a publish version string and an editable flag. JPA treats that key as embedded. The
 * property, name, value and locale getters that MResource requires return null and are hidden from
 * Jackson. Property and locale are therefore read through getId(), and the message through
 * getMessage().
 */
package pro.zentarel.mercury.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Map;

import javax.persistence.EmbeddedId;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.data.MResource;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.dto")
public class ResourceDto implements MResource<ResourceDto,ResourcePKDto>, DtoObject {
    private static final long serialVersionUID = -1392587055L;

    

@EmbeddedId
    @MappedProperty
    @MappedPropertyEager
    private ResourcePKDto id;

    @MappedProperty
    @MappedPropertyEager
    private String message;

    @MappedProperty
    @MappedPropertyEager
    private String publishVersion;

    /**
     * A boxed Boolean, so it can be null as well as true or false; with the getter named
     * getIsEditable, Jackson's default naming gives the property isEditable.
     */
    @MappedProperty
    @MappedPropertyEager
    private Boolean isEditable;

	@Override
	public void setId(ResourcePKDto aId) {
        this.id = aId;  
    }

    @Override
    public ResourcePKDto getId() {
        return id;
    }
    
	public void setMessage(String aMessage) {
        this.message = aMessage;  
    }

    public String getMessage() {
        return message;
    }
    
	public void setPublishVersion(String aPublishVersion) {
        this.publishVersion = aPublishVersion;  
    }

    public String getPublishVersion() {
        return publishVersion;
    }
    
	public void setIsEditable(Boolean aIsEditable) {
        this.isEditable = aIsEditable;  
    }

    public Boolean getIsEditable() {
        return isEditable;
    }
  
	/**
	 * Returns null and is hidden from Jackson; the property itself is reached through
	 * getId().getProperty().
	 */
	@JsonIgnore
	@Override
	public String getProperty(){
		return null;
	}   
  
	@JsonIgnore
	@Override
	public String getName(){		 		
		return null;
	}  
  
	@JsonIgnore
	@Override
	public String getValue(){
		return null;
	}   
  
	/**
	 * Returns null; the locale is held in the id and read through getId().getLocale().
	 */
	@JsonIgnore
	@Override
	public String getLocale(){	 		
		return null;
	}
		 

	/**
	 * Does nothing, so the message changes only through setMessage.
	 */
	@Override
	public void setValue(String aValue) {
	}

	@Override
	public ResourceDto copy(ResourceDto destObject) {
		return null;
	}

	@Override
	public ResourceDto copy() {
		return null;
	}


@JsonIgnore
    @Override
    public String getNamedQueryCacheName() {
        return null;
    }

	@Override
	public void setName(String aName) {
	}

	@Override
	public void copyTo(ResourceDto destObject) {
		
	}

	@Override
    public String toXMLItem() {
		return null;
	}

	@Override
	public String toString(Map n) {
		return null;
	}
}
