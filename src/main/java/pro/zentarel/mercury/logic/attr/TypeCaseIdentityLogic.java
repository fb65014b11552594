package pro.zentarel.mercury.logic.attr;

import java.util.List;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.attr.TypeCase;

/**
 * Wyszukiwanie typów po tożsamości w zewnętrznym repozytorium (kod typu,
 * identyfikator obiektu, kontekst wersji głównej), których
 * {@link pro.zentarel.mercury.logic.api.attr.ITypeCaseLogic} nie deklaruje, a
 * usługa typów udostępnia.
 */
public interface TypeCaseIdentityLogic {

    List<TypeCase> findByObjectIdAndRootVersionContextID(Context context, String objectID, String rootVersionContextID);

    List<TypeCase> findByIdentity(Context context, String typeCode, String objectID, String rootVersionContextID);

    List<TypeCase> findByIdentityPart(Context context, String typeCode, String objectID);
}
