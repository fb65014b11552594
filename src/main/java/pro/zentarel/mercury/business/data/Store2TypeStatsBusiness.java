/*
 * Exposes store counters per type from IStore2TypeStatsLogic and adds sums across stores.
 * sumByTypeName and sumByTypeCode resolve the TypeCode for the sum's key, fetch the per-store rows
 * from the logic, and hand both to sum, which adds each of the seven counters, with null counted
 * as zero.
 */
package pro.zentarel.mercury.business.data;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import pro.zentarel.mercury.business.data.api.IStore2TypeStatsBusiness;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.dao.GenericDAO;
import pro.zentarel.mercury.entities.attr.MType;
import pro.zentarel.mercury.entities.attr.TypeCase;
import pro.zentarel.mercury.entities.attr.TypeCode;
import pro.zentarel.mercury.entities.data.Store2TypePK;
import pro.zentarel.mercury.entities.data.Store2TypeStats;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.api.data.IStore2TypeStatsLogic;

/**
 * Store counters by type: rows and their sums. A sum has a key without a store,
 * with the type code.
 */
@Service
@Transactional(rollbackFor = Exception.class)
public class Store2TypeStatsBusiness implements IStore2TypeStatsBusiness {

    private final IStore2TypeStatsLogic logic;

    @Autowired
    private GenericDAO dao;

    public Store2TypeStatsBusiness(IStore2TypeStatsLogic logic) {
        this.logic = logic;
    }

    @Override
    public void repairStats(Context context) throws MercuryException {
        logic.repairStats(context);
    }

    @Override
    public Store2TypeStats sumByTypeName(Context context, String typeName) throws MercuryException {
        // The type code comes from the latest version of the type with this name; when none is
        // found the sum's key has neither store nor code, yet the rows are still fetched and
        // added.
        List<TypeCase> types = dao.namedQuery(MType.QgetByNameLastVersion, TypeCase.class, Map.of("typeName", typeName));
        return sum(types.isEmpty() ? null : types.get(0).getCode(), logic.findByTypeName(context, typeName));
    }

    @Override
    public Store2TypeStats sumByTypeCode(Context context, String typeCode) throws MercuryException {
        TypeCode code = dao.find(TypeCode.class, typeCode);
        // Without a stored TypeCode, a new TypeCode built from the given string goes into the key,
        // so the sum always carries the requested code.
        return sum(code != null ? code : new TypeCode(typeCode), logic.findByTypeCode(context, typeCode));
    }

    @Override
    public List<Store2TypeStats> findByTypeName(Context context, String typeName) throws MercuryException {
        return logic.findByTypeName(context, typeName);
    }

    @Override
    public List<Store2TypeStats> findByTypeCode(Context context, String typeCode) throws MercuryException {
        return logic.findByTypeCode(context, typeCode);
    }

    /**
     * The key has a null store to mark the row as a sum. No rows give all seven counters as zero;
     * rows with all-case counts 5, null and 3 give 8.
     */
    private static Store2TypeStats sum(TypeCode code, List<Store2TypeStats> rows) {
        Store2TypeStats sum = new Store2TypeStats();
        sum.setId(new Store2TypePK(null, code));
        long[] c = new long[7];
        for (Store2TypeStats row : rows) {
            c[0] += value(row.getAllCaseCount());
            c[1] += value(row.getOnStoreCaseCount());
            c[2] += value(row.getOnArchivedCaseCount());
            c[3] += value(row.getActiveCaseCount());
            c[4] += value(row.getEndedCaseCount());
            c[5] += value(row.getPostponedCaseCount());
            c[6] += value(row.getTerminatedCaseCount());
        }
        sum.setAllCaseCount(c[0]);
        sum.setOnStoreCaseCount(c[1]);
        sum.setOnArchivedCaseCount(c[2]);
        sum.setActiveCaseCount(c[3]);
        sum.setEndedCaseCount(c[4]);
        sum.setPostponedCaseCount(c[5]);
        sum.setTerminatedCaseCount(c[6]);
        return sum;
    }

    /**
     * Turns a missing counter into zero so one null value does not break the addition.
     */
    private static long value(Long count) {
        return count != null ? count : 0L;
    }
}
