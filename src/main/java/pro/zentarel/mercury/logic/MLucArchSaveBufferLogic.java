package pro.zentarel.mercury.logic;

import java.util.List;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.exceptions.MercuryException;

/**
 * Logic of the queue of entities {@code E} (key {@code EK}) to be written to the
 * archive index: rows of the buffer {@code B} with the key {@code BK}.
 */
public interface MLucArchSaveBufferLogic<B, BK, E, EK> extends MDataLogic<B, BK> {

    /**
     * Adds an entity moved to the archive to the queue.
     */
    B addToBuffer(Context context, EK matterId, String typeCode) throws MercuryException;

    /**
     * @return up to {@code max} unprocessed entries under a new SCN
     */
    List<B> getNextPackageForIndexer(Integer max) throws MercuryException;

    /**
     * Marks the indexed entries as processed.
     */
    void archivePackage(List<B> entries) throws MercuryException;
}
