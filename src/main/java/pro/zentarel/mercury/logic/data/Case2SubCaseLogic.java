/*
 * Manages Case2SubCase link rows, each tying a parent case and one of its fields to a subcase. An
 * insert takes an id from the sequence when none is set. Lookups run named queries, or JPQL
 * through the DAO's entity manager, using the same parent, field and subcase parameters. Each
 * remove overload loads the matching rows and passes them to delete, which removes them one by one
 * and then flushes.
 */
package pro.zentarel.mercury.logic.data;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.dao.common.SequenceDAO;
import pro.zentarel.mercury.entities.data.Case2SubCase;
import pro.zentarel.mercury.entities.data.MCase2SubCase;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.exceptions.SQLNoDataFoundException;
import pro.zentarel.mercury.logic.MDataLogicImpl;
import pro.zentarel.mercury.logic.api.data.ICase2SubCaseLogic;
import pro.zentarel.mercury.logic.paging.IPage;
import pro.zentarel.mercury.logic.paging.IPagedResult;
import pro.zentarel.mercury.logic.paging.PagedResult;

/**
 * Links of a field of a parent case with its subcases.
 */
@Service
public class Case2SubCaseLogic extends MDataLogicImpl<Case2SubCase, Long> implements ICase2SubCaseLogic {

    @Autowired
    private SequenceDAO ids;

    public Case2SubCaseLogic() {
        super(Case2SubCase.class, Long.class);
    }

    @Override
    public Case2SubCase insert(Context context, Case2SubCase entity) throws MercuryException {
        // Only a missing id is drawn from the sequence; a preset id is kept as given.
        if (entity.getId() == null) {
            entity.setId(ids.next(Case2SubCase.class));
        }
        return super.insert(context, entity);
    }

    /**
     * The map always holds all three keys; callers that filter on fewer columns pass null for the
     * rest.
     */
    private static Map<String, Object> params(Long parentCaseId, String fieldName, Long subCaseId) {
        Map<String, Object> params = new HashMap<>();
        params.put("parentCaseId", parentCaseId);
        params.put("fieldName", fieldName);
        params.put("subCaseId", subCaseId);
        return params;
    }

    @Override
    public Case2SubCase findReferenceByKnownRelationShip(Context context, Long parentCaseId, String fieldName, Long subCaseId)
            throws MercuryException {
        // Several rows may match the triple; only the first in the named query's order is
        // returned.
        List<Case2SubCase> result = dao.namedQuery(MCase2SubCase.QgetReferenceByKnownRelationShip, Case2SubCase.class,
                params(parentCaseId, fieldName, subCaseId));
        // No match throws with the triple joined by slashes, e.g. "10/items/42".
        if (result.isEmpty()) {
            throw new SQLNoDataFoundException(parentCaseId + "/" + fieldName + "/" + subCaseId);
        }
        return result.get(0);
    }

    @Override
    public Case2SubCase findFirstReferenceByParentCaseIdAndFieldName(Context context, Long parentCaseId, String fieldName)
            throws MercuryException {
        // Asks for at most one row (offset 0, max 1), so the result is the first reference in the
        // named query's order.
        List<Case2SubCase> result = references(parentCaseId, fieldName, 0, 1);
        if (result.isEmpty()) {
            throw new SQLNoDataFoundException(parentCaseId + "/" + fieldName);
        }
        return result.get(0);
    }

    /**
     * first is a zero-based offset and max caps the row count. This is shared by the
     * first-reference lookup (0, 1), paging, and removing a whole field (0, Integer.MAX_VALUE).
     */
    private List<Case2SubCase> references(Long parentCaseId, String fieldName, int first, int max) {
        return dao.getEntityManager().createNamedQuery(MCase2SubCase.QfindReferencesByParentCaseIdAndFieldName, Case2SubCase.class)
                .setParameter("parentCaseId", parentCaseId).setParameter("fieldName", fieldName).setFirstResult(first)
                .setMaxResults(max).getResultList();
    }

