/*
 * Reads the field change history of one case. findByCaseId runs a named query with the case key
 * bound as caseId; every other operation comes from the Long-keyed data logic base.
 */
package pro.zentarel.mercury.logic.data;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.data.CaseHistoryStream;
import pro.zentarel.mercury.entities.data.MCaseHistoryStream;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.MDataLogicImpl;
import pro.zentarel.mercury.logic.api.data.ICaseHistoryStreamLogic;

@Service
public class CaseHistoryStreamLogic extends MDataLogicImpl<CaseHistoryStream, Long> implements ICaseHistoryStreamLogic {

    public CaseHistoryStreamLogic() {
        super(CaseHistoryStream.class, Long.class);
    }

    @Override
    public List<CaseHistoryStream> findByCaseId(Context context, Long caseId) throws MercuryException {
        // Map.of rejects null values, so a null caseId throws NullPointerException before any
        // query runs. The rows come back in whatever order the named query defines.
        return dao.namedQuery(MCaseHistoryStream.QgetByCaseId, CaseHistoryStream.class, Map.of("caseId", caseId));
    }
}
