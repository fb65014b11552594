/*
 * Publishes case operations as a SOAP web service and forwards each call to one of three injected
 * collaborators: the object-model case business, its XML counterpart, or the sub-case logic. Most
 * operations come in pairs, one returning DTO objects and one returning XML. The sorting variants
 * first store the sort clause on the context, and the business call then receives that same
 * context. Nearly every call is wrapped in a Callable and handed to a helper (list, number, mrc or
 * xml), or run in its own try block; the local helpers and the explicit try blocks return any
 * exception inside the status instead of throwing it. The removal endpoints read their statistics
 * back from the context after the business call has run.
 */
package pro.zentarel.mercury.ws.server.actions.business.data;

import static pro.zentarel.mercury.ws.server.actions.business.data.BusinessCall.mrc;
import static pro.zentarel.mercury.ws.server.actions.business.data.BusinessCall.xml;

import java.io.StringReader;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import javax.jws.WebService;
import javax.xml.parsers.DocumentBuilderFactory;

import org.springframework.stereotype.Component;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

import pro.zentarel.mercury.attrs.CaseDateUtils;
import pro.zentarel.mercury.attrs.javax.CaseDate;
import pro.zentarel.mercury.business.data.CaseBusiness;
import pro.zentarel.mercury.business.data.api.CaseHeader;
import pro.zentarel.mercury.business.data.api.ICaseBusiness;
import pro.zentarel.mercury.business.data.api.ICaseBusinessXML;
import pro.zentarel.mercury.business.data.api.IMrcList;
import pro.zentarel.mercury.business.data.api.MrcList;
import pro.zentarel.mercury.business.data.api.MrcObject;
import pro.zentarel.mercury.business.data.api.MrcSimplePropertyMapGroupedByCaseId;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.cse.CredentialsMode;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.entities.data.Case;
import pro.zentarel.mercury.exceptions.InternalErrorException;
import pro.zentarel.mercury.logic.api.data.CaseRemoveActionStats;
import pro.zentarel.mercury.logic.api.data.GroupCase2ParticipantParticipant2Role;
import pro.zentarel.mercury.logic.api.data.ICase2SubCaseLogic;
import pro.zentarel.mercury.ws.server.api.actions.business.data.ICaseBusinessAction;
import pro.zentarel.mercury.ws.server.api.returns.DtoMrcDataUtils;
import pro.zentarel.mercury.ws.server.api.returns.DtoMrcList;
import pro.zentarel.mercury.ws.server.api.returns.DtoMrcObject;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithBpmCaseHistoryStreamDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithCaseRemoveActionStats;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithLongValue;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithMapString2String;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithMrcCaseDocumentDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithMrcCaseHistoryStreamDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithMrcCommentDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithMrcList;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithMrcObject;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithMrcQuickTaskDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithMrcSimplePropertyMapGroupedByCaseIdDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithMrcSimplePropertyMapGroupedByCaseIdDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithStringValue;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithXML;

/**
 * Spring creates the bean, and JAX-WS takes the operation signatures from the named endpoint
 * interface rather than from this class's public methods.
 */
@Component
@WebService(endpointInterface = "pro.zentarel.mercury.ws.server.api.actions.business.data.ICaseBusinessAction")
public class CaseBusinessAction implements ICaseBusinessAction {

    /**
     * Object-model case operations, used by the DTO-returning endpoints and by the operations with
     * no data result, such as remove and clearQueryCache.
     */
    private final ICaseBusiness business;

    /**
     * XML-returning case operations. The field has the same name as the statically imported xml
     * helper, but Java keeps method and field names apart, so in xml(() -> xml.findXML(...)) the
     * outer name is the helper and the inner one is this field.
     */
    private final ICaseBusinessXML xml;

    /**
     * Used only by the three sub-case removal endpoints.
     */
    private final ICase2SubCaseLogic subCases;

    /**
     * With a single constructor, Spring injects all three collaborators through it, and the final
     * fields are set once here.
     */
    public CaseBusinessAction(ICaseBusiness business, ICaseBusinessXML xml, ICase2SubCaseLogic subCases) {
        this.business = business;
        this.xml = xml;
        this.subCases = subCases;
    }

