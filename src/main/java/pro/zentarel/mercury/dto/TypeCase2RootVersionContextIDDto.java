/*
 * Holds one composite key, a TypeCase2RootVersionContextIDPKDto that pairs a type-case number with
 * a root version context ID string, as this object's embedded identifier. Because of field access,
 * JAXB maps the private fields directly under the dto namespace. Generic code that works with ids
 * reaches the key through the MIdModifier getter and setter.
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
import pro.zentarel.mercury.entities.attr.MTypeCase2RootVersionContextID;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.dto")
public class TypeCase2RootVersionContextIDDto implements MTypeCase2RootVersionContextID< TypeCase2RootVersionContextIDDto >, 
 MIdModifier< TypeCase2RootVersionContextIDPKDto >, DtoObject
{

	private static final long serialVersionUID = 374978115L;


	/**
	 * Nothing here creates the key, so it stays null until setId is called.
	 */
	@EmbeddedId
	@MappedProperty
	@MappedPropertyEager
	private TypeCase2RootVersionContextIDPKDto id;


	@Override
	public void setId( TypeCase2RootVersionContextIDPKDto id ){
		this.id = id;
	}

	@Override
	public TypeCase2RootVersionContextIDPKDto getId(){
		return id;
	}

	@Override
	public void copyTo( TypeCase2RootVersionContextIDDto obj ) {

	}
	@Override
	public TypeCase2RootVersionContextIDDto copy() {
		return null;
	}
	@JsonIgnore
	public String getNamedQueryCacheName() {
		return null;
	}
	@Override
	public TypeCase2RootVersionContextIDDto copy( TypeCase2RootVersionContextIDDto obj ) {
		return null;
	}

}
