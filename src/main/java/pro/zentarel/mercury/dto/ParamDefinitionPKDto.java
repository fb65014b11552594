/*
 * Holds the two-part key of a parameter definition, a definition name and a version, and is
 * embedded whole as the id of ParamDefinitionDto. Both parts are nullable and set separately, so
 * the key is complete only after both setters have run.
 */
package pro.zentarel.mercury.dto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.attr.MParamDefinitionPK;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace="http://pro.zentarel.mercury.dto")
public  class ParamDefinitionPKDto implements MParamDefinitionPK<ParamDefinitionPKDto>,DtoObject {
	private static final long serialVersionUID = 1178643524L;


    
    @MappedProperty
    @MappedPropertyEager
	private String definitionName;
    
    /**
     * Boxed Long, so an unset version is null rather than 0 and cannot be mistaken for version
     * zero.
     */
    @MappedProperty
    @MappedPropertyEager
	private Long version;
	
	public ParamDefinitionPKDto() {
		super();
	}
	public void setDefinitionName(String definitionName) {
		this.definitionName = definitionName;
	}
	public String getDefinitionName() {
		return definitionName;
	}
	public void setVersion(Long version) {
		this.version = version;
	}
	public Long getVersion() {
		return version;
	}
	@Override
	public ParamDefinitionPKDto copy(ParamDefinitionPKDto placeholder) {
		return null;
	}
	@Override
	public void copyTo(ParamDefinitionPKDto placeholder) {
	}
	public ParamDefinitionPKDto copy() {
		return null;
	}
}
