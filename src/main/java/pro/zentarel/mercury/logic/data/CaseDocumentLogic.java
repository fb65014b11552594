/*
 * Keeps the document versions of cases under a key of case, objectId and versionSeriesId. Before
 * an insert or update, attachCase replaces the key's case with the managed Case and fails when it
 * does not exist. After the write, keepLatest bulk-clears the latest flag on the other objects of
 * the same case and series, then clears the persistence context. The finders run named queries
 * with caseObj and versionSeriesId parameters, passing null for the one they do not filter on.
 */
package pro.zentarel.mercury.logic.data;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.beans.EntityList;
import pro.zentarel.mercury.entities.data.Case;
import pro.zentarel.mercury.entities.data.CaseDocument;
import pro.zentarel.mercury.entities.data.CaseDocumentPK;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.exceptions.SQLNoDataFoundException;
import pro.zentarel.mercury.logic.MBigDataLogicImpl;
import pro.zentarel.mercury.logic.api.data.ICaseDocumentLogic;

/**
 * Versions of a case's documents: in a series (case + versionSeriesId) exactly one
 * is the latest; an inserted version becomes the latest, and an update that marks a version
 * as the latest removes that flag from the others.
 */
@Service
public class CaseDocumentLogic extends MBigDataLogicImpl<CaseDocument, CaseDocumentPK> implements ICaseDocumentLogic {

    public CaseDocumentLogic() {
        super(CaseDocument.class, CaseDocumentPK.class);
    }

    @Override
    public CaseDocument insert(Context context, CaseDocument entity) throws MercuryException {
        // The case is checked and attached before writing, so a missing case fails with nothing
        // stored.
        attachCase(entity);
        // Every inserted version becomes the latest, whatever flag the caller set.
        entity.setIsLatestVersion(true);
        CaseDocument result = super.insert(context, entity);
        // Example: in series S of case 7, with a as the latest, inserting b sets a's flag to
        // false.
        keepLatest(result);
        return result;
    }

    @Override
    public CaseDocument update(Context context, CaseDocument entity) throws MercuryException {
        attachCase(entity);
        CaseDocument result = super.update(context, entity);
        // Only an update that leaves the version latest demotes the others; setting the flag to
        // false promotes no other version.
        if (Boolean.TRUE.equals(result.getIsLatestVersion())) {
            keepLatest(result);
        }
        return result;
    }

    @Override
    public EntityList<CaseDocument, CaseDocumentPK> insertList(Context context, List<CaseDocument> caseDocuments)
            throws MercuryException {
        return new EntityList<>(super.insertList(context, caseDocuments));
    }

    @Override
    public EntityList<CaseDocument, CaseDocumentPK> updateList(Context context, List<CaseDocument> caseDocuments)
            throws MercuryException {
        return new EntityList<>(super.updateList(context, caseDocuments));
    }

    private void attachCase(CaseDocument entity) throws MercuryException {
        CaseDocumentPK key = entity.getId();
        // A null key or case gives a null id, which fails below with "Case#null".
        Long caseId = key != null && key.getCaseObj() != null ? key.getCaseObj().getId() : null;
        Case matter = caseId != null ? dao.find(Case.class, caseId) : null;
        if (matter == null) {
            throw new SQLNoDataFoundException(Case.class.getSimpleName() + "#" + caseId);
        }
        key.setCaseObj(matter);
    }

    private void keepLatest(CaseDocument latest) {
        // The bulk update skips the latest version's own objectId and bypasses the persistence
        // context.
        dao.getEntityManager()
                .createQuery("UPDATE CaseDocument d SET d.isLatestVersion = false WHERE d.id.caseObj.id = :caseId"
                        + " AND d.id.versionSeriesId = :versionSeriesId AND d.id.objectId <> :objectId")
                .setParameter("caseId", latest.getId().getCaseObj().getId())
                .setParameter("versionSeriesId", latest.getId().getVersionSeriesId())
                .setParameter("objectId", latest.getId().getObjectId()).executeUpdate();
        // Clearing stops later reads from seeing stale flags in managed entities; the returned
        // result is detached as well.
        dao.getEntityManager().clear();
    }

    private List<CaseDocument> query(String name, Long caseId, String versionSeriesId) {
        Map<String, Object> params = new HashMap<>();
        params.put("caseObj", caseId);
        params.put("versionSeriesId", versionSeriesId);
        return dao.namedQuery(name, CaseDocument.class, params);
    }

    private static Long caseId(CaseDocument document) {
        return document.getId() != null && document.getId().getCaseObj() != null ? document.getId().getCaseObj().getId() : null;
    }

    @Override
    public CaseDocument findLastVersionByCaseAndVerionSeries(Context context, CaseDocument caseDocument) throws MercuryException {
        // The version series is read directly from the id here, so the document and its id must be
        // non-null.
        return findLastVersionByCaseAndVerionSeries(context, caseId(caseDocument), caseDocument.getId().getVersionSeriesId());
    }

    @Override
    public CaseDocument findLastVersionByCaseAndVerionSeries(Context context, Long caseId, String versionSeries)
            throws MercuryException {
        // Only the first row is returned; no row throws with "caseId/versionSeries".
        List<CaseDocument> result = query("MCaseDocument.getByCaseAndVersionSeriesLastVersion", caseId, versionSeries);
        if (result.isEmpty()) {
            throw new SQLNoDataFoundException(caseId + "/" + versionSeries);
        }
        return result.get(0);
    }

    @Override
    public List<CaseDocument> findAllVersionsByCaseAndVerionSeries(Context context, CaseDocument caseDocument)
            throws MercuryException {
        return query("MCaseDocument.getByCaseAndVersionSeriesAll", caseId(caseDocument), caseDocument.getId().getVersionSeriesId());
    }

    @Override
    public List<CaseDocument> findAllVersionsByCaseId(Context context, Long caseId) throws MercuryException {
        return query("MCaseDocument.getByCaseAll", caseId, null);
    }

    @Override
    public List<CaseDocument> findLastVersionsByCaseId(Context context, Long caseId) throws MercuryException {
        return query("MCaseDocument.getByCaseLastVersion", caseId, null);
    }

    @Override
    public List<CaseDocument> findAllByVersionSeries(Context context, CaseDocument caseDocument) throws MercuryException {
        return findAllByVersionSeries(context, caseDocument.getId().getVersionSeriesId());
    }

    @Override
    public List<CaseDocument> findAllByVersionSeries(Context context, String versionSeries) throws MercuryException {
        return query("MCaseDocument.getByVersionSeriesAll", null, versionSeries);
    }

    @Override
    public List<CaseDocument> findByObjectId(Context context, String objectId) throws MercuryException {
        // Map.of does not accept null values, so a null objectId throws NullPointerException.
        return dao.namedQuery("MCaseDocument.getByObjectId", CaseDocument.class, Map.of("objectId", objectId));
    }
}
