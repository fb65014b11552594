/*
 * Holds one code record for transfer as XML or JSON: a numeric key, a code, a description, a group
 * code and a price. Unlike the name-keyed DTOs beside it, the key here is a separate Long id. The
 * name and value accessors are not tied to any field, so only the five annotated fields carry
 * data.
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
import pro.zentarel.mercury.entities.data.MKtmNumber;

/**
 * With field access, JAXB serializes the five fields; the JsonIgnore getters below also keep name
 * and value, which have no fields behind them, out of JSON.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace="http://pro.zentarel.mercury.dto")
public  class KtmNumberDto implements MKtmNumber<KtmNumberDto>, DtoObject{
	private static final long serialVersionUID = -1782890958L;


    /**
     * Primary key as a boxed Long, so it stays null until assigned.
     */
    @Id
    @MappedProperty
    @MappedPropertyEager
	private Long id;
    
    @MappedProperty
    @MappedPropertyEager
	private String ktmCode;
    
    @MappedProperty
    @MappedPropertyEager
	private String description;
    
    @MappedProperty
    @MappedPropertyEager
	private String groupCode;
    
    /**
     * Boxed Double, so a missing price is null rather than 0.0. Code that unboxes it must check
     * for null first or get a NullPointerException.
     */
    @MappedProperty
    @MappedPropertyEager
	private Double priceValue;
	
	public KtmNumberDto() {
		super();
	}
	public void setId(Long id) {
		this.id = id;
	}
	public Long getId() {
		return id;
	}
	public void setKtmCode(String ktmCode) {
		this.ktmCode = ktmCode;
	}
	public String getKtmCode() {
		return ktmCode;
	}
	/**
	 * Kept out of JSON, so a serialized record has no name property.
	 */
	@JsonIgnore
	public String getName() {
		return null;
	}
	public KtmNumberDto copy() {
		return null;
	}
	@JsonIgnore
	public String getValue() {
		return null;
	}
	public KtmNumberDto newInstanceForFilter() {
		return null;
	}
	public void setValue(String value) {
	}
	public void setName(String name) {
	}
	@JsonIgnore
	public String getNamedQueryCacheName() {
		return null;
	}
	@Override
	public void copyTo(KtmNumberDto dest) {
	}
	@Override
	public KtmNumberDto copy(KtmNumberDto placeholder) {
		return null;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getDescription() {
		return description;
	}
	public void setGroupCode(String groupCode) {
		this.groupCode = groupCode;
	}
	public String getGroupCode() {
		return groupCode;
	}
	public void setPriceValue(Double priceValue) {
		this.priceValue = priceValue;
	}
	public Double getPriceValue() {
		return priceValue;
	}
	public String toXMLItem() {
		return null;
	}
	public String toString(Map options) {
		return null;
	}
}
