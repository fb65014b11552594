/*
 * Serves store-to-type statistics over a SOAP endpoint by delegating to the injected
 * IStore2TypeStatsBusiness. The sum methods return one aggregated Store2TypeStats converted
 * through single, while the find methods return lists converted through list, both into
 * Store2TypeStatsDto. Each method except echo catches any exception and returns it inside the
 * matching status object, so nothing is thrown to the caller. repairStats has no result and
 * answers with a plain WsStatus.
 */
package pro.zentarel.mercury.ws.server.actions.business.data;

import static pro.zentarel.mercury.dto.DtoObjectInitializer.dto;
import static pro.zentarel.mercury.dto.DtoObjectInitializer.dtos;

import java.util.List;

import javax.jws.WebService;

import org.springframework.stereotype.Component;

import pro.zentarel.mercury.business.data.api.IStore2TypeStatsBusiness;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.dto.Store2TypeStatsDto;
import pro.zentarel.mercury.entities.data.Store2TypeStats;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.actions.business.data.IStore2TypeStatsBusinessAction;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithStringValue;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithStore2TypeStatsDto;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithStore2TypeStatsDtos;

@Component
@WebService(endpointInterface = "pro.zentarel.mercury.ws.server.api.actions.business.data.IStore2TypeStatsBusinessAction")
public class Store2TypeStatsBusinessAction implements IStore2TypeStatsBusinessAction {

    private final IStore2TypeStatsBusiness business;

    public Store2TypeStatsBusinessAction(IStore2TypeStatsBusiness business) {
        this.business = business;
    }

    /**
     * A MercuryException from dto conversion propagates to the caller's catch block, which reports
     * it as an error status.
     */
    private static WsStatusWithStore2TypeStatsDto single(Store2TypeStats stats) throws MercuryException {
        return new WsStatusWithStore2TypeStatsDto(dto(Store2TypeStatsDto.class, stats));
    }

    /**
     * Converts all rows in one dtos call; failures reach the caller's catch just as in single.
     */
    private static WsStatusWithStore2TypeStatsDtos list(List<Store2TypeStats> rows) throws MercuryException {
        return new WsStatusWithStore2TypeStatsDtos(dtos(Store2TypeStatsDto.class, rows));
    }

    @Override
    public WsStatusWithStringValue echo(Context context, String someText) {
        return new WsStatusWithStringValue(someText);
    }

    @Override
    public WsStatus repairStats(Context context) {
        try {
            // The repair returns nothing; an empty WsStatus means it finished without an
            // exception.
            business.repairStats(context);
            return new WsStatus();
        } catch (Exception e) {
            return new WsStatus(e);
        }
    }

    @Override
    public WsStatusWithStore2TypeStatsDto sumByTypeName(Context context, String typeName) {
        try {
            // The sum comes back as a single Store2TypeStats and goes to single with no null
            // check, unlike the list lookups below.
            return single(business.sumByTypeName(context, typeName));
        } catch (Exception e) {
            return new WsStatusWithStore2TypeStatsDto(e);
        }
    }

    @Override
    public WsStatusWithStore2TypeStatsDto sumByTypeCode(Context context, String typeCode) {
        try {
            // Same as sumByTypeName but selected by type code.
            return single(business.sumByTypeCode(context, typeCode));
        } catch (Exception e) {
            return new WsStatusWithStore2TypeStatsDto(e);
        }
    }

    @Override
    public WsStatusWithStore2TypeStatsDtos findByTypeName(Context context, String typeName) {
        try {
            // Returns the individual rows for the type name instead of their sum.
            return list(business.findByTypeName(context, typeName));
        } catch (Exception e) {
            return new WsStatusWithStore2TypeStatsDtos(e);
        }
    }

    @Override
    public WsStatusWithStore2TypeStatsDtos findByTypeCode(Context context, String typeCode) {
        try {
            // Returns the individual rows for the type code instead of their sum.
            return list(business.findByTypeCode(context, typeCode));
        } catch (Exception e) {
            return new WsStatusWithStore2TypeStatsDtos(e);
        }
    }
}
