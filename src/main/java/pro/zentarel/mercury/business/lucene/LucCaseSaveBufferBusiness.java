/*
 * Supplies the shared index secretary with batches of live case save-buffer entries and hands each
 * processed batch back to the buffer logic. The indexer goes to the superclass, and the buffer
 * logic is kept for both steps.
 */
package pro.zentarel.mercury.business.lucene;

import java.util.List;

import org.springframework.stereotype.Service;

import pro.zentarel.mercury.business.lucene.indexers.data.CaseIndexerBusiness;
import pro.zentarel.mercury.config.MercuryConfigConst;
import pro.zentarel.mercury.entities.lucene.CaseSaveBuffer;
import pro.zentarel.mercury.logic.api.lucene.ILucCaseSaveBufferLogic;

/**
 * Secretary of the case index: queue of {@link CaseSaveBuffer}
 * ({@link ILucCaseSaveBufferLogic#getNextPackageForIndexer(Integer, Long)}),
 * processed batches are moved to the buffer archive.
 */
@Service
public class LucCaseSaveBufferBusiness extends CaseIndexSecretaryManager<CaseSaveBuffer> {

    private final ILucCaseSaveBufferLogic bufferLogic;

    public LucCaseSaveBufferBusiness(CaseIndexerBusiness indexer, ILucCaseSaveBufferLogic bufferLogic) {
        super(indexer);
        this.bufferLogic = bufferLogic;
    }

    @Override
    protected List<CaseSaveBuffer> nextPackage() throws Exception {
        // Asks for at most DEFAULT_BATCH_SIZE entries. The call returns a wrapper, and only its
        // element list is passed on, so any other data it carries is dropped here.
        return bufferLogic.getNextPackageForIndexer(MercuryConfigConst.DEFAULT_BATCH_SIZE, 0L).getElements();
    }

    @Override
    protected void archivePackage(List<CaseSaveBuffer> entries) throws Exception {
        bufferLogic.archivePackage(entries);
    }
}
