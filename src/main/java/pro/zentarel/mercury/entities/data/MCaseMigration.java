/*
 * Describes a serializable case migration entity keyed by a Long, with its table name and the keys
 * of its named queries.
 */
package pro.zentarel.mercury.entities.data;

import java.io.Serializable;

import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.MIdModifier;

public interface MCaseMigration extends MEntity, MIdModifier<Long>, Serializable {
    String TABLE_NAME = "IGO_DA_CASES_MIGRATION";
    String interfaceName = "MCaseMigration";
    /**
     * This key and each query key below are built as the interface name, a dot and a suffix, so
     * they all share one prefix.
     */
    String namedQueryCacheName = interfaceName + ".NamedQueryCacheName";
    String QgetFirstPKBag = interfaceName + ".getFirstPKBag";

    String QgetNotProcessesByCaseId = interfaceName + ".getNotProcessesByCaseId";
    String QbatchUpdateSCNumber = interfaceName + ".batchUpdateSCNumber";
    String QgetByScnNumber = interfaceName + ".getByScnNumber";

}
