/*
 * Holds the two halves of a composite key as direct object references rather than as raw ids. It
 * adds two null-tolerant shortcuts that read the store's id and the type code's name through those
 * references. Store2TypeStatsDto uses this type as its embedded id.
 */
package pro.zentarel.mercury.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.data.MStore2TypePK;

/**
 * Key of a store to type code relationship: the store and the type code.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.dto")
public class Store2TypePKDto implements MStore2TypePK<Store2TypePKDto, StoreDto, TypeCodeDto>, DtoObject {

	private static final long serialVersionUID = -1290436645L;

	@MappedProperty
	@MappedPropertyEager
	private StoreDto store;

	@MappedProperty
	@MappedPropertyEager
	private TypeCodeDto typeCode;

	@Override
	public void setStore(StoreDto store) {
		this.store = store;
	}

	@Override
	public StoreDto getStore() {
		return store;
	}

	@Override
	public void setTypeCode(TypeCodeDto typeCode) {
		this.typeCode = typeCode;
	}

	@Override
	public TypeCodeDto getTypeCode() {
		return typeCode;
	}

	@Override
	public void copyTo(Store2TypePKDto copyingObject) {

	}

	@Override
	public Store2TypePKDto copy() {
		return null;
	}

	@Override
	public Store2TypePKDto copy(Store2TypePKDto obj) {
		return null;
	}

	@JsonIgnore
	public Long getStoreId() {
		return store != null ? store.getId() : null;
	}

	/**
	 * Uses the same null rule as getStoreId: an unset type code gives null instead of a
	 * NullPointerException.
	 */
	@JsonIgnore
	public String getTypeCodeName() {
		return typeCode != null ? typeCode.getName() : null;
	}

}