    /**
     * Runs the deferred call and converts its IMrcList to a DTO list under the same context. An
     * exception from either the call or the conversion is caught and returned inside the status,
     * so the SOAP caller gets an error status and not a fault.
     */
    private static WsStatusWithMrcList list(Context context, Callable<IMrcList> call) {
        try {
            return new WsStatusWithMrcList(DtoMrcDataUtils.toDtoMrcList(context, call.call()));
        } catch (Exception e) {
            return new WsStatusWithMrcList(e);
        }
    }

    /**
     * Same pattern for a Long result: the value, null included, goes into the status as returned,
     * and any exception becomes an error status.
     */
    private static WsStatusWithLongValue number(Callable<Long> call) {
        try {
            return new WsStatusWithLongValue(call.call());
        } catch (Exception e) {
            return new WsStatusWithLongValue(e);
        }
    }

    /**
     * The cast assumes DtoMrcDataUtils returns an MrcObject. Every caller invokes this from inside
     * its lambda, so a ClassCastException is raised from the Callable, not from the endpoint
     * method itself.
     */
    private static MrcObject object(Context context, DtoMrcObject dto) {
        return (MrcObject) DtoMrcDataUtils.toMrcObject(context, dto);
    }

    /** A case document from the wire: a DOM element (either a document or XML text). */
    private static Element element(Object caseXML) throws InternalErrorException {
        // An element that is already parsed is returned as the same reference.
        if (caseXML instanceof Element) {
            return (Element) caseXML;
        }
        // For a whole document, only its root element is passed on.
        if (caseXML instanceof Document) {
            return ((Document) caseXML).getDocumentElement();
        }
        // Any other value is turned into text with String.valueOf and parsed. A null argument
        // becomes the four-letter text null, which is not well-formed XML and so ends in the catch
        // below.
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // Makes the parser reject any input that contains a DOCTYPE declaration, so no entity
            // declarations sent by the caller are processed. If the parser does not support this
            // feature, setFeature throws, and that also lands in the catch.
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            // Apart from that one feature the factory keeps its defaults, so it is not
            // namespace-aware and the XML business receives elements whose local names are null;
            // only the qualified node names are set.
            return factory.newDocumentBuilder().parse(new InputSource(new StringReader(String.valueOf(caseXML)))).getDocumentElement();
        } catch (Exception e) {
            // Parser configuration, I/O and parse errors are all wrapped in one
            // InternalErrorException. Callers invoke element inside their lambda, so this
            // exception is raised from the Callable handed to the helper.
            throw new InternalErrorException(e);
        }
    }

    /**
     * Stores the clause under CaseBusiness.CONTEXT_SEARCH_SORT_CLAUSE on the passed context itself
     * and returns that same object, so the clause stays set on this context after the search.
     */
    private static Context sorted(Context context, String sortClause) {
        context.setAdditionalPropertyValue(CaseBusiness.CONTEXT_SEARCH_SORT_CLAUSE, sortClause);
        return context;
    }

    /**
     * A null date stays null, so a missing from or to bound reaches the search as null; any other
     * date is converted to a Calendar by CaseDateUtils.
     */
    private static java.util.Calendar calendar(CaseDate date) {
        return date != null ? CaseDateUtils.encodeDate(date) : null;
    }

    /**
     * Returns the text unchanged. It uses neither the context nor any collaborator, so it answers
     * without touching the business layer.
     */
    @Override
    public WsStatusWithStringValue echo(Context ctx, String someText) {
        return new WsStatusWithStringValue(someText);
    }

    /**
     * The business call is deferred in a lambda, so it runs only when the mrc helper invokes it.
     */
    @Override
    public WsStatusWithMrcObject find(Context context, Long id) {
        return mrc(context, () -> business.find(context, id));
    }

    @Override
    public WsStatusWithMrcObject findFirst(Context context) {
        return mrc(context, () -> business.findFirst(context));
    }

    /**
     * The statistics are not a return value of business.remove; they are read from the context
     * property ADDITIONAL_PARAM_REMOVE_ALL_STATS, so this read must come after the removal call.
     */
    @Override
    public WsStatusWithCaseRemoveActionStats remove(Context context, Long id) {
        try {
            business.remove(context, id);
            // If the property holds anything other than a CaseRemoveActionStats, the cast throws a
            // ClassCastException, and the catch below turns it into an error status.
            return new WsStatusWithCaseRemoveActionStats(
                    (CaseRemoveActionStats) context.getAdditionalPropertyValue(CaseRemoveActionStats.ADDITIONAL_PARAM_REMOVE_ALL_STATS));
        } catch (Exception e) {
            return new WsStatusWithCaseRemoveActionStats(e);
        }
    }

    /**
     * Works like remove for a list of ids. The stats are read once, after the whole list call, so
     * they hold whatever the business layer left in the context for that call.
     */
    @Override
    public WsStatusWithCaseRemoveActionStats removeList(Context context, List<Long> idList) {
        try {
            business.removeList(context, idList);
            return new WsStatusWithCaseRemoveActionStats(
                    (CaseRemoveActionStats) context.getAdditionalPropertyValue(CaseRemoveActionStats.ADDITIONAL_PARAM_REMOVE_ALL_STATS));
        } catch (Exception e) {
            return new WsStatusWithCaseRemoveActionStats(e);
        }
    }

    @Override
    public WsStatusWithMrcList findByIdList(Context context, List<Long> idList) {
        return list(context, () -> business.findByIdList(context, idList));
    }

    @Override
    public WsStatusWithMrcObject save(Context context, DtoMrcObject mrcObject, Boolean forceAddStore2Type) {
        // Boolean.TRUE.equals maps both null and false to false, so a caller that omits
        // forceAddStore2Type gets false; only an explicit true sets it.
        return mrc(context, () -> business.save(context, object(context, mrcObject), Boolean.TRUE.equals(forceAddStore2Type)));
    }

    @Override
    public WsStatusWithLongValue initModel(Context context, DtoMrcObject mrcObject, Boolean forceAddStore2Type) {
        // The flag is normalised the same way as in save, and the Long from initModel becomes the
        // status value.
        return number(() -> business.initModel(context, object(context, mrcObject), Boolean.TRUE.equals(forceAddStore2Type)));
    }

    /**
     * @param fromTypeId
     *            the case before the model change
     * @param toTypeId
     *            the model version after the change
     */
    @Override
    public WsStatusWithLongValue changeModel(Context context, Long fromTypeId, Long toTypeId, Boolean forceAddStore2Type) {
        // The two type ids are passed through unchanged, nulls included; only the flag is
        // normalised.
        return number(() -> business.changeModel(context, fromTypeId, toTypeId, Boolean.TRUE.equals(forceAddStore2Type)));
    }

    @Override
    public WsStatusWithMrcList saveList(Context context, DtoMrcList mrcList, Boolean forceAddStore2Type) {
        // The cast assumes toMrcList returns an MrcList. It runs inside the lambda, so a failure
        // there is caught by list.
        return list(context, () -> business.saveList(context, (MrcList) DtoMrcDataUtils.toMrcList(context, mrcList),
                Boolean.TRUE.equals(forceAddStore2Type)));
    }

    @Override
    public WsStatusWithMrcObject searchInDB(Context context, Map<String, String> mapParams, CredentialsMode mode, String objectId,
            String versionSeriesId, List<GroupCase2ParticipantParticipant2Role> roles, CaseHeader caseHeader, CaseDate caseDateFrom,
            CaseDate caseDateTo, Boolean returnOnlyTheNewest, PageTransportable page) {
        // Each CaseDate bound is converted on its own, so one bound can be null while the other is
        // set.
        return mrc(context, () -> business.searchInDB(context, mapParams, mode, objectId, versionSeriesId, roles, caseHeader,
                calendar(caseDateFrom), calendar(caseDateTo), returnOnlyTheNewest, page));
    }

    @Override
    public WsStatusWithMrcObject searchLuceneByParams(Context context, Map<String, String> mapParams, CredentialsMode mode,
            PageTransportable page) {
        // Every Lucene search endpoint here passes null for the two trailing arguments.
        return mrc(context, () -> business.searchByParams(context, mapParams, mode, page, null, null));
    }

    @Override
    public WsStatusWithMrcObject searchLuceneByQuery(Context context, String query, PageTransportable page) {
        return mrc(context, () -> business.searchByQuery(context, query, page, null, null));
    }

    @Override
    public WsStatusWithMrcObject searchLuceneWithQueries(Context context, Map<String, String> query, PageTransportable page) {
        return mrc(context, () -> business.searchByQueries(context, query, page, null, null));
    }

    @Override
    public WsStatusWithMrcObject searchLuceneByParamsWithSorting(Context context, Map<String, String> paramsMap, CredentialsMode mode,
            PageTransportable page, String sortClause) {
        // sorted runs inside the lambda, so the clause is put on the context only when the call is
        // invoked, just before searchByParams receives that context.
        return mrc(context, () -> business.searchByParams(sorted(context, sortClause), paramsMap, mode, page, null, null));
    }

    @Override
    public WsStatusWithMrcObject searchLuceneByQueryWithSorting(Context context, String query, PageTransportable page,
            String sortClause) {
        return mrc(context, () -> business.searchByQuery(sorted(context, sortClause), query, page, null, null));
    }

    @Override
    public WsStatusWithMrcObject searchLuceneWithQueriesWithSorting(Context context, Map<String, String> query,
            PageTransportable page, String sortClause) {
        return mrc(context, () -> business.searchByQueries(sorted(context, sortClause), query, page, null, null));
    }

    @Override
    public WsStatusWithMrcObject searchLuceneById(Context context, Long id) {
        // The id is passed as its decimal text; for example, 42L becomes the String 42. A null id
        // stays null instead of turning into the text null.
        return mrc(context, () -> business.searchByLuceneId(context, id != null ? id.toString() : null));
    }

    @Override
    public WsStatusWithMrcObject searchLuceneByInventoryCode(Context context, String searchText, PageTransportable page) {
        return mrc(context, () -> business.searchByInventoryCode(context, searchText, page));
    }

    @Override
    public WsStatusWithMrcObject findLastByBpmId(Context context, Long processId) {
        return mrc(context, () -> business.findLastByBpmId(context, processId));
    }

    @Override
    public WsStatusWithMrcList findByGroupCaseIds(Context context, List<Long> groupCaseIds) {
        return list(context, () -> business.findByGroupCaseIds(context, groupCaseIds));
    }

    @Override
    public WsStatusWithXML loadSubCaseXML(Context context, Long caseId, String fieldName, Integer maxDepth) {
        // A missing maxDepth defaults to 0, so null and 0 ask for the same depth.
        // loadSubCaseListXML below takes a primitive int and needs no such default.
        return xml(() -> xml.loadSubCaseXML(context, caseId, fieldName, maxDepth != null ? maxDepth : 0));
    }

    @Override
    public WsStatusWithXML findXML(Context context, Long id) {
        return xml(() -> xml.findXML(context, id));
    }

    @Override
    public WsStatusWithXML findFirstXML(Context context) {
        return xml(() -> xml.findFirstXML(context));
    }

    @Override
    public WsStatusWithXML findByIdListXML(Context context, List<Long> idList) {
        return xml(() -> xml.findByIdListXML(context, idList));
    }

    @Override
    public WsStatusWithXML saveXML(Context context, Object caseXML, Boolean forceAddStore2Type) {
        // element parses the wire form inside the lambda, so malformed text fails the deferred
        // call. Unlike save, this passes forceAddStore2Type on as the raw Boolean, null included.
        return xml(() -> xml.saveXML(context, element(caseXML), forceAddStore2Type));
    }

    @Override
    public WsStatusWithLongValue initModelXML(Context context, Object caseXML, Boolean forceAddStore2Type) {
        // Parsing happens inside the Callable, so for malformed XML number catches the
        // InternalErrorException and returns it as an error status.
        return number(() -> xml.initModelXML(context, element(caseXML), forceAddStore2Type));
    }

    @Override
    public WsStatusWithXML searchInDBXML(Context context, Map<String, String> mapParams, CredentialsMode mode, String objectId,
            String versionSeriesId, List<GroupCase2ParticipantParticipant2Role> roles, CaseHeader caseHeader, CaseDate caseDateFrom,
            CaseDate caseDateTo, Boolean returnOnlyTheNewest, PageTransportable page) {
        // Same date conversion as searchInDB, but the call goes through the XML business.
        return xml(() -> xml.searchInDBXML(context, mapParams, mode, objectId, versionSeriesId, roles, caseHeader,
                calendar(caseDateFrom), calendar(caseDateTo), returnOnlyTheNewest, page));
    }

    @Override
    public WsStatusWithXML searchLuceneByParamsXML(Context context, Map<String, String> mapParams, CredentialsMode mode,
            PageTransportable page) {
        return xml(() -> xml.searchByParamsXML(context, mapParams, mode, page, null, null));
    }

    @Override
    public WsStatusWithXML searchLuceneByQueryXML(Context context, String query, PageTransportable page) {
        return xml(() -> xml.searchByQueryXML(context, query, page, null, null));
    }

    @Override
    public WsStatusWithXML searchLuceneWithQueriesXML(Context context, Map<String, String> query, PageTransportable page) {
        return xml(() -> xml.searchByQueriesXML(context, query, page, null, null));
    }

    @Override
    public WsStatusWithXML searchLuceneByParamsXMLWithSorting(Context context, Map<String, String> mapParams, CredentialsMode mode,
            PageTransportable page, String sortBy) {
        // The XML sorting variants set the same context property as the object variants; the
        // parameter is only named differently.
        return xml(() -> xml.searchByParamsXML(sorted(context, sortBy), mapParams, mode, page, null, null));
    }

    @Override
    public WsStatusWithXML searchLuceneByQueryXMLWithSorting(Context context, String query, PageTransportable page, String sortBy) {
        return xml(() -> xml.searchByQueryXML(sorted(context, sortBy), query, page, null, null));
    }

    @Override
    public WsStatusWithXML searchLuceneWithQueriesXMLWithSorting(Context context, Map<String, String> query, PageTransportable page,
            String sortBy) {
        return xml(() -> xml.searchByQueriesXML(sorted(context, sortBy), query, page, null, null));
    }

    @Override
    public WsStatusWithXML searchLuceneByIdXML(Context context, Long id) {
        // The id is converted the same way as in searchLuceneById: decimal text, with null kept as
        // null.
        return xml(() -> xml.searchByLuceneIdXML(context, id != null ? id.toString() : null));
    }

    @Override
    public WsStatusWithXML searchLuceneByInventoryCodeXML(Context context, String searchText, PageTransportable page) {
        return xml(() -> xml.searchByInventoryCodeXML(context, searchText, page));
    }

    @Override
    public WsStatusWithXML findLastByBpmIdXML(Context context, Long processId) {
        return xml(() -> xml.findLastByBpmIdXML(context, processId));
    }

    @Override
    public WsStatusWithXML findByGroupCaseIdsXML(Context context, List<Long> groupCaseIds) {
        return xml(() -> xml.findByGroupCaseIdsXML(context, groupCaseIds));
    }

    @Override
    public WsStatusWithMrcObject loadLastUpdated(Context context, PageTransportable page) {
        return mrc(context, () -> business.loadLastUpdated(context, page));
    }

    @Override
    public WsStatusWithMrcObject loadLastUpdatedByTypeCodes(Context context, Set<String> typeCode, PageTransportable page) {
        return mrc(context, () -> business.loadLastUpdatedByTypeCodes(context, typeCode, page));
    }

    @Override
    public WsStatusWithXML loadLastUpdatedXML(Context context, PageTransportable page) {
        return xml(() -> xml.loadLastUpdatedXML(context, page));
    }

    @Override
    public WsStatusWithXML loadLastUpdatedByTypeCodesXML(Context context, Set<String> typeCodes, PageTransportable page) {
        return xml(() -> xml.loadLastUpdatedByTypeCodesXML(context, typeCodes, page));
    }

    @Override
    public WsStatusWithLongValue getSystemChangeNumber(Context ctx, Long caseId) {
        return number(() -> business.getSystemChangeNumber(ctx, caseId));
    }

    @Override
    public WsStatusWithMrcSimplePropertyMapGroupedByCaseIdDto getCaseParamsByParamNames(Context ctx, Long caseId, Set<String> fields) {
        try {
            // Unlike list, this puts the business result into the status as returned, with no
            // DtoMrcDataUtils conversion.
            return new WsStatusWithMrcSimplePropertyMapGroupedByCaseIdDto(business.getCaseParamsByParamNames(ctx, caseId, fields));
        } catch (Exception e) {
            return new WsStatusWithMrcSimplePropertyMapGroupedByCaseIdDto(e);
        }
    }

    @Override
    public WsStatusWithMrcSimplePropertyMapGroupedByCaseIdDto updateCaseParamsByParams(Context ctx,
            MrcSimplePropertyMapGroupedByCaseId values) {
        try {
            return new WsStatusWithMrcSimplePropertyMapGroupedByCaseIdDto(business.updateCaseParamsByParams(ctx, values));
        } catch (Exception e) {
            return new WsStatusWithMrcSimplePropertyMapGroupedByCaseIdDto(e);
        }
    }

    @Override
    public WsStatusWithMrcSimplePropertyMapGroupedByCaseIdDtos updateCasesParamsByParams(Context ctx,
            List<MrcSimplePropertyMapGroupedByCaseId> values) {
        try {
            // All grouped values go to the business in one call. If that call throws, the status
            // carries only the exception and no values from the list.
            return new WsStatusWithMrcSimplePropertyMapGroupedByCaseIdDtos(business.updateCasesParamsByParams(ctx, values));
        } catch (Exception e) {
            return new WsStatusWithMrcSimplePropertyMapGroupedByCaseIdDtos(e);
        }
    }

    @Override
    public WsStatusWithLongValue checkCaseStatus(Context ctx, Long caseId) {
        return number(() -> business.checkCaseStatus(ctx, caseId));
    }

    @Override
    public WsStatusWithMapString2String validateMrcObject(Context ctx, Case entityObject) {
        try {
            // The Case entity is taken straight from the request, and the string map from the
            // business validation becomes the status value.
            return new WsStatusWithMapString2String(business.validateMrcObject(ctx, entityObject));
        } catch (Exception e) {
            return new WsStatusWithMapString2String(e);
        }
    }

    @Override
    public WsStatusWithMrcCaseHistoryStreamDtos loadCaseHistoryStream(Context ctx, Long caseId, Boolean isAsc) {
        try {
            // isAsc is passed on as the raw Boolean, so a null order flag reaches the business
            // unchanged; the same holds for the other history, comment, task and document loaders.
            return new WsStatusWithMrcCaseHistoryStreamDtos(business.loadCaseHistoryStream(ctx, caseId, isAsc));
        } catch (Exception e) {
            return new WsStatusWithMrcCaseHistoryStreamDtos(e);
        }
    }

    @Override
    public WsStatusWithBpmCaseHistoryStreamDtos loadBpmCaseHistoryStream(Context ctx, Long caseId, Set<String> bpmTaskStatuses,
            Boolean isAsc) {
        try {
            return new WsStatusWithBpmCaseHistoryStreamDtos(business.loadBpmCaseHistoryStream(ctx, caseId, bpmTaskStatuses, isAsc));
        } catch (Exception e) {
            return new WsStatusWithBpmCaseHistoryStreamDtos(e);
        }
    }

    @Override
    public WsStatusWithMrcList loadCaseHistoryTraces(Context context, Long caseId, Boolean isAsc) {
        // Traces come back as an IMrcList, so they go through list and its DTO conversion, while
        // the history streams above are wrapped directly.
        return list(context, () -> business.loadCaseHistoryTraces(context, caseId, isAsc));
    }

    @Override
    public WsStatusWithXML loadCaseHistoryTracesXML(Context context, Long caseId, Boolean isAsc) {
        return xml(() -> xml.loadCaseHistoryTracesXML(context, caseId, isAsc));
    }

    @Override
    public WsStatusWithMrcCommentDtos loadCaseComments(Context ctx, Long caseId, Boolean isAsc) {
        try {
            return new WsStatusWithMrcCommentDtos(business.loadCaseComments(ctx, caseId, isAsc));
        } catch (Exception e) {
            return new WsStatusWithMrcCommentDtos(e);
        }
    }

    @Override
    public WsStatusWithMrcQuickTaskDtos loadCaseQuickTasks(Context ctx, Long caseId, Boolean isAsc) {
        try {
            return new WsStatusWithMrcQuickTaskDtos(business.loadCaseQuickTasks(ctx, caseId, isAsc));
        } catch (Exception e) {
            return new WsStatusWithMrcQuickTaskDtos(e);
        }
    }

    @Override
    public WsStatusWithMrcCaseDocumentDtos loadCaseDocuments(Context ctx, Long caseId, Boolean isAsc) {
        try {
            return new WsStatusWithMrcCaseDocumentDtos(business.loadCaseDocuments(ctx, caseId, isAsc));
        } catch (Exception e) {
            return new WsStatusWithMrcCaseDocumentDtos(e);
        }
    }

    @Override
    public WsStatusWithXML loadSubCaseListXML(Context ctx, Long caseId, String fieldName, int maxDepth, PageTransportable page) {
        // maxDepth is a primitive int here, so it cannot arrive as null and is passed on as given.
        return xml(() -> xml.loadSubCaseListXML(ctx, caseId, fieldName, maxDepth, page));
    }

    @Override
    public WsStatusWithMrcObject loadSubCaseList(Context ctx, Long caseId, String fieldName, int maxDepth, PageTransportable page) {
        return mrc(ctx, () -> business.loadSubCaseList(ctx, caseId, fieldName, maxDepth, page));
    }

    @Override
    public WsStatusWithLongValue removeSubCase(Context ctx, Long parentId, String fieldName, Long subCaseId) {
        // The cast widens the value from remove to long so the lambda fits Callable<Long>. The two
        // overloads below do the same and take fewer arguments: first without subCaseId, then also
        // without fieldName.
        return number(() -> (long) subCases.remove(ctx, parentId, fieldName, subCaseId));
    }

    @Override
    public WsStatusWithLongValue removeSubCasesList(Context ctx, Long parentId, String fieldName) {
        return number(() -> (long) subCases.remove(ctx, parentId, fieldName));
    }

    @Override
    public WsStatusWithLongValue removeSubCasesAll(Context ctx, Long parentId) {
        return number(() -> (long) subCases.remove(ctx, parentId));
    }

    @Override
    public WsStatusWithMrcObject findByPKProperty(Context ctx, String typeCode, String paramValue) {
        return mrc(ctx, () -> business.findByPKProperty(ctx, typeCode, paramValue));
    }

    @Override
    public WsStatusWithXML findByPKPropertyXML(Context ctx, String typeCode, String paramValue) {
        return xml(() -> xml.findByPKPropertyXML(ctx, typeCode, paramValue));
    }

    @Override
    public WsStatusWithMrcObject loadSampleByTypeCode(Context context, String typeCode) {
        return mrc(context, () -> business.loadSampleByTypeCode(context, typeCode));
    }

    @Override
    public WsStatusWithMrcObject loadSampleByTypeName(Context context, String typeName) {
        return mrc(context, () -> business.loadSampleByTypeName(context, typeName));
    }

    @Override
    public WsStatusWithXML loadSampleByTypeCodeXML(Context context, String typeCode) {
        return xml(() -> xml.loadSampleByTypeCodeXML(context, typeCode));
    }

    @Override
    public WsStatusWithXML loadSampleByTypeNameXML(Context context, String typeName) {
        return xml(() -> xml.loadSampleByTypeNameXML(context, typeName));
    }

    @Override
    public WsStatus clearQueryCache(Context context) {
        // clearQueryCache has no result, so success is an empty WsStatus and failure is a WsStatus
        // carrying the exception.
        try {
            business.clearQueryCache(context);
            return new WsStatus();
        } catch (Exception e) {
            return new WsStatus(e);
        }
    }
}
