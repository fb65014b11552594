/*
 * Moves a case's whole version series into the archive tables in one transaction, which rolls back
 * on any exception. archive walks from the root's last version back through previousVersionId and
 * checks every version's group status before writing anything. It then archives the groups, each
 * version, and then comments, tasks, traces, history streams, documents and catalog rows, finding
 * each ArchCase again by the live version id. Only then does removeLive bulk-delete the live rows
 * and clear the persistence context; removeEmptyGroup drops groups left without live cases, and
 * the statistics and index buffers get their entries. The caller's links collection carries
 * catalog rows across calls, and the stats object is filled in place and returned.
 */
package pro.zentarel.mercury.logic.data;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;

import org.apache.commons.lang.StringUtils;
import org.hibernate.Hibernate;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.dao.GenericDAO;
import pro.zentarel.mercury.dao.beans.DbOperation;
import pro.zentarel.mercury.dao.common.SequenceDAO;
import pro.zentarel.mercury.entities.arch.ArchCase;
import pro.zentarel.mercury.entities.arch.ArchCase2Case;
import pro.zentarel.mercury.entities.arch.ArchCaseDocument;
import pro.zentarel.mercury.entities.arch.ArchCaseDocumentPK;
import pro.zentarel.mercury.entities.arch.ArchCaseHistoryStream;
import pro.zentarel.mercury.entities.arch.ArchCaseHistoryTrace;
import pro.zentarel.mercury.entities.arch.ArchComment;
import pro.zentarel.mercury.entities.arch.ArchGroupCase;
import pro.zentarel.mercury.entities.arch.ArchGroupCase2Participant;
import pro.zentarel.mercury.entities.arch.ArchGroupCase2ParticipantPK;
import pro.zentarel.mercury.entities.arch.ArchGroupCaseHistoryStream;
import pro.zentarel.mercury.entities.arch.ArchKtmNumber;
import pro.zentarel.mercury.entities.arch.ArchQuickTask;
import pro.zentarel.mercury.entities.data.Case;
import pro.zentarel.mercury.entities.data.CaseCatalog;
import pro.zentarel.mercury.entities.data.CaseDocument;
import pro.zentarel.mercury.entities.data.CaseHistoryStream;
import pro.zentarel.mercury.entities.data.CaseHistoryTrace;
import pro.zentarel.mercury.entities.data.CaseRootVersion;
import pro.zentarel.mercury.entities.data.Comment;
import pro.zentarel.mercury.entities.data.GroupCase;
import pro.zentarel.mercury.entities.data.GroupCase2Participant;
import pro.zentarel.mercury.entities.data.GroupCaseHistoryStream;
import pro.zentarel.mercury.entities.data.KtmNumber;
import pro.zentarel.mercury.entities.data.MGroupCase2Participant;
import pro.zentarel.mercury.entities.data.QuickTask;
import pro.zentarel.mercury.entities.data.StatsBuffer;
import pro.zentarel.mercury.entities.lucene.CaseSaveBuffer;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.exceptions.SQLNoDataFoundException;
import pro.zentarel.mercury.logic.api.data.CaseRemoveActionStats;
import pro.zentarel.mercury.logic.api.lucene.ILucArchCaseSaveBufferLogic;
import pro.zentarel.mercury.logic.exceptions.LC011CaseValidationGroupCaseArchivizationException;
import pro.zentarel.mercury.logic.exceptions.LC022CaseValidationIdentifierOfEntityIsNotSet;

/**
 * Case archiving: the whole version series of a case moves to the archive tables
 * with the same keys, together with comments, tasks, traces and
 * change history, documents and catalog rows (those whose ends are both
 * in the archive, also when the other end is archived later by the same call); the case group goes to the archive with its KTM number, participants and
 * history,
 * and when no case is left in the group, it disappears from the operational database.
 * Links with subcases stay (a case in the archive uses the same
 * {@code Case2SubCase} rows). The case rows in the operational database are
 * removed as on case removal; the statistics queue gets an entry of the case from
 * the archive (counters move from "on store" to "archived"), the case index
 * gets removal entries, and the archive index entries of the cases from the archive.
 * <p>
 * A case whose group has an archiving status other than {@code N} cannot be
 * archived (LC011).
 */
@Service
@Transactional(rollbackFor = Exception.class)
public class CaseArchivizatorLogic {

