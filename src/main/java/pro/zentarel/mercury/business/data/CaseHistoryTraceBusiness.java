/*
 * Turns case history traces (case snapshots) into MrcObject values and pages lists of them into an
 * MrcPagedResult. find loads one trace by id. findByCaseId and findByCaseIdAllVersions collect
 * case ids, either one id or the newest version and each earlier one, and hand them to traces,
 * which runs a count query and a paged, ordered query over those ids. Each row goes through
 * toMrcObject, which builds the case header and, when the trace has a type, one simple property
 * per type parameter read from the trace by position. metadata and simple are shared factories for
 * the metadata and property objects.
 */
package pro.zentarel.mercury.business.data;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.TypedQuery;

import org.melsaro.business.data.api.ICaseHistoryTraceBusiness;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import pro.zentarel.mercury.business.data.api.IMrcCaseHeader;
import pro.zentarel.mercury.business.data.api.IMrcPagedResult.MrcPagedResultField;
import pro.zentarel.mercury.business.data.api.MrcCaseStatus;
import pro.zentarel.mercury.business.data.api.MrcDataUtils;
import pro.zentarel.mercury.business.data.api.MrcList;
import pro.zentarel.mercury.business.data.api.MrcObject;
import pro.zentarel.mercury.business.data.api.MrcObjectMetadata;
import pro.zentarel.mercury.business.data.api.MrcPagedResult;
import pro.zentarel.mercury.business.data.api.MrcSimpleProperty;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.context.DecodeMethod;
import pro.zentarel.mercury.dao.GenericDAO;
import pro.zentarel.mercury.dao.PageingHelper;
import pro.zentarel.mercury.entities.attr.TypeParam;
import pro.zentarel.mercury.entities.data.Case;
import pro.zentarel.mercury.entities.data.CaseHistoryTrace;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.exceptions.ParameterPositionOutOfBoundException;
import pro.zentarel.mercury.exceptions.SQLNoDataFoundException;
import pro.zentarel.mercury.logic.api.data.ICaseLogic;
import pro.zentarel.mercury.logic.paging.IPage;

/**
 * Case snapshots as Mrc objects: the header of the case version to which the
 * snapshot belongs, and the type parameters (definition name, value from the snapshot); lists
 * of snapshots paged in a {@link MrcPagedResult} object.
 */
@Service
public class CaseHistoryTraceBusiness implements ICaseHistoryTraceBusiness {

    /**
     * Used to load traces and case versions, to build the two JPQL queries in traces, and to run
     * the named query of type parameters.
     */
    @Autowired
    private GenericDAO dao;

    /**
     * Gives the newest version of a case, where findByCaseIdAllVersions starts its walk.
     */
    @Autowired
    private ICaseLogic cases;

    @Override
    public MrcObject find(Context context, Long caseHistoryTraceId) throws MercuryException {
        // A null id skips the lookup and ends in the same SQLNoDataFoundException as an id with no
        // row, so callers handle a single failure for both cases.
        CaseHistoryTrace trace = caseHistoryTraceId != null ? dao.find(CaseHistoryTrace.class, caseHistoryTraceId) : null;
        if (trace == null) {
            throw new SQLNoDataFoundException(caseHistoryTraceId);
        }
        return toMrcObject(context, trace);
    }

    /**
     * Pages only the traces stored for this one case id; traces of the case's other versions are
     * left out, unlike findByCaseIdAllVersions.
     */
    @Override
    public MrcPagedResult findByCaseId(Context context, Long caseId, Boolean descending, IPage page) throws MercuryException {
        List<Long> ids = new ArrayList<>();
        ids.add(caseId);
        return traces(context, ids, descending, page);
    }

    @Override
    public MrcPagedResult findByCaseIdAllVersions(Context context, Long caseId, Boolean descending, IPage page)
            throws MercuryException {
        List<Long> ids = new ArrayList<>();
        // Walks the version chain from newest to oldest, loading each previous version by its id
        // and stopping when that id is null or no row is found. Versions 30 → 20 → 10 give the ids
        // [30, 20, 10].
        for (Case version = cases.loadNewestVersion(context, caseId); version != null;
                version = version.getPreviousVersionId() != null ? dao.find(Case.class, version.getPreviousVersionId()) : null) {
            ids.add(version.getId());
        }
        return traces(context, ids, descending, page);
    }

