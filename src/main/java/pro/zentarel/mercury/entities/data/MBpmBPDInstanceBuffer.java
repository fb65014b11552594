/*
 * Declares a buffer entity identified by a String id. Its only members are five string key
 * constants.
 */
package pro.zentarel.mercury.entities.data;

import java.io.Serializable;

import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.MIdModifier;

public interface MBpmBPDInstanceBuffer extends MEntity, MIdModifier<String>, Serializable {

	/**
	 * Each key has the form "MBpmBPDInstanceBuffer." plus its constant's name, which keeps it
	 * distinct from keys defined under other interface names.
	 */
	public static final String QgetNotProcessesByPid = "MBpmBPDInstanceBuffer.QgetNotProcessesByPid";
	public static final String QgetFirstPKBag = "MBpmBPDInstanceBuffer.QgetFirstPKBag";
	public static final String QbatchUpdateSCNumber = "MBpmBPDInstanceBuffer.QbatchUpdateSCNumber";
	public static final String QgetByScnNumber = "MBpmBPDInstanceBuffer.QgetByScnNumber";
	public static final String QgetFirstPKBagByThreads = "MBpmBPDInstanceBuffer.QgetFirstPKBagByThreads";
}
