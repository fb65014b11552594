package pro.zentarel.mercury.logic.attr;

import java.util.List;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.attr.TypeCase;

/**
 * Search for types by identity in an external repository (type code,
 * object identifier, main version context), which
 * {@link pro.zentarel.mercury.logic.api.attr.ITypeCaseLogic} does not declare and the
 * type service provides.
 */
public interface TypeCaseIdentityLogic {

    /**
     * Matches by object identifier and root version context together, with no type code condition.
     */
    List<TypeCase> findByObjectIdAndRootVersionContextID(Context context, String objectID, String rootVersionContextID);

    List<TypeCase> findByIdentity(Context context, String typeCode, String objectID, String rootVersionContextID);

    /**
     * Same as findByIdentity without the root version context condition, so it can match several
     * contexts.
     */
    List<TypeCase> findByIdentityPart(Context context, String typeCode, String objectID);
}