    private MrcPagedResult traces(Context context, List<Long> caseIds, Boolean descending, IPage page) throws MercuryException {
        // The size falls back to DEFAULT_PAGE_SIZE when there is no page or its size is not
        // positive, and page numbers are 1-based with anything below 1 treated as 1. Size 20 and
        // number 3 give first result 40 and at most 20 rows, the 41st to the 60th.
        int size = page != null && page.getSize() > 0 ? page.getSize() : PageingHelper.DEFAULT_PAGE_SIZE;
        int number = page != null ? Math.max(page.getNumber(), 1) : 1;
        // A null descending sorts ascending. The direction applies to both keys; t.id breaks ties
        // between equal trace dates so the order, and thus the page boundaries, stay the same
        // between requests.
        String dir = Boolean.TRUE.equals(descending) ? " DESC" : " ASC";
        TypedQuery<CaseHistoryTrace> query = dao.getEntityManager().createQuery(
                "SELECT t FROM CaseHistoryTrace t WHERE t.matter.id IN (:ids) ORDER BY t.traceDate" + dir + ", t.id" + dir,
                CaseHistoryTrace.class);
        // Same filter but no paging, so resultSize is the total over all pages, not the number of
        // rows returned here.
        long resultSize = dao.getEntityManager()
                .createQuery("SELECT COUNT(t) FROM CaseHistoryTrace t WHERE t.matter.id IN (:ids)", Long.class)
                .setParameter("ids", caseIds).getSingleResult();
        List<MrcObject> result = new ArrayList<>();
        for (CaseHistoryTrace trace : query.setParameter("ids", caseIds).setFirstResult((number - 1) * size).setMaxResults(size)
                .getResultList()) {
            result.add(toMrcObject(context, trace));
        }
        // resultSize is stored as a simple property of type Long with its value as a string, and
        // the rows as an MrcList named result and typed CaseHistoryTrace[].
        MrcPagedResult paged = new MrcPagedResult(metadata(MrcPagedResult.CLASS_NAME));
        paged.setPropertyValue(context, MrcPagedResultField.resultSize.name(), simple("resultSize", "Long", Long.toString(resultSize)));
        MrcList list = new MrcList(metadata(CaseHistoryTrace.class.getSimpleName()), result);
        list.setName(MrcPagedResultField.result.name());
        list.setType(CaseHistoryTrace.class.getSimpleName() + "[]");
        paged.setPropertyValue(context, MrcPagedResultField.result.name(), list);
        return paged;
    }

    /**
     * Every metadata built here, for the paged result, the list and each object, carries status
     * ALL.
     */
    private static MrcObjectMetadata metadata(String className) {
        MrcObjectMetadata metadata = new MrcObjectMetadata();
        metadata.setClassName(className);
        metadata.setStatus(MrcCaseStatus.ALL);
        return metadata;
    }

    private static MrcSimpleProperty simple(String name, String type, String value) {
        MrcSimpleProperty property = new MrcSimpleProperty();
        property.setName(name);
        property.setType(type);
        property.setValue(value);
        return property;
    }

    /**
     * The class name is the name of the trace's type, or CaseHistoryTrace when the trace has no
     * type; such a trace returns after the header, with no parameter properties.
     */
    private MrcObject toMrcObject(Context context, CaseHistoryTrace trace) throws MercuryException {
        String className = trace.getType() != null ? trace.getType().getTypeName() : CaseHistoryTrace.class.getSimpleName();
        MrcObject result = new MrcObject(metadata(className));
        result.setName(CaseHistoryTrace.class.getSimpleName());
        result.setType(className);
        result.setId(trace.getId().toString());
        IMrcCaseHeader header = MrcDataUtils.createMrcCaseHeaderInstance(MrcCaseStatus.ALL);
        // The header is filled from the case the trace belongs to, with DecodeMethod.NOTHING.
        MrcDataUtils.setMrcCaseHeaderValues(context, trace.getMatter(), null, header, DecodeMethod.NOTHING);
        result.setPropertyValue(context, "mrcCaseHeader", header);
        if (trace.getType() == null) {
            return result;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("typeCaseId", trace.getType().getId());
        // Parameters of the trace's type are found by the type's id; each value is then read from
        // the trace at that parameter's position.
        for (TypeParam param : dao.namedQuery("MTypeParam.getByTypeCaseId", TypeParam.class, params)) {
            String value;
            try {
                value = trace.getParameter(param.getId().getPosition());
            } catch (ParameterPositionOutOfBoundException e) {
                // A position beyond the trace's stored parameters fails the whole conversion,
                // rethrown with the same message as a no-data error.
                throw new SQLNoDataFoundException(e.getMessage());
            }
            // The property is keyed and named by the definition name; its type is the definition's
            // parameter type, or null when the parameter has no definition.
            MrcSimpleProperty property = simple(param.getParamDefinitionName(),
                    param.getParamDefinition() != null ? param.getParamDefinition().getParamType() : null, value);
            property.setLabel(param.getLabel());
            property.setIsEncoded("true");
            result.setPropertyValue(context, param.getParamDefinitionName(), property);
        }
        return result;
    }
}
