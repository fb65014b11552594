/*
 * Keeps each case as a chain of versions linked by previousVersionId, with one series row that
 * tracks the latest version. Saves run in a fixed order. validate reloads and checks the
 * references. A key comes from the sequence. The case row is saved, then the series row is opened
 * or moved, then the business key row is updated, and afterSave writes the dependent rows and
 * flushes. rootOf walks the chain back to the first version, whose key is the series key; update,
 * remove and the version lookups all depend on it. Database searches build Criteria predicates
 * from a private Search holder, while index searches delegate to CaseSearchBusiness.
 */
package pro.zentarel.mercury.logic.data;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;

import javax.persistence.TypedQuery;
import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Expression;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;
import javax.persistence.criteria.Subquery;

import org.apache.commons.lang.StringUtils;
import org.hibernate.Hibernate;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import pro.zentarel.mercury.actions.DateAction;
import pro.zentarel.mercury.actions.lucene.ICaseAttributtesManagerAction;
import pro.zentarel.mercury.attrs.CaseDateUtils;
import pro.zentarel.mercury.business.data.CaseBusiness;
import pro.zentarel.mercury.business.lucene.CaseIndex;
import pro.zentarel.mercury.business.lucene.CaseSearchBusiness;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.cse.CredentialsMode;
import pro.zentarel.mercury.dao.GenericDAO;
import pro.zentarel.mercury.dao.PageingHelper;
import pro.zentarel.mercury.dao.common.SequenceDAO;
import pro.zentarel.mercury.dao.beans.DbOperation;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.entities.attr.TypeCase;
import pro.zentarel.mercury.entities.attr.TypeCodeUniqueConstraint;
import pro.zentarel.mercury.entities.attr.TypeCodeUniqueConstratntPK;
import pro.zentarel.mercury.entities.attr.TypeParam;
import pro.zentarel.mercury.entities.beans.EntityList;
import pro.zentarel.mercury.entities.data.Case;
import pro.zentarel.mercury.entities.data.Case2SubCase;
import pro.zentarel.mercury.entities.data.CaseCatalog;
import pro.zentarel.mercury.entities.data.CaseDocument;
import pro.zentarel.mercury.entities.data.CaseDocumentPK;
import pro.zentarel.mercury.entities.data.CaseHistoryStream;
import pro.zentarel.mercury.entities.data.CaseHistoryTrace;
import pro.zentarel.mercury.entities.data.CaseLastUpdatedBuffer;
import pro.zentarel.mercury.entities.data.CaseRootVersion;
import pro.zentarel.mercury.entities.data.GroupCase;
import pro.zentarel.mercury.entities.data.GroupCase2Participant;
import pro.zentarel.mercury.entities.data.MCase;
import pro.zentarel.mercury.entities.data.MCase2SubCase;
import pro.zentarel.mercury.entities.data.MCaseLastUpdatedBuffer;
import pro.zentarel.mercury.entities.data.StatsBuffer;
import pro.zentarel.mercury.entities.data.Store;
import pro.zentarel.mercury.entities.data.Store2Type;
import pro.zentarel.mercury.entities.data.Store2TypePK;
import pro.zentarel.mercury.entities.lucene.CaseSaveBuffer;
import pro.zentarel.mercury.exceptions.InternalErrorException;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.exceptions.ParameterPositionOutOfBoundException;
import pro.zentarel.mercury.exceptions.SQLNoDataFoundException;
import pro.zentarel.mercury.logic.MBigDataLogicImpl;
import pro.zentarel.mercury.logic.api.data.CaseRemoveActionStats;
import pro.zentarel.mercury.logic.api.data.GroupCase2ParticipantParticipant2Role;
import pro.zentarel.mercury.logic.api.data.ICaseLogic;
import pro.zentarel.mercury.logic.exceptions.LC002CreateCaseHistoryNotFoundParamDefinitionException;
import pro.zentarel.mercury.logic.exceptions.LC006CaseValidationStoreIsRequiredException;
import pro.zentarel.mercury.logic.exceptions.LC008CaseValidationRelationshipStore2TypeDoesNotExists;
import pro.zentarel.mercury.logic.exceptions.LC009CaseValidationCaseWrongReferencesException;
import pro.zentarel.mercury.logic.exceptions.LC017CaseValidationCaseForUpdateExpected;
import pro.zentarel.mercury.logic.exceptions.LC022CaseValidationIdentifierOfEntityIsNotSet;
import pro.zentarel.mercury.logic.exceptions.LC023CaseValidationTypeCaseIsRequiredException;
import pro.zentarel.mercury.logic.exceptions.LC026NewestVersionOfCaseExistsException;
import pro.zentarel.mercury.logic.paging.IPage;
import pro.zentarel.mercury.logic.paging.IPagedResult;
import pro.zentarel.mercury.logic.paging.PagedResult;
import pro.zentarel.mercury.search.SearchFieldSimple;

/**
 * Cases in versions: an insert creates a series ({@link CaseRootVersion}),
 * an update saves a new version (the previous one stays unchanged), and every change
 * leaves rows of the field change history, a case snapshot, a row of the buffer of recently
 * changed cases, and rows of the statistics and index queues.
 */
@Service
public class CaseLogic extends MBigDataLogicImpl<Case, Long> implements ICaseLogic {

    /**
     * Key of a context property: {@code Boolean.TRUE} allows saving a case
     * in a store that has no relation with the case's type code yet (the relation
     * is created).
     */
    public static final String CONTEXT_FORCE_ADD_STORE2TYPE = "context.case.forceAddStore2Type";

    /** Keys of context properties: the document (objectId, versionSeriesId) the searched case must have. */
    public static final String CONTEXT_SEARCH_OBJECT_ID = "context.case.search.objectId";

    public static final String CONTEXT_SEARCH_VERSION_SERIES_ID = "context.case.search.versionSeriesId";

    /**
     * Supplies keys per entity class. Every case version, history row, snapshot, queue row and
     * copied subcase link takes its key from here.
     */
    @Autowired
    private SequenceDAO ids;

    public CaseLogic() {
        super(Case.class, Long.class);
    }

    // <editor-fold defaultstate="collapsed" desc="saving">

    @Override
    public Case insert(Context context, Case entity) throws MercuryException {
        // Insert with the system folder flag off; insertList takes this same path for each case.
        return insert(context, entity, false);
    }

