/*
 * Exposes participant-to-type statistics over a SOAP endpoint by forwarding each call to the
 * injected IParticipant2TypeStatsBusiness and wrapping the outcome in a status object. Lookups
 * pass their entities through the private single or list helpers, which convert them to
 * Participant2TypeStatsDto through DtoObjectInitializer. Every method except echo catches any
 * exception and returns it inside the matching status type instead of throwing, so callers always
 * receive a response object. The class holds no state beyond the business reference set once in
 * the constructor.
 */
package pro.zentarel.mercury.ws.server.actions.business.data;

import static pro.zentarel.mercury.dto.DtoObjectInitializer.dto;
import static pro.zentarel.mercury.dto.DtoObjectInitializer.dtos;

import java.util.Collection;
import java.util.List;

import javax.jws.WebService;

import org.springframework.stereotype.Component;

import pro.zentarel.mercury.business.data.api.IParticipant2TypeStatsBusiness;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.dto.Participant2TypeStatsDto;
import pro.zentarel.mercury.entities.data.Participant2TypeStats;
import pro.zentarel.mercury.entities.data.Participant2TypeStatsPK;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.exceptions.SQLNoDataFoundException;
import pro.zentarel.mercury.ws.server.api.actions.business.data.IParticipant2TypeStatsBusinessAction;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithStringValue;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithParticipant2TypeStatsDto;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithParticipant2TypeStatsDtos;

@Component
@WebService(endpointInterface = "pro.zentarel.mercury.ws.server.api.actions.business.data.IParticipant2TypeStatsBusinessAction")
public class Participant2TypeStatsBusinessAction implements IParticipant2TypeStatsBusinessAction {

    /**
     * Set once by constructor injection; each call except echo goes through it.
     */
    private final IParticipant2TypeStatsBusiness business;

    public Participant2TypeStatsBusinessAction(IParticipant2TypeStatsBusiness business) {
        this.business = business;
    }

    /**
     * A MercuryException from the conversion is not caught here, so it reaches the calling
     * method's catch block and becomes an error status.
     */
    private static WsStatusWithParticipant2TypeStatsDto single(Participant2TypeStats stats) throws MercuryException {
        return new WsStatusWithParticipant2TypeStatsDto(dto(Participant2TypeStatsDto.class, stats));
    }

    /**
     * Converts the whole row list in one dtos call; conversion failures surface in the caller's
     * catch, as in single.
     */
    private static WsStatusWithParticipant2TypeStatsDtos list(List<Participant2TypeStats> rows) throws MercuryException {
        return new WsStatusWithParticipant2TypeStatsDtos(dtos(Participant2TypeStatsDto.class, rows));
    }

    @Override
    public WsStatusWithStringValue echo(Context context, String someText) {
        return new WsStatusWithStringValue(someText);
    }

    @Override
    public WsStatus repairStats(Context context) {
        // The business call is void, so success is an empty WsStatus; any exception becomes an
        // error status instead.
        try {
            business.repairStats(context);
            return new WsStatus();
        } catch (Exception e) {
            return new WsStatus(e);
        }
    }

    @Override
    public WsStatus repairStatsByParticipantId(Context context, Long participantId) {
        try {
            business.repairStatsByParticipantId(context, participantId);
            return new WsStatus();
        } catch (Exception e) {
            return new WsStatus(e);
        }
    }

    @Override
    public WsStatusWithParticipant2TypeStatsDto findFirst(Context context) {
        try {
            // The business result goes to single unchecked, unlike findByKey, which rejects null
            // first.
            return single(business.findFirst(context));
        } catch (Exception e) {
            return new WsStatusWithParticipant2TypeStatsDto(e);
        }
    }

    @Override
    public WsStatusWithParticipant2TypeStatsDto findByKey(Context context, Participant2TypeStatsPK id) {
        try {
            Participant2TypeStats stats = business.find(context, id);
            // A missing row is turned into SQLNoDataFoundException carrying the key, so the catch
            // below reports it as an error status rather than converting a null.
            if (stats == null) {
                throw new SQLNoDataFoundException(id);
            }
            return single(stats);
        } catch (Exception e) {
            return new WsStatusWithParticipant2TypeStatsDto(e);
        }
    }

    @Override
    public WsStatusWithParticipant2TypeStatsDtos findByKeyBag(Context context, Collection<Participant2TypeStatsPK> idList) {
        try {
            // Passes the key collection to business.findByIdList unchanged and converts whatever
            // list comes back.
            return list(business.findByIdList(context, idList));
        } catch (Exception e) {
            return new WsStatusWithParticipant2TypeStatsDtos(e);
        }
    }

    @Override
    public WsStatusWithParticipant2TypeStatsDtos filter(Context context, Participant2TypeStats filter) {
        try {
            // The filter argument is an entity instance handed straight to business.filter.
            return list(business.filter(context, filter));
        } catch (Exception e) {
            return new WsStatusWithParticipant2TypeStatsDtos(e);
        }
    }

    @Override
    public WsStatusWithParticipant2TypeStatsDtos findByParticipantId(Context context, Long participantId) {
        try {
            // Same list conversion as findByKeyBag, selected by participant id.
            return list(business.findByParticipantId(context, participantId));
        } catch (Exception e) {
            return new WsStatusWithParticipant2TypeStatsDtos(e);
        }
    }
}
