package pro.zentarel.mercury.logic;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.exceptions.MercuryException;

/**
 * Logic of large values of case parameters (LOB), referenced in the parameters
 * as {@code ${LOB:id}}.
 */
public interface MCaseLobPropertyLogic<L> extends MDataLogic<L, String> {

    /**
     * @return a new, unsaved LOB with the given key, metadata and content
     */
    L createNewLobInstance(Context context, String lobMetadata, String lobId, String lobValue)
            throws MercuryException;
}
