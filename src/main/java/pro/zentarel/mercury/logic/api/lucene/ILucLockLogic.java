/*
 * Handles String-keyed LucLock records as data and adds paired locked and unlocked queries for the
 * buffer, save and backup areas.
 */
package pro.zentarel.mercury.logic.api.lucene;

import pro.zentarel.mercury.entities.lucene.LucLock;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.MDataLogic;

public interface ILucLockLogic extends MDataLogic<LucLock, String> {

    /**
     * Each query returns a primitive boolean, so it can never report a null state.
     */
    boolean isBufferLocked() throws MercuryException;

    boolean isBufferUnLocked() throws MercuryException;

    boolean isSaveLocked() throws MercuryException;

    boolean isSaveUnLocked() throws MercuryException;

    boolean isBackupLocked() throws MercuryException;

    boolean isBackupUnlocked() throws MercuryException;

}
