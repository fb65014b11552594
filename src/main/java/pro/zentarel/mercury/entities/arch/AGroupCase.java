/*
 * Declares a group of cases with participants, a source and a KTM number. It adds history tracking
 * through a group-specific history stream.
 */
package pro.zentarel.mercury.entities.arch;

import pl.vallaria.filter.api.ICopyable;

import pro.zentarel.mercury.entities.MBpmObject;
import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.MEntityToString;
import pro.zentarel.mercury.entities.MEntityWithHistory;
import pro.zentarel.mercury.entities.attr.MParamDefinition;
import pro.zentarel.mercury.entities.data.BGroupCase;
import pro.zentarel.mercury.entities.data.MParticipant;
import pro.zentarel.mercury.entities.dict.MSource;

/**
 * HistStream is bounded by AGroupCaseHistoryStream, not ACaseHistoryStream, so groups and cases
 * keep separate history streams.
 */
public interface AGroupCase<GC, P extends MParticipant, S extends MSource<S>, KTM extends AKtmNumber, C extends ACase,
        PD extends MParamDefinition, U, HistStream extends AGroupCaseHistoryStream>
        extends BGroupCase<GC, P, S, C>, ICopyable<GC>,
        MEntityWithHistory<GC, PD, U, HistStream>, MEntity, MEntityToString, MBpmObject {

    static final String interfaceName = "AGroupCase";
    public static final String namedQueryCacheName = interfaceName + ".NamedQueryCacheName";

    /**
     * The number is of type KTM, which must be an AKtmNumber.
     */
    KTM getKtmNumber();

    void setKtmNumber(KTM ktmNumber);
}
