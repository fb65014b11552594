/*
 * Declares data logic for Store2TypeStats rows keyed by Store2TypePK. It also adds a stats repair
 * operation and a per-key object accessor.
 */
package pro.zentarel.mercury.logic.api.data;

import java.util.List;

import pl.slawas.entities.NameValuePair;

import pro.zentarel.mercury.actions.data.IStore2TypeAction;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.beans.EntityList;
import pro.zentarel.mercury.entities.beans.NameValuePairWSC;
import pro.zentarel.mercury.entities.data.Store2TypePK;
import pro.zentarel.mercury.entities.data.Store2TypeStats;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.MDataLogic;

/**
 * Reuses the store-to-type action contract with the stats entity in both entity slots and
 * Store2TypePK in both key slots, plus name-value pair types.
 */
public interface IStore2TypeStatsLogic extends MDataLogic<Store2TypeStats, Store2TypePK>,
        IStore2TypeAction<
                Store2TypeStats, Store2TypePK, List<Store2TypeStats>, List<Store2TypePK>,
                Store2TypeStats, Store2TypePK, List<Store2TypeStats>, List<Store2TypePK>,
                NameValuePair, List<NameValuePair>, List<NameValuePairWSC>> {

    /**
     * Repairs stats under the given Context and returns the rows as an EntityList. Failures
     * surface as MercuryException.
     */
    EntityList<Store2TypeStats, Store2TypePK> repairStats(Context context) throws MercuryException;
    /**
     * Unlike repairStats, takes no Context and declares no checked exception.
     */
    Object getLockStat(Store2TypePK object);
}
