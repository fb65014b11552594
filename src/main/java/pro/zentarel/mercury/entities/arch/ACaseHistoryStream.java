/*
 * Declares a history stream entry for a case and adds the name of the role that made the change.
 */
package pro.zentarel.mercury.entities.arch;

import pro.zentarel.mercury.entities.MBpmObject;
import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.MEntityToString;
import pro.zentarel.mercury.entities.MHistoryStream;
import pro.zentarel.mercury.entities.attr.MParamDefinition;

/**
 * C is bounded by ACase, so this stream can only record history for case types.
 */
public interface ACaseHistoryStream<HC, C extends ACase, PD extends MParamDefinition, U>
        extends MHistoryStream<HC, C, PD, U>, MEntity, MEntityToString, MBpmObject {

    static final String interfaceName = "ACaseHistoryStream";
    public static final String namedQueryCacheName = interfaceName + ".NamedQueryCacheName";

    /**
     * Holds a role name as a plain String, not as an MRole reference.
     */
    String getModifyRoleName();

    void setModifyRoleName(String modifyRoleName);

}
