/*
 * Declares the SOAP web-service contract for writing and querying Participant2TypeStats records.
 * Every operation takes a Context as its first argument. Each write comes as a pair: one call for
 * a single record and a "Bag" call for a collection. Lookups go by Participant2TypeStatsPK key, by
 * a filter object, or return all records or the first one. Results are returned inside status
 * wrappers holding one DTO or a collection of DTOs, except removals, which return a bare WsStatus.
 */
package pro.zentarel.mercury.ws.server.api.actions.data;

import java.util.Collection;

import javax.jws.WebParam;
import javax.jws.WebService;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.data.Participant2TypeStats;
import pro.zentarel.mercury.entities.data.Participant2TypeStatsPK;
import pro.zentarel.mercury.ws.server.api.actions.IActionNVP;
import pro.zentarel.mercury.ws.server.api.actions.IActionRoot;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithParticipant2TypeStatsDto;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithParticipant2TypeStatsDtos;

@WebService
public interface IParticipant2TypeStatsAction extends IActionRoot, IActionNVP {

    WsStatusWithParticipant2TypeStatsDto insert(@WebParam(name = "context") Context context, @WebParam(name = "entityObject") Participant2TypeStats entityObject);

    WsStatusWithParticipant2TypeStatsDto update(@WebParam(name = "context") Context context, @WebParam(name = "entityObject") Participant2TypeStats entityObject);

    /**
     * Removal reports only a status and returns no DTO of the removed record.
     */
    WsStatus remove(@WebParam(name = "context") Context context, @WebParam(name = "entityObject") Participant2TypeStats entityObject);

    /**
     * Collection variants return the plural wrapper instead of the single-DTO one.
     */
    WsStatusWithParticipant2TypeStatsDtos insertBag(@WebParam(name = "context") Context context, @WebParam(name = "entityObjects") Collection<Participant2TypeStats> entityObjects);

    WsStatusWithParticipant2TypeStatsDtos updateBag(@WebParam(name = "context") Context context, @WebParam(name = "entityObjects") Collection<Participant2TypeStats> entityObjects);

    WsStatus removeBag(@WebParam(name = "context") Context context, @WebParam(name = "entityObjects") Collection<Participant2TypeStats> entityObjects);

    WsStatusWithParticipant2TypeStatsDto findFirst(@WebParam(name = "context") Context context);

    WsStatusWithParticipant2TypeStatsDto findByKey(@WebParam(name = "context") Context context, @WebParam(name = "id") Participant2TypeStatsPK id);

    WsStatusWithParticipant2TypeStatsDtos findByKeyBag(@WebParam(name = "context") Context context, @WebParam(name = "idList") Collection<Participant2TypeStatsPK> idList);

    /**
     * The filter is passed as an entity instance instead of a separate criteria type.
     */
    WsStatusWithParticipant2TypeStatsDtos filter(@WebParam(name = "context") Context context, @WebParam(name = "filter") Participant2TypeStats filter);

    WsStatusWithParticipant2TypeStatsDtos findAll(@WebParam(name = "context") Context context);
}
