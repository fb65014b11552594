/*
 * Spring service that gives ArchKtmNumber entities, keyed by Long, the generic operations of
 * MBigDataLogicImpl through the class tokens its constructor passes.
 */
package pro.zentarel.mercury.logic.arch;

import org.springframework.stereotype.Service;

import pro.zentarel.mercury.entities.arch.ArchKtmNumber;
import pro.zentarel.mercury.logic.MBigDataLogicImpl;
import pro.zentarel.mercury.logic.api.arch.IArchKtmNumberLogic;

@Service
public class ArchKtmNumberLogic extends MBigDataLogicImpl<ArchKtmNumber, Long> implements IArchKtmNumberLogic {

    public ArchKtmNumberLogic() {
        super(ArchKtmNumber.class, Long.class);
    }
}
