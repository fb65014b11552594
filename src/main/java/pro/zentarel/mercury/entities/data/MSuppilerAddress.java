/*
 * Defines an address of an MSuppiler: BSuppilerAddress is parameterised with the MSuppiler and
 * MAddressFormOfActivity types, while copying and history tracking through an
 * MSuppilerHistoryStream come from the other parents.
 */
package pro.zentarel.mercury.entities.data;

import pl.vallaria.filter.api.ICopyable;

import pro.zentarel.mercury.entities.MEntityWithHistory;
import pro.zentarel.mercury.entities.attr.MParamDefinition;
import pro.zentarel.mercury.entities.dict.MAddressFormOfActivity;

public interface MSuppilerAddress<
        Addr,
        Supp extends MSuppiler,
        Activ extends MAddressFormOfActivity,
        PD extends MParamDefinition,
        U,
        HistStream extends MSuppilerHistoryStream
> extends BSuppilerAddress<Supp, Activ>,
                ICopyable<Addr>, MEntityWithHistory<Addr, PD, U, HistStream> {
    
    public static final String interfaceName = "MSuppilerAddress";
    
    
    /**
     * Resolves to "MSuppilerAddress.NamedQueryCacheName".
     */
    public static final String namedQueryCacheName = "MSuppilerAddress" + "."+"NamedQueryCacheName";
    
}
