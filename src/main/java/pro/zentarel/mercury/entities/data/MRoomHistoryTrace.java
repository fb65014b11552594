/*
 * Combines the room fields from BRoom with the MHistoryTrace contract and copying, and names this
 * interface and its named-query cache through string constants.
 */
package pro.zentarel.mercury.entities.data;

import pl.vallaria.filter.api.ICopyable;

import pro.zentarel.mercury.entities.MHistoryTrace;

public interface MRoomHistoryTrace<R extends MRoom,
                               Addr extends MAddress,
                               U
 > extends BRoom<R, Addr>, ICopyable<R>, MHistoryTrace<R, U> {
    
    public static final String interfaceName = "MRoomHistoryTrace";
    
    
    public static final String namedQueryCacheName = "MRoomHistoryTrace" + "."+"NamedQueryCacheName";

    
}
