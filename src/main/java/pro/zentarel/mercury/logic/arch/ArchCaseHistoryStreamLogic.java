/*
 * Spring service that gives ArchCaseHistoryStream entities, keyed by Long, the generic operations
 * of MDataLogicImpl, to which the constructor passes both class tokens.
 */
package pro.zentarel.mercury.logic.arch;

import org.springframework.stereotype.Service;

import pro.zentarel.mercury.entities.arch.ArchCaseHistoryStream;
import pro.zentarel.mercury.logic.MDataLogicImpl;
import pro.zentarel.mercury.logic.api.arch.IArchCaseHistoryStreamLogic;

@Service
public class ArchCaseHistoryStreamLogic extends MDataLogicImpl<ArchCaseHistoryStream, Long> implements IArchCaseHistoryStreamLogic {

    public ArchCaseHistoryStreamLogic() {
        super(ArchCaseHistoryStream.class, Long.class);
    }
}
