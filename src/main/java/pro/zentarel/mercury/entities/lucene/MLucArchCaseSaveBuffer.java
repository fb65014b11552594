/*
 * Declares an archived case save-buffer entity, keyed by Long for both matter and id, with the
 * names of its named queries and their parameter.
 */
package pro.zentarel.mercury.entities.lucene;

public interface MLucArchCaseSaveBuffer extends BCaseBuffer, BLucArchBase<Long, Long> {

    static final String interfaceName = "MLucArchCaseSaveBuffer";

    // ----------------------------- NamedQueryCache

    static final String namedQueryCacheName = "MLucArchCaseSaveBuffer.NamedQueryCacheName";

    // ----------------------------------------
    // OPIS NAZW NamedQuery

    public static final String QgetMaxScnNumber                  =  "MLucArchCaseSaveBuffer.getMaxScnNumber";
    /**
     * Each name is the interface name, a dot and the query name, the same form as
     * namedQueryCacheName.
     */
    public static final String QgetElementsWithScnGraterThan     =  "MLucArchCaseSaveBuffer.getElementsWithScnGraterThan";
    public static final String QgetElementsWithScnEq             =  "MLucArchCaseSaveBuffer.getElementsWithScnEq";

    // Parametery JPQL dla Quary

    public static final String QP_scNumber             =  "QP_scNumber";

}
