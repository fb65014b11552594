/*
 * Binds MBigDataLogic to ArchQuickTask with Long keys and adds nothing else.
 */
package pro.zentarel.mercury.logic.api.arch;

import pro.zentarel.mercury.entities.arch.ArchQuickTask;
import pro.zentarel.mercury.logic.MBigDataLogic;

public interface IArchQuickTaskLogic extends MBigDataLogic<ArchQuickTask, Long>  {
}
