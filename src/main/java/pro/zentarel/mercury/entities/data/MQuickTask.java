/*
 * Describes a quick task entity keyed by a Long that builds on the base quick task contract typed
 * by its case, with copy support and a query cache key.
 */
package pro.zentarel.mercury.entities.data;

import pl.vallaria.filter.api.ICopyable;

import pro.zentarel.mercury.entities.MBpmObject;
import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.MEntityToString;
import pro.zentarel.mercury.entities.MIdModifier;

public interface MQuickTask<QT, C extends MCase> extends BQuickTask<QT, C>, ICopyable<QT>, MEntity, MIdModifier<Long>, MEntityToString, MBpmObject {
    String interfaceName = "MQuickTask";

    String namedQueryCacheName = interfaceName + ".NamedQueryCacheName";
}
