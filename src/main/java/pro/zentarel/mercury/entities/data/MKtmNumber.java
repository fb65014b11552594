/*
 * Describes a KTM number entity keyed by a Long that builds on the base KTM number contract and
 * adds copy support and query keys.
 */
package pro.zentarel.mercury.entities.data;

import pl.vallaria.filter.api.ICopyable;

import pro.zentarel.mercury.entities.MBpmObject;
import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.MEntityToString;
import pro.zentarel.mercury.entities.MIdModifier;

public interface MKtmNumber<KTM> extends BKtmNumber, ICopyable<KTM>, MEntity, MIdModifier<Long>, MEntityToString, MBpmObject {
    String interfaceName = "MKTMNumber";
    String namedQueryCacheName = interfaceName + ".NamedQueryCacheName";
    /**
     * These keys load an entry either by its KTM code or by a group code.
     */
    String QloadByKtmCode = interfaceName + ".loadByKtmCode";
    String QloadByGroupCode = interfaceName + ".loadByGroupCode";
}
