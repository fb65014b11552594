package pro.zentarel.mercury.dto;

import java.util.Map;

import javax.persistence.Id;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.attr.MType2Type;

/**
 * Таблица вложенности типов
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.dto")
public class Type2TypeDto implements MType2Type<pro.zentarel.mercury.dto.Type2TypeDto, pro.zentarel.mercury.dto.TypeCodeDto, java.lang.String>, DtoObject{

	/**
	 * Changing this value makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = -1075977971;
	/**
	 * The path string is the identifier. setId/getId and setPath/getPath read and write this same
	 * field.
	 */
	@Id
	@MappedProperty
	@MappedPropertyEager
	private java.lang.String path;
	/**
	 * Parent and child both refer to TypeCodeDto records, so this class stores one parent-to-child
	 * link.
	 */
	@MappedProperty
	@MappedPropertyEager
	private pro.zentarel.mercury.dto.TypeCodeDto parent;
	@MappedProperty
	@MappedPropertyEager
	private pro.zentarel.mercury.dto.TypeCodeDto child;
	/**
	 * Integer wrapper, so null means unset. Unboxing a null value throws NullPointerException.
	 */
	@MappedProperty
	@MappedPropertyEager
	private java.lang.Integer depth;
	@MappedProperty
	@MappedPropertyEager
	private java.lang.String arg1;
	@MappedProperty
	@MappedPropertyEager
	private java.lang.String mountPoint;
	@MappedProperty
	@MappedPropertyEager
	private java.lang.String publishVersion;

	public Type2TypeDto() {
	}


	/**
	 * Sets the value of path
	 *
	 * @param path
	 */
	public void setPath(java.lang.String path) {
		this.path = path;
	}

	/**
	 * Returns the value of path
	 *
	 * @return
	 */
	public java.lang.String getPath() {
		return this.path;
	}


	/**
	 * Sets the value of id
	 *
	 * @param path
	 */
	@Override
	public void setId(java.lang.String path) {
		// This writes the same field as setPath, so calling either one replaces the value set by
		// the other.
		this.path = path;
	}

	/**
	 * Returns the value of id
	 *
	 * @return
	 */
	@Override
	public java.lang.String getId() {
		// This returns the path, so the identifier and the path never differ.
		return this.path;
	}

	/**
	 * Sets the value of parent
	 *
	 * @param parent
	 */
	@Override
	public void setParent(pro.zentarel.mercury.dto.TypeCodeDto parent) {
		this.parent = parent;
	}

	/**
	 * Returns the value of parent
	 *
	 * @return
	 */
	@Override
	public pro.zentarel.mercury.dto.TypeCodeDto getParent() {
		return this.parent;
	}


	/**
	 * Sets the value of child
	 *
	 * @param child
	 */
	@Override
	public void setChild(pro.zentarel.mercury.dto.TypeCodeDto child) {
		this.child = child;
	}

	/**
	 * Returns the value of child
	 *
	 * @return
	 */
	@Override
	public pro.zentarel.mercury.dto.TypeCodeDto getChild() {
		return this.child;
	}


	/**
	 * Sets the value of depth
	 *
	 * @param depth
	 */
	public void setDepth(java.lang.Integer depth) {
		this.depth = depth;
	}

	/**
	 * Returns the value of depth
	 *
	 * @return
	 */
	public java.lang.Integer getDepth() {
		return this.depth;
	}


	/**
	 * Sets the value of arg1
	 *
	 * @param arg1
	 */
	public void setArg1(java.lang.String arg1) {
		this.arg1 = arg1;
	}

	/**
	 * Returns the value of arg1
	 *
	 * @return
	 */
	public java.lang.String getArg1() {
		return this.arg1;
	}


	/**
	 * Sets the value of mountPoint
	 *
	 * @param mountPoint
	 */
	public void setMountPoint(java.lang.String mountPoint) {
		this.mountPoint = mountPoint;
	}

	/**
	 * Returns the value of mountPoint
	 *
	 * @return
	 */
	public java.lang.String getMountPoint() {
		return this.mountPoint;
	}


	/**
	 * Sets the value of publishVersion
	 *
	 * @param publishVersion
	 */
	public void setPublishVersion(java.lang.String publishVersion) {
		this.publishVersion = publishVersion;
	}

	/**
	 * Returns the value of publishVersion
	 *
	 * @return
	 */
	public java.lang.String getPublishVersion() {
		return this.publishVersion;
	}

	/*Methods */
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public java.lang.String getChildId() {
		return null;
	}


	/**
	 * JsonIgnore keeps this getter and the other derived getters below out of JSON, so output
	 * holds only the mapped fields.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public java.lang.String getValue() {
		return null;
	}


	public void setValue(java.lang.String value) {

	}

	public void setName(java.lang.String name) {

	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public java.lang.String getNamedQueryCacheName() {
		return null;
	}

	public void setChildId(java.lang.String childId) {

	}

	public String toString(Map map){
		return null;
	}

	@Override
	public pro.zentarel.mercury.dto.Type2TypeDto copy() {
		return null;
	}

	public Type2TypeDto fullCopy(){
		return null;
	}

	@Override
	public pro.zentarel.mercury.dto.Type2TypeDto copy(pro.zentarel.mercury.dto.Type2TypeDto object){
		return null;
	}

	@Override
	public void copyTo(Type2TypeDto target) {

	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public java.lang.String getCatalogInterfaceName(){
		return null;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public java.lang.String getParentId(){
		return null;
	}

	public String toXMLItem() {
		return null;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public java.lang.String getName(){
		return null;
	}

	public void setParentId(String parentId){
	}
}