    /**
     * @param shouldCreateSystemFolder
     *            the system folder in the document repository; this server does not
     *            keep a repository, so the flag changes nothing
     */
    @Override
    public Case insert(Context context, Case entity, boolean shouldCreateSystemFolder) throws MercuryException {
        // Validation runs first and replaces the type, group and store references with the loaded
        // entities, so the later steps can read the type code and its parameters.
        validate(context, entity);
        Calendar now = Calendar.getInstance();
        // A caller-supplied key is kept only when no case has it yet; an existing key is rejected
        // as LC009 instead of being overwritten.
        if (entity.getId() == null) {
            entity.setId(ids.next(Case.class));
        } else if (dao.find(Case.class, entity.getId()) != null) {
            throw new LC009CaseValidationCaseWrongReferencesException("case " + entity.getId() + " already exists");
        }
        // A new case always starts its own series. Any previousVersionId sent by the caller is
        // dropped, because rootOf stops at the first version that has none.
        entity.setPreviousVersionId(null);
        // Status defaults to State A, the value findActiveByBpmId looks for.
        if (entity.getStatus() == null) {
            entity.setStatus(Case.State.A.name());
        }
        // The creation and change dates share one Calendar. afterSave takes the change date as the
        // time for its history, snapshot and buffer rows.
        entity.setCreateDate(now);
        entity.setLastModifyDate(now);
        entity.setCreatedByRoleName(context.getCurrentRole());
        entity.setLastModifiedByRoleName(context.getCurrentRole());
        entity.setModifyComment(context.getComment());
        // The case is saved before the series row because the series row references it and uses
        // its key as the series key.
        Case saved = super.insert(context, entity);
        // The series key equals the first version's key. rootOf and remove locate the series by
        // this key.
        dao.insert(new CaseRootVersion(saved.getId(), saved));
        // With no previous version, no business key row is freed before the new value is claimed.
        keepUniqueKey(saved, null);
        // With old null, afterSave writes no field history and copies no links; it writes only the
        // snapshot, the buffer row and the queue rows.
        afterSave(context, saved, null, DbOperation.I);
        return saved;
    }

    @Override
    public Case update(Context context, Case entity) throws MercuryException {
        // Update with the folder flag off. updateList calls the three-argument form directly.
        return update(context, entity, false);
    }

    /**
     * Saves a new version of the case: a new key, the previous version in
     * previousVersionId, the series points to the new version; a change of an older version
     * is rejected (LC026).
     */
    @Override
    public Case update(Context context, Case entity, boolean shouldUpdateSystemFolder) throws MercuryException {
        // A null case is LC017 and a case without a key is LC022; both are checked before any
        // database read.
        if (entity == null) {
            throw new LC017CaseValidationCaseForUpdateExpected("case is null");
        }
        if (entity.getId() == null) {
            throw new LC022CaseValidationIdentifierOfEntityIsNotSet();
        }
        // old is the version being replaced; its key becomes previousVersionId of the new version.
        Case old = load(context, entity.getId());
        // Only the latest version of a series may be changed. For a series 10→15→22, updating 15
        // throws LC026 carrying 22 and 15, while updating 22 goes ahead.
        CaseRootVersion root = rootOf(old);
        if (!root.getLastVersion().getId().equals(old.getId())) {
            throw new LC026NewestVersionOfCaseExistsException(root.getLastVersion().getId(), old.getId());
        }
        // A missing type is taken from the stored version, so validate, which requires a type,
        // still passes when a caller sends a partial case.
        if (entity.getType() == null) {
            entity.setType(old.getType());
        }
        validate(context, entity);
        // The new version is a fresh entity so the stored row stays as it is. copyTo carries the
        // plain fields, and the lines below set the references, the key and the audit fields
        // explicitly.
        Case next = new Case();
        entity.copyTo(next);
        next.setType(entity.getType());
        next.setStore(entity.getStore());
        next.setGroup(entity.getGroup());
        // Creation data (creator, creation date, creation role) carries over from the previous
        // version; the change data comes from the caller and the context.
        next.setCreatedBy(old.getCreatedBy());
        next.setLastModifiedBy(entity.getLastModifiedBy());
        // Each version gets its own sequence key. For example, updating case 22 inserts a case
        // with a new key whose previousVersionId is 22.
        next.setId(ids.next(Case.class));
        next.setPreviousVersionId(old.getId());
        next.setCreateDate(old.getCreateDate());
        next.setCreatedByRoleName(old.getCreatedByRoleName());
        next.setLastModifyDate(Calendar.getInstance());
        next.setLastModifiedByRoleName(context.getCurrentRole());
        next.setModifyComment(context.getComment());
        // A null status keeps the previous version's status, instead of falling back to State A as
        // insert does.
        if (next.getStatus() == null) {
            next.setStatus(old.getStatus());
        }
        // This calls super.insert, not this class's insert, so the new version skips the key check
        // and does not open a second series.
        Case saved = super.insert(context, next);
        // The series row is changed on the loaded entity and is written by a later flush; no
        // explicit update call is made.
        root.setLastVersion(saved);
        // Passing old frees the previous version's business key row first, so an unchanged value
        // is claimed again by the new version instead of clashing with itself.
        keepUniqueKey(saved, old);
        afterSave(context, saved, old, DbOperation.U);
        dao.getEntityManager().flush();
        return saved;
    }

    @Override
    public EntityList<Case, Long> insertList(Context context, List<Case> entities) throws MercuryException {
        return insertList(context, entities, false);
    }

    @Override
    public EntityList<Case, Long> insertList(Context context, List<Case> entities, boolean checkStatus) throws MercuryException {
        EntityList<Case, Long> result = new EntityList<>();
        // Cases are inserted one at a time through the full insert path. A failure stops the loop,
        // and whether the earlier inserts persist depends on the surrounding transaction.
        for (Case entity : entities) {
            result.add(insert(context, entity, false));
        }
        return result;
    }

    @Override
    public EntityList<Case, Long> updateList(Context context, List<Case> entities) throws MercuryException {
        return updateList(context, entities, true);
    }

    @Override
    public EntityList<Case, Long> updateList(Context context, List<Case> entities, boolean checkStatus) throws MercuryException {
        EntityList<Case, Long> result = new EntityList<>();
        // Each entity goes through the full update. If a list holds the same version twice, the
        // second entry is no longer the latest version and fails with LC026.
        for (Case entity : entities) {
            result.add(update(context, entity, false));
        }
        return result;
    }

