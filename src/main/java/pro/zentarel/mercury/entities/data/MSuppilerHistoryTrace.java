/*
 * Defines a history-trace record for an MSuppiler, reusing the BSuppiler contract plus copying
 * typed by SH and an MHistoryTrace typed by Supp.
 */
package pro.zentarel.mercury.entities.data;

import pl.vallaria.filter.api.ICopyable;

import pro.zentarel.mercury.entities.MHistoryTrace;

public interface MSuppilerHistoryTrace<
        SH extends MSuppilerHistoryTrace,
        Supp extends MSuppiler,
        U
> extends BSuppiler, ICopyable<SH>, MHistoryTrace<Supp, U> {

    public static final String interfaceName = "MSuppilerHistoryTrace";


    public static final String namedQueryCacheName = "MSuppilerHistoryTrace" + "." + "NamedQueryCacheName";

}
