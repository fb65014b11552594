/*
 * Serializable entity contract keyed by a String id that publishes seven named query keys, each
 * prefixed with the interface name and a dot. Besides the lookups shared with the other buffers,
 * it adds keys for a buffered task id between bounds, between bounds with threads, or null.
 */
package pro.zentarel.mercury.entities.data;

import java.io.Serializable;

import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.MIdModifier;

public interface MBpmTaskNarrativeBuffer extends MEntity
        , MIdModifier<String>, Serializable {
    String QgetNotProcessesByTid = "MBpmTaskNarrativeBuffer.QgetNotProcessesByTid";
    String QgetFirstPKBag = "MBpmTaskNarrativeBuffer.QgetFirstPKBag" ;
    String QbatchUpdateSCNumber = "MBpmTaskNarrativeBuffer.QbatchUpdateSCNumber";
    String QgetByScnNumber = "MBpmTaskNarrativeBuffer.QgetByScnNumber" ;
    String QgetByBetweenBufferedTaskId = "MBpmTaskNarrativeBuffer.QgetByBetweenBufferedTaskId" ;
    String QgetByBetweenBufferedTaskIdAndThreads = "MBpmTaskNarrativeBuffer.QgetByBetweenBufferedTaskIdAndThreads" ;
    String QgetByBufferedTaskIdIsNull = "MBpmTaskNarrativeBuffer.QgetByBufferedTaskIdIsNull";
}
