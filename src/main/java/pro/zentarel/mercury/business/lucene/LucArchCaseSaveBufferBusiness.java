package pro.zentarel.mercury.business.lucene;

import java.util.List;

import org.springframework.stereotype.Service;

import pro.zentarel.mercury.business.lucene.indexers.data.ArchCaseIndexerBusiness;
import pro.zentarel.mercury.config.MercuryConfigConst;
import pro.zentarel.mercury.entities.lucene.ArchCaseSaveBuffer;
import pro.zentarel.mercury.logic.api.lucene.ILucArchCaseSaveBufferLogic;

/**
 * Archive index secretary: queue of cases moved to the archive (entries of
 * {@link ArchCaseSaveBuffer} without an SCN); processed batches get the time of
 * processing.
 */
@Service
public class LucArchCaseSaveBufferBusiness extends CaseIndexSecretaryManager<ArchCaseSaveBuffer> {

    private final ILucArchCaseSaveBufferLogic bufferLogic;

    public LucArchCaseSaveBufferBusiness(ArchCaseIndexerBusiness indexer, ILucArchCaseSaveBufferLogic bufferLogic) {
        super(indexer);
        this.bufferLogic = bufferLogic;
    }

    @Override
    protected List<ArchCaseSaveBuffer> nextPackage() throws Exception {
        // Takes at most DEFAULT_BATCH_SIZE archive buffer entries per call; the base manager hands
        // them to the archive case indexer.
        return bufferLogic.getNextPackageForIndexer(MercuryConfigConst.DEFAULT_BATCH_SIZE);
    }

    @Override
    protected void archivePackage(List<ArchCaseSaveBuffer> entries) throws Exception {
        // Processed entries get the time of processing, so the next call no longer returns them.
        bufferLogic.archivePackage(entries);
    }
}
