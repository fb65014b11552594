/*
 * Spring service that gives Comment entities with Long keys whatever MBigDataLogicImpl provides,
 * adding no behaviour of its own.
 */
package pro.zentarel.mercury.logic.data;

import org.springframework.stereotype.Service;

import pro.zentarel.mercury.entities.data.Comment;
import pro.zentarel.mercury.logic.MBigDataLogicImpl;
import pro.zentarel.mercury.logic.api.data.ICommentLogic;

@Service
public class CommentLogic extends MBigDataLogicImpl<Comment, Long> implements ICommentLogic {

    public CommentLogic() {
        super(Comment.class, Long.class);
    }
}
