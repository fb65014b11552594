/*
 * Describes a serializable entity with a Long identifier that records a matter id, a matter class,
 * an action and an scn number, together with the names of three queries and their parameters.
 */
package pro.zentarel.mercury.entities.data;

import java.io.Serializable;

import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.MIdModifier;

public interface MStatsBuffer extends Serializable, MIdModifier<Long>, MEntity {

    public static final String interfaceName = "MStatsBuffer";

    public static final String namedQueryCacheName = "MStatsBuffer" + "." + "NamedQueryCacheName";


    /**
     * Query names take the form interface name, dot, query, so this one is
     * "MStatsBuffer.getFirstPKBag".
     */
    public static final String QgetFirstPKBag = "MStatsBuffer" + "." + "getFirstPKBag";

    public static final String QbatchUpdateSCNumber = "MStatsBuffer" + "." + "batchUpdateSCNumber";

    public static final String QgetByScnNumber = "MStatsBuffer" + "." + "getByScnNumber";

    /**
     * Parameter names carry no interface prefix, unlike the query names above.
     */
    public static final String QPbatchSize = "batchSize";
    public static final String QPscnNumber = "scnNumber";
    public static final String QPPKBag = "pkBag";


    public String getMatterId();

    public void setMatterId(String matter_Id);

    public Long getScnNumber();

    public void setScnNumber(Long scnNumber);

    public String getAction();

    public void setAction(String action);

    public String getMatterClass();

    public void setMatterClass(String matterClass);


}
