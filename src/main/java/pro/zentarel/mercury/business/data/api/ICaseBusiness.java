/*
 * Main service contract for cases, extending MCaseBusiness. It covers creating empty instances;
 * finding, saving and removing MrcObject records singly or in lists; changing a case's type model;
 * reading and writing selected parameters; loading history, comments, quick tasks and documents;
 * and searching by parameters, query, inventory code or index id. Data goes in and out as
 * MrcObject, MrcList and MrcPagedResult. Each method takes a Context first, and each one except
 * echoStatus and the two factory methods declares MercuryException.
 */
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

public interface ICaseBusiness extends MCaseBusiness {

    /**
     * Takes a text and returns a ConnectionStatus without declaring any checked exception.
     */
    public ConnectionStatus echoStatus(final Context context,
                                       final String text);

    /**
     * This and pagedResultNewInstance return new empty containers and declare no MercuryException.
     */
    public MrcObject persistentClassNewInstance(
            final Context context);

    public MrcPagedResult pagedResultNewInstance(
            final Context context);

    public MrcObject find(final Context context, final Long id)
            throws MercuryException;

    public MrcObject findFirst(final Context context)
            throws MercuryException;

    /**
     * Returns a single Long; removeList takes a list of ids and returns a list of Long.
     */
    public Long remove(final Context context, final Long id)
            throws MercuryException;

    public List<Long> removeList(
            final Context context, final List<Long> idList)
            throws MercuryException;

    public MrcList findByIdList(final Context context,
                                final List<Long> idList)
            throws MercuryException;

    /**
     * forceAddStore2Type is a primitive boolean in save, initModel, changeModel and saveList, so
     * it can never be null here, unlike the Boolean taken by the XML variants.
     */
    public MrcObject save(final Context context, final MrcObject object,
                          final boolean forceAddStore2Type) throws MercuryException;

    /**
     * Unlike save, returns a Long instead of the object.
     */
    public Long initModel(final Context context, final MrcObject object,
                          final boolean forceAddStore2Type) throws MercuryException;

    /**
     * Works on an existing case by its id and a target type id, and returns a Long.
     */
    public Long changeModel(final Context context, final Long caseId,
                            final Long toTypeId, final boolean forceAddStore2Type)
            throws MercuryException;

    public MrcList saveList(final Context context,
                            final MrcList list, final boolean forceAddStore2Type)
            throws MercuryException;

    /**
     * Takes a process id and returns a single MrcObject.
     */
    public MrcObject findLastByBpmId(final Context context, final Long processId)
            throws MercuryException;

    public MrcList findByGroupCaseIds(final Context context, final List<Long> groupCaseIds)
            throws MercuryException;

    /**
     * maxDepth is a primitive int here, unlike the boxed depth in the relationship queries, and
     * the result is an IMrcCase instead of an MrcObject.
     */
    public IMrcCase loadSubCase(final Context context, final Long caseId,
                                final String fieldName, final int maxDepth)
            throws MercuryException;

    public MrcPagedResult loadSubCaseList(
            final Context context, final Long caseId, final String fieldName,
            final int maxDepth, final IPage page) throws MercuryException;

    /**
     * A paged listing; loadLastUpdatedByTypeCodes takes the same page and adds a Set of type
     * codes.
     */
    public MrcPagedResult loadLastUpdated(final Context context,
            final IPage page) throws MercuryException;

    public MrcPagedResult loadLastUpdatedByTypeCodes(
            final Context context, final Set<String> typeCodes, final IPage page)
            throws MercuryException;

    public Long getSystemChangeNumber(final Context context,
            final Long caseId) throws MercuryException;

    /**
     * Reads only the parameters named in fields for one case and returns them grouped by case id.
     */
    public MrcSimplePropertyMapGroupedByCaseId getCaseParamsByParamNames(
            final Context context, final Long caseId,
            final Set<String> fields) throws MercuryException;

    /**
     * Single and batch updates use the same grouped map type; updateCasesParamsByParams takes and
     * returns a list of them.
     */
    public MrcSimplePropertyMapGroupedByCaseId updateCaseParamsByParams(
            final Context context, final MrcSimplePropertyMapGroupedByCaseId values)
            throws MercuryException;

