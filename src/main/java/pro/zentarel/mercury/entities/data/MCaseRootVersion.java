/*
 * Describes a serializable case root entity keyed by a Long that holds a reference to the latest
 * version of the case type it is parameterised with.
 */
package pro.zentarel.mercury.entities.data;

import java.io.Serializable;

import pl.vallaria.filter.api.ICopyable;

import pro.zentarel.mercury.entities.MBigData;
import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.MIdModifier;

public interface MCaseRootVersion<E, C extends MCase> extends MEntity, Serializable, MIdModifier<Long>, MBigData, ICopyable<E> {
    String TABLE_NAME = "IGO_DA_CASE_ROOTS";
    String interfaceName = "MCaseRootVersion";
    String entityCaseSimpleName = "CaseRootVersion";
    String namedQueryCacheName = interfaceName + ".NamedQueryCacheName";

    /**
     * The return type is the case parameter, so implementations return their own case class
     * without casts.
     */
    C getLastVersion();

    void setLastVersion(C lastVersion);

}
