/*
 * Exercises user, store, group-member and statistics endpoints against one case type and one
 * source created before the tests, with every id offset from RUN. Stores are inserted through the
 * store endpoint and linked to the type's code, cases are saved either directly with a stats
 * buffer entry or through the case endpoint, and runWorker then lets the stats worker turn those
 * entries into per-store and per-participant counters. The counter tests compare those counters
 * with the cases they created, and one overwrites a counter row to check that repairStats
 * recomputes it. Tests share the type, so checks on lists of stores use containment instead of
 * equality.
 */
package pro.zentarel.mercury.ws.server;

import static org.junit.jupiter.api.Assertions.*;
import static pro.zentarel.mercury.ws.server.ServerTestSupport.client;
import static pro.zentarel.mercury.ws.server.ServerTestSupport.context;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.melsaro.ws.server.api.actions.secretaries.IStatsBufferSecretaryManagerAction;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.dto.Participant2TypeStatsDto;
import pro.zentarel.mercury.dto.ParticipantHistoryTraceDto;
import pro.zentarel.mercury.dto.Store2TypeStatsDto;
import pro.zentarel.mercury.dto.StoreDto;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.entities.attr.TypeCase;
import pro.zentarel.mercury.entities.data.Case;
import pro.zentarel.mercury.entities.data.GroupCase;
import pro.zentarel.mercury.entities.data.GroupCase2Participant;
import pro.zentarel.mercury.entities.data.GroupCase2ParticipantPK;
import pro.zentarel.mercury.entities.data.Participant;
import pro.zentarel.mercury.entities.data.ParticipantHistoryTrace;
import pro.zentarel.mercury.entities.data.StatsBuffer;
import pro.zentarel.mercury.entities.data.Store;
import pro.zentarel.mercury.entities.data.Store2Type;
import pro.zentarel.mercury.entities.data.Store2TypePK;
import pro.zentarel.mercury.entities.data.Store2TypeStats;
import pro.zentarel.mercury.entities.dict.Source;
import pro.zentarel.mercury.ws.server.api.actions.business.data.ICaseBusinessAction;
import pro.zentarel.mercury.ws.server.api.actions.business.data.IParticipant2TypeStatsBusinessAction;
import pro.zentarel.mercury.ws.server.api.actions.business.data.IStore2TypeLastVersionBusinessAction;
import pro.zentarel.mercury.ws.server.api.actions.business.data.IStore2TypeStatsBusinessAction;
import pro.zentarel.mercury.ws.server.api.actions.business.lucene.ICaseIndexSecretaryManagerAction;
import pro.zentarel.mercury.ws.server.api.actions.data.ICaseAction;
import pro.zentarel.mercury.ws.server.api.actions.data.IGroupCase2ParticipantAction;
import pro.zentarel.mercury.ws.server.api.actions.data.IParticipantAction;
import pro.zentarel.mercury.ws.server.api.actions.data.IParticipantHistoryTraceAction;
import pro.zentarel.mercury.ws.server.api.actions.data.IStore2TypeAction;
import pro.zentarel.mercury.ws.server.api.actions.data.IStoreAction;
import pro.zentarel.mercury.ws.server.api.actions.data.ISystemUserAction;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithGroupCase2ParticipantPagedResult;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithParticipantDto;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithStore2TypeStatsDtos;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithStoreDto;

/** Users from the context, stores by type, group members, and the counters the stats worker keeps. */
class UsersStoresStatsTest {

    /**
     * A multiple of 1000 used both as the shared type id and as the base for all ids in this
     * class; for example a clock reading ending in 123456 gives 123456000, with offsets 1 to 47
     * for stores, cases, groups and participants and 40 for a second type.
     */
    private static final long RUN = System.currentTimeMillis() % 1000000 * 1000;

    private static TypeCase type;

    private static Source source;

    @BeforeAll
    static void caseType() {
        type = ServerTestSupport.caseType(RUN);
        // The source value "src" plus RUN is what stores name as their source and what
        // findStoreByNameAndSource looks up.
        source = new Source();
        source.setValue("src" + RUN);
        source.setName("Source " + RUN);
        ServerTestSupport.persist(source);
    }

    /**
     * Inserts the store through its endpoint and then links it to the shared type's code; the
     * type-code lookups and stats queries below find stores through that link.
     */
    private static Store store(long id) {
        Store store = new Store(id);
        store.setName("store" + id);
        store.setSourceOfObject("src" + RUN);
        WsStatusWithStoreDto inserted = client(IStoreAction.class).insert(context(), store);
        assertNull(inserted.getErrorCode(), inserted.getErrorMessage());
        assertNull(client(IStore2TypeAction.class).insert(context(), new Store2Type(new Store2TypePK(store, type.getCode()))).getErrorCode());
        return store;
    }

