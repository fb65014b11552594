/*
 * Exercises archiving through the running server's web service clients. A series of case versions
 * moves with its comment, document and catalog row into the archive tables and the archive Lucene
 * index, leaving the live tables and live index. Store counters move from on-store to archived, a
 * group moves with its last case, and a group with arch status "B" makes the archive refuse its
 * case. Archiving a bag moves only the links between the bag's cases. RUN, the case type and the
 * insert, newCase and update helpers come from CaseActionsTest.
 */
package pro.zentarel.mercury.ws.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static pro.zentarel.mercury.ws.server.CaseActionsTest.RUN;
import static pro.zentarel.mercury.ws.server.CaseActionsTest.insert;
import static pro.zentarel.mercury.ws.server.CaseActionsTest.newCase;
import static pro.zentarel.mercury.ws.server.CaseActionsTest.update;
import static pro.zentarel.mercury.ws.server.ServerTestSupport.client;
import static pro.zentarel.mercury.ws.server.ServerTestSupport.context;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.melsaro.ws.server.api.actions.secretaries.IStatsBufferSecretaryManagerAction;

import pro.zentarel.mercury.business.lucene.ArchCaseIndex;
import pro.zentarel.mercury.business.lucene.CaseIndex;
import pro.zentarel.mercury.business.lucene.CaseIndexFields;
import pro.zentarel.mercury.dto.ArchCaseDto;
import pro.zentarel.mercury.dto.CaseDto;
import pro.zentarel.mercury.dto.Store2TypeStatsDto;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.entities.arch.ArchCase;
import pro.zentarel.mercury.entities.arch.ArchCaseDocumentPK;
import pro.zentarel.mercury.entities.arch.ArchGroupCase;
import pro.zentarel.mercury.entities.arch.ArchGroupCase2ParticipantPK;
import pro.zentarel.mercury.entities.attr.TypeCase;
import pro.zentarel.mercury.entities.data.Case;
import pro.zentarel.mercury.entities.data.Case2Case;
import pro.zentarel.mercury.entities.data.CaseDocument;
import pro.zentarel.mercury.entities.data.CaseDocumentPK;
import pro.zentarel.mercury.entities.data.Comment;
import pro.zentarel.mercury.entities.data.GroupCase;
import pro.zentarel.mercury.entities.data.GroupCase2Participant;
import pro.zentarel.mercury.entities.data.GroupCase2ParticipantPK;
import pro.zentarel.mercury.entities.data.Participant;
import pro.zentarel.mercury.entities.data.Store;
import pro.zentarel.mercury.entities.data.Store2Type;
import pro.zentarel.mercury.entities.data.Store2TypePK;
import pro.zentarel.mercury.entities.dict.InitStatus;
import pro.zentarel.mercury.entities.dict.Source;
import pro.zentarel.mercury.logic.api.data.CaseRemoveActionStats;
import pro.zentarel.mercury.registry.RegistryLayer;
import pro.zentarel.mercury.registry.RegistrySupport;
import pro.zentarel.mercury.ws.server.api.actions.arch.IArchCase2CaseAction;
import pro.zentarel.mercury.ws.server.api.actions.arch.IArchCaseAction;
import pro.zentarel.mercury.ws.server.api.actions.arch.IArchCaseDocumentAction;
import pro.zentarel.mercury.ws.server.api.actions.arch.IArchCommentAction;
import pro.zentarel.mercury.ws.server.api.actions.arch.IArchGroupCase2ParticipantAction;
import pro.zentarel.mercury.ws.server.api.actions.business.data.IParticipant2TypeStatsBusinessAction;
import pro.zentarel.mercury.ws.server.api.actions.business.data.IStore2TypeStatsBusinessAction;
import pro.zentarel.mercury.ws.server.api.actions.data.ICase2CaseAction;
import pro.zentarel.mercury.ws.server.api.actions.data.ICaseAction;
import pro.zentarel.mercury.ws.server.api.actions.data.ICaseArchivizatorAction;
import pro.zentarel.mercury.ws.server.api.actions.data.ICaseDocumentAction;
import pro.zentarel.mercury.ws.server.api.actions.data.ICommentAction;
import pro.zentarel.mercury.ws.server.api.actions.data.IGroupCaseAction;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithCaseRemoveActionStats;

