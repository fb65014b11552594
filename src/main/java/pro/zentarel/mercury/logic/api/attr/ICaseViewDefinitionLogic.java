/*
 * Joins the generic data-logic contract for CaseViewDefinition, keyed by String, with the
 * view-definition action contract, so one implementation serves both.
 */
package pro.zentarel.mercury.logic.api.attr;

import java.util.List;

import pl.slawas.entities.NameValuePair;

import pro.zentarel.mercury.actions.attrs.ICaseViewDefinitionAction;
import pro.zentarel.mercury.entities.attr.CaseViewDefinition;
import pro.zentarel.mercury.entities.beans.NameValuePairWSC;
import pro.zentarel.mercury.logic.MDataLogic;

/**
 * The type arguments fill the action's slots with CaseViewDefinition, String and their List forms
 * twice over, then NameValuePair, its List and a NameValuePairWSC List. Changing any slot here
 * changes the signatures every implementation must provide.
 */
public interface ICaseViewDefinitionLogic extends MDataLogic<CaseViewDefinition, String>,
        ICaseViewDefinitionAction<
                CaseViewDefinition, String, List<CaseViewDefinition>,
                List<String>,
                CaseViewDefinition, String, List<CaseViewDefinition>,
                List<String>,
                NameValuePair, List<NameValuePair>,
                List<NameValuePairWSC>> {

}
