package pro.zentarel.mercury.logic.api.attr;

import java.util.List;

import pl.slawas.entities.NameValuePair;

import pro.zentarel.mercury.actions.attrs.ITypeCaseAction;
import pro.zentarel.mercury.business.data.api.CaseHeader;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.attr.SubType;
import pro.zentarel.mercury.entities.attr.TypeCase;
import pro.zentarel.mercury.entities.beans.EntityList;
import pro.zentarel.mercury.entities.beans.NameValuePairWSC;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.MDataLogic;

/**
 * Keys are Long; the same entity and key types fill both type parameter groups of the action
 * contract.
 */
public interface ITypeCaseLogic extends MDataLogic<TypeCase, Long>,
        ITypeCaseAction<
                TypeCase, Long, List<TypeCase>,
                List<Long>,
                TypeCase, Long, List<TypeCase>,
                List<Long>, NameValuePair, List<NameValuePair>,
                List<NameValuePairWSC>> {

    /**
     * Obsługuje insertList z synchronizacji
     *
     * @param context Kotekst
     * @param toSyncCaseTypeList
     * @return
     * @throws MercuryException
     */
    @Override
    public EntityList<TypeCase, Long> insertList(Context context, List<TypeCase> toSyncCaseTypeList) throws MercuryException;

    /**
     * Narrows the inherited signature to return an EntityList keyed by Long; the overload taking
     * overrideId returns a plain List instead.
     */
    @Override
    public EntityList<TypeCase, Long> updateList(Context context, List<TypeCase> typeCaseList) throws MercuryException;

    /**
     * Synchronizuje typy spraw z danymi u górnicy
     *
     * @param context
     * @throws MercuryException
     */
    public void synchronizationWithCMIS(Context context) throws MercuryException;
    
    /**
     * Sprawdza synchronizację pomiędzy typem w górze a typem na serwerze dla wszystkich typów pismowych
     *
     * @param context
     * @throws MercuryException
     */
    public void checkSynchronizationWithCMIS(Context context) throws MercuryException;

    /**
     * Zwraca position dla klucza unikalnego dla case do usunięcia
     *
     * @param context
     * @param typeCaseId
     * @return
     * @throws MercuryException
     */
    public Integer findUniqueConstraintParamPosition(Context context, Long typeCaseId) throws MercuryException;

    /**
     * Zwraca position dla pola wymaganego dla case
     *
     * @param context
     * @param typeCaseId
     * @param cmisObjectCode
     * @return
     * @throws MercuryException
     */
    public Integer findRequiredConstraintParamPosition(Context context, Long typeCaseId, String cmisObjectCode) throws MercuryException;

    /**
     * Ładuje zawartość tabeli podrzędnej do typu sprawy
     *
     * @param context
     * @param typeId
     * @param tableCodeName
     * @return
     * @throws MercuryException
     */
    public SubType findSubTypeByTypeAndFieldName(Context context, Long typeId, String tableCodeName) throws MercuryException;

    /**
     * Looks up by name together with a control sum, so a match needs both to agree; may return
     * several types.
     */
    public List<TypeCase> findByNameAndSumControl(Context context, String name, String sumControl) throws MercuryException;

    /**
     * Same as findByNameAndSumControl, but matches on the type code instead of the name.
     */
    public List<TypeCase> findByCodeAndSumControl(Context context, String code, String sumControl) throws MercuryException;

    /**
     * Zwraca listę typów na podstawie kindCode
     *
     * @param context
     * @param kindCode
     * @return
     * @throws MercuryException
     */
    public List<TypeCase> findByKindCode(Context context, String kindCode) throws MercuryException;

    /**
     * Pobiera podstawowe informacje na temat typu sprawy na podstawie id
     *
     * @param context
     * @param typeId
     * @return
     * @throws MercuryException
     */
    public CaseHeader getSampleCaseHeaderByTypeId(Context context, Long typeId) throws MercuryException;

    /**
     * Pobiera podstawowe informacje na temat typu sprawy na podstawie kodu
     * typu
     *
     * @param context
     * @param typeCode
     * @return
     * @throws MercuryException
     */
    public CaseHeader getSampleCaseHeaderByTypeCode(Context context, String typeCode) throws MercuryException;

    /**
     * @param context - Kontekst
     * @param typeCase - Zaktualizowany TypeCase do zapiasnia
     * @param overrideId - Czy nadpisać
     * @return - Zwraca zaktualizowany TypeCase
     * @throws MercuryException
     */
    public TypeCase update(Context context, TypeCase typeCase, boolean overrideId) throws MercuryException;

    /**
     * @param context - Kontekst
     * @param typeCaseList - Zaktualizowana lista TypeCases do zapiasnia
     * @param overrideId - Czy nadpisać
     * @return - Zwraca zaktualizowaną listę TypeCases
     * @throws MercuryException
     */
    public List<TypeCase> updateList(Context context, List<TypeCase> typeCaseList, boolean overrideId) throws MercuryException;
}
