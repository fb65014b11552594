/*
 * Describes a source entry by its value, name and description, with the value also serving as the
 * identifier. All three fields are copied in both mapping modes.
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
import pro.zentarel.mercury.entities.dict.MSource;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace="http://pro.zentarel.mercury.dto")
public  class SourceDto implements MSource<SourceDto>, DtoObject{
	private static final long serialVersionUID = 1550921987L;


    /**
     * The value is the identifier; the name describes it.
     */
    @Id
    @MappedProperty
    @MappedPropertyEager
	private String value;
    @MappedProperty
    @MappedPropertyEager
	private String name;
    
    @MappedProperty
    @MappedPropertyEager
	private String description;
	
	public SourceDto() {
		super();
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getName() {
		return name;
	}
	/**
	 * setId and setValue write the same field, so either one replaces the identifier, and getId
	 * and getValue return the same string.
	 */
	@Override
	public void setId(String value) {
		this.value = value;
	}
	@Override
	public String getId() {
		return value;
	}
	/**
	 * The copy overloads return null and copyTo fills nothing, so no method here produces a second
	 * SourceDto.
	 */
	public SourceDto copy() {
		return null;
	}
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
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}
	@Override
	public void copyTo(SourceDto dest) {
	}
	@Override
	public SourceDto copy(SourceDto placeholder) {
		return null;
	}
	/**
	 * toXMLItem and toString(Map) return null for any input. The Map overload does not replace the
	 * inherited Object.toString.
	 */
	public String toXMLItem() {
		return null;
	}
	public String toString(Map options) {
		return null;
	}
}