/** Archiving cases: the rows in the archive and its index, the store counters, the group and the refusal. */
class ArchiveTest {

    /**
     * Offsets from ID, ID to ID + 5, give this class its own keys beside the other rows built from
     * RUN.
     */
    private static final long ID = RUN + 300;

    @BeforeAll
    static void caseType() {
        // The document test needs CaseActionsTest.type, so it is created here when that class has
        // not set it yet.
        if (CaseActionsTest.type == null) {
            CaseActionsTest.caseType();
        }
    }

    /**
     * Sends only a case id; the first test passes the older version's id and still sees the whole
     * series move.
     */
    private static WsStatusWithCaseRemoveActionStats archive(long caseId) {
        return client(ICaseArchivizatorAction.class).archive(context(), new Case(caseId));
    }

    private static Comment comment(long id, Case matter, String content) {
        Comment comment = new Comment();
        comment.setId(id);
        comment.setCaseObj(matter);
        comment.setContent(content);
        comment.setUsername("jan");
        return comment;
    }

    @Test
    void anArchivedCaseIsReadFromTheArchiveWithItsCommentDocumentAndCatalogRowAndIndexedThere() throws Exception {
        CaseDto first = insert(newCase("Arch" + RUN, "Gdańsk", "3"));
        // The update makes a second version: first holds the older id and matter the newer one, so
        // the series has two case rows.
        Case matter = new Case(update(first, "Gdynia", "4").getId());
        InitStatus status = new InitStatus("arch" + RUN, "new");
        Source source = new Source("asrc" + RUN, "source", "source");
        // The status and source rows are stored first so the document can refer to them.
        ServerTestSupport.persist(status, source);
        assertNull(client(ICommentAction.class).insert(context(), comment(ID, matter, "note")).getErrorCode());
        CaseDocument document = new CaseDocument();
        document.setId(new CaseDocumentPK(matter, "aobj" + RUN, "aser" + RUN));
        document.setInitStatus(status);
        document.setSource(source);
        document.setType(CaseActionsTest.type);
        assertNull(client(ICaseDocumentAction.class).insert(context(), document).getErrorCode());
        // Mounting the case creates its catalog row; the returned path is the key used to look
        // that row up in the archive afterwards.
        String path = client(ICase2CaseAction.class).addNodeToMountPoint(context(), new Case(first.getId()), "mp" + RUN)
                .getDto().getPath();

        // The older version's id is passed, yet the checks below find the newer version in the
        // archive with previousVersionId pointing back, so the whole series is archived.
        WsStatusWithCaseRemoveActionStats answer = archive(first.getId());
        assertNull(answer.getErrorCode(), answer.getErrorMessage());
        CaseRemoveActionStats stats = answer.getValue();
        // In order: cases, comments, documents, history trace, history stream, catalog; two case
        // rows for the two versions, two rows each of trace and stream, and one each of comment,
        // document and catalog row.
        assertEquals(List.of(2L, 1L, 1L, 2L, 2L, 1L), List.of(stats.getCaseCount(), stats.getCommentsCount(),
                stats.getCaseDocumentCount(), stats.getHistoryTraceCount(), stats.getHistoryStreamCount(),
                stats.getCaseCatalogCount()));

        ArchCaseDto archived = client(IArchCaseAction.class).findByKey(context(), matter.getId()).getDto();
        assertEquals("Gdynia", archived.getParameter2());
        assertEquals(first.getId(), archived.getPreviousVersionId());
        assertEquals("note", client(IArchCommentAction.class).findByKey(context(), ID).getDto().getContent());
        assertNull(client(IArchCaseDocumentAction.class).findByKey(context(),
                new ArchCaseDocumentPK(new ArchCase(matter.getId()), "aobj" + RUN, "aser" + RUN)).getErrorCode());
        assertNull(client(IArchCase2CaseAction.class).find(context(), path).getErrorCode());
        // ND001 is the not-found prefix: the live row is gone, and archiving the same series again
        // is refused the same way.
        assertTrue(client(ICaseAction.class).findByKey(context(), matter.getId()).getErrorCode().startsWith("ND001"));
        assertTrue(archive(matter.getId()).getErrorCode().startsWith("ND001"));

        String query = CaseIndexFields.ID + ":" + matter.getId();
        // Each index is polled every 200 ms for up to 30 s, first until the archive index has the
        // case and then until the live index has dropped it; the assertion after each loop fails
        // if the change never arrived.
        long until = System.currentTimeMillis() + 30000;
        while (hits(ArchCaseIndex.class, query) == 0 && System.currentTimeMillis() < until) {
            Thread.sleep(200);
        }
        assertEquals(1L, hits(ArchCaseIndex.class, query));
        until = System.currentTimeMillis() + 30000;
        while (hits(CaseIndex.class, query) > 0 && System.currentTimeMillis() < until) {
            Thread.sleep(200);
        }
        assertEquals(0L, hits(CaseIndex.class, query));
    }

