/*
 * Describes the link entity between a group case and a participant. It is identified by a
 * composite key type that itself refers to both sides, keeps history through a group case history
 * stream, and gives name-value pair access.
 */
package pro.zentarel.mercury.entities.data;

import java.io.Serializable;

import pl.vallaria.filter.api.ICopyable;
import pl.slawas.entities.NameValuePair;

import pro.zentarel.mercury.entities.MBigData;
import pro.zentarel.mercury.entities.MBpmObject;
import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.MEntityToString;
import pro.zentarel.mercury.entities.MEntityWithHistory;
import pro.zentarel.mercury.entities.MIdModifier;
import pro.zentarel.mercury.entities.attr.MParamDefinition;

public interface MGroupCase2Participant<G2P, P extends MParticipant,
        GC extends MGroupCase, KeyPK extends MGroupCase2ParticipantPK<KeyPK, P, GC>,
        PD extends MParamDefinition, U, HistStream extends MGroupCaseHistoryStream>
        extends ICopyable<G2P>, Serializable, NameValuePair, MEntityWithHistory<G2P, PD, U, HistStream>,
                                               MEntity, MIdModifier<KeyPK>, MEntityToString, MBpmObject, MBigData {
    String interfaceName = "MGroupCase2Participant";
    String namedQueryCacheName = interfaceName + ".NamedQueryCacheName";
    /**
     * Query keys for loading links by group case id and by participant id.
     */
    String QgetGroupCase2ParticipantByGroupId =interfaceName+".getGroupCase2ParticipantByGroupId";
    String QgetGroupCase2ParticipantByParticipantId =interfaceName+".getGroupCase2ParticipantByParticipantId";



    /**
     * The getter and setter are redeclared with the composite key type, the same type given to
     * MIdModifier.
     */
    @Override
    KeyPK getId();

    @Override
    void setId(KeyPK id);

}
