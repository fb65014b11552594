/*
 * JPA embeddable composite key that pairs a case-type id with a source-of-object string; both
 * fields are mapped as columns and carry the project's diff and eager-mapping annotations, and
 * sourceOfObject also carries a search-field annotation with store set to NO. Its equals and
 * hashCode treat a null sourceOfObject and a blank one as the same value, so those keys match in
 * hashed collections. The three copy methods each move exactly these two fields, either into a new
 * key, into this key or into a given target.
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

/**
 * Klucz złożony powiązania typu sprawy ze źródłem obiektu
 * 
 */
@Embeddable
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.entities.attr")
public class TypeCase2SourceOfObjectPK implements MTypeCase2SourceOfObjectPK<TypeCase2SourceOfObjectPK> {

	private static final long serialVersionUID = 3987157356073683247L;

	/**
	 * Declared NOT NULL, so a key with a null typeCaseId can be built and compared in memory but
	 * not written to this column.
	 */
	@Column(name = "CASE_TYPE_ID", nullable = false)
	@Property
	@MappedProperty
	@MappedPropertyEager
	private Long typeCaseId;
	/**
	 * Nullable by default; null, empty and whitespace-only values all compare equal in equals and
	 * hashCode.
	 */
	@Column(name = "SOURCE_OF_OBJECT")
	@Property
	@MappedProperty
	@MappedPropertyEager
	@LuceneSeracherField(fieldType=FieldSearchType.StringField, store=FieldStore.NO)
	private String sourceOfObject;

	/**
	 * Constructor
	 * 
	 * @param typeCaseId
	 *            Long
	 * @param sourceOfObject
	 *            String
	 */
	public TypeCase2SourceOfObjectPK(Long typeCaseId, String sourceOfObject) {
		// Values are stored as given, with no null or blank check, so a blank sourceOfObject here
		// is kept as is and only normalised by the comparisons.
		this.typeCaseId = typeCaseId;
		this.sourceOfObject = sourceOfObject;
	}

	/**
	 * Constructor
	 */
	public TypeCase2SourceOfObjectPK() {
	}

	/**
	 * Zwraca
	 * 
	 * @return the typeCaseId
	 */
	public Long getTypeCaseId() {
		return typeCaseId;
	}

	/**
	 * Ustawia
	 * 
	 * @param typeCaseId
	 *            the typeCaseId to set
	 */
	public void setTypeCaseId(Long typeCaseId) {
		this.typeCaseId = typeCaseId;
	}

	/**
	 * Zwraca
	 * 
	 * @return the sourceOfObject
	 */
	public String getSourceOfObject() {
		return sourceOfObject;
	}

	/**
	 * Ustawia
	 * 
	 * @param sourceOfObject
	 *            the sourceOfObject to set
	 */
	public void setSourceOfObject(String sourceOfObject) {
		this.sourceOfObject = sourceOfObject;
	}

	/**
	 * @return String
	 */
	@Override
	public String toString() {
		// Values are concatenated without escaping, so a null field appears as the text null
		// inside quotes.
		return "{\"typeCaseId\":\"" + typeCaseId + "\", \"sourceOfObject\":\"" + sourceOfObject + "\"}";
	}

	/**
	 * @return int
	 */
	@Override
	public int hashCode() {
		// Standard 31-based fold over both fields, with null (or a blank sourceOfObject) contributing 0. For example,
		// sourceOfObject null and typeCaseId 5 give 31 * (31 * 1 + 0) + 5 = 966.
		final int prime = 31;
		int result = 1;
		// Using 0 for blank as well as null keeps hashCode consistent with equals, which treats
		// "", "  " and null sourceOfObject as equal.
		result = prime * result + (StringUtils.isBlank(sourceOfObject) ? 0 : sourceOfObject.hashCode());
		result = prime * result + ((typeCaseId == null) ? 0 : typeCaseId.hashCode());
		return result;
	}

	/**
	 * @param obj
	 *            - {@link Object}
	 * @return boolean
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Exact class match, so an instance of a subclass is never equal to this key even with the
		// same fields.
		if (getClass() != obj.getClass())
			return false;
		TypeCase2SourceOfObjectPK other = (TypeCase2SourceOfObjectPK) obj;
		// If this side is blank, the other must also be null or blank; otherwise an exact String
		// match is required, so "a" and " a" differ.
		if (StringUtils.isBlank(sourceOfObject)) {
			if (StringUtils.isNotBlank(other.sourceOfObject))
				return false;
		} else if (!sourceOfObject.equals(other.sourceOfObject))
			return false;
		if (typeCaseId == null) {
			if (other.typeCaseId != null)
				return false;
		} else if (!typeCaseId.equals(other.typeCaseId))
			return false;
		return true;
	}

	@Override
	public TypeCase2SourceOfObjectPK copy() {
		// Sharing the field values is enough for a separate key, since Long and String are
		// immutable.
		return new TypeCase2SourceOfObjectPK(typeCaseId, sourceOfObject);
	}

	@Override
	public TypeCase2SourceOfObjectPK copy(TypeCase2SourceOfObjectPK source) {
		// Overwrites both fields from source and returns this for chaining; a null source throws
		// NullPointerException.
		typeCaseId = source.typeCaseId;
		sourceOfObject = source.sourceOfObject;
		return this;
	}

	@Override
	public void copyTo(TypeCase2SourceOfObjectPK target) {
		// Writes this key's values into target, which must be non-null; nothing is returned.
		target.typeCaseId = typeCaseId;
		target.sourceOfObject = sourceOfObject;
	}
}
