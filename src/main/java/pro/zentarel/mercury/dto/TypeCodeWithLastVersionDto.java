/*
 * Wraps the latest version of a type case and identifies it by the id of that version's code.
 * getId fills in the id on first need from typeLastVersion, while setId sets it outright.
 */
package pro.zentarel.mercury.dto;

import java.io.Serializable;

import javax.persistence.Id;

import pl.slawas.diffs.Property;

import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.MIdModifier;
import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;

public class TypeCodeWithLastVersionDto implements Serializable, DtoObject, MEntity, MIdModifier<String> {

	private static final long serialVersionUID = -444463916206164457L;

	@Id
	@Property
	@MappedProperty
	@MappedPropertyEager
	private String id;
	
	@Property
	@MappedProperty
	@MappedPropertyEager
	private TypeCaseDto typeLastVersion;

	public TypeCaseDto getTypeLastVersion() {
		return typeLastVersion;
	}

	public void setTypeLastVersion(TypeCaseDto typeLastVersion) {
		this.typeLastVersion = typeLastVersion;
	}
	
	/**
	 * Fills id only when it is still null and both typeLastVersion and its code exist. Otherwise
	 * it returns null without caching, so a later call after setTypeLastVersion can still derive
	 * the id. Once the id is set, it no longer follows typeLastVersion.
	 */
	@Override
	public String getId() {
		if(id==null&&getTypeLastVersion()!=null&&getTypeLastVersion().getCode()!=null) 
			this.id = getTypeLastVersion().getCode().getId();
		return id;
	}

	@Override
	public void setId(String id) {
		this.id = id;
	}

	public String getNamedQueryCacheName() {
		return null;
	}

}
