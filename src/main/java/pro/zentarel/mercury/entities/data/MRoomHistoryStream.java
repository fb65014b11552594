/*
 * Binds the generic history-stream contract to rooms by bounding its entity parameter to MRoom,
 * and names this interface and its named-query cache.
 */
package pro.zentarel.mercury.entities.data;

import pro.zentarel.mercury.entities.MHistoryStream;
import pro.zentarel.mercury.entities.attr.MParamDefinition;

public interface MRoomHistoryStream<HC,
                                C extends MRoom,
                                PD extends MParamDefinition,
                                U
> extends MHistoryStream<HC, C, PD, U> {
    
    public static final String interfaceName = "MRoomHistoryStream";
    
    
    /**
     * Resolves to "MRoomHistoryStream.NamedQueryCacheName".
     */
    public static final String namedQueryCacheName = "MRoomHistoryStream" + "."+"NamedQueryCacheName";


}
