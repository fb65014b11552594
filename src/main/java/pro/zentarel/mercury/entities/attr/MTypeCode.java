/*
 * Contract for a type-code entity: a serializable, fully copyable name/value pair with a String id
 * and a publish version. It also carries display attributes such as alias, label, colours and
 * icon, plus retention, archiving and subject-formula settings. Its constants hold query and cache
 * names, each starting with interfaceName.
 */
package pro.zentarel.mercury.entities.attr;

import java.io.Serializable;

import pl.slawas.entities.NameValuePair;

import pro.zentarel.mercury.entities.MBpmObject;
import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.MEntityToString;
import pro.zentarel.mercury.entities.MEntityWithPublishVersion;
import pro.zentarel.mercury.entities.MFullCopyable;
import pro.zentarel.mercury.entities.MIdModifier;

public interface MTypeCode<TCode> extends Serializable,MFullCopyable<TCode>,NameValuePair,
MEntity,MIdModifier<String>,MEntityToString,MBpmObject,MEntityWithPublishVersion{

	public final static String interfaceName = "MTypeCode";
	
	public final static String namedQueryCacheName =  interfaceName + ".NamedQueryCacheName";
	/**
	 * The string value keeps the Q prefix, so it reads "MTypeCode.QgetByTypeKindCode", unlike the
	 * query names in MTypeParam.
	 */
	public final static String QgetByTypeKindCode = interfaceName + ".QgetByTypeKindCode";

	public final static String QgetAllCaseTypeCodes = interfaceName + ".QgetAllCaseTypeCodes";
	public final static String QgetAllDocumentTypeCodes = interfaceName + ".QgetAllDocumentTypeCodes";
	
	public String getAlias();
	public void setAlias(String alias);
	
	public String getLabel();
	public void setLabel(String label);
	

	public String getColor();
	public void setColor(String color);
	public String getIcoSrc();
	public void setIcoSrc(String icoSrc);
	
	public String getFgcolor();
	public void setFgcolor(String fgcolor);
	
	/**
	 * Retention is a boxed Long in milliseconds, so the setter also accepts null as well as zero.
	 */
	Long getRetentionTimeMilis();
	void setRetentionTimeMilis(Long retention);
	
	Boolean getUseArchivization();
	void setUseArchivization(Boolean value);
	
	String getSubjectFormula();
	void setSubjectFormula(String value);
	
}
