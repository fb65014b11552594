/*
 * Defines the MSuppiler entity contract by combining the BSuppiler fields with copying and history
 * tracking, where history is kept in an MSuppilerHistoryStream; it also names its named-query
 * cache.
 */
package pro.zentarel.mercury.entities.data;

import pl.vallaria.filter.api.ICopyable;

import pro.zentarel.mercury.entities.MEntityWithHistory;
import pro.zentarel.mercury.entities.attr.MParamDefinition;

public interface MSuppiler<
        Supp,
        PD extends MParamDefinition,
        U,
        HistStream extends MSuppilerHistoryStream
        > extends BSuppiler, ICopyable<Supp>, MEntityWithHistory<Supp, PD, U, HistStream> {
    
    public static final String interfaceName = "MSuppiler";
    
    
    public static final String namedQueryCacheName = "MSuppiler" + "."+"NamedQueryCacheName";
    
}
