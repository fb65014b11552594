/*
 * Extends the generic MHistoryStream with C bound to MCase and adds four String properties:
 * source, source id, modifying role name and user comment. Its keys look entries up by case, by
 * source and source id, and by case ordered by modify date. Further keys look them up by case and
 * parameter definition name, and by case between modify dates.
 */
package pro.zentarel.mercury.entities.data;

import pro.zentarel.mercury.entities.MBpmObject;
import pro.zentarel.mercury.entities.MEntityToString;
import pro.zentarel.mercury.entities.MHistoryStream;
import pro.zentarel.mercury.entities.attr.MParamDefinition;

public interface MCaseHistoryStream<H, C extends MCase, P extends MParamDefinition, U>
      extends MHistoryStream<H, C, P, U> , MEntityToString, MBpmObject {

    public static final String interfaceName = "MCaseHistoryStream";

    public static final String namedQueryCacheName = interfaceName + ".NamedQueryCacheName";

    /**
     * These values repeat the Q after the dot, for example "MCaseHistoryStream.QgetByCaseId",
     * unlike the MCase keys; the last-but-two one also writes OrderBy where its field writes
     * Orderby.
     */
    public static final String QgetByCaseId = interfaceName + ".QgetByCaseId";
    public static final String QgetBySourceAndSourceId = interfaceName + ".QgetBySourceAndSourceId";
    public static final String QgetByCaseIdOrderbyModifyDate = interfaceName + ".QgetByCaseIdOrderByModifyDate";
    public static final String QgetByCaseIdAndParamDefinitionName = interfaceName +".QgetByCaseIdAndParamDefinitionName";
    public static final String QgetByCaseIdAndBetweenModifyDate = interfaceName +".QgetByCaseIdAndBetweenModifyDate";


    public String getSource();
    public void setSource(String source);

    public String getSourceId();
    public void setSourceId(String sourceId);

    public String getModifyRoleName();
    public void setModifyRoleName(String modifyRoleName);

    public String getUserComment();
    public void setUserComment(String userComment);
}
