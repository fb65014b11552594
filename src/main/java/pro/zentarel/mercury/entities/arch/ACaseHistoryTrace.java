/*
 * Declares a history trace of a case. It carries the same case data as ACase through BCase, but
 * takes its history role from MHistoryTrace, not MEntityWithHistory.
 */
package pro.zentarel.mercury.entities.arch;

import pl.vallaria.filter.api.ICopyable;

import pro.zentarel.mercury.entities.MBpmObject;
import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.MEntityToString;
import pro.zentarel.mercury.entities.MHistoryTrace;
import pro.zentarel.mercury.entities.attr.MParamDefinition;
import pro.zentarel.mercury.entities.attr.MType;
import pro.zentarel.mercury.entities.data.BCase;
import pro.zentarel.mercury.entities.data.BCase2SubCase;
import pro.zentarel.mercury.entities.data.MStore;
import pro.zentarel.mercury.entities.dict.MTypeKind;

/**
 * ICopyable is typed on the trace CH, while BCase is typed on the case C, so a copy gives back a
 * trace and the case data keeps the case's own types.
 */
public interface ACaseHistoryTrace<CH, C, TP, KindT extends MTypeKind<KindT>, T extends MType, ST extends MStore,
        PD extends MParamDefinition, U, C2S extends BCase2SubCase<C2S>>
        extends BCase<C, TP, KindT, T, ST, C2S>, ICopyable<CH>, MHistoryTrace<C, U>, MEntity, MEntityToString, MBpmObject {

    static final String interfaceName = "ACaseHistoryTrace";
    /**
     * Resolves to "ACaseHistoryTrace.NamedQueryCacheName".
     */
    public static final String namedQueryCacheName = interfaceName + ".NamedQueryCacheName";
}
