/*
 * Offers cache administration over a SOAP endpoint: clearing one cache or all caches of an entity,
 * and paged listings of cache names and cache statistics. Each call is forwarded to the injected
 * ICacheManagerLogic, and any exception is returned inside the matching status object instead of
 * being thrown. The paged methods build the paging metadata from the same IPagedResult whose rows
 * they return, so page information and contents always come from one logic call.
 */
package pro.zentarel.mercury.ws.server.actions.cache;

import java.util.ArrayList;
import java.util.List;

import javax.jws.WebService;

import org.springframework.stereotype.Component;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.dto.StatsInfoRecordDto;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.dto.paging.PagingInfoTransportable;
import pro.zentarel.mercury.entities.cache.StatsInfoRecord;
import pro.zentarel.mercury.logic.api.cache.ICacheManagerLogic;
import pro.zentarel.mercury.logic.paging.IPage;
import pro.zentarel.mercury.logic.paging.IPagedResult;
import pro.zentarel.mercury.ws.server.api.actions.cache.ICacheManagerAction;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithStatsInfoRecordPagedResult;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithStringValue;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithStringsPagedResult;

@Component
@WebService(endpointInterface = "pro.zentarel.mercury.ws.server.api.actions.cache.ICacheManagerAction")
public class CacheManagerAction implements ICacheManagerAction {

    private final ICacheManagerLogic logic;

    public CacheManagerAction(ICacheManagerLogic logic) {
        this.logic = logic;
    }

    /**
     * Uses no cache logic, so it only shows that the endpoint answers.
     */
    @Override
    public WsStatusWithStringValue echo(Context context, String someText) {
        return new WsStatusWithStringValue(someText);
    }

    @Override
    public WsStatus clearCache(Context context, String cacheName) {
        try {
            // The cache is picked by its name string; an exception from the logic, for whatever
            // reason, comes back as an error status.
            logic.clearCache(context, cacheName);
            return new WsStatus();
        } catch (Exception e) {
            return new WsStatus(e);
        }
    }

    @Override
    public WsStatus clearEntityCaches(Context context, String entityName) {
        try {
            // Clears by entity name instead of by a single cache name, so one call may cover
            // several caches.
            logic.clearEntityCaches(context, entityName);
            return new WsStatus();
        } catch (Exception e) {
            return new WsStatus(e);
        }
    }

    @Override
    public WsStatusWithStringsPagedResult getCacheNames(Context context, PageTransportable page) {
        try {
            IPagedResult<String, IPage> names = logic.getCacheNames(context, page);
            // PagingInfoTransportable is built from the same result object as the returned names,
            // so the paging data matches the rows sent.
            return new WsStatusWithStringsPagedResult(new PagingInfoTransportable(names), names.getResult());
        } catch (Exception e) {
            return new WsStatusWithStringsPagedResult(e);
        }
    }

    @Override
    public WsStatusWithStatsInfoRecordPagedResult getCachesStatistics(Context context, PageTransportable page) {
        try {
            IPagedResult<StatsInfoRecord, IPage> records = logic.getCachesStatistics(context, page);
            // StatsInfoRecord entities are copied one by one into StatsInfoRecordDto; the list
            // keeps the order of records.getResult().
            List<StatsInfoRecordDto> dtos = new ArrayList<>();
            for (StatsInfoRecord record : records.getResult()) {
                dtos.add(new StatsInfoRecordDto(record));
            }
            // Paging information comes from the original records result, not from the converted
            // list, so totals and page data are those reported by the logic.
            return new WsStatusWithStatsInfoRecordPagedResult(new PagingInfoTransportable(records), dtos);
        } catch (Exception e) {
            return new WsStatusWithStatsInfoRecordPagedResult(e);
        }
    }
}
