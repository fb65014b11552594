/*
 * Links a store to a type code through a composite key object plus a publishVersion string. Both
 * fields are copied in both mapping modes. When the entity's key field carries @EmbeddedId, the
 * initializer builds the key at this object's own depth. The key is therefore present whenever the
 * relationship itself gets built.
 */
package pro.zentarel.mercury.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Map;

import javax.persistence.EmbeddedId;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.data.MStore2Type;

/**
 * Store to type code relationship, keyed by the store and the type code together.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.dto")
public class Store2TypeDto implements MStore2Type<Store2TypeDto, Store2TypePKDto>, DtoObject {

	private static final long serialVersionUID = -436915204L;

	/**
	 * The key is converted to Store2TypePKDto even if the entity's key class is not an MEntity,
	 * because the target type lies in the dto package. Its parts are then matched by field name.
	 */
	@MappedProperty
	@MappedPropertyEager
	@EmbeddedId
	private Store2TypePKDto id;

	@MappedProperty
	@MappedPropertyEager
	private String publishVersion;

	@Override
	public void setId(Store2TypePKDto id) {
		this.id = id;
	}

	@Override
	public Store2TypePKDto getId() {
		return id;
	}

	public void setPublishVersion(String publishVersion) {
		this.publishVersion = publishVersion;
	}

	public String getPublishVersion() {
		return publishVersion;
	}

	@Override
	public void copyTo(Store2TypeDto copyingObject) {

	}

	@Override
	public Store2TypeDto copy() {
		return null;
	}

	@Override
	public Store2TypeDto copy(Store2TypeDto obj) {
		return null;
	}

	/**
	 * Returns null for any map and leaves the inherited Object.toString in place.
	 */
	public String toString(@SuppressWarnings("rawtypes") Map params) {
		return null;
	}

	public String toXMLItem() {
		return null;
	}

	/**
	 * getName and getValue return null and are hidden from JSON, and their setters discard the
	 * argument, so neither property holds data here.
	 */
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