    /**
     * Builds an unsaved case; callers save it directly or through the case endpoint.
     */
    private static Case matter(long id, Store store, String status, GroupCase group) {
        Case matter = new Case(id);
        matter.setType(type);
        matter.setStore(store);
        matter.setStatus(status);
        matter.setGroup(group);
        return matter;
    }

    /**
     * Collects into a set, so stores sharing a name count once.
     */
    private static Set<String> storeNames(Iterable<StoreDto> stores) {
        Set<String> names = new java.util.HashSet<>();
        stores.forEach(s -> names.add(s.getName()));
        return names;
    }

    /**
     * Same bounded wait as in the report tests: wake the stats worker, poll every 100 ms for up to
     * 30 seconds, and fail if it is still working.
     */
    static void runWorker() throws InterruptedException {
        IStatsBufferSecretaryManagerAction worker = client(IStatsBufferSecretaryManagerAction.class);
        assertNull(worker.wakeupSecretary(context()).getErrorCode());
        long until = System.currentTimeMillis() + 30000;
        while ("true".equals(worker.isWorking(context()).getValue()) && System.currentTimeMillis() < until) {
            Thread.sleep(100);
        }
        assertEquals("false", worker.isWorking(context()).getValue());
    }

    private static Store2TypeStatsDto statsOf(WsStatusWithStore2TypeStatsDtos rows, long storeId) {
        assertNull(rows.getErrorCode(), rows.getErrorMessage());
        // Picks the first stats row for the given store among those of the type code; if there is
        // none, orElseThrow fails the test.
        return rows.getDtos().stream().filter(s -> s.getId().getStore().getId() == storeId).findFirst().orElseThrow();
    }

    @Test
    void theCallerOfAnInsertBecomesAUserWhoCreatedTheRow() {
        // A caller the server has not seen is expected to be recorded as a system user with the
        // full name from the context, and to be stored as the row's creator.
        Context context = context();
        context.setUserName("user" + RUN);
        context.setUserFullName("Jan Nowak");
        context.setCurrentRole("role" + RUN);
        Store store = new Store(RUN + 1);
        store.setName("own store");
        assertNull(client(IStoreAction.class).insert(context, store).getErrorCode());

        ISystemUserAction users = client(ISystemUserAction.class);
        assertEquals("Jan Nowak", users.findByLogin(context(), "user" + RUN).getDto().getFullname());
        assertEquals("user" + RUN, client(IStoreAction.class).findByKey(context(), RUN + 1).getDto().getCreatedBy().getUserName());
        assertTrue(users.getAllRealUsers(context()).getDtos().stream().anyMatch(u -> u.getUserName().equals("user" + RUN)));
        // An unknown login yields an error code starting with ND001, the code also used below for
        // a store that is not found.
        assertTrue(users.findByLogin(context(), "nobody" + RUN).getErrorCode().startsWith("ND001"));

        // an update keeps the creator and records the modifier
        store.setName("renamed");
        assertNull(client(IStoreAction.class).update(context(), store).getErrorCode());
        StoreDto updated = client(IStoreAction.class).findByKey(context(), RUN + 1).getDto();
        assertEquals("user" + RUN, updated.getCreatedBy().getUserName());
        assertEquals("tester", updated.getLastModifiedBy().getUserName());
    }

    private static Participant participant(long id) {
        Participant participant = new Participant();
        participant.setId(id);
        participant.setSource(source);
        participant.setFullname("Anna Nowak");
        assertNull(client(IParticipantAction.class).insert(context(), participant).getErrorCode());
        return participant;
    }

    @Test
    void theFirstUpdateByANewCallerNamesThatCaller() {
        Participant participant = participant(RUN + 2);
        Context context = context();
        context.setUserName("first" + RUN);
        WsStatusWithParticipantDto updated = client(IParticipantAction.class).update(context, participant);
        assertNull(updated.getErrorCode(), updated.getErrorMessage());
        assertEquals("first" + RUN, updated.getDto().getLastModifiedBy().getUserName());
        assertNotNull(updated.getDto().getLastModifyDate());
    }

