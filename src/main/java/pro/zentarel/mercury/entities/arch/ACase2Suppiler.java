/*
 * Declares the key contract for the link between a case and a supplier, giving the link's id and
 * the cache name for its named queries.
 */
package pro.zentarel.mercury.entities.arch;

import pro.zentarel.mercury.entities.MBpmObject;
import pro.zentarel.mercury.entities.data.MCase2SuppilerPK;
import pro.zentarel.mercury.entities.data.MSuppiler;

public interface ACase2Suppiler<Supp extends MSuppiler, C extends ACase, KeyPK extends MCase2SuppilerPK<Supp, C, KeyPK>> extends MBpmObject {

    static final String interfaceName = "ACase2Suppiler";
    public static final String namedQueryCacheName = interfaceName + ".NamedQueryCacheName";

    /**
     * KeyPK must be an MCase2SuppilerPK built over the same Supp and C, so the key and the link
     * agree on their types.
     */
    KeyPK getId();

    void setId(KeyPK id);
}
