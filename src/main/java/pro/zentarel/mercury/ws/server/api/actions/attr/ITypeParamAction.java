/*
 * Declares the SOAP contract for type-parameter records. JAX-WS publishes one operation per method
 * and takes the request element names from @WebParam. Unlike the other interfaces in this package,
 * its findByKey and findByKeyBag take a TypeParamPK composite key object, while loadNameValuePair
 * still receives a plain String id. Every call takes a Context first and gets its result inside a
 * WsStatus wrapper.
 */
package pro.zentarel.mercury.ws.server.api.actions.attr;

import java.util.Collection;

import javax.jws.WebParam;
import javax.jws.WebService;

import org.apache.cxf.annotations.WSDLDocumentation;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.attr.TypeParam;
import pro.zentarel.mercury.entities.attr.TypeParamPK;
import pro.zentarel.mercury.ws.server.api.actions.IActionNVP;
import pro.zentarel.mercury.ws.server.api.actions.IActionRoot;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithNameValuePairDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithNameValuePairDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithStringValue;
import pro.zentarel.mercury.ws.server.api.returns.attr.WsStatusWithTypeParamDto;
import pro.zentarel.mercury.ws.server.api.returns.attr.WsStatusWithTypeParamDtos;

/**
 * Extends IActionRoot and IActionNVP, so an implementing class must also supply whatever those
 * declare alongside the operations listed here.
 */
@WebService
public interface ITypeParamAction extends IActionRoot, IActionNVP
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

	/**
	 * insert and update both return a WsStatusWithTypeParamDto carrying one record, while remove
	 * returns a plain WsStatus with no record.
	 */
	public WsStatusWithTypeParamDto insert (
			@WebParam(name="context")Context context,
			@WebParam(name="entityObject")TypeParam entityObject);

	public WsStatusWithTypeParamDto update (
			@WebParam(name="context")Context context,
			@WebParam(name="entityObject")TypeParam entityObject);

	public WsStatus remove (
			@WebParam(name="context")Context context,
			@WebParam(name="entityObject")TypeParam entityObject);

	public WsStatusWithTypeParamDtos findAll(
			@WebParam(name="context")Context context);

	public WsStatusWithTypeParamDtos insertBag (
			@WebParam(name="context")Context context,
			@WebParam(name="entityObjects")Collection<TypeParam> entityObjects);

	public WsStatusWithTypeParamDtos updateBag (
			@WebParam(name="context")Context context,
			@WebParam(name="entityObjects")Collection<TypeParam> entityObjects);

	public WsStatusWithTypeParamDtos filter (
			@WebParam(name="context")Context context,
			@WebParam(name="filter")TypeParam filter);

	public WsStatus removeBag (
			@WebParam(name="context")Context context,
			@WebParam(name="entityObjects")Collection<TypeParam> entityObjects);

	public WsStatusWithTypeParamDto findFirst (
			@WebParam(name="context") Context context);

	/**
	 * The id is a TypeParamPK object, so a SOAP client sends the key's fields as a nested
	 * structure rather than a single string.
	 */
	public WsStatusWithTypeParamDto findByKey (
			@WebParam(name="context") Context context,
			@WebParam(name="id") TypeParamPK id);
	
	/**
	 * Selects by a Long typeCaseId, a different key type from the TypeParamPK used by findByKey.
	 */
	public WsStatusWithTypeParamDtos findByTypeCase (
			@WebParam(name="context") Context context,
			@WebParam(name="typeCaseId") Long typeCaseId);

	public WsStatusWithTypeParamDtos findByKeyBag (
			@WebParam(name="context") Context context,
			@WebParam(name="idList") Collection<TypeParamPK> idList);
}
