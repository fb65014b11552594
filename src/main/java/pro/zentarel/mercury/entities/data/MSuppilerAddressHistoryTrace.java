/*
 * Defines a history-trace record of an MSuppiler address, reusing the BSuppilerAddress contract
 * with the same MSuppiler and activity types. The self-referencing bound on AH lets ICopyable and
 * MHistoryTrace be parameterised with the concrete trace type.
 */
package pro.zentarel.mercury.entities.data;

import pl.vallaria.filter.api.ICopyable;

import pro.zentarel.mercury.entities.MHistoryTrace;
import pro.zentarel.mercury.entities.dict.MAddressFormOfActivity;

public interface MSuppilerAddressHistoryTrace<
        AH extends MSuppilerAddressHistoryTrace,
        Supp extends MSuppiler,
        Activ extends MAddressFormOfActivity,
        U
> extends BSuppilerAddress<Supp, Activ>, ICopyable<AH>, MHistoryTrace<AH, U> {
    
    public static final String interfaceName = "MSuppilerAddressHistoryTrace";
    
    
    public static final String namedQueryCacheName = "MSuppilerAddressHistoryTrace" + "."+"NamedQueryCacheName";

}
