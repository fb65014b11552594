/*
 * Declares the SOAP contract for TypeParamAction records. JAX-WS exposes one operation per method,
 * and @WebParam fixes the parameter element names. It follows the same shape as the sibling
 * interfaces: echo and name-value lookups, single and Bag insert, update and remove, listing,
 * filtering and key lookups. Records here are keyed by a Long id, while loadNameValuePair still
 * takes the id as a String.
 */
package pro.zentarel.mercury.ws.server.api.actions.attr;

import java.util.Collection;

import javax.jws.WebParam;
import javax.jws.WebService;

import org.apache.cxf.annotations.WSDLDocumentation;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.attr.TypeParamAction;
import pro.zentarel.mercury.ws.server.api.actions.IActionNVP;
import pro.zentarel.mercury.ws.server.api.actions.IActionRoot;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithNameValuePairDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithNameValuePairDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithStringValue;
import pro.zentarel.mercury.ws.server.api.returns.attr.WsStatusWithTypeParamActionDto;
import pro.zentarel.mercury.ws.server.api.returns.attr.WsStatusWithTypeParamActionDtos;

@WebService
public interface ITypeParamActionAction extends IActionRoot, IActionNVP
{
	/**
	 * echo takes free text and returns a single string value inside its wrapper.
	 */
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

	public WsStatusWithTypeParamActionDto insert (
			@WebParam(name="context")Context context,
			@WebParam(name="entityObject")TypeParamAction entityObject);

	public WsStatusWithTypeParamActionDto update (
			@WebParam(name="context")Context context,
			@WebParam(name="entityObject")TypeParamAction entityObject);

	public WsStatus remove (
			@WebParam(name="context")Context context,
			@WebParam(name="entityObject")TypeParamAction entityObject);

	public WsStatusWithTypeParamActionDtos findAll(
			@WebParam(name="context")Context context);

	public WsStatusWithTypeParamActionDtos insertBag (
			@WebParam(name="context")Context context,
			@WebParam(name="entityObjects")Collection<TypeParamAction> entityObjects);

	public WsStatusWithTypeParamActionDtos updateBag (
			@WebParam(name="context")Context context,
			@WebParam(name="entityObjects")Collection<TypeParamAction> entityObjects);

	/**
	 * filter takes an instance of the entity itself as the criteria, not separate query fields.
	 */
	public WsStatusWithTypeParamActionDtos filter (
			@WebParam(name="context")Context context,
			@WebParam(name="filter")TypeParamAction filter);

	/**
	 * removeBag returns a plain WsStatus, while insertBag and updateBag return a list wrapper of
	 * records.
	 */
	public WsStatus removeBag (
			@WebParam(name="context")Context context,
			@WebParam(name="entityObjects")Collection<TypeParamAction> entityObjects);

	public WsStatusWithTypeParamActionDto findFirst (
			@WebParam(name="context") Context context);

	/**
	 * The id is a boxed Long, so it can arrive as null when a SOAP request omits the element.
	 */
	public WsStatusWithTypeParamActionDto findByKey (
			@WebParam(name="context") Context context,
			@WebParam(name="id") Long id);

	/**
	 * Takes a Collection of Long ids and is the batch form of findByKey.
	 */
	public WsStatusWithTypeParamActionDtos findByKeyBag (
			@WebParam(name="context") Context context,
			@WebParam(name="idList") Collection<Long> idList);
}
