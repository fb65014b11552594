/*
 * Declares a history stream entry for a case group and adds only constants.
 */
package pro.zentarel.mercury.entities.arch;

import pro.zentarel.mercury.entities.MBpmObject;
import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.MEntityToString;
import pro.zentarel.mercury.entities.MHistoryStream;
import pro.zentarel.mercury.entities.attr.MParamDefinition;

/**
 * C is bounded by AGroupCase, which keeps group history apart from case history.
 */
public interface AGroupCaseHistoryStream<HC, C extends AGroupCase, PD extends MParamDefinition, U>
        extends MHistoryStream<HC, C, PD, U>, MEntity, MEntityToString, MBpmObject {

    static final String interfaceName = "AGroupCaseHistoryStream";
    public static final String namedQueryCacheName = interfaceName + ".NamedQueryCacheName";
}
