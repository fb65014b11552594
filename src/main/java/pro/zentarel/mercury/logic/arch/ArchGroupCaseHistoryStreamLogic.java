/*
 * Spring service that gives ArchGroupCaseHistoryStream entities, keyed by Long, the generic
 * operations of MDataLogicImpl, to which the constructor passes both class tokens.
 */
package pro.zentarel.mercury.logic.arch;

import org.springframework.stereotype.Service;

import pro.zentarel.mercury.entities.arch.ArchGroupCaseHistoryStream;
import pro.zentarel.mercury.logic.MDataLogicImpl;
import pro.zentarel.mercury.logic.api.arch.IArchGroupCaseHistoryStreamLogic;

@Service
public class ArchGroupCaseHistoryStreamLogic extends MDataLogicImpl<ArchGroupCaseHistoryStream, Long> implements IArchGroupCaseHistoryStreamLogic {

    public ArchGroupCaseHistoryStreamLogic() {
        super(ArchGroupCaseHistoryStream.class, Long.class);
    }
}
