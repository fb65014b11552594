/*
 * Contract for TypeParamRole logic keyed by Long, merging generic data logic with the
 * type-parameter-role action contract.
 */
package pro.zentarel.mercury.logic.api.attr;

import java.util.List;

import pl.slawas.entities.NameValuePair;

import pro.zentarel.mercury.actions.attrs.ITypeParamRoleAction;
import pro.zentarel.mercury.entities.attr.TypeParamRole;
import pro.zentarel.mercury.entities.beans.NameValuePairWSC;
import pro.zentarel.mercury.logic.MDataLogic;

/**
 * Declares no methods of its own. The action slots repeat TypeParamRole, Long and their List forms
 * twice, then take NameValuePair lists and a NameValuePairWSC list.
 */
public interface ITypeParamRoleLogic extends MDataLogic<TypeParamRole, Long>,
        ITypeParamRoleAction<
                TypeParamRole, Long, List<TypeParamRole>,
                List<Long>,
                TypeParamRole, Long, List<TypeParamRole>,
                List<Long>, NameValuePair, List<NameValuePair>,
                List<NameValuePairWSC>> {
}
