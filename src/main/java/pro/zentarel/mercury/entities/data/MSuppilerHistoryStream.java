/*
 * Binds the generic history stream to a participant type bounded by MParticipant, and provides the
 * interface and named-query cache name constants.
 */
package pro.zentarel.mercury.entities.data;

import pro.zentarel.mercury.entities.MHistoryStream;
import pro.zentarel.mercury.entities.attr.MParamDefinition;

public interface MSuppilerHistoryStream<
    HC,
    C extends MParticipant,
    PD extends MParamDefinition,
    U
> extends MHistoryStream<HC, C, PD, U> {
    
    public static final String interfaceName = "MSuppilerHistoryStream";
    
    
    public static final String namedQueryCacheName = "MSuppilerHistoryStream" + "."+"NamedQueryCacheName";
    
}
