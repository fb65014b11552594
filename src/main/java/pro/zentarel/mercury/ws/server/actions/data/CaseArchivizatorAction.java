package pro.zentarel.mercury.ws.server.actions.data;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.jws.WebService;

import org.springframework.stereotype.Component;

import pro.zentarel.mercury.business.SecretaryManager;
import pro.zentarel.mercury.business.data.StatsBufferBusiness;
import pro.zentarel.mercury.business.lucene.LucArchCaseSaveBufferBusiness;
import pro.zentarel.mercury.business.lucene.LucCaseSaveBufferBusiness;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.data.Case;
import pro.zentarel.mercury.entities.data.CaseCatalog;
import pro.zentarel.mercury.logic.api.data.CaseRemoveActionStats;
import pro.zentarel.mercury.logic.data.CaseArchivizatorLogic;
import pro.zentarel.mercury.ws.server.api.actions.data.ICaseArchivizatorAction;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithCaseRemoveActionStats;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithStringValue;

/**
 * Case archiving ({@link CaseArchivizatorLogic}); after archiving it wakes up
 * the index and statistics secretaries. The counters of a set of cases are the sum of the
 * cases' counters; a case that cannot be archived ends the set with its error
 * (the cases before it stay in the archive). A catalog row between two cases of
 * the set reaches the archive with the later of them.
 */
@Component
@WebService(endpointInterface = "pro.zentarel.mercury.ws.server.api.actions.data.ICaseArchivizatorAction")
public class CaseArchivizatorAction implements ICaseArchivizatorAction {

    /**
     * Does the archiving; each case of a call goes through it with the same counters and catalog
     * list.
     */
    private final CaseArchivizatorLogic logic;

    private final List<SecretaryManager> secretaries;

    public CaseArchivizatorAction(CaseArchivizatorLogic logic, LucCaseSaveBufferBusiness index,
            LucArchCaseSaveBufferBusiness archIndex, StatsBufferBusiness stats) {
        this.logic = logic;
        // Woken in this order after every call: case index, archive index, statistics.
        this.secretaries = List.of(index, archIndex, stats);
    }

    @Override
    public WsStatusWithStringValue echo(Context context, String someText) {
        return new WsStatusWithStringValue(someText);
    }

    @Override
    public WsStatusWithCaseRemoveActionStats archive(Context context, Case entityObject) {
        // A null case becomes a null collection, so the logic still gets one call with a null case
        // rather than none.
        return archiveBag(context, entityObject != null ? List.of(entityObject) : null);
    }

    @Override
    public WsStatusWithCaseRemoveActionStats archiveBag(Context context, Collection<Case> entityObjects) {
        CaseRemoveActionStats stats = new CaseRemoveActionStats();
        // One list for the whole set, so a catalog row seen with one case can be written with a
        // later one.
        List<CaseCatalog> links = new ArrayList<>();
        try {
            // A null collection makes one call with a null case; an empty collection makes none
            // and returns zero counters.
            if (entityObjects == null) {
                logic.archive(context, null, stats, links);
            } else {
                for (Case entityObject : entityObjects) {
                    logic.archive(context, entityObject, stats, links);
                }
            }
            return new WsStatusWithCaseRemoveActionStats(stats);
        } catch (Exception e) {
            return new WsStatusWithCaseRemoveActionStats(e);
        } finally {
            // Runs on failure too, because cases before the failing one are already archived and
            // need indexing and statistics.
            secretaries.forEach(SecretaryManager::wakeupSecretary);
        }
    }
}
