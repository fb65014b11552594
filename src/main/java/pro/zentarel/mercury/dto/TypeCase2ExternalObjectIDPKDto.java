/*
 * Carries the two parts of the key that TypeCase2ExternalObjectIDDto embeds as its id: a numeric
 * type-case id and an external object ID string. The setters store values exactly as given, with
 * no checks, and the getters return them unchanged. JAXB maps the private fields directly.
 */
package pro.zentarel.mercury.dto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.attr.MTypeCase2ExternalObjectIDPK;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.dto")
public class TypeCase2ExternalObjectIDPKDto implements MTypeCase2ExternalObjectIDPK< TypeCase2ExternalObjectIDPKDto >, 
DtoObject
{

	private static final long serialVersionUID = 2065760407L;


	/**
	 * This is a boxed Long, so an id that was never set reads as null rather than zero.
	 */
	@MappedProperty
	@MappedPropertyEager
	private Long typeCaseId;


	@MappedProperty
	@MappedPropertyEager
	private String externalObjectID;


	public void setTypeCaseId( Long typeCaseId ) {
		this.typeCaseId = typeCaseId;
	}

	public Long getTypeCaseId() {
		return typeCaseId;
	}

	/**
	 * The value is stored as passed, so null or empty strings are accepted.
	 */
	public void setExternalObjectID( String externalObjectID ) {
		this.externalObjectID = externalObjectID;
	}

	public String getExternalObjectID() {
		return externalObjectID;
	}
	
	@Override
	public TypeCase2ExternalObjectIDPKDto copy(TypeCase2ExternalObjectIDPKDto objectToCopy) {
		return null;
	}
	@Override
	public void copyTo(TypeCase2ExternalObjectIDPKDto target) {
		
	}
	@Override
	public TypeCase2ExternalObjectIDPKDto copy() {
		return null;
	}

}
