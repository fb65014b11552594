/*
 * Combines the base comment contract, typed by its case parameter, with copy support and entity
 * interfaces; it adds only the name constants for its query cache.
 */
package pro.zentarel.mercury.entities.data;

import pl.vallaria.filter.api.ICopyable;

import pro.zentarel.mercury.entities.MBpmObject;
import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.MEntityToString;
import pro.zentarel.mercury.entities.MIdModifier;

public interface MComment<CCT, C> extends BComment<C>, ICopyable<CCT>, MEntity, MIdModifier<Long>, MEntityToString, MBpmObject {
    String interfaceName = "MComment";
    String namedQueryCacheName = interfaceName + ".NamedQueryCacheName";
}