    /** archiving status of a group that allows archiving its cases */
    public static final String GROUP_ARCH_STATUS_NONE = "N";

    /** action of the statistics queue entry for a case moved to the archive */
    public static final String STATS_ACTION_ARCHIVE = "A";

    @Autowired
    private GenericDAO dao;

    @Autowired
    private SequenceDAO ids;

    /**
     * Receives one archive index entry for each archived version.
     */
    @Autowired
    private ILucArchCaseSaveBufferLogic archBuffer;

    /**
     * @param links
     *            catalog rows of the cases archived before by the same call whose
     *            other end was not in the archive yet; the case's own such rows
     *            join them, and a row leaves them once both its ends are in the
     *            archive
     * @return counters and times (ms) of the moved rows, added to
     *         {@code stats}
     */
    public CaseRemoveActionStats archive(Context context, Case entity, CaseRemoveActionStats stats,
            Collection<CaseCatalog> links) throws MercuryException {
        // Start of the whole run, used for allExecutionTime at the end.
        long start = System.currentTimeMillis();
        // A null entity or id fails before any database access.
        if (entity == null || entity.getId() == null) {
            throw new LC022CaseValidationIdentifierOfEntityIsNotSet();
        }
        // The passed entity only supplies the id; the case is read again from the database.
        Case found = dao.find(Case.class, entity.getId());
        if (found == null) {
            throw new SQLNoDataFoundException(entity.getId());
        }
        // The series comes from the root, so passing any version archives all versions of the
        // series.
        CaseRootVersion root = CaseLogic.rootOf(dao, found);
        List<Case> versions = new ArrayList<>();
        // The loop unproxies the last version and follows previousVersionId until it is null.
        // Example: 30→20→10 collects [30, 20, 10], which the reverse below turns into [10, 20,
        // 30].
        for (Case version = (Case) Hibernate.unproxy(root.getLastVersion()); version != null;
                version = version.getPreviousVersionId() != null ? dao.find(Case.class, version.getPreviousVersionId()) : null) {
            versions.add(version);
        }
        // Oldest first; the newest version is then the last element, which the statistics entry
        // uses.
        Collections.reverse(versions);
        // Keyed by group id, so a group shared by several versions is archived once; the
        // LinkedHashMap keeps first-seen order.
        Map<Long, GroupCase> groups = new LinkedHashMap<>();
        for (Case version : versions) {
            GroupCase group = version.getGroup();
            if (group != null) {
                String status = group.getArchStatus();
                // A null, blank or "N" status passes; any other status throws LC011 before
                // anything is written.
                if (StringUtils.isNotBlank(status) && !GROUP_ARCH_STATUS_NONE.equals(status)) {
                    throw new LC011CaseValidationGroupCaseArchivizationException(status);
                }
                groups.put(group.getId(), group);
            }
        }
        Map<Long, ArchGroupCase> archGroups = new LinkedHashMap<>();
        for (GroupCase group : groups.values()) {
            // Groups are archived before the cases so each ArchCase can reference its
            // ArchGroupCase.
            archGroups.put(group.getId(), archiveGroup(group));
        }
        List<Long> versionIds = new ArrayList<>();
        long time = System.currentTimeMillis();
        for (Case version : versions) {
            // Later steps find the ArchCase by the live version id, so the archived row has to
            // carry that same id.
            ArchCase archived = new ArchCase(version);
            archived.setGroup(version.getGroup() != null ? archGroups.get(version.getGroup().getId()) : null);
            dao.insert(archived);
            versionIds.add(version.getId());
        }
        // removeLive later sets caseTime, commentsTime, quickTasksTime, historyTraceTime,
        // historyStreamTime, caseDocumentTime and caseCatalogTime again with its delete times.
        stats.setCaseTime(System.currentTimeMillis() - time);

        time = System.currentTimeMillis();
        long count = 0;
        for (Case version : versions) {
            ArchCase archived = dao.find(ArchCase.class, version.getId());
            // Comments are read per version; count adds up across all versions.
            for (Comment comment : dao.namedQuery("MComment.getAllByCaseId", Comment.class, Map.of("caseId", version.getId()))) {
                dao.insert(new ArchComment(comment.getId(), archived, comment.getCreateDate(), comment.getUsername(),
                        comment.getContent()));
                count++;
            }
        }
        stats.setCommentsCount(count);
        stats.setCommentsTime(System.currentTimeMillis() - time);

        time = System.currentTimeMillis();
        count = 0;
        for (Case version : versions) {
            ArchCase archived = dao.find(ArchCase.class, version.getId());
            for (QuickTask task : dao.namedQuery("MQuickTask.getAllByCaseId", QuickTask.class, Map.of("caseId", version.getId()))) {
                dao.insert(new ArchQuickTask(task, archived));
                count++;
            }
        }
        stats.setQuickTasksCount(count);
        stats.setQuickTasksTime(System.currentTimeMillis() - time);

        time = System.currentTimeMillis();
        count = 0;
        // One IN query covers all versions, ordered by id. Each trace is attached to the ArchCase
        // of its own version.
        for (CaseHistoryTrace trace : byCase("SELECT t FROM CaseHistoryTrace t WHERE t.matter.id IN (:ids) ORDER BY t.id",
                CaseHistoryTrace.class, versionIds)) {
            dao.insert(new ArchCaseHistoryTrace(trace, dao.find(ArchCase.class, trace.getMatter().getId())));
            count++;
        }
        stats.setHistoryTraceCount(count);
        stats.setHistoryTraceTime(System.currentTimeMillis() - time);

        time = System.currentTimeMillis();
        count = 0;
        for (CaseHistoryStream stream : byCase("SELECT h FROM CaseHistoryStream h WHERE h.matter.id IN (:ids) ORDER BY h.id",
                CaseHistoryStream.class, versionIds)) {
            // copyChangeFrom fills the change fields; the matter and modifyRoleName are set
            // separately.
            ArchCaseHistoryStream archived = new ArchCaseHistoryStream();
            archived.copyChangeFrom(stream);
            archived.setMatter(dao.find(ArchCase.class, stream.getMatter().getId()));
            archived.setModifyRoleName(stream.getModifyRoleName());
            dao.insert(archived);
            count++;
        }
        stats.setHistoryStreamCount(count);
        stats.setHistoryStreamTime(System.currentTimeMillis() - time);

        time = System.currentTimeMillis();
        count = 0;
        for (CaseDocument d : byCase("SELECT d FROM CaseDocument d WHERE d.id.caseObj.id IN (:ids)", CaseDocument.class,
                versionIds)) {
            // The archive key keeps objectId and versionSeriesId but points to the archived case.
            ArchCaseDocumentPK key = new ArchCaseDocumentPK(dao.find(ArchCase.class, d.getId().getCaseObj().getId()),
                    d.getId().getObjectId(), d.getId().getVersionSeriesId());
            dao.insert(new ArchCaseDocument(key, d.getContentStreamId(), d.getGroupingCode(), d.getInitStatus(),
                    d.getIsInput(), d.getIsRoot(), d.getType(), d.getSource(), d.getIsActive(), d.getIsValid(),
                    d.getGroupSize(), d.getVersionLabel(), d.getIsLatestVersion(), d.getAuthor(), d.getReceivedDate(),
                    d.getReceiver(), d.getReceiverDW(), d.getSubject(), d.getCreateDate(), d.getCreatedBy(),
                    d.getLastModifyDate(), d.getLastModifiedBy(), d.getModifyComment(), d.getIsReadable()));
            count++;
        }
        stats.setCaseDocumentCount(count);
        stats.setCaseDocumentTime(System.currentTimeMillis() - time);

        time = System.currentTimeMillis();
        // Catalog rows are selected by the series root id, as either parent or child, not by
        // version ids.
        List<CaseCatalog> catalog = dao.getEntityManager()
                .createQuery("SELECT c FROM CaseCatalog c WHERE c.parent.id = :id OR c.child.id = :id", CaseCatalog.class)
                .setParameter("id", root.getId()).getResultList();
        // the rows go by a bulk delete before their series row
        catalog.forEach(dao.getEntityManager()::detach);
        // The loop below runs over every pending row, including rows left by earlier calls with
        // the same links.
        links.addAll(catalog);
        count = 0;
        for (Iterator<CaseCatalog> rows = links.iterator(); rows.hasNext();) {
            CaseCatalog row = rows.next();
            ArchCase parent = dao.find(ArchCase.class, row.getParent().getId());
            ArchCase child = dao.find(ArchCase.class, row.getChild().getId());
            // A row is archived only when ArchCase rows exist under the ids of both ends;
            // otherwise it stays in links. Example: with A and B linked and A archived first, the
            // row waits; when B is archived, the row is copied and leaves links.
            if (parent != null && child != null) {
                // Removed through the iterator while looping, so links must support removal.
                rows.remove();
                // The path check skips a row that is already archived, such as one held both in
                // links and in this series' own query.
                if (dao.find(ArchCase2Case.class, row.getPath()) == null) {
                    dao.insert(new ArchCase2Case(parent, child, row.getDepth(), row.getPath(), row.getCreateDate(),
                            row.getCreatedBy(), row.getLastModifyDate(), row.getLastModifiedBy(), row.getModifyComment(),
                            row.getMountPoint()));
                    count++;
                }
            }
        }
        stats.setCaseCatalogCount(count);
        stats.setCaseCatalogTime(System.currentTimeMillis() - time);

        // Runs only after all copies are inserted, since it deletes the live sources.
        removeLive(root, versionIds, stats);
        // Runs after the live versions are deleted, so the count sees only the cases left in each
        // group.
        for (Long groupId : groups.keySet()) {
            removeEmptyGroup(groupId);
        }

        time = System.currentTimeMillis();
        Case newest = versions.get(versions.size() - 1);
        // One statistics entry for the whole series, keyed by the newest version id.
        dao.insert(new StatsBuffer(ids.next(StatsBuffer.class), newest.getId().toString(), ArchCase.class.getSimpleName(),
                STATS_ACTION_ARCHIVE, null));
        for (Case version : versions) {
            // The type code name is null when the type has no code.
            String typeCode = version.getType().getCode() != null ? version.getType().getCode().getName() : null;
            // Each version gets a removal entry (DbOperation.R) in the case index buffer and an
            // entry in the archive index buffer.
            CaseSaveBuffer removed = new CaseSaveBuffer();
            removed.setId(ids.next(CaseSaveBuffer.class));
            removed.setCaseId(version.getId());
            removed.setTypeCode(typeCode);
            removed.setDbOperation(DbOperation.R);
            removed.setSource(context.getSourceOfRequest());
            dao.insert(removed);
            archBuffer.addToBuffer(context, version.getId(), typeCode);
        }
        // Writes the buffer rows before the registration time is taken.
        dao.getEntityManager().flush();
        stats.setRegisterChangesExecutionTime(System.currentTimeMillis() - time);
        stats.setAllExecutionTime(System.currentTimeMillis() - start);
        return stats;
    }

