/*
 * Narrows the generic history stream to stores by bounding its entity parameter to MStore, adds
 * string rendering and the MBpmObject contract, and names its named-query cache.
 */
package pro.zentarel.mercury.entities.data;

import pro.zentarel.mercury.entities.MBpmObject;
import pro.zentarel.mercury.entities.MEntityToString;
import pro.zentarel.mercury.entities.MHistoryStream;
import pro.zentarel.mercury.entities.attr.MParamDefinition;

public interface MStoreHistoryStream<
    HC,
    C extends MStore,
    PD extends MParamDefinition,
    U
> extends MHistoryStream<HC, C, PD, U>, MEntityToString, MBpmObject {
    
    public static final String interfaceName = "MStoreHistoryStream";
    
    
    public static final String namedQueryCacheName = "MStoreHistoryStream" + "."+"NamedQueryCacheName";

}
