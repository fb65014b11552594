/*
 * Declares the SOAP web service contract for CaseViewDefinition records. The JAX-WS runtime
 * publishes each method as an operation named after it, with request elements named by the
 * @WebParam values rather than the Java parameter names. Every operation takes a Context first and
 * answers with a WsStatus type, either bare or carrying one or many CaseViewDefinition DTOs, a
 * string or name-value pairs. The operations cover single-record and collection (Bag) maintenance,
 * lookups by String key, a match-by-example filter, and a group that addresses a view by its name.
 */
package pro.zentarel.mercury.ws.server.api.actions.attr;

import java.util.Collection;
import java.util.Set;

import javax.jws.WebParam;
import javax.jws.WebService;

import org.apache.cxf.annotations.WSDLDocumentation;

import pro.zentarel.mercury.attrs.javax.CaseDate;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.attr.CaseViewDefinition;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.actions.IActionNVP;
import pro.zentarel.mercury.ws.server.api.actions.IActionRoot;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithNameValuePairDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithNameValuePairDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithStringValue;
import pro.zentarel.mercury.ws.server.api.returns.attr.WsStatusWithCaseViewDefinitionDto;
import pro.zentarel.mercury.ws.server.api.returns.attr.WsStatusWithCaseViewDefinitionDtos;

@WebService
public interface ICaseViewDefinitionAction extends IActionRoot, IActionNVP {

	/**
	 * The description string is published into the WSDL as documentation for echo, which takes
	 * free text and returns a status carrying a string value.
	 */
	@WSDLDocumentation("Metoda testowa do sprawdzenia komunikacji: echo.")
	public WsStatusWithStringValue echo(@WebParam(name = "context") Context context,	@WebParam(name = "someText") String someText);

	/**
	 * The key here is a String, the same key type findByKey takes, but the record comes back as a
	 * single name-value pair rather than a full CaseViewDefinition DTO.
	 */
	@WSDLDocumentation("Załadowanie obiektu encji jako instancja obiektu NameValuePair.")
	public WsStatusWithNameValuePairDto loadNameValuePair(@WebParam(name = "context") Context context,	@WebParam(name = "id") String id);

	/**
	 * Takes free search text and returns a list of name-value pairs; how the text is matched is
	 * not fixed by this contract.
	 */
	@WSDLDocumentation("Wyszukiwanie obiektu encji. Metoda zwraca listę instancji obiektów NameValuePair reprezentujących encje.")
	public WsStatusWithNameValuePairDtos searchNameValuePairByName(@WebParam(name = "context") Context context,	@WebParam(name = "searchText") String searchText);

	/**
	 * insert and update answer with a status carrying one CaseViewDefinition DTO, while remove
	 * answers with a bare WsStatus and returns no record data.
	 */
	public WsStatusWithCaseViewDefinitionDto insert(@WebParam(name = "context") Context context, @WebParam(name = "entityObject") CaseViewDefinition entityObject);
	public WsStatusWithCaseViewDefinitionDto update(@WebParam(name = "context") Context context, @WebParam(name = "entityObject") CaseViewDefinition entityObject);
	public WsStatus remove(@WebParam(name = "context") Context context, @WebParam(name = "entityObject") CaseViewDefinition entityObject);
	public WsStatusWithCaseViewDefinitionDtos findAll(@WebParam(name = "context") Context context);
	/**
	 * The Bag operations take a whole collection under the element name entityObjects; insertBag
	 * and updateBag return a list wrapper, while removeBag returns only a status.
	 */
	public WsStatusWithCaseViewDefinitionDtos insertBag(@WebParam(name = "context") Context context, @WebParam(name = "entityObjects") Collection<CaseViewDefinition> entityObjects); 
	public WsStatusWithCaseViewDefinitionDtos updateBag(@WebParam(name = "context") Context context, @WebParam(name = "entityObjects") Collection<CaseViewDefinition> entityObjects);
	public WsStatus removeBag(@WebParam(name = "context") Context context, @WebParam(name = "entityObjects") Collection<CaseViewDefinition> entityObjects);
	public WsStatusWithCaseViewDefinitionDto findFirst(@WebParam(name = "context") Context context);
	public WsStatusWithCaseViewDefinitionDto findByKey(@WebParam(name = "context") Context context, @WebParam(name = "id") String id);
	/**
	 * The Java parameter is named id but the wire element is idList; clients see only idList, so
	 * that is the name the contract fixes.
	 */
	public WsStatusWithCaseViewDefinitionDtos findByKeyBag(@WebParam(name = "context") Context context, @WebParam(name = "idList") Collection<String> id);
	/**
	 * Together with updateView, this is one of only two operations in this interface that declare
	 * MercuryException, which JAX-WS publishes as a SOAP fault. The nine parameters match
	 * updateView one for one. skipHeaderFields and ignoreAlternateFields are Boolean objects, so a
	 * request may leave them null. typeParams is a Set of strings, while baseTypeCodes arrives as
	 * one String.
	 */
	public WsStatusWithCaseViewDefinitionDto createView(@WebParam(name = "context") Context context, @WebParam(name = "viewName") String viewName, @WebParam(name = "typeParams") Set<String> typeParams, @WebParam(name = "dateFrom") CaseDate dateFrom, @WebParam(name = "dateTo") CaseDate dateTo, @WebParam(name = "credentialsMode") String credentialsMode, @WebParam(name = "skipHeaderFields") Boolean skipHeaderFields, @WebParam(name = "ignoreAlternateFields") Boolean ignoreAlternateFields, @WebParam(name = "baseTypeCodes") String baseTypeCodes) throws MercuryException;
	public WsStatusWithCaseViewDefinitionDto updateView(@WebParam(name = "context") Context context, @WebParam(name = "viewName") String viewName, @WebParam(name = "typeParams") Set<String> typeParams, @WebParam(name = "dateFrom") CaseDate dateFrom, @WebParam(name = "dateTo") CaseDate dateTo, @WebParam(name = "credentialsMode") String credentialsMode, @WebParam(name = "skipHeaderFields") Boolean skipHeaderFields, @WebParam(name = "ignoreAlternateFields") Boolean ignoreAlternateFields, @WebParam(name = "baseTypeCodes") String baseTypeCodes) throws MercuryException;
	/**
	 * Addresses the view by viewName alone; force is a primitive boolean, so unlike the Boolean
	 * flags of createView it cannot be null.
	 */
	public WsStatusWithCaseViewDefinitionDto generateView(@WebParam(name = "context") Context context, @WebParam(name = "viewName") String viewName, @WebParam(name = "force") boolean force);
	/**
	 * Also addressed by viewName and, unlike remove, returns a status carrying a
	 * CaseViewDefinition DTO rather than a bare status.
	 */
	public WsStatusWithCaseViewDefinitionDto dropView(@WebParam(name = "context") Context context, @WebParam(name = "viewName") String viewName);
	/**
	 * Sends a whole CaseViewDefinition as the example object under the element name filter and
	 * returns a list wrapper.
	 */
	public WsStatusWithCaseViewDefinitionDtos filter(@WebParam(name = "context") Context context,@WebParam(name = "filter") CaseViewDefinition filter);
}
