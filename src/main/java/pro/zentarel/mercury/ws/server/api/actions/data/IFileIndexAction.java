/*
 * Defines the SOAP contract for file index records, which are keyed by String ids. It offers
 * lookups by id, by target directory plus file name, by node name with paging and by MD5 control
 * sum, along with a history load for one file, a paged filter and deletion; there is no insert or
 * update. deleteFile is the only operation among these contracts with a throws clause.
 */
package pro.zentarel.mercury.ws.server.api.actions.data;

import javax.jws.WebParam;
import javax.jws.WebService;

import org.apache.cxf.annotations.WSDLDocumentation;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.entities.data.FileIndex;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.actions.IActionRoot;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithStringValue;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithFileIndexDto;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithFileIndexDtos;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithFileIndexHistoryStreamDtos;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithFileIndexPagedResult;

@WebService
public interface IFileIndexAction extends IActionRoot {

    @WSDLDocumentation(value = "Metoda testowa do sprawdzenia komunikacji: echo.")
    public WsStatusWithStringValue echo(@WebParam(name = "context") final Context context,
                                        @WebParam(name = "someText") final String someText);


    /**
     * Named find rather than findByKey as in the other contracts, and takes a String id.
     */
    public WsStatusWithFileIndexDto find(@WebParam(name = "context") final Context dctx,
                          @WebParam(name = "id") final String id);

    /**
     * Takes only the Context and returns one DTO wrapper.
     */
    public WsStatusWithFileIndexDto findFirst(@WebParam(name = "context") final Context dctx);

    /**
     * Needs both the target directory and the file name, and returns a single DTO wrapper.
     */
    public WsStatusWithFileIndexDto findFileByFileName(@WebParam(name = "context") final Context dctx,
                                        @WebParam(name = "targetDir") final String targetDir,
                                        @WebParam(name = "fileName") final String fileName);

    /**
     * Returns a paged result, so one node name can map to many file records, and the
     * PageTransportable picks the slice.
     */
    public WsStatusWithFileIndexPagedResult findByNodeName(@WebParam(name = "context") final Context dctx,
                                                           @WebParam(name = "nodeName") final String nodeName,
                                                           @WebParam(name = "page") final PageTransportable page);

    /**
     * Returns a list wrapper, so one control sum can match several file records; the WSDL part
     * name is controlMD5.
     */
    public WsStatusWithFileIndexDtos findFilesBySumControl(@WebParam(name = "context") final Context dctx,
                                        @WebParam(name = "controlMD5") final String controlMD5);

    /**
     * Returns history-stream DTOs for the file rather than file index DTOs, and is keyed by the
     * same String id as find.
     */
    public WsStatusWithFileIndexHistoryStreamDtos loadFileHistory(@WebParam(name = "context") final Context dctx,
                                                             @WebParam(name = "id") final String id);

    /**
     * Pairs a FileIndex used as a filter template with a PageTransportable and returns the same
     * paged wrapper type as findByNodeName.
     */
    public WsStatusWithFileIndexPagedResult filterPaged(@WebParam(name = "context") final Context dctx,
                                                        @WebParam(name = "filter") final FileIndex filter,
                                                        @WebParam(name = "page") final PageTransportable page);


    /**
     * Declares MercuryException, so callers of deleteFile may receive that exception as well as
     * the returned WsStatus.
     */
    public WsStatus deleteFile(@WebParam(name = "context") final Context dctx,
                               @WebParam(name = "id") final String id) throws MercuryException;

}
