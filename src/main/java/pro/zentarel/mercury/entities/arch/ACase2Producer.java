/*
 * Declares the key contract for the link between a case and a producer, giving the link's id and
 * the cache name for its named queries.
 */
package pro.zentarel.mercury.entities.arch;

import pro.zentarel.mercury.entities.MBpmObject;
import pro.zentarel.mercury.entities.data.MCase2ProducerPK;
import pro.zentarel.mercury.entities.data.MProducer;

public interface ACase2Producer<Prod extends MProducer, C extends ACase, KeyPK extends MCase2ProducerPK<Prod, C, KeyPK>> extends MBpmObject {

    static final String interfaceName = "ACase2Producer";
    public static final String namedQueryCacheName = interfaceName + ".NamedQueryCacheName";

    /**
     * KeyPK must be an MCase2ProducerPK built over the same Prod and C, so the key and the link
     * agree on their types.
     */
    KeyPK getId();

    void setId(KeyPK id);
}