    /**
     * Binds the version id list to the :ids parameter of the given query.
     */
    private <T> List<T> byCase(String jpql, Class<T> type, List<Long> versionIds) {
        return dao.getEntityManager().createQuery(jpql, type).setParameter("ids", versionIds).getResultList();
    }

    /**
     * The group in the archive (with its KTM number, participants and history), created with the first
     * archived case of the group.
     */
    private ArchGroupCase archiveGroup(GroupCase group) {
        // An existing archived group is returned as is, so a second case of the same group does
        // not copy its KTM number, participants or history again.
        ArchGroupCase archived = dao.find(ArchGroupCase.class, group.getId());
        if (archived != null) {
            return archived;
        }
        archived = new ArchGroupCase(group);
        KtmNumber ktm = group.getKtmNumber();
        if (ktm != null) {
            // A KTM number already in the archive, for example through another group, is reused
            // instead of inserted again.
            ArchKtmNumber archKtm = dao.find(ArchKtmNumber.class, ktm.getId());
            if (archKtm == null) {
                archKtm = new ArchKtmNumber(ktm.getId(), ktm.getKtmCode(), ktm.getDescription(), ktm.getGroupCode(),
                        ktm.getPriceValue());
                dao.insert(archKtm);
            }
            archived.setKtmNumber(archKtm);
        }
        dao.insert(archived);
        for (GroupCase2Participant link : dao.namedQuery(MGroupCase2Participant.QgetGroupCase2ParticipantByGroupId,
                GroupCase2Participant.class, Map.of("groupId", group.getId()))) {
            // The archive key combines the archived group with the participant and role of the
            // live key.
            dao.insert(new ArchGroupCase2Participant(
                    new ArchGroupCase2ParticipantPK(archived, link.getId().getParticipant(), link.getId().getRole()),
                    link.getCreateDate(), link.getCreatedBy(), link.getLastModifyDate(), link.getLastModifiedBy(),
                    link.getModifyComment()));
        }
        for (GroupCaseHistoryStream stream : dao.getEntityManager()
                .createQuery("SELECT h FROM GroupCaseHistoryStream h WHERE h.matter.id = :id ORDER BY h.id",
                        GroupCaseHistoryStream.class)
                .setParameter("id", group.getId()).getResultList()) {
            ArchGroupCaseHistoryStream copy = new ArchGroupCaseHistoryStream();
            copy.copyChangeFrom(stream);
            copy.setMatter(archived);
            dao.insert(copy);
        }
        return archived;
    }

