/*
 * Extends BCaseDocument with copy, history, entity and string contracts. Its KeyPK must be an
 * MCaseDocumentPK over the same C, so a document key always names its case type. It adds no
 * methods, only named query keys. These look documents up by case, by version series, or by both,
 * in last-version, all-versions or not-last forms, and by object id.
 */
package pro.zentarel.mercury.entities.data;

import pl.vallaria.filter.api.ICopyable;

import pro.zentarel.mercury.entities.MBpmObject;
import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.MEntityToString;
import pro.zentarel.mercury.entities.MEntityWithHistory;
import pro.zentarel.mercury.entities.attr.MParamDefinition;
import pro.zentarel.mercury.entities.dict.MInitStatus;
import pro.zentarel.mercury.entities.dict.MSource;

public interface MCaseDocument<Doc, T, S extends MSource<S>, C, IS extends MInitStatus<IS>, KeyPK extends MCaseDocumentPK<KeyPK, C>
 , PD extends MParamDefinition, U, HistStream extends MCaseHistoryStream>
        extends BCaseDocument<Doc, T, S, C, IS, KeyPK>
          , ICopyable<Doc>, MEntityWithHistory<Doc, PD, U, HistStream>
           ,MEntity, MEntityToString, MBpmObject {

    public static final String interfaceName = "MCaseDocument";

    public static final String namedQueryCacheName = interfaceName + ".NamedQueryCacheName";

    public static final String QgetByCaseLastVersion = interfaceName + ".getByCaseLastVersion";
    public static final String QgetByCaseAll = interfaceName + ".getByCaseAll"; 
    public static final String QgetByCaseAndVersionSeriesLastVersion = interfaceName + ".getByCaseAndVersionSeriesLastVersion";
    public static final String QgetByCaseAndVersionSeriesAll = interfaceName + ".getByCaseAndVersionSeriesAll";

    /**
     * Spelled Version here, unlike the QgetByVerionSeries keys in MCase, so one text search will
     * not find both families.
     */
    public static final String QgetByVersionSeriesLastVersion = interfaceName + ".getByVersionSeriesLastVersion";
    public static final String QgetByVersionSeriesAll = interfaceName + ".getByVersionSeriesAll";
    /**
     * The value ends in getByVersionSeriesNoLastVersion, with No rather than Not, so match query
     * definitions by value.
     */
    public static final String QgetByVersionSeriesNotLastVersion = interfaceName + ".getByVersionSeriesNoLastVersion";
    public static final String QgetByObjectId = interfaceName + ".getByObjectId";
    

}
