package pro.zentarel.mercury.business.lucene.indexers.data;

import org.springframework.stereotype.Service;

import pro.zentarel.mercury.business.lucene.ArchCaseIndex;
import pro.zentarel.mercury.business.lucene.indexers.CaseIndexerBase;
import pro.zentarel.mercury.business.lucene.indexers.data.api.IArchCaseIndexerBusiness;
import pro.zentarel.mercury.dao.beans.DbOperation;
import pro.zentarel.mercury.entities.arch.ArchCase;

/**
 * Indexing of archived cases ({@link ArchCase}) in the archive index. Only the
 * archive table decides about the document: deletion entries in the buffer
 * archive are deletions of cases from the operational database (also when they are archived).
 */
@Service
public class ArchCaseIndexerBusiness extends CaseIndexerBase<ArchCase> implements IArchCaseIndexerBusiness {

    public ArchCaseIndexerBusiness(ArchCaseIndex index) {
        super(ArchCase.class, index);
    }

    @Override
    protected boolean removes(DbOperation operation) {
        // Never removes on the operation alone. A deletion entry for a case that is in the archive
        // table keeps its document.
        return false;
    }
}
