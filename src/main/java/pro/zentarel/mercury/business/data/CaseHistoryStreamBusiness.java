/*
 * Reads case history as pages of field changes or BPM tasks, for one case or for every version in
 * its series. Each public method picks the case keys through versions and then calls stream for
 * field changes or bpm for tasks. Both normalise the page and call rows, which runs a count query
 * and a page query built from one shared JPQL FROM/WHERE string. rows hands the total back through
 * a one-element array, and the entities are then mapped to transport objects. A null field name or
 * an empty status set means no extra filter.
 */
package pro.zentarel.mercury.business.data;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.persistence.TypedQuery;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import pro.zentarel.mercury.business.data.api.BpmCaseHistoryStream;
import pro.zentarel.mercury.business.data.api.ICaseHistoryStreamBusiness;
import pro.zentarel.mercury.business.data.api.MrcCaseHistoryStream;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.dao.GenericDAO;
import pro.zentarel.mercury.dao.PageingHelper;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.entities.data.BpmTask;
import pro.zentarel.mercury.entities.data.Case;
import pro.zentarel.mercury.entities.data.CaseHistoryStream;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.api.data.ICaseLogic;
import pro.zentarel.mercury.logic.paging.IPage;
import pro.zentarel.mercury.logic.paging.IPagedResult;
import pro.zentarel.mercury.logic.paging.PagedResult;

/**
 * Views of the case history: changes of fields (of the whole case or of one field) and
 * BPM tasks of the case, for one version or all versions of its series,
 * paged, in ascending or descending date order.
 */
@Service
public class CaseHistoryStreamBusiness implements ICaseHistoryStreamBusiness {

    /**
     * Gives both the EntityManager for the JPQL queries and the lookup of older case versions.
     */
    @Autowired
    private GenericDAO dao;

    @Autowired
    private ICaseLogic cases;

    /**
     * @return key of the case or, for {@code allVersions}, the keys of all
     *         versions of its series
     */
    private List<Long> versions(Context context, Long caseId, boolean allVersions) throws MercuryException {
        // Without allVersions only the given key is returned, without checking that the case
        // exists.
        List<Long> result = new ArrayList<>();
        if (!allVersions) {
            result.add(caseId);
            return result;
        }
        // Walks from the newest version back along previousVersionId until it is null, so keys
        // come newest first; e.g. newest 30 with previous 20, whose previous is 10, gives [30, 20,
        // 10].
        for (Case version = cases.loadNewestVersion(context, caseId); version != null;
                version = version.getPreviousVersionId() != null ? dao.find(Case.class, version.getPreviousVersionId()) : null) {
            result.add(version.getId());
        }
        return result;
    }

    private static IPage page(PageTransportable page) {
        // A null page or a size of 0 or less gets PageingHelper.DEFAULT_PAGE_SIZE, and page
        // numbers below 1 become 1; e.g. size 0 and number 0 gives the default size on page 1.
        int size = page != null && page.getSize() > 0 ? page.getSize() : PageingHelper.DEFAULT_PAGE_SIZE;
        return new PageTransportable(size, page != null ? Math.max(page.getNumber(), 1) : 1);
    }

    private <E> List<E> rows(Class<E> entityClass, String where, String order, Boolean isAsc, List<Long> ids, String param,
            Object value, IPage page, long[] size) {
        // Only an explicit FALSE sorts descending; null and TRUE both sort ascending.
        String dir = Boolean.FALSE.equals(isAsc) ? " DESC" : " ASC";
        // Both queries share this FROM/WHERE string, so the count always matches the filtered
        // rows; the extra clause is appended only when value is non-null, and the value parameter
        // is bound under the same condition, so the two always agree.
        String from = " FROM " + entityClass.getSimpleName() + " r WHERE " + where + (value != null ? " AND " + param : "");
        // Ties on the date are broken by r.id in the same direction, so rows with equal dates keep
        // a stable order from page to page.
        TypedQuery<E> query = dao.getEntityManager().createQuery("SELECT r" + from + " ORDER BY " + order + dir + ", r.id" + dir,
                entityClass);
        TypedQuery<Long> count = dao.getEntityManager().createQuery("SELECT COUNT(r)" + from, Long.class);
        query.setParameter("ids", ids);
        count.setParameter("ids", ids);
        if (value != null) {
            query.setParameter("value", value);
            count.setParameter("value", value);
        }
        // The total is written into size[0] so the caller gets both the page rows and the total
        // from one call.
        size[0] = count.getSingleResult();
        // The offset comes from the 1-based page number: page 3 with size 20 skips 40 rows and
        // returns at most 20.
        return query.setFirstResult((page.getNumber() - 1) * page.getSize()).setMaxResults(page.getSize()).getResultList();
    }

