/*
 * Attaches one script handler, identified by an event name and holding a function body, to a type
 * parameter at an ordering position. The parameter is held twice: as a TypeParamDto reference and
 * as a raw typeId. Nothing here keeps those two consistent. TypeParamDto.actions holds the reverse
 * direction, and neither side updates the other.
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
import pro.zentarel.mercury.entities.attr.MTypeParamAction;

/**
 * JavaScript handler of one event of a type parameter.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.dto")
public class TypeParamActionDto implements MTypeParamAction<TypeParamActionDto, TypeParamDto, Long>, DtoObject {

	private static final long serialVersionUID = -92264710L;

	@MappedProperty
	@MappedPropertyEager
	@Id
	private Long id;

	@MappedProperty
	@MappedPropertyEager
	private TypeParamDto typeParam;

	/**
	 * typeId is independent of typeParam. setTypeParam does not change it, so getTypeId() can
	 * differ from getTypeParam().getId().getTypeId() unless callers set both.
	 */
	@MappedProperty
	@MappedPropertyEager
	private Long typeId;

	/**
	 * The ordering value is a boxed Integer with no range or uniqueness check, so two actions on
	 * one parameter may share a position or leave it null.
	 */
	@MappedProperty
	@MappedPropertyEager
	private Integer position;

	@MappedProperty
	@MappedPropertyEager
	private String jsEventName;

	/**
	 * Kept as plain text; this class neither parses nor runs it, and jsEventName is not checked
	 * against any list of events.
	 */
	@MappedProperty
	@MappedPropertyEager
	private String jsFunctionBody;

	@Override
	public void setId(Long id) {
		this.id = id;
	}

	@Override
	public Long getId() {
		return id;
	}

	@Override
	public void setTypeParam(TypeParamDto typeParam) {
		this.typeParam = typeParam;
	}

	@Override
	public TypeParamDto getTypeParam() {
		return typeParam;
	}

	public void setTypeId(Long typeId) {
		this.typeId = typeId;
	}

	public Long getTypeId() {
		return typeId;
	}

	public void setPosition(Integer position) {
		this.position = position;
	}

	public Integer getPosition() {
		return position;
	}

	@Override
	public void setJsEventName(String jsEventName) {
		this.jsEventName = jsEventName;
	}

	@Override
	public String getJsEventName() {
		return jsEventName;
	}

	@Override
	public void setJsFunctionBody(String jsFunctionBody) {
		this.jsFunctionBody = jsFunctionBody;
	}

	@Override
	public String getJsFunctionBody() {
		return jsFunctionBody;
	}

	@Override
	public void copyTo(TypeParamActionDto copyingObject) {

	}

	@Override
	public TypeParamActionDto copy() {
		return null;
	}

	@Override
	public TypeParamActionDto copy(TypeParamActionDto obj) {
		return null;
	}

	public String toString(@SuppressWarnings("rawtypes") Map params) {
		return null;
	}

	public String toXMLItem() {
		return null;
	}

	@JsonIgnore
	public String getName() {
		return null;
	}

	public void setName(String name) {

	}

	@JsonIgnore
	public String getValue() {
		return null;
	}

	public void setValue(String value) {

	}

	@JsonIgnore
	public String getNamedQueryCacheName() {
		return null;
	}

}
