package pro.zentarel.mercury.business.lucene.indexers.data;

import org.springframework.stereotype.Service;

import pro.zentarel.mercury.business.lucene.ArchCaseIndex;
import pro.zentarel.mercury.business.lucene.indexers.CaseIndexerBase;
import pro.zentarel.mercury.business.lucene.indexers.data.api.IArchCaseIndexerBusiness;
import pro.zentarel.mercury.dao.beans.DbOperation;
import pro.zentarel.mercury.entities.arch.ArchCase;

/**
 * Indeksowanie spraw z archiwum ({@link ArchCase}) w indeksie archiwum. O
 * dokumencie rozstrzyga tylko tabela archiwum: wpisy usunięcia w archiwum
 * bufora to usunięcia spraw z bazy operacyjnej (także przy ich archiwizacji).
 */
@Service
public class ArchCaseIndexerBusiness extends CaseIndexerBase<ArchCase> implements IArchCaseIndexerBusiness {

    public ArchCaseIndexerBusiness(ArchCaseIndex index) {
        super(ArchCase.class, index);
    }

    @Override
    protected boolean removes(DbOperation operation) {
        return false;
    }
}
