/*
 * Describes a logged event entity keyed by a Long that builds on the base logger event contract.
 * It adds copy support and the names for its query cache and its lookup by document id.
 */
package pro.zentarel.mercury.entities.data;

import pl.vallaria.filter.api.ICopyable;

import pro.zentarel.mercury.entities.MBigData;
import pro.zentarel.mercury.entities.MBpmObject;
import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.MIdModifier;

public interface MLoggerEvent<LoggerEvent> extends BLoggerEvent, ICopyable<LoggerEvent>, MIdModifier<Long>, MEntity,
        MBpmObject, MBigData {
    String interfaceName = "MLoggerEvent";
    String namedQueryCacheName = interfaceName + ".NamedQueryCacheName";
    String QgetBydocumentId = " MLoggerEvent.QgetBydocumentId";
}
