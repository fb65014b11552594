/*
 * Carries the two parts of the key that TypeCase2RootVersionContextIDDto embeds as its id: a
 * numeric type-case id and a root version context ID string. The setters store values exactly as
 * given, with no checks, and the getters return them unchanged. JAXB maps the private fields
 * directly.
 */
package pro.zentarel.mercury.dto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.attr.MTypeCase2RootVersionContextIDPK;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.dto")
public class TypeCase2RootVersionContextIDPKDto implements MTypeCase2RootVersionContextIDPK< TypeCase2RootVersionContextIDPKDto >, 
DtoObject
{

	private static final long serialVersionUID = -413461144L;


	/**
	 * This is a boxed Long, so an id that was never set reads as null rather than zero.
	 */
	@MappedProperty
	@MappedPropertyEager
	private Long typeCaseId;


	@MappedProperty
	@MappedPropertyEager
	private String rootVersionContextID;


	public void setTypeCaseId( Long typeCaseId ) {
		this.typeCaseId = typeCaseId;
	}

	public Long getTypeCaseId() {
		return typeCaseId;
	}

	/**
	 * The value is stored as passed, so null or empty strings are accepted.
	 */
	public void setRootVersionContextID( String rootVersionContextID ) {
		this.rootVersionContextID = rootVersionContextID;
	}

	public String getRootVersionContextID() {
		return rootVersionContextID;
	}

	@Override
	public void copyTo( TypeCase2RootVersionContextIDPKDto obj ) {

	}
	@Override
	public TypeCase2RootVersionContextIDPKDto copy( TypeCase2RootVersionContextIDPKDto obj ) {
		return null;
	}
	@Override
	public TypeCase2RootVersionContextIDPKDto copy() {
		return null;
	}

}