    /**
     * @return those of the given subcase keys that the field already points to
     */
    @Override
    public Set<Long> checkSubCaseIdByParentCaseIdAndFieldName(Context context, Long parentCaseId, String fieldName,
            List<Long> subCaseIdKey) throws MercuryException {
        // Copying into a HashSet drops duplicates, and retainAll keeps only the keys the field
        // already points to. Example: the field points to 3, 5 and 7 and the keys are [5, 9],
        // giving {5}; an empty key list gives an empty set.
        Set<Long> result = new HashSet<>(findSubCaseIdsByParentCaseIdAndFieldName(context, parentCaseId, fieldName));
        result.retainAll(subCaseIdKey);
        return result;
    }

    @Override
    public IPagedResult<Case2SubCase, IPage> findReferencesByParentCaseIdAndFieldName(Context context, Long parentCaseId,
            String fieldName, IPage page) throws MercuryException {
        IPage lPage = CaseLogic.page(page);
        long size = dao.getEntityManager()
                .createQuery("SELECT COUNT(s) FROM Case2SubCase s WHERE s.packageId = :parentCaseId AND s.fieldName = :fieldName",
                        Long.class)
                .setParameter("parentCaseId", parentCaseId).setParameter("fieldName", fieldName).getSingleResult();
        // Page numbers are one-based: page 3 of size 20 reads from offset (3-1)*20 = 40 with max
        // 20. The total comes from the COUNT query above, independent of the page.
        return new PagedResult<>(references(parentCaseId, fieldName, (lPage.getNumber() - 1) * lPage.getSize(), lPage.getSize()),
                size, lPage);
    }

    @Override
    public List<Long> findSubCaseIdsByParentCaseIdAndFieldName(Context context, Long parentCaseId, String fieldName)
            throws MercuryException {
        return dao.namedQuery(MCase2SubCase.QfindSubCaseIdsByParentCaseIdAndFieldName, Long.class,
                params(parentCaseId, fieldName, null));
    }

    @Override
    public List<Long> findAllReferenceIdsByParentCaseId(Context context, Long parentCaseId) throws MercuryException {
        return dao.namedQuery(MCase2SubCase.QfindAllReferenceIdsByParentCaseId, Long.class, params(parentCaseId, null, null));
    }

    @Override
    public int remove(Context context, Long parentId, String fieldName, Long subCaseId) throws MercuryException {
        // Uses the same named query as findReferenceByKnownRelationShip but deletes every match.
        // No match is not an error and returns 0.
        return delete(dao.namedQuery(MCase2SubCase.QgetReferenceByKnownRelationShip, Case2SubCase.class,
                params(parentId, fieldName, subCaseId)));
    }

    @Override
    public int remove(Context context, Long parentId, String fieldName) throws MercuryException {
        // Integer.MAX_VALUE as the limit takes every reference of the field.
        return delete(references(parentId, fieldName, 0, Integer.MAX_VALUE));
    }

    @Override
    public int remove(Context context, Long parentId) throws MercuryException {
        return delete(dao.namedQuery(MCase2SubCase.QfindAllReferencesByParentCaseId, Case2SubCase.class,
                params(parentId, null, null)));
    }

    private int delete(List<Case2SubCase> rows) {
        // Iterates over a copy, so the loop does not walk the query's own list while entities are
        // being removed.
        for (Case2SubCase row : new ArrayList<>(rows)) {
            dao.remove(row);
        }
        // The flush sends the deletes to the database before returning. The returned count is the
        // number of rows loaded, not an update count from the database.
        dao.getEntityManager().flush();
        return rows.size();
    }

    @Override
    public Long removeByReferenceId(Context context, Long referenceId) throws MercuryException {
        // Loads the row by id through the base class and removes it. Unlike the remove overloads,
        // there is no flush here, and the given id is returned instead of a count.
        dao.remove(load(context, referenceId));
        return referenceId;
    }
}
