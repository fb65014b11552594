/*
 * Reads the snapshot rows of one case. findByCaseId runs a named query with the case key bound as
 * caseId; every other operation comes from the Long-keyed big-data logic base.
 */
package pro.zentarel.mercury.logic.data;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.data.CaseHistoryTrace;
import pro.zentarel.mercury.entities.data.MCaseHistoryTrace;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.MBigDataLogicImpl;
import pro.zentarel.mercury.logic.api.data.ICaseHistoryTraceLogic;

@Service
public class CaseHistoryTraceLogic extends MBigDataLogicImpl<CaseHistoryTrace, Long> implements ICaseHistoryTraceLogic {

    public CaseHistoryTraceLogic() {
        super(CaseHistoryTrace.class, Long.class);
    }

    @Override
    public List<CaseHistoryTrace> findByCaseId(Context context, Long caseId) throws MercuryException {
        // A null caseId fails inside Map.of with NullPointerException. Otherwise the list holds
        // exactly what the named query returns, possibly nothing.
        return dao.namedQuery(MCaseHistoryTrace.QgetByCaseId, CaseHistoryTrace.class, Map.of("caseId", caseId));
    }
}
