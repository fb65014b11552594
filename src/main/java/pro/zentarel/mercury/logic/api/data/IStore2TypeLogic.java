package pro.zentarel.mercury.logic.api.data;

import java.util.List;

import pl.slawas.entities.NameValuePair;

import pro.zentarel.mercury.actions.data.IStore2TypeAction;
import pro.zentarel.mercury.entities.beans.NameValuePairWSC;
import pro.zentarel.mercury.entities.data.Store2Type;
import pro.zentarel.mercury.entities.data.Store2TypePK;
import pro.zentarel.mercury.logic.MDataLogic;

/**
 * Logika dostępu do danych Zasobu lupą.
 * Zarządza typami spraw, do których dany zasób ma zezwolenie.
 */
public interface IStore2TypeLogic extends MDataLogic<Store2Type, Store2TypePK>,
        IStore2TypeAction<
                Store2Type, Store2TypePK, List<Store2Type>, List<Store2TypePK>,
                Store2Type, Store2TypePK, List<Store2Type>, List<Store2TypePK>,
                NameValuePair, List<NameValuePair>, List<NameValuePairWSC>> {

}
