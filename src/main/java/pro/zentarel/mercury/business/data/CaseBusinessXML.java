/*
 * Turns case-business results into DOM documents, and turns incoming case XML back into case
 * objects for saving. Each result goes to MrcObjectXMLWriter under a root name chosen by result
 * shape: one case, a list, or a paged result. Incoming elements are parsed by the StAX reader into
 * an MrcObject before save or initModel. loadCaseXML builds its own result by attaching subcase
 * lists to a loaded case, passing one less depth to each nested load. The two injected
 * collaborators are the only state.
 */
package pro.zentarel.mercury.business.data;

import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.xml.transform.dom.DOMSource;

import org.springframework.stereotype.Service;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

import pro.zentarel.mercury.business.data.api.CaseHeader;
import pro.zentarel.mercury.business.data.api.ICaseBusiness;
import pro.zentarel.mercury.business.data.api.ICaseBusinessXML;
import pro.zentarel.mercury.business.data.api.IMrcCase;
import pro.zentarel.mercury.business.data.api.IMrcPropertyAttrs;
import pro.zentarel.mercury.business.data.api.IMrcPagedResult.MrcPagedResultField;
import pro.zentarel.mercury.business.data.api.MrcList;
import pro.zentarel.mercury.business.data.api.MrcObject;
import pro.zentarel.mercury.business.data.utils.MrcObjectXMLWriter;
import pro.zentarel.mercury.business.data.utils.MrcVariableReaderStAX;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.cse.CredentialsMode;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.exceptions.InternalErrorException;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.api.data.GroupCase2ParticipantParticipant2Role;
import pro.zentarel.mercury.logic.api.data.ICase2SubCaseLogic;
import pro.zentarel.mercury.logic.paging.IPage;

/**
 * The same cases as {@link ICaseBusiness}, as an XML document in the format that
 * {@link MrcVariableReaderStAX} reads (writing: {@link MrcObjectXMLWriter}).
 */
@Service
public class CaseBusinessXML implements ICaseBusinessXML {

    /**
     * Root name used for results that are a single case.
     */
    static final String OBJECT = "variable";

    /**
     * Root name used for results that are plain lists, such as lookups by id list, by group cases
     * and history traces.
     */
    static final String LIST = "MrcList";

    /**
     * Root name used for paged results, whose paging fields are written along with the rows.
     */
    static final String PAGED = "MrcPagedResult";

    /**
     * Page size for loadCaseXML, so that page 1 takes in every subcase of a field in one call.
     */
    private static final int ALL = Integer.MAX_VALUE / 2;

    private final ICaseBusiness business;

    private final ICase2SubCaseLogic subCases;

    /**
     * Both collaborators come in by constructor injection and are never reassigned.
     */
    public CaseBusinessXML(ICaseBusiness business, ICase2SubCaseLogic subCases) {
        this.business = business;
        this.subCases = subCases;
    }

    /**
     * The result is cast to IMrcPropertyAttrs, so any object passed here must implement it or a
     * ClassCastException is thrown; the owner document of the written element is returned, so
     * callers get the whole DOM tree.
     */
    static Document document(String rootName, IMrcCase object) throws InternalErrorException {
        return MrcObjectXMLWriter.toElement(rootName, (IMrcPropertyAttrs) object).getOwnerDocument();
    }

    /**
     * Wrapping the element in a DOMSource lets the StAX reader parse the in-memory tree without
     * serializing it first; the result is cast to MrcObject for the business save calls.
     */
    private static MrcObject read(Context context, Element caseXML) throws MercuryException {
        return (MrcObject) new MrcVariableReaderStAX().readMrcObject(context, new DOMSource(caseXML));
    }

    @Override
    public Document loadSubCaseXML(Context context, Long caseId, String fieldName, int maxDepth) throws MercuryException {
        return document(OBJECT, business.loadSubCase(context, caseId, fieldName, maxDepth));
    }

    @Override
    public Document loadSubCaseListXML(Context context, Long caseId, String fieldName, int maxDepth, IPage page)
            throws MercuryException {
        return document(PAGED, business.loadSubCaseList(context, caseId, fieldName, maxDepth, page));
    }

    /**
     * Case together with its subcases down to the depth {@code depth}.
     */
    @Override
    public Document loadCaseXML(Context context, Long id, int depth) throws MercuryException {
        // The top case is loaded first; with depth 0 or less it is returned on its own, with no
        // subcase lookups.
        MrcObject result = business.find(context, id);
        if (depth > 0) {
            // A TreeSet merges references that share a field name into one entry and orders the
            // fields alphabetically, so each field is loaded once.
            Set<String> fields = new TreeSet<>();
            // Each subcase reference of the parent is loaded to learn the field it hangs under.
            for (Long referenceId : subCases.findAllReferenceIdsByParentCaseId(context, id)) {
                fields.add(subCases.find(context, referenceId).getFieldName());
            }
            for (String field : fields) {
                // Loads one field's subcases with depth reduced by one, e.g. depth 2 asks for
                // subcases at depth 1; only the result list is kept from the paged result, and its
                // paging data is dropped.
                MrcList list = (MrcList) business.loadSubCaseList(context, id, field, depth - 1, new PageTransportable(ALL, 1))
                        .getPropertyValue(MrcPagedResultField.result.name());
                // The list is named after the field and stored on the case under that field, so
                // the writer emits it within the case.
                list.setName(field);
                result.setPropertyValue(context, field, list);
            }
        }
        return document(OBJECT, result);
    }

