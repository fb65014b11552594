/*
 * Declares a SOAP query service over case history entries. The queries come in pairs with
 * identical parameters: one returns WsStatusWithMrcObject, and its XML-suffixed twin returns
 * WsStatusWithXML. A signature change to one member of a pair should therefore be repeated on its
 * twin to keep them aligned. Lookups go either by a single versionId, or by caseId with a sort
 * direction and a page descriptor.
 */
package org.melsaro.ws.server.api.actions.business.data;

import javax.jws.WebParam;
import javax.jws.WebService;

import org.apache.cxf.annotations.WSDLDocumentation;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithMrcObject;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithStringValue;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithXML;

@WebService
public interface ICaseHistoryTraceBusinessAction {

    /**
     * A connectivity probe; it is the only operation here that answers with a string-valued
     * status.
     */
    @WSDLDocumentation("Metoda testowa do sprawdzenia komunikacji: echo.")
    public WsStatusWithStringValue echo(@WebParam(name = "context") Context context,
                                        @WebParam(name = "someText") String someText);

    public WsStatusWithMrcObject find(@WebParam(name = "context") Context context,
                                      @WebParam(name = "versionId") Long versionId);

    /**
     * isAsc is a boxed Boolean and page is an object, so a caller can leave either out and the
     * value arrives as null.
     */
    public WsStatusWithMrcObject findByCaseId(@WebParam(name = "context") Context context,
                                              @WebParam(name = "caseId") Long caseId,
                                              @WebParam(name = "isAsc") Boolean isAsc,
                                              @WebParam(name = "page") PageTransportable page);

    /**
     * Takes exactly the arguments of findByCaseId; in this contract the two differ only by the
     * AllVersions operation name.
     */
    public WsStatusWithMrcObject findByCaseIdAllVersions(@WebParam(name = "context") Context context,
                                                         @WebParam(name = "caseId") Long caseId,
                                                         @WebParam(name = "isAsc") Boolean isAsc,
                                                         @WebParam(name = "page") PageTransportable page);

    /**
     * XML-form twin of find, taking the same versionId.
     */
    public WsStatusWithXML findXML(@WebParam(name = "context") Context context,
                                   @WebParam(name = "versionId") Long versionId);

    public WsStatusWithXML findByCaseIdXML(@WebParam(name = "context") Context context,
                                           @WebParam(name = "caseId") Long caseId,
                                           @WebParam(name = "isAsc") Boolean isAsc,
                                           @WebParam(name = "page") PageTransportable page);

    public WsStatusWithXML findByCaseIdAllVersionsXML(@WebParam(name = "context") Context context,
                                                      @WebParam(name = "caseId") Long caseId,
                                                      @WebParam(name = "isAsc") Boolean isAsc,
                                                      @WebParam(name = "page") PageTransportable page);
}
