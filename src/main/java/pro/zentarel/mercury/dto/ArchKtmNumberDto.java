/*
 * Holds one ktm number record: a numeric id, ktmCode, description, groupCode and priceValue, each
 * with a plain getter and setter. ArchGroupCaseDto refers to it through its ktmNumber field. The
 * Long id serves as both the JPA Id and the MIdModifier key.
 */
package pro.zentarel.mercury.dto;

import java.util.Map;

import javax.persistence.Id;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import pro.zentarel.mercury.entities.MIdModifier;
import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.arch.AKtmNumber;

/**
 * It holds no references to other DTOs, so its JAXB form is flat: the five instance fields become
 * its content, and the static serialVersionUID is not bound.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace="http://pro.zentarel.mercury.dto")
public class ArchKtmNumberDto implements AKtmNumber<ArchKtmNumberDto>, MIdModifier<Long>, DtoObject {

	/**
	 * Serial version id
	 */
	private static final long serialVersionUID = 494502312L;

	@Id()
	@MappedProperty()
	@MappedPropertyEager()
	private Long id;

	/**
	 * ktmCode, description and groupCode are free strings with no checks, so any of them may be
	 * null or empty.
	 */
	@MappedProperty()
	@MappedPropertyEager()
	private String ktmCode;

	@MappedProperty()
	@MappedPropertyEager()
	private String description;

	@MappedProperty()
	@MappedPropertyEager()
	private String groupCode;

	/**
	 * The boxed Double lets a missing price be null rather than 0.0. As a binary floating type, it
	 * rounds some decimal sums: 0.1 + 0.2 gives 0.30000000000000004.
	 */
	@MappedProperty()
	@MappedPropertyEager()
	private Double priceValue;

	public ArchKtmNumberDto() {}

	/**
	 * @param id
	 */
	@Override
	public void setId(final Long id) {
		// The id is stored without checks. Null is the state of a new object.
		this.id = id;
	}
	/**
	 * @return id
	 */
	@Override
	public Long getId() {
		return this.id;
	}

	/**
	 * @param ktmCode
	 */
	public void setKtmCode(final String ktmCode) {
		this.ktmCode = ktmCode;
	}
	/**
	 * @return ktmCode
	 */
	public String getKtmCode() {
		return this.ktmCode;
	}

	/**
	 * @param description
	 */
	public void setDescription(final String description) {
		this.description = description;
	}
	/**
	 * @return description
	 */
	public String getDescription() {
		return this.description;
	}

	/**
	 * @param groupCode
	 */
	public void setGroupCode(final String groupCode) {
		this.groupCode = groupCode;
	}
	/**
	 * @return groupCode
	 */
	public String getGroupCode() {
		return this.groupCode;
	}

	/**
	 * @param priceValue
	 */
	public void setPriceValue(final Double priceValue) {
		this.priceValue = priceValue;
	}
	/**
	 * @return priceValue
	 */
	public Double getPriceValue() {
		return this.priceValue;
	}

	@Override
	public ArchKtmNumberDto copy(final ArchKtmNumberDto to) {
		return null;
	}

	/**
	 * Jackson leaves name out of JSON, and normally setName too, since the ignore covers the whole
	 * property.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public String getName() {
		return null;
	}

	/**
	 * The value property is ignored by Jackson in the same way.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public String getValue() {
		return null;
	}

	public void setValue(final String value) {
	}

	public void setName(final String name) {
	}

        /**
         * namedQueryCacheName never appears in the serialized ktm number.
         */
        @com.fasterxml.jackson.annotation.JsonIgnore()
	public String getNamedQueryCacheName() {
		return null;
	}

	@Override
	public ArchKtmNumberDto copy() {
		return null;
	}

	public String toXMLItem() {
		return null;
	}

	public String toString(final Map depth) {
		return null;
	}

	@Override
	public void copyTo(final ArchKtmNumberDto to) {
	}

}
