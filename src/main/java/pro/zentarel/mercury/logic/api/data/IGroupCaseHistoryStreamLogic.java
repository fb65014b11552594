package pro.zentarel.mercury.logic.api.data;

import pro.zentarel.mercury.entities.data.GroupCaseHistoryStream;
import pro.zentarel.mercury.logic.MDataLogic;

/**
 * Logika zdarzeń grupy spraw.
 */
public interface IGroupCaseHistoryStreamLogic extends MDataLogic<GroupCaseHistoryStream, Long> {

}
