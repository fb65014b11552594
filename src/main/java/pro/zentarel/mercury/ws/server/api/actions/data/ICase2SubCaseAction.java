package pro.zentarel.mercury.ws.server.api.actions.data;

import java.util.Collection;

import javax.jws.WebParam;
import javax.jws.WebService;

import org.apache.cxf.annotations.WSDLDocumentation;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.entities.data.Case2SubCase;
import pro.zentarel.mercury.ws.server.api.actions.IActionRoot;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithLongBag;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithLongValue;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithStringValue;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithCase2SubCaseDto;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithCase2SubCasePagedResult;

/**
 * Interfejs metod
 *
 * @see Case2SubCase
 *
 */
@WebService
public interface ICase2SubCaseAction extends IActionRoot {

    /**
     * Metoda testowa, do sprawdzania komunikacji. Metoda przyjmuje kontekst
     * oraz dowolny string, który jest zwracany przez metode.
     */
    @WSDLDocumentation(value = "Metoda testowa do sprawdzenia komunikacji: echo.")
    public WsStatusWithStringValue echo(@WebParam(name = "context") Context context, @WebParam(name = "someText") String someText);

    /**
     * Usunięcie Case2SubCase po id rekordu
     *
     * @param context
     * @param case2SubCaseId
     * @return
     */
    public WsStatus removeByReferenceId(
            @WebParam(name = "context") Context context,
            @WebParam(name = "case2SubCaseId") Long case2SubCaseId);

    /**
     * Insert rekrodu Case2SubCase
     *
     * @param context
     * @param case2SubCase
     * @return
     */
    public WsStatusWithCase2SubCaseDto insert(
            @WebParam(name = "context") Context context,
            @WebParam(name = "case2SubCase") Case2SubCase case2SubCase
    );

    /**
     * Zwraca rekord
     *
     * @param context
     * @param parentCaseId
     * @param fieldName
     * @param subCaseId
     * @return
     */
    public WsStatusWithCase2SubCaseDto findReferenceByKnownRelationShip(
            @WebParam(name = "context") Context context,
            @WebParam(name = "parentCaseId") Long parentCaseId,
            @WebParam(name = "fieldName") String fieldName,
            @WebParam(name = "subCaseId") Long subCaseId
    );

    /**
     * Zwraca rekord
     *
     * @param context
     * @param parentCaseId
     * @param fieldName
     * @return
     */
    public WsStatusWithCase2SubCaseDto findFirstReferenceByParentCaseIdAndFieldName(
            @WebParam(name = "context") Context context,
            @WebParam(name = "parentCaseId") Long parentCaseId,
            @WebParam(name = "fieldName") String fieldName
    );

    /**
     * Sprawdza czy do obiektu typu Case istnieją referencje do podanych
     * obiektów typu Case, podane jako lista
     *
     * @param context
     * @param parentCaseId
     * @param fieldName
     * @param subCaseIdsToCheck
     * @return
     */
    public WsStatusWithLongBag checkSubCaseIdByParentCaseIdAndFieldName(
            @WebParam(name = "context") Context context,
            @WebParam(name = "parentCaseId") Long parentCaseId,
            @WebParam(name = "fieldName") String fieldName,
            @WebParam(name = "subCaseIds") Collection<Long> subCaseIdsToCheck
    );

    /**
     * Zwraca stronicowany wynik na podstawie id obiektu A i
     * nazwy atrybutu
     *
     * @param context
     * @param parentCaseId
     * @param fieldName
     * @param page
     * @return
     */
    public WsStatusWithCase2SubCasePagedResult findReferencesByParentCaseIdAndFieldName(
            @WebParam(name = "context") Context context,
            @WebParam(name = "parentCaseId") Long parentCaseId,
            @WebParam(name = "fieldName") String fieldName,
            @WebParam(name = "page") PageTransportable page
    );

    /**
     * Zwraca listę id obiektów typu Case powiązanych z obiektem A po id i
     * nazwie atrybutu
     *
     * @param context
     * @param parentCaseId
     * @param fieldName
     * @return
     */
    public WsStatusWithLongBag findSubCaseIdsByParentCaseIdAndFieldName(
            @WebParam(name = "context") Context context,
            @WebParam(name = "parentCaseId") Long parentCaseId,
            @WebParam(name = "fieldName") String fieldName
    );

    /**
     * Zwraca id rekordów po id obiektu A
     *
     * @param context
     * @param parentCaseId
     * @return
     */
    public WsStatusWithLongBag findAllReferenceIdsByParentCaseId(
            @WebParam(name = "context") Context context,
            @WebParam(name = "parentCaseId") Long parentCaseId
    );

    /**
     * Usuwa powiązanie między obiektem A a obiektem Case, który jest przekazano
     * w parametrze
     *
     * @param context
     * @param parentCaseId
     * @param fieldName
     * @param subCaseId
     * @return
     */
    public WsStatusWithLongValue removeSubCase(
            @WebParam(name = "context") Context context,
            @WebParam(name = "parentCaseId") Long parentCaseId,
            @WebParam(name = "fieldName") String fieldName,
            @WebParam(name = "subCaseId") Long subCaseId
    );

    /**
     * Usuwa rekordy po id obiektu A i nazwie atrybutu (najczęściej atrybut
     * typu lista)
     *
     * @param context
     * @param parentCaseId
     * @param fieldName
     * @return
     */
    public WsStatusWithLongValue removeSubCasesList(
            @WebParam(name = "context") Context context,
            @WebParam(name = "parentCaseId") Long parentCaseId,
            @WebParam(name = "fieldName") String fieldName
    );

    /**
     * Usuwanie wszystkich rekordów po id obiektu A
     *
     * @param context
     * @param parentCaseId
     * @return
     */
    public WsStatusWithLongValue removeSubCasesAll(
            @WebParam(name = "context") Context context,
            Long parentCaseId
    );
}
