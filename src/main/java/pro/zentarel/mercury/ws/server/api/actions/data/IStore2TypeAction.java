/*
 * Declares the SOAP contract for Store2Type records as a JAX-WS service endpoint interface, whose
 * operations Apache CXF publishes in the WSDL. Every operation takes a Context first and answers
 * with a WsStatus wrapper. Single-record calls return WsStatusWithStore2TypeDto, while bag and
 * query calls return WsStatusWithStore2TypeDtos. Removals return a bare WsStatus. Records are
 * addressed by the composite Store2TypePK rather than by a plain number.
 */
package pro.zentarel.mercury.ws.server.api.actions.data;

import java.util.Collection;

import javax.jws.WebParam;
import javax.jws.WebService;

import org.apache.cxf.annotations.WSDLDocumentation;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.data.Store2Type;
import pro.zentarel.mercury.entities.data.Store2TypePK;
import pro.zentarel.mercury.ws.server.api.actions.IActionRoot;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithStringValue;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithStore2TypeDto;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithStore2TypeDtos;

@WebService
public interface IStore2TypeAction extends IActionRoot {

    /**
     * WSDLDocumentation attaches its text to this operation in the generated WSDL and has no
     * effect on the call itself.
     */
    @WSDLDocumentation(value = "Metoda testowa do sprawdzenia komunikacji: echo.")
    public WsStatusWithStringValue echo(
        @WebParam(name = "context") Context context,
        @WebParam(name = "someText") java.lang.String someText);

    public WsStatusWithStore2TypeDto insert(
        @WebParam(name = "context") Context context,
        @WebParam(name = "entityObject") Store2Type entityObject);

    public WsStatusWithStore2TypeDto update(
        @WebParam(name = "context") Context context,
        @WebParam(name = "entityObject") Store2Type entityObject);

    public WsStatus remove(
        @WebParam(name = "context") Context context,
        @WebParam(name = "entityObject") Store2Type entityObject);

    public WsStatusWithStore2TypeDtos insertBag(
        @WebParam(name = "context") Context context,
        @WebParam(name = "entityObjects") Collection<Store2Type> entityObjects);

    public WsStatusWithStore2TypeDtos updateBag(
        @WebParam(name = "context") Context context,
        @WebParam(name = "entityObjects") Collection<Store2Type> entityObjects);

    public WsStatus removeBag(
        @WebParam(name = "context") Context context,
        @WebParam(name = "entityObjects") Collection<Store2Type> entityObjects);

    public WsStatusWithStore2TypeDto findFirst(
        @WebParam(name = "context") Context context);

    public WsStatusWithStore2TypeDto findByKey(
        @WebParam(name = "context") Context context,
        @WebParam(name = "id") Store2TypePK id);

    /**
     * The key list is a Collection of the composite key type, so each entry carries the whole key
     * rather than a single id.
     */
    public WsStatusWithStore2TypeDtos findByKeyBag(
        @WebParam(name = "context") Context context,
        @WebParam(name = "idList") Collection<Store2TypePK> idList);

    /**
     * filter takes a whole Store2Type as its criteria object instead of separate field parameters.
     */
    public WsStatusWithStore2TypeDtos filter(
        @WebParam(name = "context") Context context,
        @WebParam(name = "filter") Store2Type filter);

    
    public WsStatusWithStore2TypeDtos findByTypeName(
        @WebParam(name = "context") Context context,
        @WebParam(name = "typeName") java.lang.String typeName);
        
    public WsStatusWithStore2TypeDtos findByTypeCode(
        @WebParam(name = "context") Context context,
        @WebParam(name = "typeCode") java.lang.String typeCode);
        
    public WsStatusWithStore2TypeDtos findAll(
        @WebParam(name = "context") Context context);
                        
}
