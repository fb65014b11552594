package pro.zentarel.mercury.logic.api.data;

import pro.zentarel.mercury.entities.data.Comment;
import pro.zentarel.mercury.logic.MBigDataLogic;

/**
 * Interfejs uslugi biznesowej zarządzającej danymi encji Comment
 * 
 */
public interface ICommentLogic extends MBigDataLogic<Comment, Long> {

}
