/*
 * Binds MBigDataLogic to ArchKtmNumber with Long keys and adds nothing else.
 */
package pro.zentarel.mercury.logic.api.arch;

import pro.zentarel.mercury.entities.arch.ArchKtmNumber;
import pro.zentarel.mercury.logic.MBigDataLogic;

public interface IArchKtmNumberLogic extends MBigDataLogic<ArchKtmNumber, Long> {   
}
