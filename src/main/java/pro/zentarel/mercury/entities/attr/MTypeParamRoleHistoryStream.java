/*
 * History stream contract for type parameter roles: an MHistoryStream over BTypeParamRole entries
 * and parameter definitions, plus a cache name prefixed with interfaceName.
 */
package pro.zentarel.mercury.entities.attr;

import pro.zentarel.mercury.entities.MBpmObject;
import pro.zentarel.mercury.entities.MEntityToString;
import pro.zentarel.mercury.entities.MHistoryStream;

public interface MTypeParamRoleHistoryStream<HC, C extends BTypeParamRole, PD extends MParamDefinition, U>
		extends MHistoryStream<HC, C, PD, U>, MEntityToString, MBpmObject {

	public final static String interfaceName = "MTypeParamRoleHistoryStream";

	public final static String namedQueryCacheName = interfaceName
			+ ".NamedQueryCacheName";

}
