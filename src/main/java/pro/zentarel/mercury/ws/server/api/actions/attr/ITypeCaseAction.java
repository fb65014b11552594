/*
 * Declares the SOAP contract for TypeCase records keyed by a Long id, with lookups by type name,
 * type code, sum control, kind code and object identity. Besides the echo, name-value and single
 * or Bag maintenance operations shared with the other interfaces here, it has a query-cache switch
 * taking a Boolean and a pair of CMIS synchronization operations taking only the context. Two
 * further operations return a sample case header instead of a TypeCase DTO. Every operation takes
 * a Context first and returns a WsStatus type, and none declares a checked exception.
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

@WebService 
public interface ITypeCaseAction extends IActionRoot, IActionNVP {

	@WSDLDocumentation("Metoda testowa do sprawdzenia komunikacji: echo.")
	public WsStatusWithStringValue echo(@WebParam(name = "context") Context context,	@WebParam(name = "someText") String someText);

	@WSDLDocumentation("Załadowanie obiektu encji jako instancja obiektu NameValuePair.")
	public WsStatusWithNameValuePairDto loadNameValuePair(@WebParam(name = "context") Context context,	@WebParam(name = "id") String id);

	@WSDLDocumentation("Wyszukiwanie obiektu encji. Metoda zwraca listę instancji obiektów NameValuePair reprezentujących encje.")
	public WsStatusWithNameValuePairDtos searchNameValuePairByName(@WebParam(name = "context") Context context,	@WebParam(name = "searchText") String searchText);

	/**
	 * insert and update return a status carrying the single TypeCase DTO, so the caller reads the
	 * resulting record from the response.
	 */
	public WsStatusWithTypeCaseDto insert(@WebParam(name = "context") Context context, @WebParam(name = "entityObject") TypeCase entityObject);
	public WsStatusWithTypeCaseDto update(@WebParam(name = "context") Context context, @WebParam(name = "entityObject") TypeCase entityObject);
	/**
	 * remove, like removeBag below, returns a bare status with no record data.
	 */
	public WsStatus remove(@WebParam(name = "context") Context context, @WebParam(name = "entityObject") TypeCase entityObject);
	public WsStatusWithTypeCaseDtos findAll(@WebParam(name = "context") Context context);
	public WsStatusWithTypeCaseDtos insertBag(@WebParam(name = "context") Context context, @WebParam(name = "entityObjects") Collection<TypeCase> entityObjects); 
	public WsStatusWithTypeCaseDtos updateBag(@WebParam(name = "context") Context context, @WebParam(name = "entityObjects") Collection<TypeCase> entityObjects);

	public WsStatusWithTypeCaseDtos filter(@WebParam(name = "context") Context context, @WebParam(name = "filter") TypeCase filter);
	public WsStatus removeBag(@WebParam(name = "context") Context context, @WebParam(name = "entityObjects") Collection<TypeCase> entityObjects);
	public WsStatusWithTypeCaseDto findFirst(@WebParam(name = "context") Context context);
	/**
	 * The key is a Long here, unlike the String keys of the view and Type2Type services and the
	 * composite key of ParamDefinition, so findByKeyBag below takes a collection of Long under
	 * idList.
	 */
	public WsStatusWithTypeCaseDto findByKey(@WebParam(name = "context") Context context, @WebParam(name = "id") Long id);

	/**
	 * findLastVersionByTypeName returns a list while findLastVersionByTypeCode returns a single
	 * DTO, so the contract allows a type name to yield several records even for the last version.
	 */
	public WsStatusWithTypeCaseDtos findLastVersionByTypeName(@WebParam(name = "context") Context context, @WebParam(name = "typeName") String typeName);
	public WsStatusWithTypeCaseDtos findAllVersionByTypeName(@WebParam(name = "context") Context context, @WebParam(name = "typeName") String typeName);
	public WsStatusWithTypeCaseDto findLastVersionByTypeCode(@WebParam(name = "context") Context context, @WebParam(name = "typeCode") String typeCode);
	/**
	 * The document and case listings take only the context and are split by operation, not by a
	 * parameter.
	 */
	public WsStatusWithTypeCaseDtos getAllDocumentTypes(@WebParam(name = "context") Context context);
	public WsStatusWithTypeCaseDtos getAllCaseTypes(@WebParam(name = "context") Context context);

	public WsStatusWithTypeCaseDtos findByKeyBag(@WebParam(name = "context") Context context, @WebParam(name = "idList") Collection<Long> id);

	/**
	 * Takes a Boolean object, so a request may leave it null; the result is a bare status with no
	 * record data.
	 */
	public WsStatus setQueryCacheEnabled(@WebParam(name = "context") Context context, @WebParam(name = "queryCacheEnabled") Boolean queryCacheEnabled);

	/**
	 * Both CMIS operations take only the context and return a bare status, so the outcome of a
	 * check comes back only in that status.
	 */
	public WsStatus synchronizationWithCMIS(@WebParam(name = "context") Context context);
	
	public WsStatus checkSynchronizationWithCMIS(@WebParam(name = "context") Context context);

	public WsStatusWithTypeCaseDtos findAllVersionByTypeCode(@WebParam(name = "context") Context context, @WebParam(name = "typeCode") String typeCode);
	/**
	 * Both sumControl lookups take one string and return lists, so several records may share a sum
	 * control value.
	 */
	public WsStatusWithTypeCaseDtos findAllBySumControl(@WebParam(name = "context") Context context, @WebParam(name = "sumControl") String sumControl);
	public WsStatusWithTypeCaseDtos findLatestVersionBySumControl(@WebParam(name = "context") Context context, @WebParam(name = "sumControl") String sumControl);
	public WsStatusWithTypeCaseDtos findByKindCode(@WebParam(name = "context") Context context, @WebParam(name = "kindCode") String kindCode);
	public WsStatusWithTypeCaseDtos findByObjectIdAndRootVersionContextID(@WebParam(name = "context") Context context, @WebParam(name = "objectID") String objectID, @WebParam(name = "rootVersionContextID") String rootVersionContextID);
	
	/**
	 * findByIdentity takes typeCode, objectID and rootVersionContextID. findByIdentityPart drops
	 * rootVersionContextID, and findByObjectIdAndRootVersionContextID drops typeCode. Each of the
	 * three returns a list.
	 */
	public WsStatusWithTypeCaseDtos findByIdentity(@WebParam(name = "context") Context context, @WebParam(name = "typeCode") String typeCode, @WebParam(name = "objectID") String objectID, @WebParam(name = "rootVersionContextID") String rootVersionContextID);
	public WsStatusWithTypeCaseDtos findByIdentityPart(@WebParam(name = "context") Context context, @WebParam(name = "typeCode") String typeCode, @WebParam(name = "objectID") String objectID);
	/**
	 * The sample case header can be requested by the Long type id or by the String type code; both
	 * return a status carrying a case header rather than a TypeCase DTO.
	 */
	public WsStatusWithCaseHeader getSampleCaseHeaderByTypeId(@WebParam(name = "context") Context context, @WebParam(name = "typeId") Long typeId);
	public WsStatusWithCaseHeader getSampleCaseHeaderByTypeCode(@WebParam(name = "context") Context context, @WebParam(name = "typeCode") String typeCode);
	
}
