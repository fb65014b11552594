/*
 * Holds a DTO whose only mapped state is a composite key of type TypeCase2SourceOfObjectPKDto,
 * which pairs a type-case id with a source-of-object string. JAXB maps it by field access, and the
 * annotations mark that key as embedded and eagerly mapped.
 */
package pro.zentarel.mercury.dto;

import javax.persistence.EmbeddedId;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import pro.zentarel.mercury.entities.MIdModifier;
import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.attr.MTypeCase2SourceOfObject;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.dto")
public class TypeCase2SourceOfObjectDto implements MTypeCase2SourceOfObject<TypeCase2SourceOfObjectDto>, MIdModifier<TypeCase2SourceOfObjectPKDto>, DtoObject{



	private static final long serialVersionUID = 1969249286;
	/**
	 * Because this is an embedded id, identity comes from both key parts together, so two
	 * instances match only when typeCaseId and sourceOfObject both agree.
	 */
	@EmbeddedId
	@MappedProperty
	@MappedPropertyEager
	private TypeCase2SourceOfObjectPKDto id;

	public TypeCase2SourceOfObjectDto() {
	}


	/**
	 * Sets the value of id
	 *
	 * @param id
	 */
	@Override
	public void setId(TypeCase2SourceOfObjectPKDto id) {
		// Keeps the caller's key object itself, so later edits to that object show through this
		// DTO.
		this.id = id;
	}

	/**
	 * Returns the value of id
	 *
	 * @return
	 */
	@Override
	public TypeCase2SourceOfObjectPKDto getId() {
		return this.id;
	}

	/*Methods */
	@Override
	public pro.zentarel.mercury.dto.TypeCase2SourceOfObjectDto copy() {
		return null;
	}

	@Override
	public pro.zentarel.mercury.dto.TypeCase2SourceOfObjectDto copy(TypeCase2SourceOfObjectDto object) {
		return null;
	}

	@Override
	public void copyTo(TypeCase2SourceOfObjectDto target) {

	}

	/**
	 * JsonIgnore keeps Jackson from writing this getter as a JSON property.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public java.lang.String getNamedQueryCacheName() {
		return null;
	}
}
