/*
 * Manages type codes: insert, update and remove go through the generic base class, and each then
 * sends a CHANGE_TYPE_CODE notification. Update compares the key parameter name before and after
 * the change and sends an extra warning when it differs. The finder methods run named queries
 * through the DAO.
 */
package pro.zentarel.mercury.logic.attr;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.springframework.stereotype.Service;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.attr.TypeCode;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.MDataLogicImpl;
import pro.zentarel.mercury.logic.api.NotyficationType;
import pro.zentarel.mercury.logic.api.attr.ITypeCodeLogic;

@Service
public class TypeCodeLogic extends MDataLogicImpl<TypeCode, String> implements ITypeCodeLogic {

    public TypeCodeLogic() {
        super(TypeCode.class, String.class);
    }

    @Override
    public TypeCode insert(Context context, TypeCode entity) throws MercuryException {
        // The notification has no before state and wraps the result of the base insert.
        return notifyChange(context, NotyficationType.CHANGE_TYPE_CODE, "inserted", null, super.insert(context, entity));
    }

    /**
     * A change of the unique condition ({@link TypeCode#getUniqueConstraintParamName()})
     * also sends the warning {@link NotyficationType#WARN_CHANGE_PRIMARY_KEY_PARAMETER}.
     */
    @Override
    public TypeCode update(Context context, TypeCode entity) throws MercuryException {
        // A copy is taken before the base update, so the comparison below still sees the old
        // values even if the update changes the loaded entity.
        TypeCode before = load(context, entity.getId()).copy();
        TypeCode result = notifyChange(context, NotyficationType.CHANGE_TYPE_CODE, "updated", before, super.update(context, entity));
        // Objects.equals treats two nulls as equal, so a name going from null to set, or from set
        // to null, sends the warning, while null to null does not.
        if (!Objects.equals(before.getUniqueConstraintParamName(), result.getUniqueConstraintParamName())) {
            notifyChange(context, NotyficationType.WARN_CHANGE_PRIMARY_KEY_PARAMETER, "updated", before, result);
        }
        return result;
    }

    @Override
    public String remove(Context context, TypeCode entity) throws MercuryException {
        // Loading the stored row first gives the notification the full entity rather than the
        // caller's argument.
        TypeCode stored = load(context, entity.getId());
        String result = super.remove(context, stored);
        notifyChange(context, NotyficationType.CHANGE_TYPE_CODE, "removed", stored, stored);
        return result;
    }

    @Override
    public List<TypeCode> findByKindCode(Context context, String kindCode) throws MercuryException {
        return dao.namedQuery("MTypeCode.QgetByTypeKindCode", TypeCode.class, Map.of("kindCode", kindCode));
    }

    @Override
    public List<TypeCode> findAllCaseTypeCodes(Context context) throws MercuryException {
        // A null parameter map is passed because this named query takes no parameters.
        return dao.namedQuery("MTypeCode.QgetAllCaseTypeCodes", TypeCode.class, null);
    }

    @Override
    public List<TypeCode> findAllDocumentTypeCodes(Context context) throws MercuryException {
        return dao.namedQuery("MTypeCode.QgetAllDocumentTypeCodes", TypeCode.class, null);
    }
}
