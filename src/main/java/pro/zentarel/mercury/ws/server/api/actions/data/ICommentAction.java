/*
 * Defines the SOAP contract for comment records, which are keyed by Long ids. It offers the full
 * standard set: insert, update and remove singly or in bulk, first-record and key lookups, a paged
 * filter and an unfiltered findAll. Context and PageTransportable are written fully qualified
 * instead of imported, but they are the same types the other contracts import. Every operation
 * takes the Context first and returns a status wrapper.
 */
package pro.zentarel.mercury.ws.server.api.actions.data;

import java.util.Collection;

import javax.jws.WebParam;
import javax.jws.WebService;

import org.apache.cxf.annotations.WSDLDocumentation;

import pro.zentarel.mercury.ws.server.api.actions.IActionRoot;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithStringValue;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithCommentDto;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithCommentDtos;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithCommentPagedResult;

/**
 * Extending IActionRoot means the published service also carries whatever operations that
 * interface declares.
 */
@WebService
public interface ICommentAction extends IActionRoot {

    @WSDLDocumentation(value = "Metoda testowa do sprawdzenia komunikacji: echo.")
    public WsStatusWithStringValue echo(@WebParam(name = "context") final pro.zentarel.mercury.context.Context context,
                                        @WebParam(name = "someText") final String someText);

    //--------------------------BEGIN ENTITY STANDARD ACTIONS---------------------
    public WsStatusWithCommentDto insert(@WebParam(name = "context") final pro.zentarel.mercury.context.Context dctx,
                              @WebParam(name = "entityObject") final pro.zentarel.mercury.entities.data.Comment entityObject);

    /**
     * Update returns the comment as a DTO wrapper, matching insert, while remove below returns
     * only a bare WsStatus.
     */
    public WsStatusWithCommentDto update(@WebParam(name = "context") final pro.zentarel.mercury.context.Context dctx,
                              @WebParam(name = "entityObject") final pro.zentarel.mercury.entities.data.Comment entityObject);

    public WsStatus remove(@WebParam(name = "context") final pro.zentarel.mercury.context.Context dctx,
                           @WebParam(name = "entityObject") final pro.zentarel.mercury.entities.data.Comment entityObject);

    /**
     * The bag forms take a Collection of Comment. insertBag and updateBag return a list wrapper,
     * and removeBag returns a bare status.
     */
    public WsStatusWithCommentDtos insertBag(@WebParam(name = "context") final pro.zentarel.mercury.context.Context dctx,
                               @WebParam(name = "entityObjects") final Collection<pro.zentarel.mercury.entities.data.Comment> entityObjects);

    public WsStatusWithCommentDtos updateBag(@WebParam(name = "context") final pro.zentarel.mercury.context.Context dctx,
                               @WebParam(name = "entityObjects") final Collection<pro.zentarel.mercury.entities.data.Comment> entityObjects);

    public WsStatus removeBag(@WebParam(name = "context") final pro.zentarel.mercury.context.Context dctx,
                          @WebParam(name = "entityObjects") final Collection<pro.zentarel.mercury.entities.data.Comment> entityObjects);

    /**
     * Takes only the Context, so which comment is first is decided by the implementation.
     */
    public WsStatusWithCommentDto findFirst(@WebParam(name = "context") final pro.zentarel.mercury.context.Context dctx);

    /**
     * Keys are Long, so findByKeyBag below takes a Collection<Long> and returns one list wrapper.
     */
    public WsStatusWithCommentDto findByKey(@WebParam(name = "context") final pro.zentarel.mercury.context.Context dctx,
                                 @WebParam(name = "id") final Long id);

    public WsStatusWithCommentDtos findByKeyBag(@WebParam(name = "context") final pro.zentarel.mercury.context.Context dctx,
                                 @WebParam(name = "idList") final Collection<Long> idList);

    /**
     * Combines a Comment used as a filter template with a PageTransportable that selects the
     * slice. By contrast, findAll after this block takes no filter or page and returns one unpaged
     * list.
     */
    public WsStatusWithCommentPagedResult filterPaged(@WebParam(name = "context") final pro.zentarel.mercury.context.Context dctx,
                                       @WebParam(name = "filter") final pro.zentarel.mercury.entities.data.Comment filter,
                                       @WebParam(name = "page") final pro.zentarel.mercury.dto.paging.PageTransportable page);

    //--------------------------END ENTITY STANDARD ACTIONS---------------------

    public WsStatusWithCommentDtos findAll(@WebParam(name = "context") final pro.zentarel.mercury.context.Context dctx);

}
