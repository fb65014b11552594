package pro.zentarel.mercury.logic.api.data;

import pro.zentarel.mercury.entities.data.BpmTask;
import pro.zentarel.mercury.logic.MBigDataLogic;

/**
 * Interfejs uslugi biznesowej zarządzającej danymi encji BpmTask
 * 
 */
public interface IBpmTaskLogic extends MBigDataLogic<BpmTask, Long> {

}
