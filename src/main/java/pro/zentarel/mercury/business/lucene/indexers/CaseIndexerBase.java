package pro.zentarel.mercury.business.lucene.indexers;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;

import pro.zentarel.mercury.business.lucene.CaseIndex;
import pro.zentarel.mercury.business.lucene.CaseIndexFields;
import pro.zentarel.mercury.dao.GenericDAO;
import pro.zentarel.mercury.dao.beans.DbOperation;
import pro.zentarel.mercury.entities.data.AbstractCase;
import pro.zentarel.mercury.entities.lucene.CaseSaveBufferBase;

/**
 * Indexing of cases of class {@code C} from the save buffer entries (or its
 * archive, when the index catches up) in a single index: the document of a
 * case that is in the table of class {@code C} replaces the previous one; a case
 * that is not there (deleted, moved to the archive or not from there),
 * or whose last entry removes it from the index ({@link #removes(DbOperation)}),
 * disappears from the index. Called in the caller's transaction.
 *
 * @param <C>
 *            case class of the index (case or archived case)
 */
public abstract class CaseIndexerBase<C extends AbstractCase<?, ?>> {

    @Autowired
    private GenericDAO dao;

    private final Class<C> caseClass;

    private final CaseIndex index;

    protected CaseIndexerBase(Class<C> caseClass, CaseIndex index) {
        this.caseClass = caseClass;
        this.index = index;
    }

    /**
     * @return whether an entry with this operation removes the case from the index without checking
     *         the table (case deletion entry: {@link DbOperation#R})
     */
    protected boolean removes(DbOperation operation) {
        // Deletion entries skip the table lookup, so a case deleted in this batch is dropped even
        // if a later read could still find it.
        return operation == DbOperation.R;
    }

    public CaseIndex getIndex() {
        return index;
    }

    /**
     * @param entries
     *            entries of the buffer or its archive, in SCN order
     * @param scn
     *            SCN of the last entry, stored with the index
     */
    public void index(List<? extends CaseSaveBufferBase> entries, long scn) throws IOException {
        // Only the last operation per case id counts, in first-seen order. For example, entries
        // 7:U, 8:U, 7:R give {7=R, 8=U}, so each case gets one index operation per batch.
        Map<Long, DbOperation> last = new LinkedHashMap<>();
        for (CaseSaveBufferBase entry : entries) {
            // Entries without a case id cannot name a document and are skipped.
            if (entry.getCaseId() != null) {
                last.put(entry.getCaseId(), entry.getDbOperation());
            }
        }
        for (Map.Entry<Long, DbOperation> entry : last.entrySet()) {
            // A case missing from the table is deleted from the index.
            C matter = !removes(entry.getValue()) ? dao.find(caseClass, entry.getKey()) : null;
            if (matter == null) {
                index.delete(entry.getKey());
            } else {
                index.update(entry.getKey(), CaseIndexFields.toDocument(matter));
            }
        }
        // Commits even for an empty batch, so the stored SCN still advances to the last entry's.
        index.commit(scn);
    }
}
