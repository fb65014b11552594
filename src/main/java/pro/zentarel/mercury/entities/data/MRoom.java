/*
 * Builds on the base room contract and adds copy support.
 */
package pro.zentarel.mercury.entities.data;

import pl.vallaria.filter.api.ICopyable;

public interface MRoom<R, Addr> extends BRoom<R, Addr>, ICopyable<R> {

    String interfaceName = "MRoom";
    String namedQueryCacheName = interfaceName + ".NamedQueryCacheName";
}
