/*
 * Binds MBigDataLogic to ArchComment with Long keys and has no methods of its own.
 */
package pro.zentarel.mercury.logic.api.arch;

import pro.zentarel.mercury.entities.arch.ArchComment;
import pro.zentarel.mercury.logic.MBigDataLogic;

public interface IArchCommentLogic extends MBigDataLogic<ArchComment, Long> {
}
