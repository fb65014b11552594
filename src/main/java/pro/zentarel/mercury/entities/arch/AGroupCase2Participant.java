/*
 * Declares the link between a case group and a participant. It is serialisable, can be read as a
 * name-value pair, keeps history and is marked as big data.
 */
package pro.zentarel.mercury.entities.arch;

import java.io.Serializable;

import pl.vallaria.filter.api.ICopyable;
import pl.slawas.entities.NameValuePair;

import pro.zentarel.mercury.entities.MBigData;
import pro.zentarel.mercury.entities.MBpmObject;
import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.MEntityToString;
import pro.zentarel.mercury.entities.MEntityWithHistory;
import pro.zentarel.mercury.entities.attr.MParamDefinition;
import pro.zentarel.mercury.entities.data.MGroupCase2ParticipantPK;
import pro.zentarel.mercury.entities.data.MParticipant;

/**
 * KeyPK is an MGroupCase2ParticipantPK built over itself, the participant and the group, so the
 * key fixes both sides of the link.
 */
public interface AGroupCase2Participant<G2P, P extends MParticipant, GC extends AGroupCase, KeyPK extends MGroupCase2ParticipantPK<KeyPK, P, GC>,
        PD extends MParamDefinition, U, HistStream extends AGroupCaseHistoryStream> extends ICopyable<G2P>,
        Serializable, NameValuePair, MEntityWithHistory<G2P, PD, U, HistStream>, MEntity, MEntityToString, MBpmObject, MBigData {

    /**
     * The cache name and the query name below are both built from this prefix.
     */
    static final String interfaceName = "AGroupCase2Participant";
    public static final String namedQueryCacheName = interfaceName + ".NamedQueryCacheName";
    /**
     * Resolves to "AGroupCase2Participant.getGroupCase2ParticipantByGroupId".
     */
    public static final String QgetGroupCase2ParticipantByGroupId = interfaceName + ".getGroupCase2ParticipantByGroupId";

    KeyPK getId();

    void setId(KeyPK id);

}
