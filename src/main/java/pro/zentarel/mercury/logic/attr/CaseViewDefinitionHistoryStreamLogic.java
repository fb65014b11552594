/*
 * Spring service that gives CaseViewDefinitionHistoryStream entities, keyed by Long, the generic
 * operations of MDataLogicImpl, to which the constructor passes both the entity and key class
 * tokens.
 */
package pro.zentarel.mercury.logic.attr;

import org.springframework.stereotype.Service;

import pro.zentarel.mercury.entities.attr.CaseViewDefinitionHistoryStream;
import pro.zentarel.mercury.logic.MDataLogicImpl;
import pro.zentarel.mercury.logic.api.attr.ICaseViewDefinitionHistoryStreamLogic;

@Service
public class CaseViewDefinitionHistoryStreamLogic extends MDataLogicImpl<CaseViewDefinitionHistoryStream, Long> implements ICaseViewDefinitionHistoryStreamLogic {

    public CaseViewDefinitionHistoryStreamLogic() {
        super(CaseViewDefinitionHistoryStream.class, Long.class);
    }
}