    /**
     * Removes the series from the operational database: catalog, series row, documents,
     * history, traces, tasks, comments, BPM tasks, the buffer of recently
     * changed cases, the business key and the versions.
     */
    private void removeLive(CaseRootVersion root, List<Long> versionIds, CaseRemoveActionStats stats) {
        // Pending archive inserts are flushed first, because the bulk JPQL deletes below bypass
        // the persistence context.
        EntityManager em = dao.getEntityManager();
        em.flush();
        long time = System.currentTimeMillis();
        // Catalog rows go before the series root, which the next line removes.
        execute("DELETE FROM CaseCatalog c WHERE c.parent.id = :id OR c.child.id = :id", "id", root.getId());
        stats.setCaseCatalogTime(System.currentTimeMillis() - time);
        dao.remove(root);
        // The root's delete is flushed before the bulk deletes of the versions.
        em.flush();
        time = System.currentTimeMillis();
        // Dependent rows are deleted before the Case rows at the end, each filtered by the version
        // ids.
        execute("DELETE FROM CaseDocument d WHERE d.id.caseObj.id IN (:ids)", "ids", versionIds);
        stats.setCaseDocumentTime(System.currentTimeMillis() - time);
        time = System.currentTimeMillis();
        execute("DELETE FROM CaseHistoryStream h WHERE h.matter.id IN (:ids)", "ids", versionIds);
        stats.setHistoryStreamTime(System.currentTimeMillis() - time);
        time = System.currentTimeMillis();
        execute("DELETE FROM CaseHistoryTrace t WHERE t.matter.id IN (:ids)", "ids", versionIds);
        stats.setHistoryTraceTime(System.currentTimeMillis() - time);
        time = System.currentTimeMillis();
        execute("DELETE FROM QuickTask q WHERE q.caseObj.id IN (:ids)", "ids", versionIds);
        stats.setQuickTasksTime(System.currentTimeMillis() - time);
        time = System.currentTimeMillis();
        execute("DELETE FROM Comment c WHERE c.caseObj.id IN (:ids)", "ids", versionIds);
        stats.setCommentsTime(System.currentTimeMillis() - time);
        execute("DELETE FROM BpmTask t WHERE t.caseObj.id IN (:ids)", "ids", versionIds);
        execute("DELETE FROM CaseLastUpdatedBuffer b WHERE b.id IN (:ids)", "ids", versionIds);
        execute("DELETE FROM TypeCodeUniqueConstraint u WHERE u.caseId IN (:ids)", "ids", versionIds);
        time = System.currentTimeMillis();
        // caseCount is the number of Case rows the bulk delete removed.
        stats.setCaseCount(execute("DELETE FROM Case c WHERE c.id IN (:ids)", "ids", versionIds));
        stats.setCaseTime(System.currentTimeMillis() - time);
        // Clears entities left stale by the bulk deletes; anything loaded earlier in the call is
        // detached afterwards.
        em.clear();
    }

    /**
     * A group without cases in the operational database disappears from it (with its history and
     * participants); its copy is in the archive.
     */
    private void removeEmptyGroup(Long groupId) {
        // Counts the cases still live in the group; at zero, participants and history go before
        // the group row itself.
        Long live = dao.getEntityManager().createQuery("SELECT COUNT(c) FROM Case c WHERE c.group.id = :id", Long.class)
                .setParameter("id", groupId).getSingleResult();
        if (live == 0L) {
            execute("DELETE FROM GroupCase2Participant l WHERE l.id.groupCase.id = :id", "id", groupId);
            execute("DELETE FROM GroupCaseHistoryStream h WHERE h.matter.id = :id", "id", groupId);
            execute("DELETE FROM GroupCase g WHERE g.id = :id", "id", groupId);
        }
    }

    /**
     * Returns the executeUpdate row count widened to long.
     */
    private long execute(String jpql, String param, Object value) {
        return dao.getEntityManager().createQuery(jpql).setParameter(param, value).executeUpdate();
    }
}
