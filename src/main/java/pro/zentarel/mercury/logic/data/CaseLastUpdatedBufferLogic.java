/*
 * Serves rows of the buffer of recently changed cases. findLastModifiedByCaseIds runs a named
 * query over a list of case keys and wraps the rows in an EntityList; the dictionary logic base
 * supplies every other operation.
 */
package pro.zentarel.mercury.logic.data;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.beans.EntityList;
import pro.zentarel.mercury.entities.data.CaseLastUpdatedBuffer;
import pro.zentarel.mercury.entities.data.MCaseLastUpdatedBuffer;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.MDictLogicImpl;
import pro.zentarel.mercury.logic.api.data.ICaseLastUpdatedBufferLogic;

@Service
public class CaseLastUpdatedBufferLogic extends MDictLogicImpl<CaseLastUpdatedBuffer, Long> implements ICaseLastUpdatedBufferLogic {

    public CaseLastUpdatedBufferLogic() {
        super(CaseLastUpdatedBuffer.class, Long.class);
    }

    @Override
    public EntityList<CaseLastUpdatedBuffer, Long> findLastModifiedByCaseIds(Context context, List<Long> caseIds)
            throws MercuryException {
        // A null or empty key list returns an empty EntityList without touching the database. This
        // guard also keeps a null list away from Map.of, which would throw.
        if (caseIds == null || caseIds.isEmpty()) {
            return new EntityList<>();
        }
        // The result has no placeholder for a key that has no buffer row, so callers should match
        // rows by key rather than by position in the input list.
        return new EntityList<>(dao.namedQuery(MCaseLastUpdatedBuffer.QfindLastModifiedByCaseIds, CaseLastUpdatedBuffer.class,
                Map.of("caseIds", caseIds)));
    }
}
