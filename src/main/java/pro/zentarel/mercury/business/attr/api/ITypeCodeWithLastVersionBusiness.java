/*
 * Data logic for TypeCodeWithLastVersion entities, with String as the second type argument, plus
 * one query that lists the type codes belonging to a given kind code.
 */
package pro.zentarel.mercury.business.attr.api;

import java.util.List;

import pro.zentarel.mercury.business.entities.TypeCodeWithLastVersion;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.MDataLogic;

public interface ITypeCodeWithLastVersionBusiness
		extends
		MDataLogic<TypeCodeWithLastVersion, String> {

	List<TypeCodeWithLastVersion> findByKindCode(Context currCtx, String kindCode) throws MercuryException;
}
