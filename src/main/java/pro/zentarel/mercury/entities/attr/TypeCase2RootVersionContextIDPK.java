/*
 * Composite key that embeds into a JPA entity and binds to XML by field, pairing a case type id
 * with a root version context id string, the latter also annotated for the Lucene search layer.
 * Equality and hashing treat a null, empty or whitespace-only context id as one value, so such
 * keys match and hash alike. The copy methods move both fields by building a new key, overwriting
 * this one, or writing into a target.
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
import pro.zentarel.mercury.lucene.annotations.LuceneSeracherField;
import pro.zentarel.mercury.search.FieldSearchType;
import pro.zentarel.mercury.search.FieldStore;

@Embeddable()
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.entities.attr")
public class TypeCase2RootVersionContextIDPK implements
		MTypeCase2RootVersionContextIDPK<TypeCase2RootVersionContextIDPK> {
	private static final long serialVersionUID = 3987157356073683247L;
	@Column(name = "CASE_TYPE_ID", nullable = false)
	@Property()
	@MappedProperty()
	@MappedPropertyEager()
	private Long typeCaseId;
	@Column(name = "ROOT_VERSION_CONTEXT_ID")
	@Property()
	@MappedProperty()
	@MappedPropertyEager()
	@LuceneSeracherField(store = FieldStore.NO, fieldType=FieldSearchType.StringField)
	private String rootVersionContextID;

	public TypeCase2RootVersionContextIDPK(Long typeCaseId,
			String rootVersionContextID) {
		super();
		this.typeCaseId = typeCaseId;
		this.rootVersionContextID = rootVersionContextID;
	}

	public TypeCase2RootVersionContextIDPK() {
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
	 * @return the rootVersionContextID
	 */
	public String getRootVersionContextID() {
		return rootVersionContextID;
	}

	/**
	 * @param rootVersionContextID
	 *            the rootVersionContextID to set
	 */
	public void setRootVersionContextID(String rootVersionContextID) {
		this.rootVersionContextID = rootVersionContextID;
	}

	@Override
	public String toString() {
		// A null context id prints inside the quotes as the text null, while a null typeCaseId
		// prints unquoted.
		return "{\"typeCaseId\":" + typeCaseId + ", \"rootVersionContextID\":\""
				+ rootVersionContextID + "\"}";
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Blank context ids contribute 0 to stay consistent with equals; e.g. typeCaseId 7 with an
		// empty id gives 31*1+0 = 31, then 31*31+7 = 968.
		result = prime
				* result
				+ (StringUtils.isBlank(rootVersionContextID) ? 0 : rootVersionContextID.hashCode());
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
		TypeCase2RootVersionContextIDPK other = (TypeCase2RootVersionContextIDPK) obj;
		// Null, empty and whitespace-only ids all count as equal to one another here, while a
		// non-blank id must match the other exactly.
		if (StringUtils.isBlank(rootVersionContextID)) {
			if (StringUtils.isNotBlank(other.rootVersionContextID))
				return false;
		} else if (!rootVersionContextID.equals(other.rootVersionContextID))
			return false;
		if (typeCaseId == null) {
			if (other.typeCaseId != null)
				return false;
		} else if (!typeCaseId.equals(other.typeCaseId))
			return false;
		return true;
	}

	@Override
	public TypeCase2RootVersionContextIDPK copy() {
		// Returns an independent key; its String and Long values are immutable, so sharing them
		// does not link the two keys.
		return new TypeCase2RootVersionContextIDPK(typeCaseId,
				rootVersionContextID);
	}

	@Override
	public TypeCase2RootVersionContextIDPK copy(TypeCase2RootVersionContextIDPK source) {
		this.typeCaseId = source.typeCaseId;
		this.rootVersionContextID = source.rootVersionContextID;
		return this;
	}

	@Override
	public void copyTo(TypeCase2RootVersionContextIDPK target) {
		// Writes into target without returning it; a null target throws NullPointerException.
		target.typeCaseId = this.typeCaseId;
		target.rootVersionContextID = this.rootVersionContextID;
	}

}
