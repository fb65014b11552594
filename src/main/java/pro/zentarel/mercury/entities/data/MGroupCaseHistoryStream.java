/*
 * Reuses the generic history stream contract with its subject bounded to group cases, and adds
 * string rendering and the query cache key.
 */
package pro.zentarel.mercury.entities.data;

import pro.zentarel.mercury.entities.MBpmObject;
import pro.zentarel.mercury.entities.MEntityToString;
import pro.zentarel.mercury.entities.MHistoryStream;
import pro.zentarel.mercury.entities.attr.MParamDefinition;

public interface MGroupCaseHistoryStream<HC, C extends MGroupCase, PD extends MParamDefinition,U>
        extends MHistoryStream<HC, C, PD,U>, MEntityToString, MBpmObject {
    String interfaceName = "MGroupCaseHistoryStream";
    String namedQueryCacheName = interfaceName + ".NamedQueryCacheName";
}
