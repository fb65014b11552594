/*
 * Declares a link entity between a producer and a case whose id is a composite KeyPK. That key is
 * bound to the same Prod and C types, so key and link agree on both sides at compile time.
 */
package pro.zentarel.mercury.entities.data;

import pl.vallaria.filter.api.ICopyable;

import pro.zentarel.mercury.entities.MBpmObject;
import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.MIdModifier;

public interface MCase2Producer<C2P, Prod extends MProducer, C extends MCase
                    , KeyPK extends MCase2ProducerPK<KeyPK, Prod, C>>
                extends MEntity, MIdModifier<KeyPK>, ICopyable<C2P>, MBpmObject{

    public static final String interfaceName = "MCase2Producer";

    public static final String namedQueryCacheName = interfaceName + ".NamedQueryCacheName";

}