    /**
     * Removes the whole version series of the case with its dependent rows; the counters
     * go into the context under
     * {@link CaseRemoveActionStats#ADDITIONAL_PARAM_REMOVE_ALL_STATS}.
     */
    @Override
    public Long remove(Context context, Case entity) throws MercuryException {
        long start = System.currentTimeMillis();
        // Any version of the series can be passed in; the whole series is removed.
        Case found = load(context, entity.getId());
        CaseRootVersion root = rootOf(found);
        CaseRemoveActionStats stats = new CaseRemoveActionStats();
        List<Case> versions = new ArrayList<>();
        // Walks back from the series' latest version through previousVersionId until a version has
        // none or its predecessor is missing. unproxy makes sure the loop reads a real Case. For
        // 10→15→22 the list is [22, 15, 10].
        for (Case version = (Case) Hibernate.unproxy(root.getLastVersion()); version != null;
                version = version.getPreviousVersionId() != null ? dao.find(Case.class, version.getPreviousVersionId()) : null) {
            versions.add(version);
        }
        List<Long> versionIds = new ArrayList<>();
        for (Case version : versions) {
            versionIds.add(version.getId());
        }
        // Catalog links are matched against the series key only, which is the first version's key,
        // and are deleted before the series row.
        stats.setCaseCatalogCount(execute("DELETE FROM CaseCatalog c WHERE c.parent.id = :id OR c.child.id = :id", "id", root.getId()));
        dao.remove(root);
        // Sends the series row's delete before the bulk deletes that follow, so no series row
        // still points at the case rows when they are removed.
        dao.getEntityManager().flush();
        // Each dependent table is cleared for all version keys at once with IN (:ids), and the
        // counts go into stats.
        stats.setCaseDocumentCount(execute("DELETE FROM CaseDocument d WHERE d.id.caseObj.id IN (:ids)", "ids", versionIds));
        stats.setHistoryStreamCount(execute("DELETE FROM CaseHistoryStream h WHERE h.matter.id IN (:ids)", "ids", versionIds));
        stats.setHistoryTraceCount(execute("DELETE FROM CaseHistoryTrace t WHERE t.matter.id IN (:ids)", "ids", versionIds));
        stats.setQuickTasksCount(execute("DELETE FROM QuickTask q WHERE q.caseObj.id IN (:ids)", "ids", versionIds));
        stats.setCommentsCount(execute("DELETE FROM Comment c WHERE c.caseObj.id IN (:ids)", "ids", versionIds));
        // Task, subcase link, buffer and business key rows are deleted without being counted.
        execute("DELETE FROM BpmTask t WHERE t.caseObj.id IN (:ids)", "ids", versionIds);
        execute("DELETE FROM Case2SubCase s WHERE s.packageId IN (:ids)", "ids", versionIds);
        execute("DELETE FROM CaseLastUpdatedBuffer b WHERE b.id IN (:ids)", "ids", versionIds);
        execute("DELETE FROM TypeCodeUniqueConstraint u WHERE u.caseId IN (:ids)", "ids", versionIds);
        // the versions go by a bulk delete: removing the entities would first clear CASE_ID of their rows
        stats.setCaseCount(execute("DELETE FROM Case c WHERE c.id IN (:ids)", "ids", versionIds));
        // Bulk deletes leave stale managed entities in memory. Clearing the persistence context
        // drops them, so the versions list now holds detached objects that are used only for their
        // key and type code.
        dao.getEntityManager().clear();
        for (Case version : versions) {
            queue(context, version, DbOperation.R);
        }
        dao.getEntityManager().flush();
        stats.setAllExecutionTime(System.currentTimeMillis() - start);
        // The stats reach the caller only through the context property; the return value is just
        // the key that was passed in.
        context.setAdditionalPropertyValue(CaseRemoveActionStats.ADDITIONAL_PARAM_REMOVE_ALL_STATS, stats);
        return found.getId();
    }

    /**
     * Adds the removal counters {@code stats} to {@code total} (the setters of
     * {@link CaseRemoveActionStats} add to the value they hold).
     */
    public static void addStats(CaseRemoveActionStats total, CaseRemoveActionStats stats) {
        // Execution times are added together as well, so the total time is the sum over all
        // removals, not the elapsed time.
        total.setCaseCount(stats.getCaseCount());
        total.setCaseCatalogCount(stats.getCaseCatalogCount());
        total.setCaseDocumentCount(stats.getCaseDocumentCount());
        total.setHistoryStreamCount(stats.getHistoryStreamCount());
        total.setHistoryTraceCount(stats.getHistoryTraceCount());
        total.setQuickTasksCount(stats.getQuickTasksCount());
        total.setCommentsCount(stats.getCommentsCount());
        total.setAllExecutionTime(stats.getAllExecutionTime());
    }

    /**
     * Runs a JPQL bulk update or delete with one named parameter and returns the affected row
     * count. Such statements work directly on the tables, not on managed entities.
     */
    private long execute(String jpql, String param, Object value) {
        return dao.getEntityManager().createQuery(jpql).setParameter(param, value).executeUpdate();
    }

    /**
     * Type required (LC023), references to existing rows (LC009), store
     * required when the type code has relations with stores (LC006), relation of the store
     * with the type code (LC008, unless the context allows adding it).
     */
    private void validate(Context context, Case entity) throws MercuryException {
        // A type without a key counts as no type at all: LC023.
        if (entity.getType() == null || entity.getType().getId() == null) {
            throw new LC023CaseValidationTypeCaseIsRequiredException();
        }
        // Each reference is reloaded by key and the loaded entity is set back, so later steps read
        // the stored type code rather than whatever the caller filled in.
        TypeCase type = dao.find(TypeCase.class, entity.getType().getId());
        if (type == null) {
            throw new LC009CaseValidationCaseWrongReferencesException("type " + entity.getType().getId());
        }
        entity.setType(type);
        // A group is optional, but a group given without a key or with an unknown key is LC009.
        if (entity.getGroup() != null) {
            GroupCase group = entity.getGroup().getId() != null ? dao.find(GroupCase.class, entity.getGroup().getId()) : null;
            if (group == null) {
                throw new LC009CaseValidationCaseWrongReferencesException("group " + entity.getGroup().getId());
            }
            entity.setGroup(group);
        }
        // Store relations are looked up by type code name. A type with no code has no relations,
        // so a store is then optional.
        String code = type.getCode() != null ? type.getCode().getName() : null;
        List<Store2Type> relations = code == null ? List.of()
                : dao.getEntityManager().createQuery("SELECT s FROM Store2Type s WHERE s.id.typeCode.name = :code", Store2Type.class)
                        .setParameter("code", code).getResultList();
        // A missing store is allowed only when the type code is related to no store at all.
        if (entity.getStore() == null) {
            if (!relations.isEmpty()) {
                throw new LC006CaseValidationStoreIsRequiredException();
            }
            return;
        }
        Store store = entity.getStore().getId() != null ? dao.find(Store.class, entity.getStore().getId()) : null;
        if (store == null) {
            throw new LC009CaseValidationCaseWrongReferencesException("store " + entity.getStore().getId());
        }
        entity.setStore(store);
        // The store passes when any relation of the code names it. For example, a code related to
        // stores 3 and 7 accepts store 7 and returns here.
        for (Store2Type relation : relations) {
            if (relation.getId().getStore() != null && store.getId().equals(relation.getId().getStore().getId())) {
                return;
            }
        }
        // With that same code, store 9 is LC008 unless the context property is exactly
        // Boolean.TRUE. In that case a code–store 9 relation is inserted, so later saves pass
        // without the property. A store given for a type with no code is always LC008.
        if (code == null || !Boolean.TRUE.equals(context.getAdditionalPropertyValue(CONTEXT_FORCE_ADD_STORE2TYPE))) {
            throw new LC008CaseValidationRelationshipStore2TypeDoesNotExists();
        }
        // The new relation is inserted in the caller's transaction, before the case itself is
        // saved.
        Store2Type relation = new Store2Type();
        Store2TypePK key = new Store2TypePK();
        key.setStore(store);
        key.setTypeCode(type.getCode());
        relation.setId(key);
        dao.insert(relation);
    }

