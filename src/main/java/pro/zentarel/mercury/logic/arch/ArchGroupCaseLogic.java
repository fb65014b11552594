/*
 * Spring service that gives ArchGroupCase entities, keyed by Long, the generic operations of
 * MBigDataLogicImpl through the class tokens its constructor passes.
 */
package pro.zentarel.mercury.logic.arch;

import org.springframework.stereotype.Service;

import pro.zentarel.mercury.entities.arch.ArchGroupCase;
import pro.zentarel.mercury.logic.MBigDataLogicImpl;
import pro.zentarel.mercury.logic.api.arch.IArchGroupCaseLogic;

@Service
public class ArchGroupCaseLogic extends MBigDataLogicImpl<ArchGroupCase, Long> implements IArchGroupCaseLogic {

    public ArchGroupCaseLogic() {
        super(ArchGroupCase.class, Long.class);
    }
}
