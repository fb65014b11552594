/*
 * Declares a serializable entity contract with a String id that adds only four named query keys,
 * each built as its interface name, a dot and a query name.
 */
package pro.zentarel.mercury.entities.data;

import java.io.Serializable;

import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.MIdModifier;

public interface MBpmBPDInstanceVarsBuffer extends MEntity, MIdModifier<String>, Serializable{
    String QgetNotProcessesByPid = "MBpmBPDInstanceVarsBuffer.QgetNotProcessesByPid";
    String QgetFirstPKBag = "MBpmBPDInstanceVarsBuffer.QgetFirstPKBag";
    String QbatchUpdateSCNumber = "MBpmBPDInstanceVarsBuffer.QbatchUpdateSCNumber";
    String QgetByScnNumber = "MBpmBPDInstanceVarsBuffer.QgetByScnNumber";
}
