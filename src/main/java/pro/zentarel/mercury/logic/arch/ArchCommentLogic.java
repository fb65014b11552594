/*
 * Spring service that gives ArchComment entities, keyed by Long, the generic operations of
 * MBigDataLogicImpl through the class tokens its constructor passes.
 */
package pro.zentarel.mercury.logic.arch;

import org.springframework.stereotype.Service;

import pro.zentarel.mercury.entities.arch.ArchComment;
import pro.zentarel.mercury.logic.MBigDataLogicImpl;
import pro.zentarel.mercury.logic.api.arch.IArchCommentLogic;

@Service
public class ArchCommentLogic extends MBigDataLogicImpl<ArchComment, Long> implements IArchCommentLogic {

    public ArchCommentLogic() {
        super(ArchComment.class, Long.class);
    }
}
