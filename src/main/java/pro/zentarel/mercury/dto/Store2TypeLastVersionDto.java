/*
 * Links a StoreDto to the latest version of a TypeCaseDto, together with a published version
 * string. Its identifier is built lazily on the first getId call from the store and the type's
 * code, unless setId supplied one first.
 */
package pro.zentarel.mercury.dto;

import java.io.Serializable;

import javax.persistence.Id;

import pl.slawas.diffs.Property;

import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.MIdModifier;
import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;

public class Store2TypeLastVersionDto implements DtoObject, Serializable, MEntity, MIdModifier<String> {

	private static final long serialVersionUID = -8223423421161696458L;
	
	@Id
	@Property
	@MappedProperty
	@MappedPropertyEager
	private String id;
	
	@Property
	@MappedProperty
	@MappedPropertyEager
	private String publishVersion;

	@Property
	@MappedProperty
	@MappedPropertyEager
	private StoreDto store;
	
	@Property
	@MappedProperty
	@MappedPropertyEager
	private TypeCaseDto typeLastVersion;
	
	public Store2TypeLastVersionDto() {
	}

	
	/**
	 * Does not set id, which getId derives later from the store and type.
	 */
	public Store2TypeLastVersionDto(StoreDto store, TypeCaseDto typeLastVersion, String publishedVersionNumber) {
		super();
		this.store = store;
		this.typeLastVersion = typeLastVersion;
		this.publishVersion = publishedVersionNumber;
	}


	public StoreDto getStore() {
		return store;
	}

	public void setStore(StoreDto store) {
		this.store = store;
	}

	public TypeCaseDto getTypeLastVersion() {
		return typeLastVersion;
	}

	public void setTypeLastVersion(TypeCaseDto typeLastVersion) {
		this.typeLastVersion = typeLastVersion;
	}

	public String getPublishVersion() {
		return publishVersion;
	}

	public void setPublishVersion(String publishVersion) {
		this.publishVersion = publishVersion;
	}
	
	public String getNamedQueryCacheName() {
		return null;
	}

	/**
	 * Builds id once through Store2TypePKDto and caches it, so later changes to store or
	 * typeLastVersion do not change it. String concatenation writes a null part as the text null.
	 * For example, if getStoreId gives 5 and getTypeCodeName gives null, the id is {"storeId":"5",
	 * "typeCodeName":"null"}.
	 */
	@Override
	public String getId() {
		if(id==null) {
			Store2TypePKDto s2tPK = new Store2TypePKDto();
			s2tPK.setStore(store);
			s2tPK.setTypeCode(typeLastVersion!=null ? typeLastVersion.getCode() : null);
			this.id = "{\"storeId\":\""+s2tPK.getStoreId()+"\", \"typeCodeName\":\""+s2tPK.getTypeCodeName()+"\"}"; 
		}
		return this.id ;
	}

	@Override
	public void setId(String id) {
		this.id = id;
	}

}
