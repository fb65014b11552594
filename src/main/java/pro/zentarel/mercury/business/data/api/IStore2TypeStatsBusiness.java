/*
 * Declares statistics operations for store-to-type records: a full repair, summing into a single
 * Store2TypeStats by type name or by type code, and listing the matching records by either key.
 * Each call takes a Context and may throw MercuryException.
 */
package pro.zentarel.mercury.business.data.api;

import java.util.List;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.data.Store2TypeStats;
import pro.zentarel.mercury.exceptions.MercuryException;

public interface IStore2TypeStatsBusiness {
    public void repairStats(Context context)throws MercuryException;
    public Store2TypeStats sumByTypeName(Context context, final String typeName)throws MercuryException;
    public Store2TypeStats sumByTypeCode(Context context, final String typeCode)throws MercuryException;
    public List<Store2TypeStats> findByTypeName(Context context, final String typeName)throws MercuryException;
    public List<Store2TypeStats> findByTypeCode(Context context, final String typeCode)throws MercuryException;
}