    @Test
    void aParticipantUpdateLeavesATrace() {
        Participant participant = participant(RUN + 3);
        participant.setFullname("Anna Kowalska");
        assertNull(client(IParticipantAction.class).update(context(), participant).getErrorCode());
        ParticipantHistoryTrace ofParticipant = new ParticipantHistoryTrace();
        ofParticipant.setMatter(participant);
        // The trace of one participant, read with no paging, must hold both the inserted and the
        // updated full name.
        assertEquals(Set.of("Anna Nowak", "Anna Kowalska"), client(IParticipantHistoryTraceAction.class)
                .filterPaged(context(), ofParticipant, null).getPagedResult().getResult().stream()
                .map(ParticipantHistoryTraceDto::getFullname).collect(Collectors.toSet()));
    }

    @Test
    void storesAreFoundByTheirType() throws Exception {
        store(RUN + 11);
        store(RUN + 12);
        IStoreAction stores = client(IStoreAction.class);
        Set<String> expected = Set.of("store" + (RUN + 11), "store" + (RUN + 12));
        // the stores of the other tests share the type
        assertTrue(storeNames(stores.findByTypeCode(context(), "code" + RUN).getDtos()).containsAll(expected));
        assertTrue(storeNames(stores.findByTypeName(context(), "type" + RUN).getDtos()).containsAll(expected));
        assertEquals(RUN + 12, stores.findStoreByNameAndSource(context(), "store" + (RUN + 12), "src" + RUN).getDto().getId());
        assertTrue(stores.findStoreByNameAndSource(context(), "store" + (RUN + 12), "other").getErrorCode().startsWith("ND001"));

        // At least the two stores inserted here are linked to the code, but other tests add more.
        assertTrue(client(IStore2TypeAction.class).findByTypeCode(context(), "code" + RUN).getDtos().size() >= 2);
        // The latest-version lookup by type name must lead only to the shared type, whose id is
        // RUN.
        assertEquals(Set.of(RUN), client(IStore2TypeLastVersionBusinessAction.class).findByTypeName(context(), "type" + RUN)
                .getDtos().stream().map(l -> l.getTypeLastVersion().getId()).collect(Collectors.toSet()));
    }

    @Test
    void membersOfAGroupArePagedByGroupAndByParticipant() {
        GroupCase group = new GroupCase();
        group.setId(RUN + 31);
        group.setSource(source);
        Participant[] people = new Participant[2];
        for (int i = 0; i < 2; i++) {
            people[i] = new Participant();
            people[i].setId(RUN + 32 + i);
            people[i].setSource(source);
        }
        // The group and both people are saved directly, and only the membership rows go through
        // the endpoint.
        ServerTestSupport.persist(group, people[0], people[1]);
        IGroupCase2ParticipantAction members = client(IGroupCase2ParticipantAction.class);
        for (Participant person : people) {
            GroupCase2Participant member = new GroupCase2Participant();
            member.setId(new GroupCase2ParticipantPK(group, person, "clerk"));
            assertNull(members.insert(context(), member).getErrorCode());
        }
        // With these paging arguments the total stays 2 while only one row is returned, so result
        // size and returned rows differ.
        WsStatusWithGroupCase2ParticipantPagedResult page = members.findByGroupId(context(), RUN + 31, new PageTransportable(1, 2));
        assertEquals(2L, page.getPagedResult().getResultSize());
        assertEquals(1, page.getPagedResult().getResult().size());
        // A participant lookup with null paging returns the membership of that participant only.
        assertEquals(RUN + 33, members.findByParticipantId(context(), RUN + 33, null).getPagedResult().getResult()
                .iterator().next().getId().getParticipant().getId());
    }

