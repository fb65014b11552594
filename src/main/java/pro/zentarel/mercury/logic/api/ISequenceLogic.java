/*
 * Declares operations that produce or advance ids for an MEntity subclass or a named table, each
 * able to throw MercuryException.
 */
package pro.zentarel.mercury.logic.api;

import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.exceptions.MercuryException;

public interface ISequenceLogic {
    Long createNewId(Class<? extends MEntity> entityClass) throws MercuryException;

    Long incremetSequenceId(final Class<? extends MEntity> entityClass, Long offset) throws MercuryException;

    /**
     * Returns Object rather than Long, unlike the overload keyed by entity class.
     */
    Object incremetSequenceId(String tableName, Long offset) throws MercuryException;
}
