/*
 * Binds MBigDataLogic to ArchGroupCase with Long keys and adds nothing else.
 */
package pro.zentarel.mercury.logic.api.arch;

import pro.zentarel.mercury.entities.arch.ArchGroupCase;
import pro.zentarel.mercury.logic.MBigDataLogic;

public interface IArchGroupCaseLogic extends MBigDataLogic<ArchGroupCase, Long> {
}
