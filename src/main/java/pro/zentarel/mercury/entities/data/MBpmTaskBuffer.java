/*
 * Serializable entity contract with a String id that adds only five named query keys, each
 * "MBpmTaskBuffer." plus a query name; next to QgetFirstPKBag it also has a ByThreads variant.
 */
package pro.zentarel.mercury.entities.data;

import java.io.Serializable;

import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.MIdModifier;

public interface MBpmTaskBuffer extends MEntity, MIdModifier<String>, Serializable{
    String QgetNotProcessesByTid = "MBpmTaskBuffer.QgetNotProcessesByTid";
    String QgetFirstPKBag = "MBpmTaskBuffer.QgetFirstPKBag" ;
    String QgetFirstPKBagByThreads = "MBpmTaskBuffer.QgetFirstPKBagByThreads" ;
    String QbatchUpdateSCNumber = "MBpmTaskBuffer.QbatchUpdateSCNumber";
    String QgetByScnNumber = "MBpmTaskBuffer.QgetByScnNumber" ;


}
