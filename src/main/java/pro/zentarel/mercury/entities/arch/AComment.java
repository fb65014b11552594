/*
 * Declares a comment on a case, built from BComment with copying and the entity markers.
 */
package pro.zentarel.mercury.entities.arch;

import pl.vallaria.filter.api.ICopyable;

import pro.zentarel.mercury.entities.MBpmObject;
import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.MEntityToString;
import pro.zentarel.mercury.entities.data.BComment;

/**
 * The copy type ACCT and the commented type AC are both unbounded.
 */
public interface AComment<ACCT, AC> extends BComment<AC>, ICopyable<ACCT>, MEntity, MEntityToString, MBpmObject {

    static final String interfaceName = "AComment";
    public static final String namedQueryCacheName = interfaceName + ".NamedQueryCacheName";

}
