/*
 * Carries a unique-constraint record for a type code, made of an embedded composite key of type
 * TypeCodeUniqueConstratntPKDto plus a separate caseId. JAXB maps it by field access, and each
 * field is flagged for eager mapping.
 */
package pro.zentarel.mercury.dto;

import javax.persistence.EmbeddedId;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import pro.zentarel.mercury.entities.MIdModifier;
import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.attr.MTypeCodeUniqueConstraint;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.dto")
public class TypeCodeUniqueConstraintDto implements MTypeCodeUniqueConstraint, MIdModifier<TypeCodeUniqueConstratntPKDto>, DtoObject{



	private static final long serialVersionUID = 1111723658;
	@EmbeddedId
	@MappedProperty
	@MappedPropertyEager
	private TypeCodeUniqueConstratntPKDto id;
	/**
	 * Sits outside the embedded key, so it takes no part in the record's identity and can change
	 * without replacing the key.
	 */
	@MappedProperty
	@MappedPropertyEager
	private java.lang.Long caseId;

	public TypeCodeUniqueConstraintDto() {
	}


	/**
	 * Sets the value of id
	 *
	 * @param id
	 */
	@Override
	public void setId(TypeCodeUniqueConstratntPKDto id) {
		// Stores the caller's key object itself rather than a copy, so later edits to that object
		// show through here.
		this.id = id;
	}

	/**
	 * Returns the value of id
	 *
	 * @return
	 */
	@Override
	public TypeCodeUniqueConstratntPKDto getId() {
		return this.id;
	}


	/**
	 * Sets the value of caseId
	 *
	 * @param caseId
	 */
	public void setCaseId(java.lang.Long caseId) {
		this.caseId = caseId;
	}

	/**
	 * Returns the value of caseId
	 *
	 * @return
	 */
	public java.lang.Long getCaseId() {
		return this.caseId;
	}

	/*Methods */
    
    @com.fasterxml.jackson.annotation.JsonIgnore
     public java.lang.String getNamedQueryCacheName(){
        // The JsonIgnore on this getter keeps Jackson from writing it as a JSON property.
        return null;
     }
	


}
