/*
 * Declares the SOAP contract for TypeParamRole records. JAX-WS publishes one operation per method
 * and sets the request element names from @WebParam. Beyond the shared CRUD, filter and Long-keyed
 * lookups, it adds queries that select records by type code, by one role name or by a collection
 * of role names. Two further calls return a bag of strings for a given type code. Every operation
 * takes a Context first and answers inside a WsStatus wrapper.
 */
package pro.zentarel.mercury.ws.server.api.actions.attr;

import java.util.Collection;

import javax.jws.WebParam;
import javax.jws.WebService;

import org.apache.cxf.annotations.WSDLDocumentation;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.attr.TypeParamRole;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.actions.IActionNVP;
import pro.zentarel.mercury.ws.server.api.actions.IActionRoot;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithNameValuePairDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithNameValuePairDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithStringBag;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithStringValue;
import pro.zentarel.mercury.ws.server.api.returns.attr.WsStatusWithTypeParamRoleDto;
import pro.zentarel.mercury.ws.server.api.returns.attr.WsStatusWithTypeParamRoleDtos;

@WebService
public interface ITypeParamRoleAction extends IActionRoot, IActionNVP
{
	@WSDLDocumentation("Metoda testowa do sprawdzenia komunikacji: echo.")
	public WsStatusWithStringValue echo (
			@WebParam(name = "context")  Context context,
			@WebParam(name = "someText") String someText);

	@WSDLDocumentation("Załadowanie obiektu encji jako instancja obiektu NameValuePair.")
	public WsStatusWithNameValuePairDto loadNameValuePair (
			@WebParam(name="context")Context context, 
			@WebParam(name="id") String id);

	@WSDLDocumentation("Wyszukiwanie obiektu encji. Metoda zwraca listę instancji obiektów NameValuePair reprezentujących encje.")
	public WsStatusWithNameValuePairDtos searchNameValuePairByName (
			@WebParam(name="context")Context context,
			@WebParam(name="searchText") String searchText);

	public WsStatusWithTypeParamRoleDto insert (
			@WebParam(name="context")Context context,
			@WebParam(name="entityObject")TypeParamRole entityObject);

	public WsStatusWithTypeParamRoleDto update (
			@WebParam(name="context")Context context,
			@WebParam(name="entityObject")TypeParamRole entityObject);

	public WsStatus remove (
			@WebParam(name="context")Context context,
			@WebParam(name="entityObject")TypeParamRole entityObject);

	public WsStatusWithTypeParamRoleDtos findAll(
			@WebParam(name="context")Context context);

	public WsStatusWithTypeParamRoleDtos insertBag (
			@WebParam(name="context")Context context,
			@WebParam(name="entityObjects")Collection<TypeParamRole> entityObjects);

	public WsStatusWithTypeParamRoleDtos updateBag (
			@WebParam(name="context")Context context,
			@WebParam(name="entityObjects")Collection<TypeParamRole> entityObjects);

	public WsStatusWithTypeParamRoleDtos filter (
			@WebParam(name="context")Context context,
			@WebParam(name="filter")TypeParamRole filter);

	public WsStatus removeBag (
			@WebParam(name="context")Context context,
			@WebParam(name="entityObjects")Collection<TypeParamRole> entityObjects);

	/**
	 * findFirst takes only the Context, so which record counts as first is decided by the
	 * implementation.
	 */
	public WsStatusWithTypeParamRoleDto findFirst (
			@WebParam(name="context") Context context);

	public WsStatusWithTypeParamRoleDto findByKey (
			@WebParam(name="context") Context context,
			@WebParam(name="id") Long id);

	public WsStatusWithTypeParamRoleDtos findByKeyBag (
			@WebParam(name="context") Context context,
			@WebParam(name="idList") Collection<Long> idList);
	
	/**
	 * Filters by a single String typeCode, the same argument shape used by loadWritableParams and
	 * loadReadableParams.
	 */
	public WsStatusWithTypeParamRoleDtos findAllByTypeCode (
			@WebParam(name="context") Context context,
			@WebParam(name="typeCode") String typeCode);
	
	public WsStatusWithTypeParamRoleDtos findAllByRoleName (
			@WebParam(name="context") Context context,
			@WebParam(name="roleName") String roleName);

	/**
	 * Takes a Collection of role names rather than one and is the collection form of
	 * findAllByRoleName.
	 */
	public WsStatusWithTypeParamRoleDtos findAllForRoleNames (
			@WebParam(name="context") Context context,
			@WebParam(name="roleNames") Collection<String> roleNames);

	/**
	 * Combines both criteria: the role-name collection comes first and the type code second, and
	 * SOAP clients match them by element name.
	 */
	public WsStatusWithTypeParamRoleDtos findAllForRoleNamesByTypeCode (
			@WebParam(name="context") Context context,
			@WebParam(name="roleNames") Collection<String> roleNames,
			@WebParam(name="typeCode") String typeCode);
	
	/**
	 * Declares the checked MercuryException, which JAX-WS publishes as a fault in the WSDL for
	 * this operation.
	 */
	public WsStatusWithStringBag loadWritableParams (
			@WebParam(name="context") Context context,
			@WebParam(name="typeCode") String typeCode) throws MercuryException;
	
	/**
	 * Declares no checked exception, so unlike loadWritableParams this operation has no
	 * MercuryException fault in the WSDL.
	 */
	public WsStatusWithStringBag loadReadableParams (
			@WebParam(name="context") Context context,
			@WebParam(name="typeCode") String typeCode);
}
