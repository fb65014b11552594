/*
 * Describes one versioned attribute type parameter as a serializable bean: its key and name parts,
 * its source, presentation and LOB or MIME settings, and its editable, indexable and protected
 * flags. Beyond the accessors it resolves a value for a key through an IResourceLoader, reports
 * its AttributeType and exposes its HTML control.
 */
package pro.zentarel.mercury.attrs;

import java.io.Serializable;

import pl.slawas.entities.NameValuePair;

import pro.zentarel.mercury.attrs.html.HtmlSupportedControl;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.exceptions.MercuryException;

/**
 * Interface defining common attribute type definition parameters.
 * General saving and loading methods are fulfilled with these parameters.
 */
public interface IAttributeTypeParameter extends Serializable {
	
	/**
	 * Holds a definition name and a version, which AttributeTypeUtils renders as name.v#version
	 * and parses back.
	 */
	IAttributeTypeParameterPK getId();
	String getBaseName();
	String getExtension();
	String getDefinitionName();
	
	String getParamType();
	void setParamType(String paramType);
	String getValueDefinition();
	void setValueDefinition(String valueDefinition);
	Long getTimeToLiveSeconds();
	void setTimeToLiveSeconds(Long timeToLiveSeconds);
	String getSourceType();
	void setSourceType(String sourceType);
	String getSource();
	void setSource(String source);
	String getSourceJndiName();
	void setSourceJndiName(String sourceJndiName);
	String getSourceJ2CName();
	void setSourceJ2CName(String sourceJ2CName);
	String getHtmlControlName();
	void setHtmlControlName(String htmlControlName);
	String getPresentationUrlPrefix();
	void setPresentationUrlPrefix(String presentationUrlPrefix);
	
	String getDefaultValue();
	void setDefaultValue(String defaultValue);
	
	String getDescription();
	void setDescription(String description);
	String getComplexClass();
	void setComplexClass(String complexClass);
	Boolean getIsEditable();
	void setIsEditable(Boolean isEditable);
	String getAlternateName();
	void setAlternateName(String alternateName);
	String getRecomendedLabel();
	void setRecomendedLabel(String recomendedLabel);
	Boolean getIsIndexable();
	void setIsIndexable(Boolean isIndexable);
	String getSourceOfObject();
	void setSourceOfObject(String sourceOfObject);
	
	String getMimeType();
	void setMimeType(String mimeType);
	String getKnownLobMetadata();
	void setKnownLobMetadata(String knownLobMetadata);
	
	String getName();
	String getSubType();
	void setSubType(String subType);
	Boolean getIsProtected();
	void setIsProtected(Boolean isProtected);
	
	AttributeType getAttributeType();
	boolean isAllowedValue();	
	/**
	 * Resolves a key to a name/value pair in the caller's context, with a loader available for
	 * message texts; failures surface as MercuryException.
	 */
	NameValuePair getValue(Context context, String key, IResourceLoader resourceLoader) throws MercuryException;
	HtmlSupportedControl getHtmlSupportedControl();
}