    public List<MrcSimplePropertyMapGroupedByCaseId> updateCasesParamsByParams(
            final Context context, final List<MrcSimplePropertyMapGroupedByCaseId> values)
            throws MercuryException;

    public Long checkCaseStatus(final Context context, final Long caseId)
            throws MercuryException;

    /**
     * Takes a Case entity, not an MrcObject, and returns a map from String to String.
     */
    public Map<String, String> validateMrcObject(
            final Context context, final Case matter)
            throws MercuryException;

    /**
     * isAsc is a boxed Boolean in this and the other case-based load methods, so null can reach
     * the implementation.
     */
    public List<MrcCaseHistoryStream> loadCaseHistoryStream(
            final Context context, final Long caseId, final Boolean isAsc)
            throws MercuryException;

    /**
     * Takes the arguments of loadCaseHistoryStream with a Set of BPM task status strings inserted
     * before isAsc.
     */
    public List<BpmCaseHistoryStream> loadBpmCaseHistoryStream(
            final Context context, final Long caseId, final Set<String> bpmTaskStatuses,
            final Boolean isAsc) throws MercuryException;

    public MrcList loadCaseHistoryTraces(final Context context,
            final Long caseId, final Boolean isAsc) throws MercuryException;

    public List<MrcComment> loadCaseComments(final Context context,
                                             final Long caseId, final Boolean isAsc)
            throws MercuryException;

    public List<MrcQuickTask> loadCaseQuickTasks(
            final Context context, final Long caseId, final Boolean isAsc)
            throws MercuryException;

    public List<MrcCaseDocument> loadCaseDocuments(
            final Context context, final Long caseId, final Boolean isAsc)
            throws MercuryException;

    /**
     * Looks up by a type code and a value string.
     */
    public MrcObject findByPKProperty(final Context context,
            final String typeCode, final String value)
            throws MercuryException;

    /**
     * Two lookups of a sample object: this one is keyed by type code and loadSampleByTypeName by
     * type name.
     */
    public MrcObject loadSampleByTypeCode(
            final Context context, final String typeCode)
            throws MercuryException;

    public MrcObject loadSampleByTypeName(
            final Context context, final String typeName)
            throws MercuryException;

    /**
     * Declares MercuryException but returns nothing.
     */
    public void clearQueryCache(final Context context)
            throws MercuryException;

    /**
     * Takes the widest set of arguments here: a parameter map, a CredentialsMode, object and
     * version-series ids, a role list, a CaseHeader, a date range as two Calendars, an onlyLast
     * flag and a page.
     */
    public MrcPagedResult searchInDB(final Context context,
            final Map<String, String> params, final CredentialsMode mode,
            final String objectId, final String versionSeriesId,
            final List<GroupCase2ParticipantParticipant2Role> roles,
            final CaseHeader header, final Calendar dateFrom,
            final Calendar dateTo, final Boolean onlyLast, final IPage page)
            throws MercuryException;

    /**
     * Returns at most one MrcObject rather than a paged result.
     */
    public MrcObject searchByLuceneId(final Context context,
                                      final String luceneId)
            throws MercuryException;

    public MrcPagedResult searchByInventoryCode(
            final Context context, final String text, final IPage page)
            throws MercuryException;

    /**
     * Takes entityAlias and password alongside the parameter map. searchByQuery takes a single
     * query string and a luceneId instead.
     */
    public MrcPagedResult searchByParams(final Context context,
            final Map<String, String> params, final CredentialsMode mode,
            final IPage page, final String entityAlias, final String password)
            throws MercuryException;

    public MrcPagedResult searchByQuery(final Context context,
            final String query, final IPage page, final String luceneId,
            final String password) throws MercuryException;

    /**
     * Deprecated; takes a map of queries where searchByQuery takes one query string.
     */
    @Deprecated
    public MrcPagedResult searchByQueries(
            final Context context, final Map<String, String> queries, final IPage page,
            final String entityAlias, final String password) throws MercuryException;
}