    @Override
    public Document findXML(Context context, Long id) throws MercuryException {
        return document(OBJECT, business.find(context, id));
    }

    @Override
    public Document findFirstXML(Context context) throws MercuryException {
        return document(OBJECT, business.findFirst(context));
    }

    @Override
    public Document findByIdListXML(Context context, List<Long> idList) throws MercuryException {
        return document(LIST, business.findByIdList(context, idList));
    }

    @Override
    public Document saveXML(Context context, Element caseXML, Boolean forceAddStore2Type) throws MercuryException {
        // Boolean.TRUE.equals turns a null flag into false; the saved case, not the input, is
        // written back as XML.
        return document(OBJECT, business.save(context, read(context, caseXML), Boolean.TRUE.equals(forceAddStore2Type)));
    }

    @Override
    public Long initModelXML(Context context, Element caseXML, Boolean forceAddStore2Type) throws MercuryException {
        // Same null-to-false rule as saveXML, but only the key returned by initModel goes back,
        // with no document.
        return business.initModel(context, read(context, caseXML), Boolean.TRUE.equals(forceAddStore2Type));
    }

    @Override
    public Document findLastByBpmIdXML(Context context, Long processId) throws MercuryException {
        return document(OBJECT, business.findLastByBpmId(context, processId));
    }

    @Override
    public Document findByGroupCaseIdsXML(Context context, List<Long> groupCaseIds) throws MercuryException {
        return document(LIST, business.findByGroupCaseIds(context, groupCaseIds));
    }

    @Override
    public Document loadLastUpdatedXML(Context context, IPage page) throws MercuryException {
        return document(PAGED, business.loadLastUpdated(context, page));
    }

    @Override
    public Document loadLastUpdatedByTypeCodesXML(Context context, Set<String> typeCodes, IPage page) throws MercuryException {
        return document(PAGED, business.loadLastUpdatedByTypeCodes(context, typeCodes, page));
    }

    @Override
    public Document loadCaseHistoryTracesXML(Context context, Long caseId, Boolean isAsc) throws MercuryException {
        // isAsc is passed on unchanged, null included, so its meaning for null is left to the
        // business layer.
        return document(LIST, business.loadCaseHistoryTraces(context, caseId, isAsc));
    }

    @Override
    public Document findByPKPropertyXML(Context context, String typeCode, String value) throws MercuryException {
        return document(OBJECT, business.findByPKProperty(context, typeCode, value));
    }

    @Override
    public Document loadSampleByTypeCodeXML(Context context, String typeCode) throws MercuryException {
        return document(OBJECT, business.loadSampleByTypeCode(context, typeCode));
    }

    @Override
    public Document loadSampleByTypeNameXML(Context context, String typeName) throws MercuryException {
        return document(OBJECT, business.loadSampleByTypeName(context, typeName));
    }

    @Override
    public Document searchInDBXML(Context context, Map<String, String> params, CredentialsMode mode, String objectId,
            String versionSeriesId, List<GroupCase2ParticipantParticipant2Role> roles, CaseHeader header, Calendar dateFrom,
            Calendar dateTo, Boolean onlyLast, IPage page) throws MercuryException {
        // All filters go through unchanged, and the paged result is written under the paged root.
        return document(PAGED, business.searchInDB(context, params, mode, objectId, versionSeriesId, roles, header, dateFrom, dateTo,
                onlyLast, page));
    }

    @Override
    public Document searchByLuceneIdXML(Context context, String luceneId) throws MercuryException {
        return document(OBJECT, business.searchByLuceneId(context, luceneId));
    }

    @Override
    public Document searchByInventoryCodeXML(Context context, String text, IPage page) throws MercuryException {
        return document(PAGED, business.searchByInventoryCode(context, text, page));
    }

    @Override
    @Deprecated
    public Document searchByParamsXML(Context context, Map<String, String> params, CredentialsMode mode, IPage page,
            String entityAlias, String password) throws MercuryException {
        return document(PAGED, business.searchByParams(context, params, mode, page, entityAlias, password));
    }

    @Override
    public Document searchByQueryXML(Context context, String query, IPage page, String luceneId, String password)
            throws MercuryException {
        return document(PAGED, business.searchByQuery(context, query, page, luceneId, password));
    }

    @Override
    @Deprecated
    public Document searchByQueriesXML(Context context, Map<String, String> queries, IPage page, String entityAlias,
            String password) throws MercuryException {
        return document(PAGED, business.searchByQueries(context, queries, page, entityAlias, password));
    }
}
