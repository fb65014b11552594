/*
 * Declares a quick task that belongs to a case, built from BQuickTask with copying and the entity
 * markers.
 */
package pro.zentarel.mercury.entities.arch;

import pl.vallaria.filter.api.ICopyable;

import pro.zentarel.mercury.entities.MBpmObject;
import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.MEntityToString;
import pro.zentarel.mercury.entities.data.BQuickTask;

/**
 * AC is bounded by ACase, so a quick task can only belong to a case type.
 */
public interface AQuickTask<AQT, AC extends ACase> extends BQuickTask<AQT, AC>, ICopyable<AQT>,
        MEntity, MEntityToString, MBpmObject {

    static final String interfaceName = "AQuickTask";
    public static final String namedQueryCacheName = interfaceName + ".NamedQueryCacheName";

}
