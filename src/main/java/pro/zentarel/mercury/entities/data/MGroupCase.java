/*
 * Describes a group case entity keyed by a Long that keeps its history through a group case
 * history stream. It builds on the base group case contract, is parameterised by its participant,
 * source, case, parameter definition, user and history stream types, and refers to one KTM number.
 */
package pro.zentarel.mercury.entities.data;

import pro.zentarel.mercury.entities.MBpmObject;
import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.MEntityToString;
import pro.zentarel.mercury.entities.MEntityWithHistory;
import pro.zentarel.mercury.entities.MFullCopyable;
import pro.zentarel.mercury.entities.MIdModifier;
import pro.zentarel.mercury.entities.attr.MParamDefinition;
import pro.zentarel.mercury.entities.dict.MSource;

public interface MGroupCase<GC, P extends MParticipant, S extends MSource<S>, KTM extends MKtmNumber, C extends MCase, PD extends MParamDefinition, U, HistStream extends MGroupCaseHistoryStream>
        extends BGroupCase<GC, P, S, C>, MFullCopyable<GC>, MEntityWithHistory<GC, PD, U, HistStream>,
                                            MEntity, MIdModifier<Long>, MEntityToString, MBpmObject {
    String interfaceName = "MGroupCase";

    String namedQueryCacheName = interfaceName + ".NamedQueryCacheName";
    String QgetGroupCasesRelatedToAllAndOnlyToAllCasesList = interfaceName + ".getGroupCasesRelatedToAllAndOnlyToAllCasesList";
    /**
     * These three keys are written as literals instead of being built from interfaceName; they
     * carry the same prefix today, but they would not follow a change to interfaceName.
     */
    String QgetGroupCasesByKTMNumberId = "MGroupCase.getGroupCasesByKTMNumberId";
    String QgetGroupCasesByKTMNumberCode = "MGroupCase.getGroupCasesByKTMNumberCode";
    String QgetGroupCasesByParticipantId = "MGroupCase.getGroupCasesByParticipantId";

    KTM getKtmNumber();

    void setKtmNumber(KTM ktmNumber);

}
