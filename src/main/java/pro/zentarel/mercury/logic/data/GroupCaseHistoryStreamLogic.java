/*
 * Spring service for GroupCaseHistoryStream entities with Long keys. It is built on MDataLogicImpl
 * rather than MBigDataLogicImpl and adds nothing of its own.
 */
package pro.zentarel.mercury.logic.data;

import org.springframework.stereotype.Service;

import pro.zentarel.mercury.entities.data.GroupCaseHistoryStream;
import pro.zentarel.mercury.logic.MDataLogicImpl;
import pro.zentarel.mercury.logic.api.data.IGroupCaseHistoryStreamLogic;

@Service
public class GroupCaseHistoryStreamLogic extends MDataLogicImpl<GroupCaseHistoryStream, Long> implements IGroupCaseHistoryStreamLogic {

    public GroupCaseHistoryStreamLogic() {
        super(GroupCaseHistoryStream.class, Long.class);
    }
}
