/*
 * Role-binding contract for a type parameter. It extends BTypeParamRole with a method returning
 * SQL text and with names for lookups by type code, parameter name and role names.
 */
package pro.zentarel.mercury.entities.attr;

import pro.zentarel.mercury.entities.dict.MRole;

public interface MTypeParamRole<TPRole, KeyPK, R extends MRole<R>, PD extends MParamDefinition, U, HistStream extends MTypeParamRoleHistoryStream>
		extends
		BTypeParamRole<TPRole, KeyPK, R, PD, U, HistStream> {

	public final static String interfaceName = "MTypeParamRole";

	public final static String namedQueryCacheName = interfaceName
			+ ".NamedQueryCacheName";

	String getSecurityContextHelperDataSQLQuery();

	public final static String QgetByTypeCode = interfaceName + ".getByTypeCode";
	
	public final static String QgetByRoleName = interfaceName + ".getByRoleName";
	
	public final static String QgetByRoleNames = interfaceName + ".getByRoleNames";
	
	public final static String QgetByRoleNamesAndTypeCode = interfaceName + ".getByRoleNamesAndTypeCode";
	
	public final static String QgetByTypeCodeParamNameAndRoleName = interfaceName + ".getByTypeCodeParamNameAndRoleName";
	
	/**
	 * A literal ${...} token with no interfaceName prefix, unlike the query name constants in this
	 * file.
	 */
	public final static String PRoleNames = "${roleNames}";
	
	
}