    /**
     * Business key of the type code (TypeCode.uniqueConstraintParamName): the value
     * of its parameter points to the latest version of the case; a value taken by another
     * case is LC009.
     */
    private void keepUniqueKey(Case saved, Case old) throws MercuryException {
        // On update the previous version's row is removed first, so the business key only ever
        // points at the latest version.
        if (old != null) {
            execute("DELETE FROM TypeCodeUniqueConstraint u WHERE u.caseId = :id", "id", old.getId());
        }
        TypeCase type = saved.getType();
        String paramName = type.getCode() != null ? type.getCode().getUniqueConstraintParamName() : null;
        // A code with no business key parameter name stores nothing.
        if (StringUtils.isBlank(paramName)) {
            return;
        }
        // The position comes from the type parameter whose definition name matches. For example,
        // name INV at position 4 reads parameter4 of the case.
        for (TypeParam param : typeParams(type)) {
            if (paramName.equals(param.getParamDefinitionName())) {
                String value = parameter(saved, param.getId().getPosition());
                // A blank value claims nothing, so several cases may leave the business key blank.
                if (StringUtils.isBlank(value)) {
                    return;
                }
                // The key combines the code name, type key, parameter name and value;
                // findByPKProperty looks rows up by code name and value only.
                TypeCodeUniqueConstratntPK key = new TypeCodeUniqueConstratntPK();
                key.setName(type.getCode().getName());
                key.setTypeCaseId(type.getId());
                key.setUniqueConstraintParamName(paramName);
                key.setPropertyValue(value);
                // The case's own previous row was already deleted above, so an existing row
                // belongs to another case: LC009.
                if (dao.find(TypeCodeUniqueConstraint.class, key) != null) {
                    throw new LC009CaseValidationCaseWrongReferencesException(paramName + "=" + value);
                }
                dao.insert(new TypeCodeUniqueConstraint(key, saved.getId()));
                // Only the first type parameter with a matching name is used.
                return;
            }
        }
    }

    /**
     * Field change history (a row for each changed type parameter), snapshot,
     * the buffer of recently changed cases, and the statistics and index queues.
     */
    private void afterSave(Context context, Case saved, Case old, DbOperation operation) throws MercuryException {
        // Every row written here carries the version's change date, so the history, snapshot and
        // buffer rows line up in time.
        Calendar now = saved.getLastModifyDate();
        if (old != null) {
            // Field history is written only on update, comparing old and new values position by
            // position over the type's parameters.
            for (TypeParam param : typeParams(saved.getType())) {
                Integer position = param.getId().getPosition();
                String oldValue = parameter(old, position);
                String newValue = parameter(saved, position);
                // Empty and null count as the same value. '' → null is no change, while 'a' → 'b'
                // or null → 'a' each write one history row.
                if (Objects.equals(StringUtils.defaultIfEmpty(oldValue, null), StringUtils.defaultIfEmpty(newValue, null))) {
                    continue;
                }
                // A history row needs a definition, so a changed parameter without one fails the
                // save with LC002 carrying its position.
                if (param.getParamDefinition() == null) {
                    throw new LC002CreateCaseHistoryNotFoundParamDefinitionException(String.valueOf(position));
                }
                CaseHistoryStream stream = new CaseHistoryStream();
                stream.setId(ids.next(CaseHistoryStream.class));
                stream.setMatter(saved);
                stream.setParamDefinition(param.getParamDefinition());
                stream.setOldValue(oldValue);
                stream.setNewValue(newValue);
                stream.setModifyDate(now);
                stream.setModifyUser(saved.getLastModifiedBy());
                stream.setModifyComment(context.getComment());
                stream.setModifyRoleName(context.getCurrentRole());
                stream.setSource(context.getSourceOfRequest());
                dao.insert(stream);
            }
            // Links are copied only on update, giving the new version its own document and subcase
            // links.
            carryLinks(saved, old);
            // The buffer holds one row per series: the previous version's row is removed and the
            // new version's row is inserted below.
            CaseLastUpdatedBuffer previous = dao.find(CaseLastUpdatedBuffer.class, old.getId());
            if (previous != null) {
                dao.remove(previous);
            }
        }
        // A snapshot is written on every save, insert included. fillProperties copies the case
        // fields before the key and references are set.
        CaseHistoryTrace trace = new CaseHistoryTrace();
        trace.fillProperties(saved);
        trace.setId(ids.next(CaseHistoryTrace.class));
        trace.setMatter(saved);
        trace.setType(saved.getType());
        trace.setStore(saved.getStore());
        trace.setTraceDate(now);
        trace.setCreatedBy(saved.getLastModifiedBy());
        trace.setChangeSubject(context.getComment());
        dao.insert(trace);
        // The buffer row is keyed by the version key; lastUpdated pages over these rows.
        dao.insert(new CaseLastUpdatedBuffer(saved.getId(), typeCode(saved), now, saved.getModifyComment(), saved.getStatus()));
        queue(context, saved, operation);
        // Flushing here makes constraint failures of this save surface inside the call rather than
        // at commit.
        dao.getEntityManager().flush();
    }

    /**
     * A new version gets copies of the documents and subcase links of the previous one
     * (the previous one keeps its own).
     */
    private void carryLinks(Case saved, Case old) {
        // Copied document links keep their object and version series ids but take the new version
        // as owner, while the old links stay with the previous version.
        for (CaseDocument document : dao.namedQuery("MCaseDocument.getByCaseAll", CaseDocument.class, Map.of("caseObj", old.getId()))) {
            CaseDocument copy = document.copy();
            copy.setId(new CaseDocumentPK(saved, document.getId().getObjectId(), document.getId().getVersionSeriesId()));
            copy.setInitStatus(document.getInitStatus());
            copy.setType(document.getType());
            copy.setSource(document.getSource());
            copy.setCreatedBy(document.getCreatedBy());
            copy.setLastModifiedBy(document.getLastModifiedBy());
            dao.insert(copy);
        }
        // Copied subcase links get new sequence keys and the new version as parent; the field
        // name, subcase key and version are copied as they are.
        for (Case2SubCase link : dao.namedQuery(MCase2SubCase.QfindAllReferencesByParentCaseId, Case2SubCase.class,
                Map.of("parentCaseId", old.getId()))) {
            dao.insert(new Case2SubCase(ids.next(Case2SubCase.class), saved.getId(), link.getFieldName(), link.getSubCaseId(),
                    link.getVersion()));
        }
    }