    /**
     * Fetches the index bean from the Logic layer's Spring context and returns the total number of
     * matches, not the size of the ten-row first page; ArchCaseIndex is accepted because it is a
     * subtype of CaseIndex.
     */
    private static long hits(Class<? extends CaseIndex> index, String query) throws Exception {
        return RegistrySupport.getRegistryImplementation(RegistryLayer.Logic).getApplicationContext().getBean(index).search(query, new PageTransportable(10, 1), null).total;
    }

    @Test
    void archivingMovesTheStoreCounterFromOnStoreToArchived() throws Exception {
        TypeCase type = ServerTestSupport.caseType(ID);
        Store store = new Store(ID);
        store.setName("astore" + ID);
        // The Store2Type row is stored with the store, so store and type code are linked before
        // any case of that type arrives.
        ServerTestSupport.persist(store, new Store2Type(new Store2TypePK(store, type.getCode())));
        Case matter = new Case();
        matter.setType(type);
        matter.setStore(store);
        Long id = client(ICaseAction.class).insert(context(), matter, false).getDto().getId();
        // Read as [on store, archived]: the inserted case counts on the store and nothing is
        // archived yet.
        assertEquals(List.of(1L, 0L), counters(type));

        assertNull(archive(id).getErrorCode());
        // Archiving moves the one case from the on-store count to the archived count.
        assertEquals(List.of(0L, 1L), counters(type));
    }

    /**
     * Wakes the stats buffer worker and waits up to 30 s while it reports "true", so the counters
     * read afterwards include the buffered changes; only the first stats row for the type code's
     * name is read.
     */
    private static List<Long> counters(TypeCase type) throws InterruptedException {
        IStatsBufferSecretaryManagerAction worker = client(IStatsBufferSecretaryManagerAction.class);
        worker.wakeupSecretary(context());
        long until = System.currentTimeMillis() + 30000;
        while ("true".equals(worker.isWorking(context()).getValue()) && System.currentTimeMillis() < until) {
            Thread.sleep(100);
        }
        Store2TypeStatsDto stats = client(IStore2TypeStatsBusinessAction.class)
                .findByTypeCode(context(), type.getCode().getName()).getDtos().iterator().next();
        return List.of(stats.getOnStoreCaseCount(), stats.getOnArchivedCaseCount());
    }

