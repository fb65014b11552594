/*
 * Contract for TypeParam logic keyed by TypeParamPK, merging generic data logic with the
 * type-parameter action contract.
 */
package pro.zentarel.mercury.logic.api.attr;

import java.util.List;

import pl.slawas.entities.NameValuePair;

import pro.zentarel.mercury.actions.attrs.ITypeParamAction;
import pro.zentarel.mercury.entities.attr.TypeParam;
import pro.zentarel.mercury.entities.attr.TypeParamPK;
import pro.zentarel.mercury.entities.beans.NameValuePairWSC;
import pro.zentarel.mercury.logic.MDataLogic;

/**
 * Declares no methods, so its shape comes entirely from the two parents. The action slots take
 * TypeParam, TypeParamPK and their List forms twice, then NameValuePair lists and a
 * NameValuePairWSC list.
 */
public interface ITypeParamLogic
        extends MDataLogic<TypeParam, TypeParamPK>,
        ITypeParamAction<
        TypeParam, TypeParamPK, List<TypeParam>, List<TypeParamPK>,
        TypeParam, TypeParamPK, List<TypeParam>, List<TypeParamPK>,
        NameValuePair, List<NameValuePair>, List<NameValuePairWSC>> {
}
