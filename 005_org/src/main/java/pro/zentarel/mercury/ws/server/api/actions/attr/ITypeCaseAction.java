/*
 * Declares the SOAP contract for the TypeCase entity. Every operation takes a Context first and
 * answers inside a WsStatus-family wrapper: WsStatusWithTypeCaseDto for one entity and
 * WsStatusWithTypeCaseDtos for a list. Besides single-entity insert, update and remove, it offers
 * bag variants over collections and lookups by key, type name, type code, kind code and sum
 * control. It also offers a NameValuePair view and operations for the query cache and for CMIS
 * synchronization. Each @WebParam name is the element name callers send, so renaming one changes
 * the published contract even though Java call sites still compile.
 */
package pro.zentarel.mercury.ws.server.api.actions.attr;

import java.util.Collection;

import javax.jws.WebParam;
import javax.jws.WebService;

import org.apache.cxf.annotations.WSDLDocumentation;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.attr.TypeCase;
import pro.zentarel.mercury.ws.server.api.actions.IActionNVP;
import pro.zentarel.mercury.ws.server.api.actions.IActionRoot;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithCaseHeader;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithNameValuePairDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithNameValuePairDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithStringValue;
import pro.zentarel.mercury.ws.server.api.returns.attr.WsStatusWithTypeCaseDto;
import pro.zentarel.mercury.ws.server.api.returns.attr.WsStatusWithTypeCaseDtos;

/**
 *  Akcja wykonująca operacje na encji Typ Sprawy.
 */
