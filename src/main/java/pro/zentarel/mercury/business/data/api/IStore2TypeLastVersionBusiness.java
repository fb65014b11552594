/*
 * Combines, with no members of its own, the generic data logic for Store2TypeLastVersion keyed by
 * Store2TypePK with the store-to-type action contract. The type arguments bind that contract to
 * Store2TypeLastVersion entities, Store2TypePK keys, plain lists of each, and NameValuePair or
 * NameValuePairWSC lists.
 */
package pro.zentarel.mercury.business.data.api;

import java.util.List;

import pl.slawas.entities.NameValuePair;

import pro.zentarel.mercury.actions.data.IStore2TypeAction;
import pro.zentarel.mercury.business.entities.Store2TypeLastVersion;
import pro.zentarel.mercury.entities.beans.NameValuePairWSC;
import pro.zentarel.mercury.entities.data.Store2TypePK;
import pro.zentarel.mercury.logic.MDataLogic;

public interface IStore2TypeLastVersionBusiness extends
        MDataLogic<Store2TypeLastVersion, Store2TypePK>,
        IStore2TypeAction<
                Store2TypeLastVersion,
                Store2TypePK,
                List<Store2TypeLastVersion>,
                List<Store2TypePK>,
                Store2TypeLastVersion,
                Store2TypePK,
                List<Store2TypeLastVersion>,
                List<Store2TypePK>,
                NameValuePair,
                List<NameValuePair>,
                List<NameValuePairWSC>> {
}