    private IPagedResult<MrcCaseHistoryStream, IPage> stream(List<Long> ids, String fieldName, Boolean isAsc,
            PageTransportable page) {
        IPage lPage = page(page);
        long[] size = new long[1];
        List<MrcCaseHistoryStream> result = new ArrayList<>();
        // The field filter compares the definition name with fieldName, and a null fieldName
        // leaves the filter out, so all fields are listed.
        for (CaseHistoryStream h : rows(CaseHistoryStream.class, "r.matter.id IN (:ids)", "r.modifyDate", isAsc, ids,
                "r.paramDefinition.id.definitionName = :value", fieldName, lPage, size)) {
            // When the modifying user is missing, the user name and full name are null rather than
            // causing a failure.
            result.add(new MrcCaseHistoryStream(h.getId(), h.getMatter().getId(), h.getParamDefinitionName(), h.getOldValue(),
                    h.getNewValue(), h.getModifyDate(), h.getModifyUser() != null ? h.getModifyUser().getUserName() : null,
                    h.getModifyUser() != null ? h.getModifyUser().getFullname() : null, h.getModifyComment(),
                    h.getModifyRoleName(), h.getSource(), h.getSourceId(), h.getUserComment()));
        }
        // The result carries the normalised page, not the one passed in, together with the full
        // count.
        return new PagedResult<>(result, size[0], lPage);
    }

    private IPagedResult<BpmCaseHistoryStream, IPage> bpm(List<Long> ids, Set<String> statuses, Boolean isAsc,
            PageTransportable page) {
        IPage lPage = page(page);
        long[] size = new long[1];
        List<BpmCaseHistoryStream> result = new ArrayList<>();
        // A null or empty status set becomes null, so no status clause is added and an empty IN
        // list is never bound.
        for (BpmTask t : rows(BpmTask.class, "r.caseObj.id IN (:ids)", "r.rcvdDate", isAsc, ids, "r.bpmTaskStatus IN (:value)",
                statuses == null || statuses.isEmpty() ? null : statuses, lPage, size)) {
            // A task without a case gives a null case key in the mapped row.
            result.add(new BpmCaseHistoryStream(t.getId(), t.getCaseObj() != null ? t.getCaseObj().getId() : null,
                    t.getBpmInstanceId(), t.getActivityName(), t.getSubject(), t.getNarrative(), t.getBpmTaskStatus(),
                    t.getUsername(), t.getBpmGroupName(), t.getBpmGroupDisplayName(), t.getBpmGroupTypeId(), t.getRcvdFrom(),
                    t.getRcvdDate(), t.getReadDate(), t.getCloseBy(), t.getCloseDate(), t.getDueDate(), t.getDueTime(),
                    t.getAtRiskDate(), t.getPriorityId(), t.getLastModifyDate()));
        }
        return new PagedResult<>(result, size[0], lPage);
    }

    @Override
    public IPagedResult<MrcCaseHistoryStream, IPage> loadCaseHistoryStream(Context context, Long caseId, Boolean isAsc,
            PageTransportable page) throws MercuryException {
        // Whole-case history: no field filter and only the given version.
        return stream(versions(context, caseId, false), null, isAsc, page);
    }

    @Override
    public IPagedResult<MrcCaseHistoryStream, IPage> loadCaseHistoryStreamAllVersions(Context context, Long caseId,
            Boolean isAsc, PageTransportable page) throws MercuryException {
        // Same as loadCaseHistoryStream, but across every version in the series.
        return stream(versions(context, caseId, true), null, isAsc, page);
    }

    @Override
    public IPagedResult<BpmCaseHistoryStream, IPage> loadBpmCaseHistoryStream(Context context, Long caseId,
            Set<String> bpmTaskStatuses, Boolean isAsc, PageTransportable page) throws MercuryException {
        return bpm(versions(context, caseId, false), bpmTaskStatuses, isAsc, page);
    }

    @Override
    public IPagedResult<BpmCaseHistoryStream, IPage> loadBpmCaseHistoryStreamAllVersions(Context context, Long caseId,
            Set<String> bpmTaskStatuses, Boolean isAsc, PageTransportable page) throws MercuryException {
        return bpm(versions(context, caseId, true), bpmTaskStatuses, isAsc, page);
    }

    @Override
    public IPagedResult<MrcCaseHistoryStream, IPage> loadFieldHistoryStream(Context context, Long caseId, String fieldName,
            Boolean isAsc, PageTransportable page) throws MercuryException {
        // Field history for the given version only; fieldName is the definition name matched in
        // the query.
        return stream(versions(context, caseId, false), fieldName, isAsc, page);
    }

    @Override
    public IPagedResult<MrcCaseHistoryStream, IPage> loadFieldHistoryStreamAllVersions(Context context, Long caseId,
            String fieldName, Boolean isAsc, PageTransportable page) throws MercuryException {
        return stream(versions(context, caseId, true), fieldName, isAsc, page);
    }
}
