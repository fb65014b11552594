/*
 * Binds the shared indexing steps to the live Case table and the case index. It keeps the base
 * rule that a deletion entry removes the case without a table lookup.
 */
package pro.zentarel.mercury.business.lucene.indexers.data;

import org.springframework.stereotype.Service;

import pro.zentarel.mercury.business.lucene.CaseIndex;
import pro.zentarel.mercury.business.lucene.indexers.CaseIndexerBase;
import pro.zentarel.mercury.business.lucene.indexers.data.api.ICaseIndexerBusiness;
import pro.zentarel.mercury.entities.data.Case;

/**
 * Indexing of cases ({@link Case}) in the case index.
 */
@Service
public class CaseIndexerBusiness extends CaseIndexerBase<Case> implements ICaseIndexerBusiness {

    public CaseIndexerBusiness(CaseIndex index) {
        super(Case.class, index);
    }
}
