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
 * Indeksowanie spraw klasy {@code C} z wpisów bufora zapisów (albo jego
 * archiwum, gdy indeks nadrabia zaległości) w jednym indeksie: dokument
 * sprawy, która jest w tabeli klasy {@code C}, zastępuje poprzedni; sprawa,
 * której tam nie ma (usunięta, przeniesiona do archiwum albo nie stamtąd),
 * albo której ostatni wpis usuwa ją z indeksu ({@link #removes(DbOperation)}),
 * znika z indeksu. Wołane w transakcji wołającego.
 *
 * @param <C>
 *            klasa sprawy indeksu (sprawa albo sprawa z archiwum)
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
     * @return czy wpis z tą operacją usuwa sprawę z indeksu bez sprawdzania
     *         tabeli (wpis usunięcia sprawy: {@link DbOperation#R})
     */
    protected boolean removes(DbOperation operation) {
        return operation == DbOperation.R;
    }

    public CaseIndex getIndex() {
        return index;
    }

    /**
     * @param entries
     *            wpisy bufora albo jego archiwum, w kolejności SCN
     * @param scn
     *            SCN ostatniego wpisu, zapisywany z indeksem
     */
    public void index(List<? extends CaseSaveBufferBase> entries, long scn) throws IOException {
        Map<Long, DbOperation> last = new LinkedHashMap<>();
        for (CaseSaveBufferBase entry : entries) {
            if (entry.getCaseId() != null) {
                last.put(entry.getCaseId(), entry.getDbOperation());
            }
        }
        for (Map.Entry<Long, DbOperation> entry : last.entrySet()) {
            C matter = !removes(entry.getValue()) ? dao.find(caseClass, entry.getKey()) : null;
            if (matter == null) {
                index.delete(entry.getKey());
            } else {
                index.update(entry.getKey(), CaseIndexFields.toDocument(matter));
            }
        }
        index.commit(scn);
    }
}
