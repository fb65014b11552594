/*
 * Declares a case save-buffer entity, keyed by Long for matter and id, with its table name,
 * named-query names, parameter names and a skipBefore property.
 */
package pro.zentarel.mercury.entities.lucene;

/**
 * Bufor zapisow spraw oczekujacych na indeksowanie.
 */
public interface MLucCaseSaveBuffer extends BCaseBuffer, BLucBase<Long, Long> {

    static final String TABLE_NAME = "IGO_LUC_SAVE_BUFFER";

    static final String interfaceName = "MLucCaseSaveBuffer";

    // ----------------------------- NamedQueryCache

    static final String namedQueryCacheName = "MLucCaseSaveBuffer.NamedQueryCacheName";

    // ----------------------------------------

    public static final String QgetFirstPKBag =  "MLucCaseSaveBuffer.getFirstPKBag";

    public static final String QgetFirstPKBagWithoutCaseIds =  "MLucCaseSaveBuffer.getFirstPKBagWithoutCaseIds";


    // OPIS NAZWA NamedQuery
    public static final String QgetNotProcessesByCaseId =  "MLucCaseSaveBuffer.getNotProcessesByCaseId";

    /**
     * Every query name here uses the interface name and a dot as prefix.
     */
    public static final String QbatchUpdateSCNumber =  "MLucCaseSaveBuffer.batchUpdateSCNumber";
    public static final String QgetByScnNumber = "MLucCaseSaveBuffer.getByScnNumber";

    // Parametery JPQL dla Quary

    public static final String QPbatchSize        =  "batchSize";
    /**
     * Parameter values are bare names such as scnNumber, unlike the archive buffer's QP_scNumber,
     * whose value keeps its prefix.
     */
    public static final String QPscnNumber        =  "scnNumber";
    public static final String QPPKBag            =  "pkBag";


    Long getSkipBefore();
    void setSkipBefore(Long skipBefore);

}
