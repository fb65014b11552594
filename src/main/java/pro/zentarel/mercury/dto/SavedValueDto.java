/*
 * Wraps only a composite SavedValuePKDto id, with a getter and setter for it. The other methods
 * that MSavedValue requires (name, value, definition name, saved value, cache name, XML,
 * toString(Map) and copy) return null or do nothing. The id is therefore the only data a
 * SavedValueDto carries.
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
import pro.zentarel.mercury.entities.attr.MSavedValue;

/**
 * FIELD access makes JAXB bind the single id field, so the null-returning getters never appear in
 * the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.dto")
public class SavedValueDto implements MSavedValue<SavedValueDto, SavedValuePKDto>, DtoObject {
    private static final long serialVersionUID = -608778699L;

    

@EmbeddedId
    @MappedProperty
    @MappedPropertyEager
    private SavedValuePKDto id;

	@Override
	public void setId(SavedValuePKDto aId) {
        this.id = aId;  
    }

    @Override
    public SavedValuePKDto getId() {
        return id;
    }
  
	/**
	 * Hidden from Jackson and returns null; getValue below is handled the same way.
	 */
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

	@Override
	public void setValue(String aValue) {
	}	

	/**
	 * Returns null whatever the id holds; getSavedValue below does the same.
	 */
	@Override
	public String getDefinitionName() {
		return null;
	}

	@Override
	public String getSavedValue() {
		return null;
	}
	
	@Override
	public void setName(String aName) {
	}

	@JsonIgnore
	@Override
    public String getNamedQueryCacheName() {
        return null;
    }

	@Override
    public String toXMLItem() {
		return null;
	}

	@Override
	public String toString(Map n) {
		return null;
	}

	@Override
	public SavedValueDto copy(SavedValueDto destObject) {
		return null;
	}

	/**
	 * Does nothing; destObject keeps its own id.
	 */
	@Override
	public void copyTo(SavedValueDto destObject) {
	}

	@Override
	public SavedValueDto copy() {
		return null;
	}
}
