package pro.zentarel.mercury.logic.attr;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.attr.TypeCode;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.MDataLogicImpl;
import pro.zentarel.mercury.logic.api.attr.ITypeCodeLogic;

@Service
public class TypeCodeLogic extends MDataLogicImpl<TypeCode, String> implements ITypeCodeLogic {

    public TypeCodeLogic() {
        super(TypeCode.class, String.class);
    }

    @Override
    public List<TypeCode> findByKindCode(Context context, String kindCode) throws MercuryException {
        return dao.namedQuery("MTypeCode.QgetByTypeKindCode", TypeCode.class, Map.of("kindCode", kindCode));
    }

    @Override
    public List<TypeCode> findAllCaseTypeCodes(Context context) throws MercuryException {
        return dao.namedQuery("MTypeCode.QgetAllCaseTypeCodes", TypeCode.class, null);
    }

    @Override
    public List<TypeCode> findAllDocumentTypeCodes(Context context) throws MercuryException {
        return dao.namedQuery("MTypeCode.QgetAllDocumentTypeCodes", TypeCode.class, null);
    }
}
