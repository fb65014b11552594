/*
 * Defines the full case entity by combining the BCase, full-copy, history, message and string
 * contracts over thirteen type parameters. The types of the group, quick tasks, comments and
 * history come in as parameters. On top of that it adds a group, three Set-valued collections, a
 * Long system change number and copyAs, which produces a C from a T and a name-to-Integer map. Its
 * constants give a table name and a family of named query keys, each "MCase." plus a query name.
 */
package pro.zentarel.mercury.entities.data;

import java.util.Map;
import java.util.Set;

import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.MEntityToString;
import pro.zentarel.mercury.entities.MEntityWithHistory;
import pro.zentarel.mercury.entities.MFullCopyable;
import pro.zentarel.mercury.entities.attr.MParamDefinition;
import pro.zentarel.mercury.entities.attr.MType;
import pro.zentarel.mercury.entities.dict.MTypeKind;
import pro.zentarel.mercury.messeges.entities.data.MCaseMessages;

public interface MCase<C, GC extends MGroupCase, QT, CCT, Hist, TP, KindT extends MTypeKind<KindT>, T extends MType, ST extends MStore
              , PD extends MParamDefinition, U, HistStream extends MCaseHistoryStream, C2S extends MCase2SubCase<C2S>>
             extends BCase<C, TP, KindT,T, ST, C2S>, MFullCopyable<C>, MEntityWithHistory<C, PD, U, HistStream>,MEntity
          , MCaseMessages, MEntityToString
{

    /**
     * Constant table name; as a compile-time constant it can appear in annotations and is inlined
     * into callers.
     */
    public static final String TABLE_NAME = "IGO_DA_CASES";

    public static final String interfaceName = "MCase";
    public static final String entityCaseSimpleName = "Case";

    public static final String namedQueryCacheName = interfaceName + ".NamedQueryCacheName";
    public static final String QgetByVerionSeriesLastVersion = interfaceName + ".getByVerionSeriesLastVersion";
    public static final String QgetByVerionSeriesAll = interfaceName +  ".getByVerionSeriesAll";
    public static final String QfindNewestVersion = interfaceName + ".findNewestVersion";
    public static final String QfindLastVersion = interfaceName + ".findLastVersion";
    /**
     * The field says AllLastVersions but the value ends in ".findAllVersions", so anything
     * resolved by this key uses that name.
     */
    public static final String QfindAllLastVersions = interfaceName + ".findAllVersions";
    public static final String QgetByVerionSeriesNotLastVersion = interfaceName + ".getByVerionSeriesNotLastVersion";
    public static final String QgetByGroupCaseIdsList = interfaceName + ".getByGroupCaseIdsList";
    public static final String QfindByPKPropertName = interfaceName + ".findByPKPropertName";
    public static final String QfindArchivedCaseById = interfaceName + ".findArchivedCaseById";
    public static final String QfindSubCasesByParentCaseIdAndFieldName = interfaceName + ".findSubCasesByParentCaseIdAndFieldName";
    public static final String QfindLastUpdatedByRoleName = interfaceName + ".findLastUpdatedByRoleName";
    public static final String QfindLastUpdatedByRoleNameAndTypeCodes = interfaceName + ".findLastUpdatedByRoleNameAndTypeCodes";
    public static final String QgetLastByBpmId = interfaceName + ".getLastByBpmId";
    public static final String QgetActiveByBpmId = interfaceName + ".getActiveByBpmId";
    /**
     * Unlike the Q keys, this value is a bare name with no "MCase." prefix.
     */
    public static final String QP_bpmProcessId = "bpmProcessId";
    public static final String QgetSubCases = interfaceName +  ".getSubCases";















    public GC getGroup();
    public void setGroup(GC group);


    public Set<QT> getQuickTasks();
    public void setQuickTasks(Set<QT> quickTasks);

    public Set<CCT> getComments();
    public void setComments(Set<CCT> comment);


    public Set<Hist> getHistory();
    public void setHistory(Set<Hist> history);


    public Long getSystemChangeNumber();
    public void setSystemChangeNumber(Long systemChangeNumber);

    /**
     * The final on the map parameter is not part of the method signature, so it binds no
     * implementation and does not make the map read-only.
     */
    public C copyAs(T type, final Map<String, Integer> nameIndexes);

}
