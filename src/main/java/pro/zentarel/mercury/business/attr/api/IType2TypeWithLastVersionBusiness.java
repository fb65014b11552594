/*
 * Interface that binds the generic catalog logic to the type arguments Type2TypeWithLastVersion,
 * TypeCodeWithLastVersion and String, and adds no methods of its own.
 */
package pro.zentarel.mercury.business.attr.api;

import pro.zentarel.mercury.business.entities.Type2TypeWithLastVersion;
import pro.zentarel.mercury.business.entities.TypeCodeWithLastVersion;
import pro.zentarel.mercury.logic.MCatalogLogic;

public interface IType2TypeWithLastVersionBusiness
		extends
		MCatalogLogic<Type2TypeWithLastVersion, TypeCodeWithLastVersion, String> {
}
