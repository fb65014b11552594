/*
 * Spring service that gives ArchQuickTask entities, keyed by Long, the generic operations of
 * MBigDataLogicImpl through the class tokens its constructor passes.
 */
package pro.zentarel.mercury.logic.arch;

import org.springframework.stereotype.Service;

import pro.zentarel.mercury.entities.arch.ArchQuickTask;
import pro.zentarel.mercury.logic.MBigDataLogicImpl;
import pro.zentarel.mercury.logic.api.arch.IArchQuickTaskLogic;

@Service
public class ArchQuickTaskLogic extends MBigDataLogicImpl<ArchQuickTask, Long> implements IArchQuickTaskLogic {

    public ArchQuickTaskLogic() {
        super(ArchQuickTask.class, Long.class);
    }
}
