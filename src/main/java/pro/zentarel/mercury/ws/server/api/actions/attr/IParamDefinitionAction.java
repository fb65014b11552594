/*
 * Declares the SOAP contract for ParamDefinition records, whose key is the composite
 * ParamDefinitionPK rather than a single string. Besides the echo, name-value and single or Bag
 * maintenance operations also found in the other interfaces of this package, it has operations
 * that combine a definition with a key or raw value to produce name-value pairs or a string. It
 * also has lookups of the last version of a definition by name, and separate listings for case and
 * document definitions. Every operation takes a Context first and returns a WsStatus type; only
 * findLatestByNameAndType declares a checked exception.
 */
package pro.zentarel.mercury.ws.server.api.actions.attr;

import java.util.Collection;

import javax.jws.WebParam;
import javax.jws.WebService;

import org.apache.cxf.annotations.WSDLDocumentation;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.attr.ParamDefinition;
import pro.zentarel.mercury.entities.attr.ParamDefinitionPK;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.actions.IActionNVP;
import pro.zentarel.mercury.ws.server.api.actions.IActionRoot;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithNameValuePairDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithNameValuePairDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithStringValue;
import pro.zentarel.mercury.ws.server.api.returns.attr.WsStatusWithParamDefinitionDto;
import pro.zentarel.mercury.ws.server.api.returns.attr.WsStatusWithParamDefinitionDtos;

@WebService
public interface IParamDefinitionAction extends IActionRoot, IActionNVP {

	/**
	 * Same echo shape as the other interfaces here: free text in, a status with a string value
	 * out.
	 */
	@WSDLDocumentation("Metoda testowa do sprawdzenia komunikacji: echo.")
	public WsStatusWithStringValue echo(@WebParam(name = "context") Context context,	@WebParam(name = "someText") String someText); 

	@WSDLDocumentation("Załadowanie obiektu encji jako instancja obiektu NameValuePair.")
	public WsStatusWithNameValuePairDto loadNameValuePair(@WebParam(name = "context") Context context,	@WebParam(name = "id") String id);

	@WSDLDocumentation("Wyszukiwanie obiektu encji. Metoda zwraca listę instancji obiektów NameValuePair reprezentujących encje.")
	public WsStatusWithNameValuePairDtos searchNameValuePairByName(@WebParam(name = "context") Context context, @WebParam(name = "searchText") String searchText); 