    @Test
    void theWorkerCountsSavedCasesAndRepairMendsSpoiltCounters() throws InterruptedException {
        Store first = store(RUN + 21);
        Store second = store(RUN + 22);
        GroupCase group = ServerTestSupport.group(RUN + 23, source, RUN + 24);
        Case older = matter(RUN + 25, first, "A", group);
        Case newer = matter(RUN + 26, first, "A", group);
        newer.setPreviousVersionId(RUN + 25);
        ServerTestSupport.persist(older, newer, matter(RUN + 27, first, "E", group),
                matter(RUN + 28, second, "A", null));
        for (long id = RUN + 25; id <= RUN + 28; id++) {
            ServerTestSupport.persist(new StatsBuffer(id, Long.toString(id), Case.class.getName(), "SAVE", null));
        }
        runWorker();

        IStore2TypeStatsBusinessAction stats = client(IStore2TypeStatsBusinessAction.class);
        Store2TypeStatsDto onFirst = statsOf(stats.findByTypeCode(context(), "code" + RUN), RUN + 21);
        // two cases, as the older version of one does not count
        assertEquals(2L, onFirst.getOnStoreCaseCount());
        assertEquals(1L, onFirst.getActiveCaseCount());
        assertEquals(1L, onFirst.getEndedCaseCount());
        assertEquals(1L, statsOf(stats.findByTypeCode(context(), "code" + RUN), RUN + 22).getActiveCaseCount());
        Store2TypeStatsDto sum = stats.sumByTypeCode(context(), "code" + RUN).getDto();
        // The sum over the code adds the 2 cases of the first store and the 1 of the second.
        assertEquals(3L, sum.getOnStoreCaseCount());
        assertEquals(3L, sum.getAllCaseCount());
        assertEquals(3L, stats.sumByTypeName(context(), "type" + RUN).getDto().getAllCaseCount());
        IParticipant2TypeStatsBusinessAction participants = client(IParticipant2TypeStatsBusinessAction.class);
        // The group member sees only the group's counted cases, the active newer version and the
        // ended case.
        Participant2TypeStatsDto ofMember = participants.findByParticipantId(context(), RUN + 24).getDtos().iterator().next();
        assertEquals(1L, ofMember.getActiveCaseCount());
        assertEquals(1L, ofMember.getEndedCaseCount());

        // Overwrites the first store's counters with 40, and the read below confirms the wrong
        // value is what gets returned.
        Store2TypeStats spoilt = new Store2TypeStats();
        spoilt.setId(new Store2TypePK(first, type.getCode()));
        spoilt.setOnStoreCaseCount(40L);
        spoilt.setActiveCaseCount(40L);
        ServerTestSupport.persist(spoilt);
        assertEquals(40L, statsOf(stats.findByTypeCode(context(), "code" + RUN), RUN + 21).getOnStoreCaseCount());
        assertNull(stats.repairStats(context()).getErrorCode());
        // repairStats recomputes the counters from the cases, restoring 2 on store and 1 active.
        assertEquals(2L, statsOf(stats.findByTypeCode(context(), "code" + RUN), RUN + 21).getOnStoreCaseCount());
        assertEquals(1L, statsOf(stats.findByTypeCode(context(), "code" + RUN), RUN + 21).getActiveCaseCount());
    }

    @Test
    void aCaseInEachStateIsReadAsAnObjectFoundInTheIndexAndCountedInItsOwnCounter() throws Exception {
        Store store = store(RUN + 41);
        GroupCase group = ServerTestSupport.group(RUN + 42, source, RUN + 43);
        // a type of its own, so that the sums of the other tests do not count these cases
        TypeCase own = ServerTestSupport.caseType(RUN + 40);
        List<String> states = List.of("A", "E", "P", "T");
        for (int i = 0; i < states.size(); i++) {
            Case matter = matter(RUN + 44 + i, store, states.get(i), group);
            matter.setType(own);
            assertNull(client(ICaseAction.class).insert(context(), matter, true).getErrorCode());
        }
        runWorker();
        // The index worker is awaited after the stats worker so that searchLuceneById below finds
        // every case.
        assertNull(client(ICaseIndexSecretaryManagerAction.class).wakeupSecretary(context()).getErrorCode());
        while ("true".equals(client(ICaseIndexSecretaryManagerAction.class).isWorking(context()).getValue())) {
            Thread.sleep(100);
        }
        ICaseBusinessAction cases = client(ICaseBusinessAction.class);
        for (int i = 0; i < states.size(); i++) {
            long id = RUN + 44 + i;
            // Each case's status must match its state both when read directly and when found
            // through the index.
            assertEquals(states.get(i), CaseBusinessTest.header(CaseBusinessTest.object(cases.find(context(), id))).getStatus().name());
            assertEquals(states.get(i),
                    CaseBusinessTest.header(CaseBusinessTest.object(cases.searchLuceneById(context(), id))).getStatus().name());
        }
        Store2TypeStatsDto onStore = statsOf(client(IStore2TypeStatsBusinessAction.class).findByTypeCode(context(), "code" + (RUN + 40)), RUN + 41);
        // Each state adds one to its own counter, and the on-store counter holds all four.
        assertEquals(List.of(1L, 1L, 1L, 1L, 4L), List.of(onStore.getActiveCaseCount(), onStore.getEndedCaseCount(),
                onStore.getPostponedCaseCount(), onStore.getTerminatedCaseCount(), onStore.getOnStoreCaseCount()));
        Participant2TypeStatsDto ofMember = client(IParticipant2TypeStatsBusinessAction.class).findByParticipantId(context(), RUN + 43)
                .getDtos().iterator().next();
        assertEquals(List.of(1L, 1L, 1L, 1L), List.of(ofMember.getActiveCaseCount(), ofMember.getEndedCaseCount(),
                ofMember.getPostponedCaseCount(), ofMember.getTerminatedCaseCount()));
    }
}