@WebService
public interface ITypeCaseAction 
    extends IActionRoot, IActionNVP {

    @WSDLDocumentation("Metoda testowa do sprawdzenia komunikacji: echo.")
    public WsStatusWithStringValue echo(@WebParam(name = "context") Context context, 
                                        @WebParam(name = "someText") String someText);

    /**
     * Takes the id as a String, whereas findByKey and findByKeyBag take Long ids, so callers of
     * this NameValuePair view pass the key in text form.
     */
    @WSDLDocumentation("Załadowanie obiektu encji jako instancja obiektu NameValuePair.")
    public WsStatusWithNameValuePairDto loadNameValuePair(@WebParam(name = "context") Context context, 
                                                          @WebParam(name = "id") String id);

    /**
     * Returns a list wrapper of NameValuePair DTOs, not TypeCase DTOs, for the given searchText.
     */
    @WSDLDocumentation("Wyszukiwanie obiektu encji. Metoda zwraca listę instancji obiektów NameValuePair reprezentujących encje.")
    public WsStatusWithNameValuePairDtos searchNameValuePairByName(@WebParam(name = "context") Context context,
                                                                   @WebParam(name = "searchText") String searchText);

    /**
     * Insert and update return a single TypeCase DTO inside the status, while remove returns a
     * bare WsStatus with no entity.
     */
    public WsStatusWithTypeCaseDto insert(@WebParam(name = "context") Context context, 
                                          @WebParam(name = "entityObject") TypeCase entityObject);

    public WsStatusWithTypeCaseDto update(@WebParam(name = "context") Context context, 
                                          @WebParam(name = "entityObject") TypeCase entityObject);

    public WsStatus remove(@WebParam(name = "context") Context context, 
                           @WebParam(name = "entityObject") TypeCase entityObject);

    public WsStatusWithTypeCaseDtos findAll(@WebParam(name = "context") Context context);

    /**
     * The bag operations take a Collection of entities in one call; insertBag and updateBag return
     * a DTO list, and removeBag returns only a status.
     */
    public WsStatusWithTypeCaseDtos insertBag(@WebParam(name = "context") Context context, 
                                              @WebParam(name = "entityObjects") java.util.Collection<TypeCase> entityObjects);

    public WsStatusWithTypeCaseDtos updateBag(@WebParam(name = "context") Context context, 
                                              @WebParam(name = "entityObjects") java.util.Collection<TypeCase> entityObjects);

    /**
     * The filter argument is a TypeCase instance, not a query string, and the result is the list
     * wrapper.
     */
    public WsStatusWithTypeCaseDtos filter(@WebParam(name = "context") Context context,
                                           @WebParam(name = "filter") TypeCase filter);

    public WsStatus removeBag(@WebParam(name = "context") Context context, 
                              @WebParam(name = "entityObjects") java.util.Collection<TypeCase> entityObjects);

    /**
     * Takes no criteria beyond the context and returns the single-DTO wrapper.
     */
    public WsStatusWithTypeCaseDto findFirst(@WebParam(name = "context") Context context);

    public WsStatusWithTypeCaseDto findByKey(@WebParam(name = "context") Context context, 
                                             @WebParam(name = "id") Long id);

    /**
     * Despite "Last" in its name this returns the list wrapper, unlike findLastVersionByTypeCode,
     * which returns a single DTO.
     */
    public WsStatusWithTypeCaseDtos findLastVersionByTypeName(@WebParam(name="context") Context context,
                                                               @WebParam(name="typeName") String typeName);

    public WsStatusWithTypeCaseDtos findAllVersionByTypeName(@WebParam(name="context") Context context,
                                                              @WebParam(name="typeName") String typeName);

    public WsStatusWithTypeCaseDto findLastVersionByTypeCode(@WebParam(name="context") Context context,
                                                              @WebParam(name="typeCode") String typeCode);

    /**
     * getAllDocumentTypes and getAllCaseTypes take only the context, like findAll, and differ from
     * it only by operation name in this contract.
     */
    public WsStatusWithTypeCaseDtos getAllDocumentTypes(@WebParam(name="context") Context context);

    public WsStatusWithTypeCaseDtos getAllCaseTypes(@WebParam(name="context") Context context);

    /**
     * The bulk form of findByKey, taking a Collection of Long keys.
     */
    public WsStatusWithTypeCaseDtos findByKeyBag(@WebParam(name="context") Context context,
                                                  @WebParam(name="idList") Collection<Long> idList);

    /**
     * The flag is a boxed Boolean, so it can arrive as null; the operation reports only a status.
     */
    public WsStatus setQueryCacheEnabled(@WebParam(name="context") Context context,
                                         @WebParam(name="queryCacheEnabled") Boolean queryCacheEnabled);

    /**
     * Both CMIS operations take only the context and return a bare status, one named for running
     * synchronization and one for checking it.
     */
    public WsStatus synchronizationWithCMIS(@WebParam(name = "context") Context context);

    public WsStatus checkSynchronizationWithCMIS(@WebParam(name = "context") Context context);

    public WsStatusWithTypeCaseDtos findAllVersionByTypeCode(@WebParam(name="context") Context context,
                                                              @WebParam(name="typeCode") String typeCode);

    /**
     * Both sum-control lookups return the list wrapper, findLatestVersionBySumControl included.
     */
    public WsStatusWithTypeCaseDtos findAllBySumControl(@WebParam(name="context") Context context,
                                                         @WebParam(name="sumControl") String sumControl);

    public WsStatusWithTypeCaseDtos findLatestVersionBySumControl(@WebParam(name="context") Context context,
                                                                   @WebParam(name="sumControl") String sumControl);

    public WsStatusWithTypeCaseDtos findByKindCode(@WebParam(name="context") Context context,
                                                    @WebParam(name="kindCode") String kindCode);

    /**
     * Both sample-header operations return WsStatusWithCaseHeader rather than a TypeCase DTO; this
     * one keys by Long typeId, the next by String typeCode.
     */
    public WsStatusWithCaseHeader getSampleCaseHeaderByTypeId(@WebParam(name="context") Context context,
                                                               @WebParam(name="typeId") Long typeId);

    public WsStatusWithCaseHeader getSampleCaseHeaderByTypeCode(@WebParam(name="context") Context context,
                                                                 @WebParam(name="typeCode") String typeCode);
}
