package pro.zentarel.mercury.logic.api.attr;

import java.util.List;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.attr.TypeCode;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.MDataLogic;

/**
 * Type code data keyed by the String code.
 */
public interface ITypeCodeLogic extends MDataLogic<TypeCode, String> {

    /**
     * Zwraca listę kodów typów na podstawie kind code
     *
     * @param context
     * @param kindCode
     * @return
     * @throws MercuryException
     */
    public List<TypeCode> findByKindCode(Context context, String kindCode) throws MercuryException;

    /**
     * Pobiera liste typów na podstawie kinda kodu sprawy
     *
     * @param context
     * @return
     * @throws MercuryException
     */
    public List<TypeCode> findAllCaseTypeCodes(Context context) throws MercuryException;

    /**
     * Pobiera liste typów na podstawie kinda kodu dokumentu
     *
     * @param context
     * @return
     * @throws MercuryException
     */
    public List<TypeCode> findAllDocumentTypeCodes(Context context) throws MercuryException;
}
