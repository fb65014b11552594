package pro.zentarel.mercury.logic.api.data;

import pro.zentarel.mercury.entities.data.QuickTask;
import pro.zentarel.mercury.logic.MBigDataLogic;

/**
 * Logika szybkich zadań.
 */
public interface IQuickTaskLogic extends MBigDataLogic<QuickTask, Long> {

}
