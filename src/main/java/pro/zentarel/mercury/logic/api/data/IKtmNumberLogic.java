package pro.zentarel.mercury.logic.api.data;

import pro.zentarel.mercury.entities.data.KtmNumber;
import pro.zentarel.mercury.logic.MBigDataLogic;

/**
 * Logika dla sekwencji numerów KTM.
 */
public interface IKtmNumberLogic extends MBigDataLogic<KtmNumber, Long> {
}
