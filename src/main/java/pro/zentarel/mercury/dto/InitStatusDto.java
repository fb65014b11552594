/*
 * Carries one initialization status, keyed by its name and holding a description, as a plain data
 * object that JAXB binds field by field. The id accessors and the name accessors read and write
 * the same name field, so a value set through one is returned by the other. Only name and
 * description hold state.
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
import pro.zentarel.mercury.entities.dict.MInitStatus;

/**
 * Field access makes JAXB map the two fields directly, so getters such as getValue add nothing to
 * the XML form.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace="http://pro.zentarel.mercury.dto")
public  class InitStatusDto implements MInitStatus<InitStatusDto>, DtoObject{
	private static final long serialVersionUID = 282295613L;


    /**
     * Primary key, and also what getId and setId expose.
     */
    @Id
    @MappedProperty
    @MappedPropertyEager
	private String name;
    
    @MappedProperty
    @MappedPropertyEager
	private String description;
	
	public InitStatusDto() {
		super();
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getName() {
		return name;
	}
	/**
	 * Alias for setName, because the interface's id is this name field; after calling both, the
	 * value from the last call is kept.
	 */
	@Override
	public void setId(String name) {
		this.name = name;
	}
	@Override
	public String getId() {
		return name;
	}
	public InitStatusDto copy() {
		return null;
	}
	/**
	 * Jackson leaves this getter out of JSON output.
	 */
	@JsonIgnore
	public String getNamedQueryCacheName() {
		return null;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getDescription() {
		return description;
	}
	@JsonIgnore
	public String getValue() {
		return null;
	}
	public void setValue(String value) {
	}
	@Override
	public void copyTo(InitStatusDto dest) {
	}
	@Override
	public InitStatusDto copy(InitStatusDto placeholder) {
		return null;
	}
	public String toXMLItem() {
		return null;
	}
	public String toString(Map options) {
		return null;
	}
}
