package pro.zentarel.mercury.logic;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.exceptions.MercuryException;

/**
 * Logika dużych wartości parametrów spraw (LOB), wskazywanych w parametrach
 * jako {@code ${LOB:id}}.
 */
public interface MCaseLobPropertyLogic<L> extends MDataLogic<L, String> {

    /**
     * @return nowy, niezapisany LOB o podanym kluczu, metadanych i treści
     */
    L createNewLobInstance(Context context, String lobMetadata, String lobId, String lobValue)
            throws MercuryException;
}