    /**
     * Writes one stats row (case key as text, entity name Case, operation name) and one index
     * queue row with the type code and the request source.
     */
    private void queue(Context context, Case matter, DbOperation operation) {
        dao.insert(new StatsBuffer(ids.next(StatsBuffer.class), matter.getId().toString(), Case.class.getSimpleName(),
                operation.name(), null));
        CaseSaveBuffer buffer = new CaseSaveBuffer();
        buffer.setId(ids.next(CaseSaveBuffer.class));
        buffer.setCaseId(matter.getId());
        buffer.setTypeCode(typeCode(matter));
        buffer.setDbOperation(operation);
        buffer.setSource(context.getSourceOfRequest());
        dao.insert(buffer);
    }

    /**
     * Null when the case has no type or the type has no code.
     */
    private static String typeCode(Case matter) {
        return matter.getType() != null && matter.getType().getCode() != null ? matter.getType().getCode().getName() : null;
    }

    /**
     * Loads a type's parameters, which give the positions and definition names of the case's
     * parameter fields.
     */
    private List<TypeParam> typeParams(TypeCase type) {
        Map<String, Object> params = new HashMap<>();
        params.put("typeCaseId", type.getId());
        return dao.namedQuery("MTypeParam.getByTypeCaseId", TypeParam.class, params);
    }