    @Test
    void aGroupGoesToTheArchiveWithItsLastCaseAndAGroupUnderArchivingRefusesIt() {
        Source source = new Source("gsrc" + RUN, "source", "source");
        GroupCase group = new GroupCase();
        group.setId(ID + 1);
        group.setSource(source);
        Participant person = new Participant();
        person.setId(ID + 2);
        person.setSource(source);
        GroupCase2Participant member = new GroupCase2Participant();
        member.setId(new GroupCase2ParticipantPK(group, person, "clerk"));
        GroupCase blocked = new GroupCase();
        blocked.setId(ID + 3);
        blocked.setSource(source);
        // The second group gets arch status "B"; the refusal at the end of this test is the case
        // that belongs to it.
        blocked.setArchStatus("B");
        ServerTestSupport.persist(source, group, person, member, blocked);
        Case inGroup = newCase("Grp" + RUN, "Łódź", "1");
        inGroup.setGroup(group);
        Case inBlocked = newCase("Blk" + RUN, "Łódź", "1");
        inBlocked.setGroup(blocked);
        // Each group has only this one case, so archiving it archives the last case of its group.
        CaseDto saved = insert(inGroup);
        CaseDto refused = insert(inBlocked);

        assertNull(archive(saved.getId()).getErrorCode());
        // The archived case still points at group ID + 1, the member row is found in the archive
        // under the archived group's key, and the live group is gone.
        assertEquals(ID + 1, client(IArchCaseAction.class).findByKey(context(), saved.getId()).getDto().getGroup().getId());
        assertNull(client(IArchGroupCase2ParticipantAction.class).findByKey(context(),
                new ArchGroupCase2ParticipantPK(new ArchGroupCase(ID + 1), person, "clerk")).getErrorCode());
        assertTrue(client(IGroupCaseAction.class).findByKey(context(), ID + 1).getErrorCode().startsWith("ND001"));

        // LC011 is expected for the case in the blocked group, and that case stays readable among
        // the live cases.
        assertTrue(archive(refused.getId()).getErrorCode().startsWith("LC011"));
        assertNull(client(ICaseAction.class).findByKey(context(), refused.getId()).getErrorCode());
    }

    @Test
    void aBagMovesTheLinksBetweenItsCasesAndTheCountersOfItsGroupsMembers() throws Exception {
        Source source = new Source("lsrc" + RUN, "source", "source");
        ServerTestSupport.persist(source);
        // Cases 0 and 1 join this group and case 2 stays outside it; the counters of participant
        // ID + 5 are read below.
        GroupCase group = ServerTestSupport.group(ID + 4, source, ID + 5);
        Long[] ids = new Long[3];
        for (int i = 0; i < 3; i++) {
            Case matter = newCase("Bag" + i + RUN, "Płock", "1");
            matter.setGroup(i < 2 ? group : null);
            ids[i] = insert(matter).getId();
        }
        String[] paths = new String[2];
        // Case 0 is the parent of cases 1 and 2 under one mount point, so paths[0] links two cases
        // of the bag and paths[1] links to the case that stays live.
        for (int i = 0; i < 2; i++) {
            Case2Case link = new Case2Case();
            link.setParent(new Case(ids[0]));
            link.setChild(new Case(ids[i + 1]));
            link.setMountPoint("bag" + RUN);
            paths[i] = client(ICase2CaseAction.class).insert(context(), link).getDto().getPath();
        }
        IParticipant2TypeStatsBusinessAction members = client(IParticipant2TypeStatsBusinessAction.class);
        // Runs the stats worker so the participant's active count, 2 for the two grouped cases, is
        // current before archiving.
        UsersStoresStatsTest.runWorker();
        assertEquals(2L, members.findByParticipantId(context(), ID + 5).getDtos().iterator().next().getActiveCaseCount());

        // Only cases 0 and 1 are archived together; case 2 stays live.
        WsStatusWithCaseRemoveActionStats answer = client(ICaseArchivizatorAction.class).archiveBag(context(),
                List.of(new Case(ids[0]), new Case(ids[1])));
        assertNull(answer.getErrorCode(), answer.getErrorMessage());
        // the own rows of both cases and the link between them move; the link to the live case is dropped
        assertEquals(3L, answer.getValue().getCaseCatalogCount());
        assertNull(client(IArchCase2CaseAction.class).find(context(), paths[0]).getErrorCode());
        assertTrue(client(IArchCase2CaseAction.class).find(context(), paths[1]).getErrorCode().startsWith("ND001"));

        // The count after archiving must equal the one left by repairStatsByParticipantId, so the
        // incremental update agrees with the repaired value.
        UsersStoresStatsTest.runWorker();
        long counted = members.findByParticipantId(context(), ID + 5).getDtos().iterator().next().getActiveCaseCount();
        assertNull(members.repairStatsByParticipantId(context(), ID + 5).getErrorCode());
        assertEquals(members.findByParticipantId(context(), ID + 5).getDtos().iterator().next().getActiveCaseCount(), counted);
    }
}
