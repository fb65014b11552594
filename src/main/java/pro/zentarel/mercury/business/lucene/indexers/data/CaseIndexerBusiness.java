package pro.zentarel.mercury.business.lucene.indexers.data;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import pro.zentarel.mercury.business.lucene.CaseIndex;
import pro.zentarel.mercury.business.lucene.CaseIndexFields;
import pro.zentarel.mercury.business.lucene.indexers.data.api.ICaseIndexerBusiness;
import pro.zentarel.mercury.dao.GenericDAO;
import pro.zentarel.mercury.dao.beans.DbOperation;
import pro.zentarel.mercury.entities.data.Case;
import pro.zentarel.mercury.entities.lucene.CaseSaveBufferBase;

/**
 * Indeksowanie spraw z wpisów bufora zapisów (albo jego archiwum, gdy indeks
 * nadrabia zaległości): dokument sprawy zapisanej w bazie
 * zastępuje poprzedni, sprawa usunięta (wpis {@link DbOperation#R} albo brak
 * sprawy w bazie) znika z indeksu. Wołane w transakcji wołającego.
 */
@Service
public class CaseIndexerBusiness implements ICaseIndexerBusiness {

    @Autowired
    private GenericDAO dao;

    @Autowired
    private CaseIndex index;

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
            Case matter = entry.getValue() != DbOperation.R ? dao.find(Case.class, entry.getKey()) : null;
            if (matter == null) {
                index.delete(entry.getKey());
            } else {
                index.update(entry.getKey(), CaseIndexFields.toDocument(matter));
            }
        }
        index.commit(scn);
    }
}
