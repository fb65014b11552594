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

/**
 * DOM-returning mirror of ICaseBusiness. Its signatures must stay aligned with the matching
 * non-XML methods.
 */
public interface ICaseBusinessXML {
    public org.w3c.dom.Document loadSubCaseXML(final Context p0,
                                               final Long p1, final String p2, final int p3)
            throws MercuryException;

    public org.w3c.dom.Document loadSubCaseListXML(
            final Context p0, final Long p1, final String p2,
            final int p3, final IPage p4) throws MercuryException;

    /**
     * Has no non-XML counterpart in ICaseBusiness.
     */
    public org.w3c.dom.Document loadCaseXML(final Context p0,
                                            final Long p1, final int p2) throws MercuryException;

    public org.w3c.dom.Document findXML(final Context p0,
                                        final Long p1)
            throws MercuryException;

    public org.w3c.dom.Document findFirstXML(
            final Context p0)
            throws MercuryException;

    public org.w3c.dom.Document findByIdListXML(
            final Context p0, final List<Long> p1)
            throws MercuryException;

    /**
     * Takes the object as a DOM element and boxes the flag as a Boolean, so a null flag is
     * possible here but not in save.
     */
    public org.w3c.dom.Document saveXML(final Context p0,
            final org.w3c.dom.Element p1, final Boolean p2)
            throws MercuryException;

    /**
     * Returns the Long result directly, not wrapped in a Document.
     */
    public Long initModelXML(final Context p0,
                             final org.w3c.dom.Element p1, final Boolean p2)
            throws MercuryException;

    public org.w3c.dom.Document findLastByBpmIdXML(
            final Context p0, final Long p1)
            throws MercuryException;

    public org.w3c.dom.Document findByGroupCaseIdsXML(
            final Context p0, final List<Long> p1)
            throws MercuryException;

    public org.w3c.dom.Document loadLastUpdatedXML(
            final Context p0, final IPage p1) throws MercuryException;

    public org.w3c.dom.Document loadLastUpdatedByTypeCodesXML(
            final Context p0, final Set<String> p1, final IPage p2)
            throws MercuryException;

    public org.w3c.dom.Document loadCaseHistoryTracesXML(
            final Context p0, final Long p1, final Boolean p2)
            throws MercuryException;

    public org.w3c.dom.Document findByPKPropertyXML(
            final Context p0, final String p1, final String p2)
            throws MercuryException;

    public org.w3c.dom.Document loadSampleByTypeCodeXML(
            final Context p0, final String p1)
            throws MercuryException;

    public org.w3c.dom.Document loadSampleByTypeNameXML(
            final Context p0, final String p1)
            throws MercuryException;

    public org.w3c.dom.Document searchInDBXML(final Context p0,
            final Map<String, String> p1, final CredentialsMode p2,
            final String p3, final String p4,
            final List<GroupCase2ParticipantParticipant2Role> p5,
            final CaseHeader p6, final Calendar p7,
            final Calendar p8, final Boolean p9, final IPage p10)
            throws MercuryException;

    public org.w3c.dom.Document searchByLuceneIdXML(
            final Context p0, final String p1)
            throws MercuryException;

    public org.w3c.dom.Document searchByInventoryCodeXML(
            final Context p0, final String p1, final IPage p2)
            throws MercuryException;

    /**
     * Deprecated here, although its non-XML counterpart searchByParams is not.
     */
    @Deprecated
    public org.w3c.dom.Document searchByParamsXML(
            final Context p0, final Map<String, String> p1, final CredentialsMode p2,
            final IPage p3, final String p4, final String p5)
            throws MercuryException;

    public org.w3c.dom.Document searchByQueryXML(final Context p0,
            final String p1, final IPage p2, final String p3,
            final String p4) throws MercuryException;

    /**
     * Deprecated; prefer searchByQueryXML.
     */
    @Deprecated
    public org.w3c.dom.Document searchByQueriesXML(
            final Context p0, final Map<String, String> p1, final IPage p2,
            final String p3, final String p4) throws MercuryException;
}
