/*
 * Declares a copyable KTM number entity built from BKtmNumber.
 */
package pro.zentarel.mercury.entities.arch;

import pl.vallaria.filter.api.ICopyable;

import pro.zentarel.mercury.entities.MBpmObject;
import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.MEntityToString;
import pro.zentarel.mercury.entities.data.BKtmNumber;

public interface AKtmNumber<KTM> extends BKtmNumber, ICopyable<KTM>, MEntity, MEntityToString, MBpmObject {

    /**
     * The literal "AKTMNumber" is not taken from the type, so the cache name stays
     * "AKTMNumber.NamedQueryCacheName" whatever the interface is called.
     */
    static final String interfaceName = "AKTMNumber";
    public static final String namedQueryCacheName = interfaceName + ".NamedQueryCacheName";
}
