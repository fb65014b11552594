package pro.zentarel.mercury.attrs;

import java.io.Serializable;

/**
 * Interface representing attribute primary key for {@link IAttributeTypeParameterLoader} 
 */
public interface IAttributeTypeParameterPK extends Serializable {
	/**
	 * The name and version together identify a parameter. They are encoded as "name.v#version".
	 */
	public String getDefinitionName();
	public Long getVersion();
	
	public void setDefinitionName(String definitionName);
	public void setVersion(Long version);	
}
