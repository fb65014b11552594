/*
 * Binds MBigDataLogic to ArchCase with Long keys and has no methods of its own.
 */
package pro.zentarel.mercury.logic.api.arch;

import pro.zentarel.mercury.entities.arch.ArchCase;
import pro.zentarel.mercury.logic.MBigDataLogic;

public interface IArchCaseLogic extends MBigDataLogic<ArchCase, Long> {
}
