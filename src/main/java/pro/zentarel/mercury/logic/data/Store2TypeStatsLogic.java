/*
 * Service for case counters per store and type code. Reads go through named queries. repairStats
 * asks Store2TypeStatsCounter for every known type code and has it recount each one, passing this
 * service as the lock source, so counter rows are written under the monitors kept in this
 * service's locks map.
 */
package pro.zentarel.mercury.logic.data;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.beans.EntityList;
import pro.zentarel.mercury.entities.data.MStore2TypeStats;
import pro.zentarel.mercury.entities.data.Store2TypePK;
import pro.zentarel.mercury.entities.data.Store2TypeStats;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.MDataLogicImpl;
import pro.zentarel.mercury.logic.api.data.IStore2TypeStatsLogic;

/**
 * Counters of a store's cases by type code; the recount is described in
 * {@link Store2TypeStatsCounter}.
 */
@Service
public class Store2TypeStatsLogic extends MDataLogicImpl<Store2TypeStats, Store2TypePK> implements IStore2TypeStatsLogic {

    /**
     * One monitor per key, handed to the counter through getLockStat.
     */
    private final Map<Store2TypePK, Object> locks = new ConcurrentHashMap<>();

    @Autowired
    private Store2TypeStatsCounter counter;

    public Store2TypeStatsLogic() {
        super(Store2TypeStats.class, Store2TypePK.class);
    }

    @Override
    public Object getLockStat(Store2TypePK object) {
        // Keys that are equal by equals and hashCode get the same monitor, even though the counter
        // builds a fresh key from new Store and TypeCode objects on each call.
        return locks.computeIfAbsent(object, k -> new Object());
    }

    @Override
    public List<Store2TypeStats> findByTypeName(Context context, String typeName) throws MercuryException {
        return dao.namedQuery(MStore2TypeStats.QgetStore2TypeByTypeName, entityClass, Map.of("typeName", typeName));
    }

    @Override
    public List<Store2TypeStats> findByTypeCode(Context context, String typeCode) throws MercuryException {
        return dao.namedQuery(MStore2TypeStats.QgetStore2TypeByTypeCode, entityClass, Map.of("typeCode", typeCode));
    }

    /**
     * Codes are recounted one after another and their rows appended, so the result is grouped by
     * code in allTypeCodes order, with stores in ascending id within each code.
     */
    @Override
    public EntityList<Store2TypeStats, Store2TypePK> repairStats(Context context) throws MercuryException {
        EntityList<Store2TypeStats, Store2TypePK> result = new EntityList<>();
        for (String typeCode : counter.allTypeCodes()) {
            result.addAll(counter.recount(typeCode, this));
        }
        return result;
    }
}
