/*
 * Spring service that gives ArchCase entities, keyed by Long, the generic operations of
 * MBigDataLogicImpl through the class tokens its constructor passes.
 */
package pro.zentarel.mercury.logic.arch;

import org.springframework.stereotype.Service;

import pro.zentarel.mercury.entities.arch.ArchCase;
import pro.zentarel.mercury.logic.MBigDataLogicImpl;
import pro.zentarel.mercury.logic.api.arch.IArchCaseLogic;

@Service
public class ArchCaseLogic extends MBigDataLogicImpl<ArchCase, Long> implements IArchCaseLogic {

    public ArchCaseLogic() {
        super(ArchCase.class, Long.class);
    }
}
