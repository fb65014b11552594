/*
 * Holds the two-part key that TypeCase2SourceOfObjectDto embeds as its id: a numeric type-case id
 * and a source-of-object string. JAXB maps it by field access, and the plain setters and getters
 * are the only way the parts are filled and read.
 */
package pro.zentarel.mercury.dto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.attr.MTypeCase2SourceOfObjectPK;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.dto")
public class TypeCase2SourceOfObjectPKDto implements MTypeCase2SourceOfObjectPK<TypeCase2SourceOfObjectPKDto>, DtoObject{



	private static final long serialVersionUID = -1622190485;
	/**
	 * This part is a boxed Long, so it may be null, and the no-argument constructor leaves both
	 * key parts null until the setters run.
	 */
	@MappedProperty
	@MappedPropertyEager
	private java.lang.Long typeCaseId;
	/**
	 * Together with typeCaseId, this forms the owning record's identity, so neither part alone
	 * tells two records apart.
	 */
	@MappedProperty
	@MappedPropertyEager
	private java.lang.String sourceOfObject;

	/**
	 * JAXB and the persistence layer use this no-argument constructor to create the key before
	 * filling it through the setters.
	 */
	public TypeCase2SourceOfObjectPKDto() {
	}


	/**
	 * Sets the value of typeCaseId
	 *
	 * @param typeCaseId
	 */
	public void setTypeCaseId(java.lang.Long typeCaseId) {
		this.typeCaseId = typeCaseId;
	}

	/**
	 * Returns the value of typeCaseId
	 *
	 * @return
	 */
	public java.lang.Long getTypeCaseId() {
		return this.typeCaseId;
	}


	/**
	 * Sets the value of sourceOfObject
	 *
	 * @param sourceOfObject
	 */
	public void setSourceOfObject(java.lang.String sourceOfObject) {
		this.sourceOfObject = sourceOfObject;
	}

	/**
	 * Returns the value of sourceOfObject
	 *
	 * @return
	 */
	public java.lang.String getSourceOfObject() {
		return this.sourceOfObject;
	}

	/*Methods */
	@Override
	public pro.zentarel.mercury.dto.TypeCase2SourceOfObjectPKDto copy() {
		return null;
	}

	@Override
	public pro.zentarel.mercury.dto.TypeCase2SourceOfObjectPKDto copy(pro.zentarel.mercury.dto.TypeCase2SourceOfObjectPKDto object) {
		return null;
	}

	@Override
	public void copyTo(TypeCase2SourceOfObjectPKDto target) {

	}
}
