package pro.zentarel.mercury.logic.api.data;

import pro.zentarel.mercury.entities.data.BpmBPDInstance;
import pro.zentarel.mercury.logic.MBigDataLogic;

/**
 * Interfejs uslugi biznesowej zarządzającej danymi encji BpmBPDInstance
 * 
 */
public interface IBpmBPDInstanceLogic extends MBigDataLogic<BpmBPDInstance, Long> {

}
