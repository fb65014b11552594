/*
 * Composite key that embeds into a JPA entity and binds to XML by field, pairing a case type id
 * with an external object id string. Equality and hashing treat a null, empty or whitespace-only
 * external id as one value, so keys differing only in such blanks match and hash alike. The copy
 * methods move both fields by building a new key, overwriting this one, or writing into a target.
 */
package pro.zentarel.mercury.entities.attr;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.StringUtils;

import pl.slawas.diffs.Property;

import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;

@Embeddable()
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.entities.attr")
public class TypeCase2ExternalObjectIDPK implements
		MTypeCase2ExternalObjectIDPK<TypeCase2ExternalObjectIDPK> {
	private static final long serialVersionUID = 3987157356073683247L;
	@Column(name = "CASE_TYPE_ID", nullable = false)
	@Property()
	@MappedProperty()
	@MappedPropertyEager()
	private Long typeCaseId;
	@Column(name = "EXT_OBJECT_ID")
	@Property()
	@MappedProperty()
	@MappedPropertyEager()
	private String externalObjectID;

	public TypeCase2ExternalObjectIDPK(Long typeCaseId, String externalObjectID) {
		super();
		this.typeCaseId = typeCaseId;
		this.externalObjectID = externalObjectID;
	}

	public TypeCase2ExternalObjectIDPK() {
		super();
	}

	/**
	 * @return the typeCaseId
	 */
	public Long getTypeCaseId() {
		return typeCaseId;
	}

	/**
	 * @param typeCaseId
	 *            the typeCaseId to set
	 */
	public void setTypeCaseId(Long typeCaseId) {
		this.typeCaseId = typeCaseId;
	}

	/**
	 * @return the externalObjectID
	 */
	public String getExternalObjectID() {
		return externalObjectID;
	}

	/**
	 * @param externalObjectID
	 *            the externalObjectID to set
	 */
	public void setExternalObjectID(String externalObjectID) {
		this.externalObjectID = externalObjectID;
	}

	@Override
	public String toString() {
		// A null external id is printed inside the quotes as the text null, while a null
		// typeCaseId is printed unquoted.
		return "{\"typeCaseId\":" + typeCaseId + ", \"externalObjectID\":\""
				+ externalObjectID + "\"}";
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Blank external ids contribute 0 to match equals; e.g. typeCaseId 5 with a blank id gives
		// 31*1+0 = 31, then 31*31+5 = 966.
		result = prime
				* result
				+ (StringUtils.isBlank(externalObjectID) ? 0 : externalObjectID.hashCode());
		result = prime * result
				+ ((typeCaseId == null) ? 0 : typeCaseId.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		TypeCase2ExternalObjectIDPK other = (TypeCase2ExternalObjectIDPK) obj;
		// Any two blank values, such as null and a single space, count as equal here, while a
		// non-blank value must match exactly, case and spacing included.
		if (StringUtils.isBlank(externalObjectID)) {
			if (StringUtils.isNotBlank(other.externalObjectID))
				return false;
		} else if (!externalObjectID.equals(other.externalObjectID))
			return false;
		if (typeCaseId == null) {
			if (other.typeCaseId != null)
				return false;
		} else if (!typeCaseId.equals(other.typeCaseId))
			return false;
		return true;
	}

	@Override
	public TypeCase2ExternalObjectIDPK copy() {
		return new TypeCase2ExternalObjectIDPK(typeCaseId, externalObjectID);
	}

	@Override
	public TypeCase2ExternalObjectIDPK copy(TypeCase2ExternalObjectIDPK source) {
		// Overwrites this key from source and returns this for chaining; a null source throws
		// NullPointerException.
		this.typeCaseId = source.typeCaseId;
		this.externalObjectID = source.externalObjectID;
		return this;
	}

	@Override
	public void copyTo(TypeCase2ExternalObjectIDPK target) {
		target.typeCaseId = this.typeCaseId;
		target.externalObjectID = this.externalObjectID;
	}

}
