/*
 * Defines the SOAP contract for GroupCase2Participant records, which are keyed by the composite
 * GroupCase2ParticipantPK. It offers the full standard set: insert, update and remove singly or in
 * bulk, first-record and key lookups, a paged filter and an unfiltered findAll. Two more paged
 * lookups select records by a Long group id or a Long participant id. Every operation takes the
 * Context first; remove and removeBag return a bare WsStatus, and the rest return a DTO, list or
 * paged wrapper.
 */
package pro.zentarel.mercury.ws.server.api.actions.data;

import java.util.Collection;

import javax.jws.WebParam;
import javax.jws.WebService;

import org.apache.cxf.annotations.WSDLDocumentation;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.entities.data.GroupCase2Participant;
import pro.zentarel.mercury.entities.data.GroupCase2ParticipantPK;
import pro.zentarel.mercury.ws.server.api.actions.IActionRoot;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithStringValue;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithGroupCase2ParticipantDto;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithGroupCase2ParticipantDtos;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithGroupCase2ParticipantPagedResult;

/**
 * Unlike ICaseDocumentAction it does not extend IActionNVP, so no name-value-pair lookups belong
 * to this contract.
 */
@WebService
public interface IGroupCase2ParticipantAction extends IActionRoot {

    @WSDLDocumentation(value = "Metoda testowa do sprawdzenia komunikacji: echo.")
    public WsStatusWithStringValue echo(@WebParam(name = "context") final Context context,
                                        @WebParam(name = "someText") final String someText);

    /**
     * Insert returns the stored record as a DTO wrapper, which is the same wrapper type that
     * update below returns.
     */
    public WsStatusWithGroupCase2ParticipantDto insert(@WebParam(name = "context") final Context dctx,
                                        @WebParam(name = "entityObject") final GroupCase2Participant entityObject);

    /**
     * Update takes the whole entity and returns it as a DTO wrapper, matching insert.
     */
    public WsStatusWithGroupCase2ParticipantDto update(@WebParam(name = "context") final Context dctx,
                                        @WebParam(name = "entityObject") final GroupCase2Participant entityObject);

    /**
     * Remove takes the whole entity rather than its key and answers with only a bare status.
     */
    public WsStatus remove(@WebParam(name = "context") final Context dctx,
                           @WebParam(name = "entityObject") final GroupCase2Participant entityObject);

    /**
     * The bulk insert takes a Collection of entities and answers with one list wrapper instead of
     * a DTO per call.
     */
    public WsStatusWithGroupCase2ParticipantDtos insertBag(@WebParam(name = "context") final Context dctx,
                                                           @WebParam(name = "entityObjects") final Collection<GroupCase2Participant> entityObjects);

    /**
     * The bulk update has the same shape as insertBag, a Collection in and one list wrapper out.
     */
    public WsStatusWithGroupCase2ParticipantDtos updateBag(@WebParam(name = "context") final Context dctx,
                                                           @WebParam(name = "entityObjects") final Collection<GroupCase2Participant> entityObjects);

    /**
     * The bulk remove takes a Collection of whole entities and, like remove, returns only a bare
     * WsStatus.
     */
    public WsStatus removeBag(@WebParam(name = "context") final Context dctx,
                              @WebParam(name = "entityObjects") final Collection<GroupCase2Participant> entityObjects);

    /**
     * Takes only the Context, so the implementation decides which record is first.
     */
    public WsStatusWithGroupCase2ParticipantDto findFirst(@WebParam(name = "context") final Context dctx);

    /**
     * The key is the composite GroupCase2ParticipantPK object, whereas findByGroupId and
     * findByParticipantId below select by a single Long id each.
     */
    public WsStatusWithGroupCase2ParticipantDto findByKey(@WebParam(name = "context") final Context dctx,
                                                          @WebParam(name = "id") final GroupCase2ParticipantPK id);

    /**
     * Bulk key lookup: a Collection of composite keys is answered with one list wrapper.
     */
    public WsStatusWithGroupCase2ParticipantDtos findByKeyBag(@WebParam(name = "context") final Context dctx,
                                                              @WebParam(name = "idList") final Collection<GroupCase2ParticipantPK> idList);

    /**
     * Filter template plus PageTransportable; it returns a paged wrapper rather than a plain list.
     */
    public WsStatusWithGroupCase2ParticipantPagedResult filterPaged(@WebParam(name = "context") final Context dctx,
                                                                    @WebParam(name = "filter") final GroupCase2Participant filter,
                                                                    @WebParam(name = "page") final PageTransportable page);

    /**
     * Takes no filter and no page, and returns every record in one unpaged list wrapper, unlike
     * the paged lookups around it.
     */
    public WsStatusWithGroupCase2ParticipantDtos findAll(@WebParam(name = "context") final Context dctx);

    /**
     * Paged, so one group id can yield more records than a single page holds, and the
     * PageTransportable selects which slice comes back.
     */
    public WsStatusWithGroupCase2ParticipantPagedResult findByGroupId(@WebParam(name = "context") final Context dctx,
                                                                      @WebParam(name = "groupId") final Long groupId,
                                                                      @WebParam(name = "page") final PageTransportable page);

    /**
     * Same shape as findByGroupId, but it selects by the Long participant id and returns the same
     * paged wrapper type.
     */
    public WsStatusWithGroupCase2ParticipantPagedResult findByParticipantId(@WebParam(name = "context") final Context dctx,
                                                                            @WebParam(name = "participantId") final Long participantId,
                                                                            @WebParam(name = "page") final PageTransportable page);


}
