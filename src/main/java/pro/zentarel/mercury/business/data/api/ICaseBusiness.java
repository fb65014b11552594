package pro.zentarel.mercury.business.data.api;

import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.Set;

import pro.zentarel.mercury.business.MCaseBusiness;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.cse.CredentialsMode;
import pro.zentarel.mercury.entities.data.Case;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.api.data.GroupCase2ParticipantParticipant2Role;
import pro.zentarel.mercury.logic.paging.IPage;

/**
 * Main case service. It extends MCaseBusiness, so implementations must satisfy both contracts.
 */
public interface ICaseBusiness extends MCaseBusiness {

    public ConnectionStatus echoStatus(final Context p0,
                                       final String p1);

    /**
     * Factory methods return fresh, unsaved containers; they declare no checked exception, unlike
     * the data operations.
     */
    public MrcObject persistentClassNewInstance(
            final Context p0);

    public MrcPagedResult pagedResultNewInstance(
            final Context p0);

    public MrcObject find(final Context p0, final Long p1)
            throws MercuryException;

    public MrcObject findFirst(final Context p0)
            throws MercuryException;

    /**
     * Remove returns a Long and removeList returns a list of Longs, one per processed entry.
     */
    public Long remove(final Context p0, final Long p1)
            throws MercuryException;

    public List<Long> removeList(
            final Context p0, final List<Long> p1)
            throws MercuryException;

    public MrcList findByIdList(final Context p0,
                                final List<Long> p1)
            throws MercuryException;

    /**
     * The boolean flag is passed to save, initModel, changeModel and saveList alike; its meaning
     * is not fixed by this interface.
     */
    public MrcObject save(final Context p0, final MrcObject p1,
                          final boolean p2) throws MercuryException;

    public Long initModel(final Context p0, final MrcObject p1,
                          final boolean p2) throws MercuryException;

    public Long changeModel(final Context p0, final Long p1,
                            final Long p2, final boolean p3)
            throws MercuryException;

    public MrcList saveList(final Context p0,
                            final MrcList p1, final boolean p2)
            throws MercuryException;

    public MrcObject findLastByBpmId(final Context p0, final Long p1)
            throws MercuryException;

    public MrcList findByGroupCaseIds(final Context p0, final List<Long> p1)
            throws MercuryException;

    /**
     * The int argument is passed to both sub-case loaders and to loadCaseXML.
     */
    public IMrcCase loadSubCase(final Context p0, final Long p1,
                                final String p2, final int p3)
            throws MercuryException;

    public MrcPagedResult loadSubCaseList(
            final Context p0, final Long p1, final String p2,
            final int p3, final IPage p4) throws MercuryException;

    public MrcPagedResult loadLastUpdated(final Context p0,
            final IPage p1) throws MercuryException;

    public MrcPagedResult loadLastUpdatedByTypeCodes(
            final Context p0, final Set<String> p1, final IPage p2)
            throws MercuryException;

    public Long getSystemChangeNumber(final Context p0,
            final Long p1) throws MercuryException;

    public MrcSimplePropertyMapGroupedByCaseId getCaseParamsByParamNames(
            final Context p0, final Long p1,
            final Set<String> p2) throws MercuryException;

    /**
     * Takes a property map grouped by case id and returns a map of the same type; the list variant
     * applies this per element.
     */
    public MrcSimplePropertyMapGroupedByCaseId updateCaseParamsByParams(
            final Context p0, final MrcSimplePropertyMapGroupedByCaseId p1)
            throws MercuryException;

    public List<MrcSimplePropertyMapGroupedByCaseId> updateCasesParamsByParams(
            final Context p0, final List<MrcSimplePropertyMapGroupedByCaseId> p1)
            throws MercuryException;

    public Long checkCaseStatus(final Context p0, final Long p1)
            throws MercuryException;

    /**
     * Returns a map of String keys to String values rather than throwing, so an empty map is the
     * only signal of no entries.
     */
    public Map<String, String> validateMrcObject(
            final Context p0, final Case p1)
            throws MercuryException;

    /**
     * Non-paged history loaders; ICaseHistoryStreamBusiness provides paged versions.
     */
    public List<MrcCaseHistoryStream> loadCaseHistoryStream(
            final Context p0, final Long p1, final Boolean p2)
            throws MercuryException;

    public List<BpmCaseHistoryStream> loadBpmCaseHistoryStream(
            final Context p0, final Long p1, final Set<String> p2,
            final Boolean p3) throws MercuryException;

    public MrcList loadCaseHistoryTraces(final Context p0,
            final Long p1, final Boolean p2) throws MercuryException;

    public List<MrcComment> loadCaseComments(final Context p0,
                                             final Long p1, final Boolean p2)
            throws MercuryException;

    public List<MrcQuickTask> loadCaseQuickTasks(
            final Context p0, final Long p1, final Boolean p2)
            throws MercuryException;

    public List<MrcCaseDocument> loadCaseDocuments(
            final Context p0, final Long p1, final Boolean p2)
            throws MercuryException;

    public MrcObject findByPKProperty(final Context p0,
            final String p1, final String p2)
            throws MercuryException;

    public MrcObject loadSampleByTypeCode(
            final Context p0, final String p1)
            throws MercuryException;

    public MrcObject loadSampleByTypeName(
            final Context p0, final String p1)
            throws MercuryException;

    public void clearQueryCache(final Context p0)
            throws MercuryException;

    /**
     * Eleven positional arguments; the two Calendar values and the Boolean must be kept in this
     * order, because the XML variant mirrors it.
     */
    public MrcPagedResult searchInDB(final Context p0,
            final Map<String, String> p1, final CredentialsMode p2,
            final String p3, final String p4,
            final List<GroupCase2ParticipantParticipant2Role> p5,
            final CaseHeader p6, final Calendar p7,
            final Calendar p8, final Boolean p9, final IPage p10)
            throws MercuryException;

    public MrcObject searchByLuceneId(final Context p0,
                                      final String p1)
            throws MercuryException;

    public MrcPagedResult searchByInventoryCode(
            final Context p0, final String p1, final IPage p2)
            throws MercuryException;

    public MrcPagedResult searchByParams(final Context p0,
            final Map<String, String> p1, final CredentialsMode p2,
            final IPage p3, final String p4, final String p5)
            throws MercuryException;

    public MrcPagedResult searchByQuery(final Context p0,
            final String p1, final IPage p2, final String p3,
            final String p4) throws MercuryException;

    /**
     * Deprecated; prefer searchByQuery.
     */
    @Deprecated
    public MrcPagedResult searchByQueries(
            final Context p0, final Map<String, String> p1, final IPage p2,
            final String p3, final String p4) throws MercuryException;
}
