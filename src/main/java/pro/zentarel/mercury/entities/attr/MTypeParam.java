/*
 * Contract for a parameter attached to a type, linking a parameter definition (Def) to its owner
 * through the composite key KeyPK, which MTypeParamPK ties to a type T and a position. Around that
 * link it carries display and behaviour settings: label, tooltip, updatability, required,
 * searchable, multi-value and empty-option flags, five free arguments, a set of actions, an xml id
 * and a CMIS field name. FIELD_* constants hold property keys for these settings, DEFAULT_*
 * constants hold their defaults, and Q* constants name queries.
 */
package pro.zentarel.mercury.entities.attr;

import java.io.Serializable;
import java.util.Set;

import pl.vallaria.filter.api.ICopyable;
import pl.slawas.entities.NameValuePair;

import pro.zentarel.mercury.attrs.IAttributeTypeParameterPK;
import pro.zentarel.mercury.entities.MBpmObject;
import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.MEntityWithVersionComparation;
import pro.zentarel.mercury.entities.MIdModifier;
import pro.zentarel.mercury.entities.beans.Updatable;

public interface MTypeParam<TP, T, Def extends MParamDefinition<Def, DefPK>, KeyPK extends MTypeParamPK<KeyPK, T>, Action, DefPK extends IAttributeTypeParameterPK>
		extends ICopyable<TP>, Serializable, NameValuePair, MEntity, MIdModifier<KeyPK>, MBpmObject, MEntityWithVersionComparation {

	public final static String interfaceName = "MTypeParam";

	/**
	 * Built from getSimpleName(), so each key reads "MTypeParam.label" and so on; renaming the
	 * interface changes every FIELD_* key.
	 */
	public final static String FIELD_LABEL = MTypeParam.class.getSimpleName() + ".label"; //$NON-NLS-1$
	
	public final static String FIELD_TOOLTIP = MTypeParam.class.getSimpleName() + ".tooltip"; //$NON-NLS-1$
	
	public final static String FIELD_UPDATEABLE = MTypeParam.class.getSimpleName() + ".updateable"; //$NON-NLS-1$
	
	public final static String FIELD_WITH_EMPTY_OPTION = MTypeParam.class.getSimpleName() + ".withEmptyOption"; //$NON-NLS-1$
	
	public final static String FIELD_IS_REQUIRED = MTypeParam.class.getSimpleName() + ".isRequired"; //$NON-NLS-1$
	
	public final static String FIELD_IS_SEARCH_DATA = MTypeParam.class.getSimpleName() + ".isSearchData"; //$NON-NLS-1$
	
	public final static String FIELD_HAS_MULTI_VALUES = MTypeParam.class.getSimpleName() + ".hasMultiValues"; //$NON-NLS-1$
	
	public final static String FIELD_ARG1 = MTypeParam.class.getSimpleName() + ".arg1"; //$NON-NLS-1$
	
	public final static String FIELD_ARG2 = MTypeParam.class.getSimpleName() + ".arg2"; //$NON-NLS-1$
	
	public final static String FIELD_ARG3 = MTypeParam.class.getSimpleName() + ".arg3"; //$NON-NLS-1$
	
	public final static String FIELD_ARG4 = MTypeParam.class.getSimpleName() + ".arg4"; //$NON-NLS-1$
	
	public final static String FIELD_ARG5 = MTypeParam.class.getSimpleName() + ".arg5"; //$NON-NLS-1$
	
	public final static String FIELD_ACTIONS = MTypeParam.class.getSimpleName() + ".actions"; //$NON-NLS-1$
	
	public final static String FIELD_XMLID = MTypeParam.class.getSimpleName() + ".xmlId"; //$NON-NLS-1$
	
	public final static String FIELD_CMIS_FIELD_NAME = MTypeParam.class.getSimpleName() + ".cmisFieldName";
	
	/**
	 * The defaults are boxed to match the Boolean getters and setters below.
	 */
	public final static Boolean DEFAULT_WITH_EMPTY_OPTION = Boolean.FALSE;
	
	public final static Boolean DEFAULT_HAS_MULTI_VALUES = Boolean.FALSE;
	
	public final static Boolean DEFAULT_IS_SEARCH_DATA = Boolean.TRUE;
	
	public final static Boolean DEFAULT_IS_REQURED = Boolean.FALSE;
	
	/**
	 * Stored as the enum constant's name, a String, because getUpdateable and setUpdateable work
	 * with Strings rather than the Updatable enum.
	 */
	public final static String DEFAULT_UPDATABLE = Updatable.READWRITE.name();
	
	public final static String namedQueryCacheName = interfaceName + ".NamedQueryCacheName";
	
	/**
	 * Unlike MTypeCode, these query names leave the Q prefix out of their value, e.g.
	 * "MTypeParam.getByTypeCaseId".
	 */
	public final static String QgetByTypeCaseId = interfaceName
			+ ".getByTypeCaseId";
	
	public final static String QsearchByParamDefinitionName = interfaceName
			+ ".searchByParamDefinitionName";
	
	public final static String QsearchByParamDefinitionNameLastVersion = interfaceName
			+ ".searchByParamDefinitionNameLastVersion";
	
	public final static String QloadTypeParamNamesByTypeCode = interfaceName
			+ ".loadTypeParamNamesByTypeCode";
	
	/**
	 * Narrows the inherited id to the composite KeyPK, which holds the owning type and the
	 * position.
	 */
	@Override
	KeyPK getId();

	@Override
	void setId(KeyPK id);

	/**
	 * This contract gives the definition name and version getters but no setters; the definition
	 * object itself is set through setParamDefinition.
	 */
	String getParamDefinitionName();
	
	Long getParamDefinitionVersion();

	Def getParamDefinition();

	void setParamDefinition(Def paramDefinition);

	
	Boolean getIsRequired();

	void setIsRequired(Boolean isRequired);

	Boolean getIsSearchData();

	void setIsSearchData(Boolean isSearchData);

	/**
	 * Actions are kept in a Set of the Action type parameter, so entries that are equal to each
	 * other collapse into one.
	 */
	Set<Action> getActions();

	void setActions(Set<Action> actions);

	String getArg1();

	void setArg1(String arg1);

	String getArg2();

	void setArg2(String arg2);

	String getArg3();

	void setArg3(String arg3);

	String getArg4();

	void setArg4(String arg4);

	String getArg5();

	void setArg5(String arg5);
	
	String getLabel();

	void setLabel(String label);
	
	String getTooltip();

	void setTooltip(String tooltip);
	
	String getUpdateable();

	void setUpdateable(String updateable);
	
	Boolean getWithEmptyOption();
	
	void setWithEmptyOption(Boolean emptyOption);
	
	public Boolean getHasMultiValues();
	
	public void setHasMultiValues(Boolean value);
	
	String getXmlId();
	
	void setXmlId(String xmlId);
	
	public Long getChangeActionsTimestamp();
	
	public void setChangeActionsTimestamp(Long changeActionsTimestamp);
	
	String getCmisFieldName();
	
	void setCmisFieldName(String cmisFieldName);
}