    /**
     * A position that is out of range comes from the type definition, not from the caller, so it
     * is wrapped as an internal error.
     */
    private static String parameter(Case matter, Integer position) throws MercuryException {
        try {
            return matter.getParameter(position);
        } catch (ParameterPositionOutOfBoundException e) {
            throw new InternalErrorException(e);
        }
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="versions">

    /**
     * @return the series row of the case; the first version of the series has the series key
     */
    private CaseRootVersion rootOf(Case matter) throws MercuryException {
        return rootOf(dao, matter);
    }

    /**
     * Follows previousVersionId back to the first version, then loads the series by that version's
     * key. For 22→15→10 it loads series 10. If 15 were missing, the walk would stop at 15, look
     * for series 15, and throw SQLNoDataFoundException.
     */
    static CaseRootVersion rootOf(GenericDAO dao, Case matter) throws MercuryException {
        Case first = matter;
        while (first.getPreviousVersionId() != null) {
            Case previous = dao.find(Case.class, first.getPreviousVersionId());
            if (previous == null) {
                break;
            }
            first = previous;
        }
        CaseRootVersion root = dao.find(CaseRootVersion.class, first.getId());
        if (root == null) {
            throw new SQLNoDataFoundException(CaseRootVersion.class.getSimpleName() + "#" + first.getId());
        }
        return root;
    }

    @Override
    public Case findLastVersion(Context context, Long rootCaseId) throws MercuryException {
        Map<String, Object> params = new HashMap<>();
        params.put("rootCaseId", rootCaseId);
        // The named query decides which case is latest for the series key. The first row wins, and
        // no rows at all is SQLNoDataFoundException.
        List<Case> result = dao.namedQuery(MCase.QfindLastVersion, Case.class, params);
        if (result.isEmpty()) {
            throw new SQLNoDataFoundException(rootCaseId);
        }
        return result.get(0);
    }

    @Override
    public Case loadNewestVersion(Context context, Long idCase) throws MercuryException {
        // Accepts the key of any version, walks to its series, and returns the latest version as a
        // real Case rather than a proxy.
        return (Case) Hibernate.unproxy(rootOf(load(context, idCase)).getLastVersion());
    }

    /**
     * @return whether the case is the latest version of its series
     */
    @Override
    public boolean checkStatus(Context context, Long idCase) throws MercuryException {
        // For series 10→15→22, checkStatus(15) finds latest version 22 and returns false, while
        // checkStatus(22) returns true.
        return idCase.equals(checkStatus(context, load(context, idCase)));
    }

    /**
     * @return the key of the latest version of the case's series (equal to the case's key when
     *         it is that one)
     */
    @Override
    public Long checkStatus(Context context, Case caseEntity) throws MercuryException {
        return loadNewestVersion(context, caseEntity.getId()).getId();
    }

    @Override
    public Case findLastByBpmId(Context context, Long bpmId) throws MercuryException {
        Map<String, Object> params = new HashMap<>();
        params.put(MCase.QP_bpmProcessId, bpmId);
        List<Case> result = dao.namedQuery(MCase.QgetLastByBpmId, Case.class, params);
        // Null when the named query finds no case.
        return result.isEmpty() ? null : result.get(0);
    }

    @Override
    public Case findActiveByBpmId(Context context, Long idBpm) throws MercuryException {
        Map<String, Object> params = new HashMap<>();
        params.put(MCase.QP_bpmProcessId, idBpm);
        // Active means status State A.
        params.put("status", Case.State.A.name());
        List<Case> result = dao.namedQuery(MCase.QgetActiveByBpmId, Case.class, params);
        return result.isEmpty() ? null : result.get(0);
    }

    @Override
    public List<Case> findByGroupCaseIds(Context context, List<Long> groupCaseIds) throws MercuryException {
        // A null or empty list gives an empty mutable list without a query.
        if (groupCaseIds == null || groupCaseIds.isEmpty()) {
            return new ArrayList<>();
        }
        Map<String, Object> params = new HashMap<>();
        params.put("groupCaseIds", groupCaseIds);
        return dao.namedQuery(MCase.QgetByGroupCaseIdsList, Case.class, params);
    }

    /**
     * @return the latest versions of cases of the type whose parameter with the definition name
     *         has the given value
     */
    @Override
    public List<Case> findByProperty(Context context, Long typeId, String paramName, String value) throws MercuryException {
        // An unknown type key is SQLNoDataFoundException.
        TypeCase type = dao.find(TypeCase.class, typeId);
        if (type == null) {
            throw new SQLNoDataFoundException(typeId);
        }
        // The type goes into a template case, which limits the search to this type and makes
        // paramPredicate use only this type's position for the parameter.
        Case example = new Case();
        example.setType(type);
        Search search = new Search();
        // Map.of rejects null, so a null name or value throws here before any search runs.
        search.params = Map.of(paramName, value);
        search.example = example;
        search.onlyLast = true;
        // Only the latest versions of their series, sorted by key descending, with no paging.
        return search(search, null, null);
    }

    /**
     * @return the latest version of the case with the value of the type code's business key
     */
    @Override
    public Case findByPKProperty(Context context, String typeCode, String propertyValue) throws MercuryException {
        // Rows match by code name and value regardless of type and parameter name. The first row
        // wins, and because its case key may be an older version, the result goes through
        // loadNewestVersion.
        List<TypeCodeUniqueConstraint> rows = dao.getEntityManager()
                .createQuery("SELECT u FROM TypeCodeUniqueConstraint u WHERE u.id.name = :code AND u.id.propertyValue = :value",
                        TypeCodeUniqueConstraint.class)
                .setParameter("code", typeCode).setParameter("value", propertyValue).getResultList();
        if (rows.isEmpty()) {
            throw new SQLNoDataFoundException(typeCode + "=" + propertyValue);
        }
        return loadNewestVersion(context, rows.get(0).getCaseId());
    }

    @Override
    public IPagedResult<Case, IPage> loadLastUpdated(Context context, IPage page) throws MercuryException {
        return lastUpdated(context, null, page);
    }

    @Override
    public IPagedResult<Case, IPage> loadLastUpdatedByTypeCodes(Context context, Set<String> caseTypesCodes, IPage page)
            throws MercuryException {
        return lastUpdated(context, caseTypesCodes, page);
    }

    /**
     * Pages over buffer rows, newest change first with ties broken by key, and loads each case. A
     * row whose case is gone is skipped, so a page can hold fewer cases than its size while the
     * total still counts buffer rows.
     */
    private IPagedResult<Case, IPage> lastUpdated(Context context, Set<String> typeCodes, IPage page) {
        IPage lPage = page(page);
        // A null set means no type filter.
        String where = typeCodes != null ? " WHERE b.typeCode IN (:typeCodes)" : "";
        TypedQuery<CaseLastUpdatedBuffer> query = dao.getEntityManager().createQuery(
                "SELECT b FROM CaseLastUpdatedBuffer b" + where + " ORDER BY b.lastModifyDate DESC, b.id DESC",
                CaseLastUpdatedBuffer.class);
        TypedQuery<Long> count = dao.getEntityManager().createQuery("SELECT COUNT(b) FROM CaseLastUpdatedBuffer b" + where, Long.class);
        if (typeCodes != null) {
            query.setParameter("typeCodes", typeCodes);
            count.setParameter("typeCodes", typeCodes);
        }
        List<Case> result = new ArrayList<>();
        // Page numbers start at 1: page 3 of size 20 skips 40 rows.
        for (CaseLastUpdatedBuffer row : query.setFirstResult((lPage.getNumber() - 1) * lPage.getSize())
                .setMaxResults(lPage.getSize()).getResultList()) {
            Case matter = dao.find(Case.class, row.getId());
            if (matter != null) {
                result.add(matter);
            }
        }
        return new PagedResult<>(result, count.getSingleResult(), lPage);
    }

    /**
     * Normalizes paging. A null page or a size ≤ 0 uses the default size, and numbers below 1
     * become 1; for example, size 0 and number 0 become the default size and page 1.
     */
    static IPage page(IPage page) {
        int size = page != null && page.getSize() > 0 ? page.getSize() : PageingHelper.DEFAULT_PAGE_SIZE;
        int number = page != null ? Math.max(page.getNumber(), 1) : 1;
        return new PageTransportable(size, number);
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="database search">

    /**
     * Database search conditions; empty fields do not limit the result.
     */
    private static class Search {
        /** parameter definition name (or case field parameterN) -> value; '*' is any string */
        Map<String, String> params;
        /**
         * Combines the params: OR joins them, while any other value, null included, joins them
         * with AND.
         */
        CredentialsMode mode;
        String objectId;
        String versionSeriesId;
        /**
         * Each role entry adds its own condition, so the case's group must match all of them.
         */
        Collection<GroupCase2ParticipantParticipant2Role> roles;
        /**
         * Template case; its type also limits parameter-name lookups to that type.
         */
        Case example;
        /**
         * The from bounds are inclusive and the to bounds exclusive.
         */
        Calendar modifiedFrom;
        Calendar modifiedTo;
        Calendar createdFrom;
        Calendar createdTo;
        /**
         * Restricts the result to the latest version of each series.
         */
        boolean onlyLast;
    }

    /**
     * Database search by all the {@link Search} conditions; the result
     * starts from the newest cases.
     */
    private IPagedResult<Case, IPage> search(Search search, IPage page) throws MercuryException {
        // Counts with the same conditions first, then fetches the page, so the reported size is
        // the total number of matches, not the page length.
        IPage lPage = page(page);
        CriteriaBuilder cb = dao.getEntityManager().getCriteriaBuilder();
        CriteriaQuery<Long> count = cb.createQuery(Long.class);
        Root<Case> countRoot = count.from(Case.class);
        // Predicates are built a second time on the count query's own root, because Criteria
        // predicates belong to the root they were made from.
        count.select(cb.count(countRoot)).where(predicates(cb, count, countRoot, search));
        long size = dao.getEntityManager().createQuery(count).getSingleResult();
        return new PagedResult<>(search(search, (lPage.getNumber() - 1) * lPage.getSize(), lPage.getSize()), size, lPage);
    }

    private List<Case> search(Search search, Integer first, Integer max) throws MercuryException {
        CriteriaBuilder cb = dao.getEntityManager().getCriteriaBuilder();
        CriteriaQuery<Case> query = cb.createQuery(Case.class);
        Root<Case> root = query.from(Case.class);
        // Sorted by case key descending.
        query.select(root).where(predicates(cb, query, root, search)).orderBy(cb.desc(root.get("id")));
        TypedQuery<Case> typed = dao.getEntityManager().createQuery(query);
        // A null first or max means no offset or no limit.
        if (first != null) {
            typed.setFirstResult(first);
        }
        if (max != null) {
            typed.setMaxResults(max);
        }
        return typed.getResultList();
    }

    private Predicate[] predicates(CriteriaBuilder cb, CriteriaQuery<?> query, Root<Case> root, Search search)
            throws MercuryException {
        List<Predicate> result = new ArrayList<>();
        // All parameter conditions form one group joined by OR or AND, and that group is ANDed
        // with the remaining conditions.
        if (search.params != null && !search.params.isEmpty()) {
            Long typeId = search.example != null && search.example.getType() != null ? search.example.getType().getId() : null;
            List<Predicate> pairs = new ArrayList<>();
            for (Map.Entry<String, String> pair : search.params.entrySet()) {
                pairs.add(paramPredicate(cb, root, typeId, pair.getKey(), pair.getValue()));
            }
            Predicate[] array = pairs.toArray(new Predicate[0]);
            result.add(search.mode == CredentialsMode.OR ? cb.or(array) : cb.and(array));
        }
        // The case key must belong to a case linked to a document with the given object id,
        // version series id, or both.
        if (StringUtils.isNotBlank(search.objectId) || StringUtils.isNotBlank(search.versionSeriesId)) {
            Subquery<Long> docs = query.subquery(Long.class);
            Root<CaseDocument> doc = docs.from(CaseDocument.class);
            List<Predicate> where = new ArrayList<>();
            if (StringUtils.isNotBlank(search.objectId)) {
                where.add(cb.equal(doc.get("id").get("objectId"), search.objectId));
            }
            if (StringUtils.isNotBlank(search.versionSeriesId)) {
                where.add(cb.equal(doc.get("id").get("versionSeriesId"), search.versionSeriesId));
            }
            docs.select(doc.get("id").get("caseObj").get("id")).where(where.toArray(new Predicate[0]));
            result.add(root.get("id").in(docs));
        }
        // Each role entry becomes a separate IN condition on the case's group. An entry with
        // neither a participant nor a role makes a subquery without conditions, which matches any
        // group that has a participant link.
        if (search.roles != null) {
            for (GroupCase2ParticipantParticipant2Role role : search.roles) {
                Subquery<Long> groups = query.subquery(Long.class);
                Root<GroupCase2Participant> link = groups.from(GroupCase2Participant.class);
                List<Predicate> where = new ArrayList<>();
                if (role.getParticipantId() != null) {
                    where.add(cb.equal(link.get("id").get("participant").get("id"), role.getParticipantId()));
                }
                if (StringUtils.isNotBlank(role.getRole())) {
                    where.add(cb.equal(link.get("id").get("role"), role.getRole()));
                }
                groups.select(link.get("id").get("groupCase").get("id")).where(where.toArray(new Predicate[0]));
                result.add(root.get("group").get("id").in(groups));
            }
        }
        if (search.example != null) {
            result.addAll(List.of(GenericDAO.examplePredicates(cb, root, search.example)));
        }
        // Change and creation ranges: from inclusive, to exclusive.
        range(cb, root.get("lastModifyDate"), search.modifiedFrom, search.modifiedTo, result);
        range(cb, root.get("createDate"), search.createdFrom, search.createdTo, result);
        // Latest versions only: the case key must be some series' lastVersion.
        if (search.onlyLast) {
            Subquery<Long> last = query.subquery(Long.class);
            Root<CaseRootVersion> rv = last.from(CaseRootVersion.class);
            last.select(rv.get("lastVersion").get("id"));
            result.add(root.get("id").in(last));
        }
        return result.toArray(new Predicate[0]);
    }

    /**
     * A parameter by definition name: its position depends on the type, so the condition
     * covers every type with such a parameter (or only the template's type).
     */
    private Predicate paramPredicate(CriteriaBuilder cb, Root<Case> root, Long typeId, String name, String value)
            throws MercuryException {
        // Names such as parameter5 address the case field directly; any other name goes to the
        // definition lookup.
        if (name.startsWith("parameter") && StringUtils.isNumeric(name.substring("parameter".length()))) {
            return valuePredicate(cb, root.get(name), value);
        }
        Map<String, Object> params = new HashMap<>();
        params.put("paramDefinitionName", name);
        List<Predicate> byType = new ArrayList<>();
        // Example: name INV defined at position 4 in type 1 and at position 2 in type 5, with no
        // template type, gives (type 1 AND parameter4 matches) OR (type 5 AND parameter2 matches).
        for (TypeParam param : dao.namedQuery("MTypeParam.searchByParamDefinitionName", TypeParam.class, params)) {
            Long paramTypeId = param.getId().getType().getId();
            if (typeId == null || typeId.equals(paramTypeId)) {
                byType.add(cb.and(cb.equal(root.get("type").get("id"), paramTypeId),
                        valuePredicate(cb, root.get("parameter" + param.getId().getPosition()), value)));
            }
        }
        // A name that no type defines, or that the template's type does not define, is
        // SQLNoDataFoundException rather than an empty result.
        if (byType.isEmpty()) {
            throw new SQLNoDataFoundException(name);
        }
        return cb.or(byType.toArray(new Predicate[0]));
    }

    @SuppressWarnings("unchecked")
    private static Predicate valuePredicate(CriteriaBuilder cb, Expression<?> column, String value) {
        // null matches empty columns. A value containing * or % becomes LIKE with * turned into %,
        // so AB* becomes LIKE AB%; any other value must match exactly.
        if (value == null) {
            return cb.isNull(column);
        }
        if (value.contains("*") || value.contains("%")) {
            return cb.like((Expression<String>) column, value.replace('*', '%'));
        }
        return cb.equal(column, value);
    }

    @SuppressWarnings("unchecked")
    private static void range(CriteriaBuilder cb, Expression<?> column, Calendar from, Calendar to, List<Predicate> result) {
        if (from != null) {
            result.add(cb.greaterThanOrEqualTo((Expression<Calendar>) column, from));
        }
        if (to != null) {
            result.add(cb.lessThan((Expression<Calendar>) column, to));
        }
    }

    /**
     * @return the start of the {@code action} unit (a day by default) the date falls
     *         in; with {@code next} - the start of the next unit
     */
    public static Calendar truncate(Calendar date, DateAction action, boolean next) {
        if (date == null) {
            return null;
        }
        // Works on a clone, so the date passed in is left unchanged.
        Calendar result = (Calendar) date.clone();
        DateAction lAction = action != null ? action : DateAction.TRUNC_TO_DAY;
        int unit;
        // The cases fall through, so each unit clears its own field and every smaller one:
        // TRUNC_TO_MONTH sets day 1, hour 0, minute 0, second 0 and millisecond 0.
        switch (lAction) {
            case TRUNC_TO_YEAR:
                result.set(Calendar.MONTH, Calendar.JANUARY);
                // fall through
            case TRUNC_TO_MONTH:
                result.set(Calendar.DAY_OF_MONTH, 1);
                // fall through
            case TRUNC_TO_DAY:
                result.set(Calendar.HOUR_OF_DAY, 0);
                // fall through
            case TRUNC_TO_HOUR:
                result.set(Calendar.MINUTE, 0);
                // fall through
            default:
                result.set(Calendar.SECOND, 0);
                result.set(Calendar.MILLISECOND, 0);
        }
        switch (lAction) {
            case TRUNC_TO_YEAR:
                unit = Calendar.YEAR;
                break;
            case TRUNC_TO_MONTH:
                unit = Calendar.MONTH;
                break;
            case TRUNC_TO_DAY:
                unit = Calendar.DAY_OF_MONTH;
                break;
            case TRUNC_TO_HOUR:
                unit = Calendar.HOUR_OF_DAY;
                break;
            default:
                unit = Calendar.MINUTE;
        }
        // Example: a day at 10:42 with TRUNC_TO_DAY and next gives 00:00 of the following day.
        // Search uses this as an exclusive upper bound so that a stop date covers its whole day.
        if (next) {
            result.add(unit, 1);
        }
        return result;
    }

    @Override
    public IPagedResult<Case, IPage> search(Context context, Map<String, String> caseAttributes, CredentialsMode mode,
            Integer limit, IPage page) throws MercuryException {
        Search search = new Search();
        search.params = caseAttributes;
        search.mode = mode;
        // Starts at the first match and returns up to limit cases; the reported total is the size
        // of this list, not the count of all matches.
        List<Case> result = search(search, 0, limit);
        return new PagedResult<>(result, result.size(), page(page));
    }

    @Override
    public IPagedResult<Case, IPage> search(Context context, Map<String, String> caseAttributes, CredentialsMode mode,
            Integer firstResult, Integer maxResults, IPage page) throws MercuryException {
        Search search = new Search();
        search.params = caseAttributes;
        search.mode = mode;
        // The offset and limit go straight to the query, and the total is again the list size.
        List<Case> result = search(search, firstResult, maxResults);
        return new PagedResult<>(result, result.size(), page(page));
    }

    /**
     * Cases changed from {@code correctFrom} to {@code updateDate}.
     */
    @Override
    public IPagedResult<Case, IPage> search(Context context, Map<String, String> caseAttributes, CredentialsMode mode,
            Calendar updateDate, Calendar correctFrom, IPage page) throws MercuryException {
        // Cases changed in [correctFrom, updateDate), all versions included, because onlyLast
        // stays false.
        Search search = new Search();
        search.params = caseAttributes;
        search.mode = mode;
        search.modifiedFrom = correctFrom;
        search.modifiedTo = updateDate;
        return search(search, page);
    }

    @Override
    public IPagedResult<Case, IPage> search(Context context, Map<String, String> caseAttributes, CredentialsMode mode,
            String startDate, String stopDate, List<GroupCase2ParticipantParticipant2Role> sectionProperties, Case realCase,
            Calendar correctFrom, Calendar correctTo, IPage page) throws MercuryException {
        // copies is FALSE, so only the latest versions are returned.
        return search(context, caseAttributes, mode, startDate, stopDate, sectionProperties, realCase, correctFrom, correctTo,
                Boolean.FALSE, page);
    }

    /**
     * @param startDate
     *            , stopDate creation date range (context date format)
     * @param correctFrom
     *            , correctTo change date range
     * @param copies
     *            whether also older versions of the cases
     */
    @Override
    public IPagedResult<Case, IPage> search(Context context, Map<String, String> caseAttributes, CredentialsMode mode,
            String startDate, String stopDate, List<GroupCase2ParticipantParticipant2Role> sectionProperties, Case realCase,
            Calendar correctFrom, Calendar correctTo, Boolean copies, IPage page) throws MercuryException {
        Search search = new Search();
        search.params = caseAttributes;
        search.mode = mode;
        // The creation range runs from the start date inclusive to the start of the day after the
        // stop date, so the stop day is included.
        search.createdFrom = StringUtils.isNotBlank(startDate) ? CaseDateUtils.parseDate(context, startDate) : null;
        search.createdTo = StringUtils.isNotBlank(stopDate) ? truncate(CaseDateUtils.parseDate(context, stopDate), DateAction.TRUNC_TO_DAY, true) : null;
        search.roles = sectionProperties;
        search.example = realCase;
        search.modifiedFrom = correctFrom;
        search.modifiedTo = correctTo;
        // A null or FALSE copies value limits the result to latest versions.
        search.onlyLast = !Boolean.TRUE.equals(copies);
        // The document filters come from context properties, not from the parameters.
        search.objectId = text(context.getAdditionalPropertyValue(CONTEXT_SEARCH_OBJECT_ID));
        search.versionSeriesId = text(context.getAdditionalPropertyValue(CONTEXT_SEARCH_VERSION_SERIES_ID));
        return search(search, page);
    }

    private static String text(Object value) {
        return value != null ? value.toString() : null;
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="full-text index">

    @Autowired
    private CaseSearchBusiness index;

    @Autowired
    private ICaseAttributtesManagerAction<Map<String, SearchFieldSimple>> searchableFields;

    /**
     * Runs an index call. MercuryException passes through unchanged, and any other exception is
     * wrapped as InternalErrorException.
     */
    private static <T> T indexed(Callable<T> call) throws MercuryException {
        try {
            return call.call();
        } catch (MercuryException e) {
            throw e;
        } catch (Exception e) {
            throw new InternalErrorException(e);
        }
    }

    /** Cases from the database in the order of the hits; the order from {@link CaseBusiness#CONTEXT_SEARCH_SORT_CLAUSE}. */
    private IPagedResult<Case, IPage> searchIndex(Context context, String query, IPage page) throws MercuryException {
        Object sort = context.getAdditionalPropertyValue(CaseBusiness.CONTEXT_SEARCH_SORT_CLAUSE);
        // The sort clause is optional; when it is null, the order is left to searchCases.
        return indexed(() -> index.searchCases(query, page, sort != null ? sort.toString() : null));
    }

    @Override
    public Map<String, SearchFieldSimple> getLuceneSearchableFields(Context context) throws MercuryException {
        return searchableFields.getCaseAttributes(context);
    }

    @Override
    public Map<String, SearchFieldSimple> getLuceneSearchableFieldsByTypeCodes(Context context, Set<String> caseTypeCodeSet)
            throws MercuryException {
        return searchableFields.getCaseAttributesByTypeCodes(context, caseTypeCodeSet);
    }

    @Override
    public Map<String, SearchFieldSimple> getLuceneSearchableFieldsByTypeIds(Context context, Set<Long> caseTypeIdSet)
            throws MercuryException {
        return searchableFields.getCaseAttributesByTypeIds(context, caseTypeIdSet);
    }

    /**
     * @return the case as the index holds it, or {@code null} when the index does not hold it
     */
    @Override
    public Case searchByLuceneId(Context context, String luceneId) throws MercuryException {
        // A non-numeric luceneId makes Long.valueOf throw inside the call, and indexed turns that
        // into an internal error.
        return indexed(() -> index.searchByLuceneId(Long.valueOf(luceneId)));
    }

    @Override
    public IPagedResult<Case, IPage> searchByInventoryCode(Context context, String inventoryNumber, IPage page)
            throws MercuryException {
        return searchIndex(context, CaseIndex.inventoryCodeQuery(inventoryNumber), page);
    }

    @Override
    @Deprecated
    public IPagedResult<Case, IPage> searchByParams(Context context, Map<String, String> params, CredentialsMode mode,
            IPage page, String entityAlias, String password) throws MercuryException {
        // CaseIndex builds the index query from the parameter map and mode, and the query runs
        // like every other index search.
        return searchIndex(context, CaseIndex.paramsQuery(params, mode), page);
    }

    @Override
    public IPagedResult<Case, IPage> searchByQuery(Context context, String query, IPage page, String luceneId,
            String additionalUserPassword) throws MercuryException {
        // The query text goes to the index as given.
        return searchIndex(context, query, page);
    }

    @Override
    @Deprecated
    public IPagedResult<Case, IPage> searchByQueries(Context context, Map<String, String> queries, IPage page,
            String entityAlias, String password) throws MercuryException {
        return searchIndex(context, CaseIndex.queriesQuery(queries), page);
    }

    // </editor-fold>
}
