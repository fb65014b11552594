/*
 * Gives the XML side of many ICaseBusiness operations. Most methods return a W3C DOM Document
 * where ICaseBusiness returns MrcObject, MrcList or MrcPagedResult, and saveXML and initModelXML
 * take the case as a DOM Element. forceAddStore2Type, a primitive there, is a boxed Boolean here,
 * so null is a legal argument. loadCaseXML has no matching method in ICaseBusiness.
 */
package pro.zentarel.mercury.business.data.api;

import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.Set;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.cse.CredentialsMode;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.api.data.GroupCase2ParticipantParticipant2Role;
import pro.zentarel.mercury.logic.paging.IPage;

public interface ICaseBusinessXML {
    /**
     * Keeps the primitive int maxDepth of loadSubCase.
     */
    public org.w3c.dom.Document loadSubCaseXML(final Context context,
                                               final Long caseId, final String fieldName, final int maxDepth)
            throws MercuryException;

    public org.w3c.dom.Document loadSubCaseListXML(
            final Context context, final Long caseId, final String fieldName,
            final int maxDepth, final IPage page) throws MercuryException;

    /**
     * Takes a case id and a primitive int depth.
     */
    public org.w3c.dom.Document loadCaseXML(final Context context,
                                            final Long id, final int depth) throws MercuryException;

    public org.w3c.dom.Document findXML(final Context context,
                                        final Long id)
            throws MercuryException;

    public org.w3c.dom.Document findFirstXML(
            final Context context)
            throws MercuryException;

    public org.w3c.dom.Document findByIdListXML(
            final Context context, final List<Long> idList)
            throws MercuryException;

    /**
     * The case arrives as a DOM Element, not a whole Document, while the result is a whole
     * Document.
     */
    public org.w3c.dom.Document saveXML(final Context context,
            final org.w3c.dom.Element caseXML, final Boolean forceAddStore2Type)
            throws MercuryException;

    /**
     * Unlike the other methods here, returns a Long, as initModel does.
     */
    public Long initModelXML(final Context context,
                             final org.w3c.dom.Element caseXML, final Boolean forceAddStore2Type)
            throws MercuryException;

    public org.w3c.dom.Document findLastByBpmIdXML(
            final Context context, final Long processId)
            throws MercuryException;

    public org.w3c.dom.Document findByGroupCaseIdsXML(
            final Context context, final List<Long> groupCaseIds)
            throws MercuryException;

    public org.w3c.dom.Document loadLastUpdatedXML(
            final Context context, final IPage page) throws MercuryException;

    public org.w3c.dom.Document loadLastUpdatedByTypeCodesXML(
            final Context context, final Set<String> typeCodes, final IPage page)
            throws MercuryException;

    public org.w3c.dom.Document loadCaseHistoryTracesXML(
            final Context context, final Long caseId, final Boolean isAsc)
            throws MercuryException;

    public org.w3c.dom.Document findByPKPropertyXML(
            final Context context, final String typeCode, final String value)
            throws MercuryException;

    public org.w3c.dom.Document loadSampleByTypeCodeXML(
            final Context context, final String typeCode)
            throws MercuryException;

    public org.w3c.dom.Document loadSampleByTypeNameXML(
            final Context context, final String typeName)
            throws MercuryException;

    /**
     * Takes exactly the arguments of searchInDB in ICaseBusiness.
     */
    public org.w3c.dom.Document searchInDBXML(final Context context,
            final Map<String, String> params, final CredentialsMode mode,
            final String objectId, final String versionSeriesId,
            final List<GroupCase2ParticipantParticipant2Role> roles,
            final CaseHeader header, final Calendar dateFrom,
            final Calendar dateTo, final Boolean onlyLast, final IPage page)
            throws MercuryException;

    public org.w3c.dom.Document searchByLuceneIdXML(
            final Context context, final String luceneId)
            throws MercuryException;

    public org.w3c.dom.Document searchByInventoryCodeXML(
            final Context context, final String text, final IPage page)
            throws MercuryException;

    /**
     * Deprecated here, although its ICaseBusiness counterpart searchByParams is not.
     */
    @Deprecated
    public org.w3c.dom.Document searchByParamsXML(
            final Context context, final Map<String, String> params, final CredentialsMode mode,
            final IPage page, final String entityAlias, final String password)
            throws MercuryException;

    public org.w3c.dom.Document searchByQueryXML(final Context context,
            final String query, final IPage page, final String luceneId,
            final String password) throws MercuryException;

    /**
     * Deprecated, like searchByQueries.
     */
    @Deprecated
    public org.w3c.dom.Document searchByQueriesXML(
            final Context context, final Map<String, String> queries, final IPage page,
            final String entityAlias, final String password) throws MercuryException;
}
