/*
 * Declares a named lock entity with a Boolean locked state, typed with String for MIdModifier,
 * plus the named queries and parameters for counting, setting and loading locks.
 */
package pro.zentarel.mercury.entities.lucene;

import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.MIdModifier;

/**
 * Encja logiczna blokady o podanej nazwie.
 */
public interface MLucLock  extends MEntity, MIdModifier<String> {

    static final String interfaceName             = "MLucLock";
    // -----------------------------------------
// -- stale
    static final Boolean LOCKED                          =   Boolean.TRUE;
    /**
     * LOCKED is Boolean.TRUE and UNLOCKED Boolean.FALSE, so LucBufferLock treats true as held.
     */
    static final Boolean UNLOCKED                        =   Boolean.FALSE;

    // -----------------------------------------

    public static final String QcountLockByNameAndValue         = interfaceName + ".countLockByNameAndValue" ;
    /**
     * Names are compile-time constants built from interfaceName, so changing it renames every
     * query.
     */
    public static final String QsetLockByName                   = interfaceName + ".setLockByName" ;
    public static final String QsetUnLockByName                 = interfaceName + ".setUnLockByName" ;
    public static final String QloadAllForNode                  = interfaceName + ".loadAllForNode" ;

    public static final String QP_lockName         = "lockName";
    public static final String QP_lockValue        = "lockValue";

     // ----------------------------------------------------------- getterz
    String getName();
    void setName(String name) ;
    Boolean isLocked();
    void setLocked(Boolean locked);
}
