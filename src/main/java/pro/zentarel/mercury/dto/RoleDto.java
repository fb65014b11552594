/*
 * Holds a role as a name and a description. The name is the JPA identifier, so setId and setName
 * write the same field, and getId and getName read it. The value, copy, cache-name, XML and
 * toString(Map) methods required by MRole return null or do nothing.
 */
package pro.zentarel.mercury.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Map;

import javax.persistence.Id;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.dict.MRole;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.dto")
public class RoleDto implements MRole<RoleDto>, DtoObject {
    private static final long serialVersionUID = -1253455511L;

    

@Id
    @MappedProperty
    @MappedPropertyEager
    private String name;

    @MappedProperty
    @MappedPropertyEager
    private String description;
	
    /**
     * Writes the same field as setId, so changing the name also changes the role's id.
     */
    public void setName(String aName) {
        this.name = aName;  
    }

    public String getName() {
        return name;
    }
    
	// the role name doubles as its id
	@Override
	public void setId(String aId) {
		name = aId;
	}
	
	@Override
	public String getId() {
		return name;
	}
    
	public void setDescription(String aDescription) {
        this.description = aDescription;  
    }

    public String getDescription() {
        return description;
    }
  
	/**
	 * Returns null and is kept out of Jackson output; the role's text is in name and description.
	 */
	@JsonIgnore
	@Override
	public String getValue(){		 
		return null;
	}

	/**
	 * Does nothing; roleDto is left with its own name and description.
	 */
	@Override
	public void copyTo(RoleDto roleDto) {
	}

	@Override
	public void setValue(String value) {
	}

	@Override
	public RoleDto copy(RoleDto destObject) {
		return null;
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
	public RoleDto copy() {
		return null;
	}	

}
