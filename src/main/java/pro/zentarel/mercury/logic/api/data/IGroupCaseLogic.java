package pro.zentarel.mercury.logic.api.data;

import pro.zentarel.mercury.entities.data.GroupCase;
import pro.zentarel.mercury.logic.MBigDataLogic;

/**
 * Logika grupowych spraw.
 */
public interface IGroupCaseLogic extends MBigDataLogic<GroupCase, Long> {
}
