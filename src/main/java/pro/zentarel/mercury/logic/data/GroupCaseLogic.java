/*
 * Spring service for GroupCase entities with Long keys; it defines nothing itself and inherits
 * every operation from MBigDataLogicImpl.
 */
package pro.zentarel.mercury.logic.data;

import org.springframework.stereotype.Service;

import pro.zentarel.mercury.entities.data.GroupCase;
import pro.zentarel.mercury.logic.MBigDataLogicImpl;
import pro.zentarel.mercury.logic.api.data.IGroupCaseLogic;

@Service
public class GroupCaseLogic extends MBigDataLogicImpl<GroupCase, Long> implements IGroupCaseLogic {

    public GroupCaseLogic() {
        super(GroupCase.class, Long.class);
    }
}
