/*
 * Declares the generic contract for a case entity. It joins the case data from BCase, copying,
 * history tracking and the entity markers into one type, and adds a group, quick tasks, comments
 * and history entries. Every related type is a type parameter, so an implementation fixes all of
 * them together.
 */
package pro.zentarel.mercury.entities.arch;

import java.util.Set;

import pl.vallaria.filter.api.ICopyable;

import pro.zentarel.mercury.entities.MBpmObject;
import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.MEntityToString;
import pro.zentarel.mercury.entities.MEntityWithHistory;
import pro.zentarel.mercury.entities.attr.MParamDefinition;
import pro.zentarel.mercury.entities.attr.MType;
import pro.zentarel.mercury.entities.data.BCase;
import pro.zentarel.mercury.entities.data.BCase2SubCase;
import pro.zentarel.mercury.entities.data.MStore;
import pro.zentarel.mercury.entities.dict.MTypeKind;

/**
 * HistStream is bounded by ACaseHistoryStream and C2S by BCase2SubCase, so a case can only be
 * paired with a history stream and a sub-case link that fit those contracts.
 */
public interface ACase<C, GC, QT, CCT, Hist, TP,
        KindT extends MTypeKind<KindT>, T extends MType, ST extends MStore, PD extends MParamDefinition, U,
        HistStream extends ACaseHistoryStream, C2S extends BCase2SubCase<C2S>> extends BCase<C, TP, KindT, T, ST, C2S>,
        ICopyable<C>,  MEntityWithHistory<C, PD, U, HistStream>, MEntity, MEntityToString, MBpmObject {

    /**
     * Interface fields are implicitly public, static and final, so this name is public even though
     * it has no public modifier.
     */
    static final String interfaceName = "ACase";

    /**
     * Resolves to "ACase.getSubCases", built from the interfaceName prefix.
     */
    public static final String QgetSubCases = ACase.interfaceName + ".getSubCases";
    /**
     * Resolves to "ACase.NamedQueryCacheName".
     */
    public static final String namedQueryCacheName = ACase.interfaceName + ".NamedQueryCacheName";

    /**
     * The group is of type GC, which this interface leaves unbounded.
     */
    GC getGroup();

    void setGroup(GC group);

    /**
     * Quick tasks, comments and history are held as Sets, so equal elements collapse into one
     * entry.
     */
    Set<QT> getQuickTasks();

    void setQuickTasks(Set<QT> quickTasks);

    Set<CCT> getComments();

    void setComments(Set<CCT> comments);

    Set<Hist> getHistory();

    void setHistory(Set<Hist> history);
}
