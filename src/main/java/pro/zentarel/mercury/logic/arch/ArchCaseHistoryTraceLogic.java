/*
 * Spring service that gives ArchCaseHistoryTrace entities, keyed by Long, the generic operations
 * of MBigDataLogicImpl, to which the constructor passes both class tokens.
 */
package pro.zentarel.mercury.logic.arch;

import org.springframework.stereotype.Service;

import pro.zentarel.mercury.entities.arch.ArchCaseHistoryTrace;
import pro.zentarel.mercury.logic.MBigDataLogicImpl;
import pro.zentarel.mercury.logic.api.arch.IArchCaseHistoryTraceLogic;

@Service
public class ArchCaseHistoryTraceLogic extends MBigDataLogicImpl<ArchCaseHistoryTrace, Long> implements IArchCaseHistoryTraceLogic {

    public ArchCaseHistoryTraceLogic() {
        super(ArchCaseHistoryTrace.class, Long.class);
    }
}
