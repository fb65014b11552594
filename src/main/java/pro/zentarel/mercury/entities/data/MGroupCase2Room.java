/*
 * Describes the link entity between a group case and a room. It is identified by a composite key
 * that refers to both sides, keeps history through a group case history stream, and gives
 * name-value pair access.
 */
package pro.zentarel.mercury.entities.data;

import java.io.Serializable;

import pl.vallaria.filter.api.ICopyable;
import pl.slawas.entities.NameValuePair;

import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.MEntityWithHistory;
import pro.zentarel.mercury.entities.MIdModifier;
import pro.zentarel.mercury.entities.attr.MParamDefinition;

public interface MGroupCase2Room<G2R, R extends MRoom, GC extends MGroupCase,
        KeyPK extends MGroupCase2RoomPK<KeyPK, R, GC>,
        PD extends MParamDefinition, U, HistStream extends MGroupCaseHistoryStream>
        extends ICopyable<G2R>, Serializable, NameValuePair, MEntityWithHistory<G2R, PD, U, HistStream>,
                                                   MEntity, MIdModifier<KeyPK>  {
    String interfaceName = "MGroupCase2Room";
    String namedQueryCacheName = interfaceName + ".NamedQueryCacheName";

    /**
     * Redeclared with the composite key type, matching MIdModifier<KeyPK>.
     */
    @Override
    KeyPK getId();

    @Override
    void setId(KeyPK id);

}
