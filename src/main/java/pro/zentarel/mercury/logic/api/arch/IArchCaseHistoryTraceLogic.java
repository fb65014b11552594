/*
 * Binds MBigDataLogic to ArchCaseHistoryTrace with a Long key and declares nothing further.
 */
package pro.zentarel.mercury.logic.api.arch;

import pro.zentarel.mercury.entities.arch.ArchCaseHistoryTrace;
import pro.zentarel.mercury.logic.MBigDataLogic;

public interface IArchCaseHistoryTraceLogic extends MBigDataLogic<ArchCaseHistoryTrace, Long> {
}
