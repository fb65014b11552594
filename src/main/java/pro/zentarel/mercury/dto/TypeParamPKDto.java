/*
 * Pairs a TypeCaseDto with an Integer position to form the composite key that TypeParamDto embeds
 * as its id. getTypeId exposes the type's id without handing out the TypeCaseDto, and returns null
 * when no type is set.
 */
package pro.zentarel.mercury.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.attr.MTypeParamPK;

/**
 * Key of a type parameter: the type and the parameter's position in it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.dto")
public class TypeParamPKDto implements MTypeParamPK<TypeParamPKDto, TypeCaseDto>, DtoObject {

	private static final long serialVersionUID = 1411306447L;

	@MappedProperty
	@MappedPropertyEager
	private TypeCaseDto type;

	/**
	 * The position is a boxed Integer; null is accepted and no range is checked. The key is only
	 * unique as long as callers keep each (type, position) pair distinct.
	 */
	@MappedProperty
	@MappedPropertyEager
	private Integer position;

	@Override
	public void setType(TypeCaseDto type) {
		this.type = type;
	}

	@Override
	public TypeCaseDto getType() {
		return type;
	}

	@Override
	public void setPosition(Integer position) {
		this.position = position;
	}

	@Override
	public Integer getPosition() {
		return position;
	}

	@Override
	public void copyTo(TypeParamPKDto copyingObject) {

	}

	@Override
	public TypeParamPKDto copy() {
		return null;
	}

	@Override
	public TypeParamPKDto copy(TypeParamPKDto obj) {
		return null;
	}

	@JsonIgnore
	public Long getTypeId() {
		return type != null ? type.getId() : null;
	}

}
