/*
 * Holds one composite key, a TypeCase2ExternalObjectIDPKDto that pairs a type-case number with an
 * external object ID string, as this object's embedded identifier. Because of field access, JAXB
 * maps the private fields directly under the dto namespace rather than going through getters.
 * Generic code that works with ids reaches the key through the MIdModifier getter and setter.
 */
package pro.zentarel.mercury.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import javax.persistence.EmbeddedId;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import pro.zentarel.mercury.entities.MIdModifier;
import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.attr.MTypeCase2ExternalObjectID;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.dto")
public class TypeCase2ExternalObjectIDDto implements MTypeCase2ExternalObjectID< TypeCase2ExternalObjectIDDto >, 
 MIdModifier< TypeCase2ExternalObjectIDPKDto >, DtoObject
{

	private static final long serialVersionUID = -1414618830L;


	/**
	 * Nothing here creates the key, so it stays null until setId is called.
	 */
	@EmbeddedId
	@MappedProperty
	@MappedPropertyEager
	private TypeCase2ExternalObjectIDPKDto id;


	@Override
	public void setId( TypeCase2ExternalObjectIDPKDto id ){
		this.id = id;
	}

	@Override
	public TypeCase2ExternalObjectIDPKDto getId(){
		return id;
	}

	@Override
	public TypeCase2ExternalObjectIDDto copy() {
		return null;
	}
	@JsonIgnore
	public String getNamedQueryCacheName() {
		return null;
	}
	@Override
	public void copyTo( TypeCase2ExternalObjectIDDto obj ) {
		
	}
	@Override
	public TypeCase2ExternalObjectIDDto copy( TypeCase2ExternalObjectIDDto obj ) {
		return null;
	}

}
