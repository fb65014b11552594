/*
 * Declares the SOAP contract for type-code records. JAX-WS publishes each method as an operation,
 * and the request elements take the names given in @WebParam, so renaming one changes the wire
 * format for clients. Every operation takes a Context first and returns a WsStatus wrapper rather
 * than a bare entity. Single-record calls key on a String id, and the Bag variants take a
 * Collection so that many records go in one request.
 */
package pro.zentarel.mercury.ws.server.api.actions.attr;

import java.util.Collection;

import javax.jws.WebParam;
import javax.jws.WebService;

import org.apache.cxf.annotations.WSDLDocumentation;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.attr.TypeCode;
import pro.zentarel.mercury.ws.server.api.actions.IActionNVP;
import pro.zentarel.mercury.ws.server.api.actions.IActionRoot;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithNameValuePairDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithNameValuePairDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithStringValue;
import pro.zentarel.mercury.ws.server.api.returns.attr.WsStatusWithTypeCodeDto;
import pro.zentarel.mercury.ws.server.api.returns.attr.WsStatusWithTypeCodeDtos;

@WebService
public interface ITypeCodeAction extends IActionRoot, IActionNVP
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

	public WsStatusWithTypeCodeDto insert (
			@WebParam(name="context")Context context,
			@WebParam(name="entityObject")TypeCode entityObject);

	public WsStatusWithTypeCodeDto update (
			@WebParam(name="context")Context context,
			@WebParam(name="entityObject")TypeCode entityObject);

	public WsStatus remove (
			@WebParam(name="context")Context context,
			@WebParam(name="entityObject")TypeCode entityObject);

	public WsStatusWithTypeCodeDtos findAll(
			@WebParam(name="context")Context context);

	public WsStatusWithTypeCodeDtos findAllCaseTypeCodes(
			@WebParam(name="context")Context context);
			
	public WsStatusWithTypeCodeDtos findAllDocumentTypeCodes(
			@WebParam(name="context")Context context);
			
	public WsStatusWithTypeCodeDtos insertBag (
			@WebParam(name="context")Context context,
			@WebParam(name="entityObjects")Collection<TypeCode> entityObjects);

	public WsStatusWithTypeCodeDtos updateBag (
			@WebParam(name="context")Context context,
			@WebParam(name="entityObjects")Collection<TypeCode> entityObjects);

	public WsStatusWithTypeCodeDtos filter (
			@WebParam(name="context")Context context,
			@WebParam(name="filter")TypeCode filter);

	public WsStatus removeBag (
			@WebParam(name="context")Context context,
			@WebParam(name="entityObjects")Collection<TypeCode> entityObjects);

	public WsStatusWithTypeCodeDto findFirst (
			@WebParam(name="context") Context context);

	public WsStatusWithTypeCodeDto findByKey (
			@WebParam(name="context") Context context,
			@WebParam(name="id") String id);

	/**
	 * Takes a Collection of String ids, matching the String key used by findByKey and
	 * loadNameValuePair.
	 */
	public WsStatusWithTypeCodeDtos findByKeyBag (
			@WebParam(name="context") Context context,
			@WebParam(name="idList") Collection<String> idList);
	
	/**
	 * kindCode is a String and the result is a list wrapper, so several type codes may come back
	 * for one kind code.
	 */
	public WsStatusWithTypeCodeDtos findByKindCode (
			@WebParam(name="context") Context context,
			@WebParam(name="kindCode") String kindCode);
}
