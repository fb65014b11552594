/*
 * Describes a resource entity identified by a composite key of property and locale. It builds on
 * the base resource contract and adds copy support, publish versioning and the query cache key.
 */
package pro.zentarel.mercury.entities.data;

import pl.vallaria.filter.api.ICopyable;

import pro.zentarel.mercury.entities.MBpmObject;
import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.MEntityToString;
import pro.zentarel.mercury.entities.MEntityWithPublishVersion;
import pro.zentarel.mercury.entities.MIdModifier;

public interface MResource<R, KeyPK extends MResourcePK<KeyPK>>
        extends BResource<R, KeyPK>, ICopyable<R>,
                                            MEntity, MIdModifier<KeyPK>, MEntityToString, MBpmObject, MEntityWithPublishVersion {
    String interfaceName = "MResources";
    String namedQueryCacheName = interfaceName + ".NamedQueryCacheName";
}