	public WsStatusWithParamDefinitionDto insert(@WebParam(name = "context") Context context, @WebParam(name = "entityObject") ParamDefinition entityObject);
	public WsStatusWithParamDefinitionDto update(@WebParam(name = "context") Context context, @WebParam(name = "entityObject") ParamDefinition entityObject);
	public WsStatus remove(@WebParam(name = "context") Context context,@WebParam(name = "entityObject") ParamDefinition entityObject);	
	public WsStatusWithParamDefinitionDtos findAll(@WebParam(name = "context") Context context);
	public WsStatusWithParamDefinitionDtos insertBag(@WebParam(name = "context") Context context, @WebParam(name = "entityObjects") Collection<ParamDefinition> entityObjects);
	public WsStatusWithParamDefinitionDtos updateBag(@WebParam(name = "context") Context context, @WebParam(name = "entityObjects") Collection<ParamDefinition> entityObjects);
	public WsStatus removeBag(@WebParam(name = "context") Context context, @WebParam(name = "entityObjects") Collection<ParamDefinition> entityObjects);
	public WsStatusWithParamDefinitionDto findFirst(@WebParam(name = "context") Context context);
	/**
	 * The key is a ParamDefinitionPK object, so a client must send the whole composite key
	 * structure under the element name id, not a plain string.
	 */
	public WsStatusWithParamDefinitionDto findByKey(@WebParam(name = "context") Context context,	@WebParam(name = "id") ParamDefinitionPK id);	
	public WsStatusWithParamDefinitionDtos filter(@WebParam(name = "context") Context context, @WebParam(name = "filter") ParamDefinition filter);
	/**
	 * Takes a whole ParamDefinition plus a raw string value and returns a single string, so the
	 * encoded result comes back as text rather than as a name-value pair.
	 */
	public WsStatusWithStringValue encodeValue(@WebParam(name = "context") Context context, @WebParam(name = "entityObject") ParamDefinition entityObject, @WebParam(name = "value") String value);
	/**
	 * Takes a full definition under entityObject and a string key, and returns one name-value
	 * pair.
	 */
	public WsStatusWithNameValuePairDto getValue(@WebParam(name = "context") Context context, @WebParam(name = "entityObject") ParamDefinition entityObject, @WebParam(name = "key") String key);
	/**
	 * Operation names come from method names, so this variant with the extra arg3 flag has its own
	 * name instead of overloading getValue; its definition element is named paramDefinition, not
	 * entityObject as in getValue.
	 */
	public WsStatusWithNameValuePairDto getValueWithArg3(@WebParam(name = "context") Context context, @WebParam(name = "paramDefinition") ParamDefinition paramDefinition, @WebParam(name = "key") String key, @WebParam(name = "arg3") boolean arg3);
	/**
	 * Takes two ParamDefinition objects, the entity and the superior one sent as superiorLov, plus
	 * superiorKey, and returns a list of name-value pairs.
	 */
	public WsStatusWithNameValuePairDtos getValues(@WebParam(name = "context") Context context, @WebParam(name = "entityObject") ParamDefinition entityObject, @WebParam(name = "superiorLov") ParamDefinition superiorLov, @WebParam(name = "superiorKey") String superiorKey);
	/**
	 * Same three-part shape as getValues, but both definitions are addressed by name strings
	 * instead of being sent as whole objects.
	 */
	public WsStatusWithNameValuePairDtos getValuesLastVersion(@WebParam(name = "context") Context context, @WebParam(name = "paramDefinitionName") String paramDefinitionName, @WebParam(name = "superiorParamDefinitionName") String superiorParamDefinitionName, @WebParam(name = "superiorKey") String superiorKey);
	/**
	 * Takes only the context and returns a bare status, so a caller learns the outcome but
	 * receives no definitions back.
	 */
	public WsStatus reloadPredefinedDefinitions(@WebParam(name = "context") Context context);

	/**
	 * The Java name is id, but the wire name is idList; each element is a full ParamDefinitionPK
	 * rather than a string.
	 */
	public WsStatusWithParamDefinitionDtos findByKeyBag(@WebParam(name = "context") Context context, @WebParam(name = "idList") Collection<ParamDefinitionPK> id);
	/**
	 * The case and document listings are two operations taking only the context, rather than one
	 * operation with a flag.
	 */
	public WsStatusWithParamDefinitionDtos findForCasesOnlyAllVersions(@WebParam(name = "context") Context context);
	public WsStatusWithParamDefinitionDtos findForDocumentsOnlyAllVersions(@WebParam(name = "context") Context context);
	/**
	 * Returns one DTO for a single name, while findLastVersionsByDefinitionNames takes a
	 * collection of names and returns a list.
	 */
	public WsStatusWithParamDefinitionDto findLastVersionByDefinitionName(@WebParam(name = "context") Context context, @WebParam(name = "definitionName") String definitionName);
	public WsStatusWithParamDefinitionDtos findLastVersionsByDefinitionNames(@WebParam(name = "context") Context context, @WebParam(name = "definitionNameList") Collection<String> definitionNameList);
	/**
	 * The only operation here that declares MercuryException, which JAX-WS publishes as a SOAP
	 * fault; the lookup takes definitionName, paramType and subType as three separate strings.
	 */
	public WsStatusWithParamDefinitionDto findLatestByNameAndType(@WebParam(name = "context") Context context, @WebParam(name = "definitionName") String definitionName, @WebParam(name = "paramType") String paramType, @WebParam(name = "subType") String subType) throws MercuryException;
}
