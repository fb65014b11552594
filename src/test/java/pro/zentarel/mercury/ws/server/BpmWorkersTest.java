/*
 * Drives the BPM buffer workers and the case migrator of the running server. Each test stores raw
 * buffer rows for process instances, variables, tasks and narratives, wakes a worker, waits until
 * it and the workers it triggers report idle, then checks the results through the web service and
 * directly through GenericDAO in a transaction. Every key is derived from RUN, and one type code,
 * CODE, holds v1 and, in the migrator test, a second version. Processed buffer rows are expected
 * to be deleted, while rows that cannot be matched stay with a positive scn mark.
 */
package pro.zentarel.mercury.ws.server;

import static org.junit.jupiter.api.Assertions.*;
import static pro.zentarel.mercury.ws.server.ServerTestSupport.client;
import static pro.zentarel.mercury.ws.server.ServerTestSupport.context;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.function.Supplier;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.context.ApplicationContext;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

import pro.zentarel.mercury.business.data.api.BpmCaseHistoryStream;
import pro.zentarel.mercury.dao.GenericDAO;
import pro.zentarel.mercury.dto.CaseDto;
import pro.zentarel.mercury.entities.attr.ParamDefinition;
import pro.zentarel.mercury.entities.attr.ParamDefinitionPK;
import pro.zentarel.mercury.entities.attr.TypeCase;
import pro.zentarel.mercury.entities.attr.TypeCode;
import pro.zentarel.mercury.entities.attr.TypeParam;
import pro.zentarel.mercury.entities.attr.TypeParamPK;
import pro.zentarel.mercury.entities.data.BpmBPDInstance;
import pro.zentarel.mercury.entities.data.BpmBPDInstanceBuffer;
import pro.zentarel.mercury.entities.data.BpmBPDInstanceVarsBuffer;
import pro.zentarel.mercury.entities.data.BpmTask;
import pro.zentarel.mercury.entities.data.BpmTaskBuffer;
import pro.zentarel.mercury.entities.data.BpmTaskNarrativeBuffer;
import pro.zentarel.mercury.entities.data.Case;
import pro.zentarel.mercury.entities.data.CaseMigration;
import pro.zentarel.mercury.entities.data.Store;
import pro.zentarel.mercury.entities.dict.TypeKind;
import pro.zentarel.mercury.registry.RegistryLayer;
import pro.zentarel.mercury.registry.RegistrySupport;
import pro.zentarel.mercury.ws.server.api.actions.business.bpm.IBpmBPDInstanceBufferSecretaryManagerAction;
import pro.zentarel.mercury.ws.server.api.actions.business.bpm.IBpmTaskBufferSecretaryManagerAction;
import pro.zentarel.mercury.ws.server.api.actions.business.bpm.IBpmTaskNarrativeBufferSecretaryManagerAction;
import pro.zentarel.mercury.ws.server.api.actions.business.data.ICaseHistoryStreamBusinessAction;
import pro.zentarel.mercury.ws.server.api.actions.data.ICaseAction;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithStringValue;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithCaseDto;

import org.melsaro.ws.server.api.actions.secretaries.ICaseMigratorSecretaryManagerAction;

/** The BPM buffer workers and the case migrator, through the running server. */
class BpmWorkersTest {

    /**
     * Millisecond time modulo 1000000, times 1000, plus 800: a clock ending in 123456 gives
     * 123456800, and the offsets used below, up to +30, stay within that block of 100.
     */
    private static final long RUN = System.currentTimeMillis() % 1000000 * 1000 + 800;

    /**
     * One type code shared by every version built by type(), so the migrator can treat v2 as the
     * newer version of v1's type.
     */
    private static final TypeCode CODE = new TypeCode();

    private static TypeCase v1;

    /** Version 1 of a type: name (1), city (2). */
    @BeforeAll
    static void caseType() {
        TypeKind kind = new TypeKind();
        kind.setName("kind" + RUN);
        CODE.setName("bpm" + RUN);
        ServerTestSupport.persist(kind, CODE);
        // v1 takes RUN itself as its type id, with name at position 1 and city at position 2.
        v1 = type(RUN, 1L, kind, "name", "city");
    }

    /**
     * Stores a type version and, for each name, a STRING definition keyed by name + RUN at
     * definition version 1 and a type parameter at position i + 1; calling it again with a name
     * already used builds the same definition key, which is how v2 shares definitions with v1.
     */
    private static TypeCase type(long id, long version, TypeKind kind, String... names) {
        TypeCase type = new TypeCase();
        type.setId(id);
        type.setTypeName("bpm" + RUN);
        type.setVersion(version);
        type.setIsActive(true);
        type.setIsDocumentType(false);
        type.setIsLatestVersion(true);
        type.setCode(CODE);
        type.setKind(kind);
        ServerTestSupport.persist(type);
        for (int i = 0; i < names.length; i++) {
            ParamDefinition definition = new ParamDefinition(new ParamDefinitionPK(names[i] + RUN, 1L));
            definition.setHtmlControlName("text");
            definition.setParamType("STRING");
            definition.setSubType("NONE");
            definition.setIsLatestVersion(true);
            TypeParam param = new TypeParam(new TypeParamPK(type, i + 1));
            param.setParamDefinition(definition);
            param.setLabel(names[i]);
            ServerTestSupport.persist(definition, param);
        }
        return type;
    }

    /**
     * The name goes to parameter 1 and the city to parameter 2, matching v1's positions.
     */
    private static CaseDto insert(String name, String city) {
        Case matter = new Case();
        matter.setType(v1);
        matter.setParameter1(name);
        matter.setParameter2(city);
        WsStatusWithCaseDto result = client(ICaseAction.class).insert(context(), matter, false);
        assertNull(result.getErrorCode(), result.getErrorMessage());
        return result.getDto();
    }

    /**
     * Runs the function in a transaction from the Logic layer's Spring context, using the
     * GenericDAO bean; changes made to found entities inside it, as in the migrator test, are
     * committed when it returns.
     */
    private static <T> T read(Function<GenericDAO, T> reading) {
        ApplicationContext spring = RegistrySupport.getRegistryImplementation(RegistryLayer.Logic).getApplicationContext();
        return new TransactionTemplate(spring.getBean(PlatformTransactionManager.class))
                .execute(status -> reading.apply(spring.getBean(GenericDAO.class)));
    }

    /** Waits until the worker is idle. */
    private static void idle(Supplier<WsStatusWithStringValue> isWorking) throws InterruptedException {
        long until = System.currentTimeMillis() + 30000;
        while ("true".equals(isWorking.get().getValue()) && System.currentTimeMillis() < until) {
            Thread.sleep(100);
        }
        // A worker still busy after 30 s fails the test here, so later reads never see half-done
        // work.
        assertEquals("false", isWorking.get().getValue());
    }

    private static BpmTaskBuffer taskRow(long taskId, long instanceId, String subject, String status, int day) {
        BpmTaskBuffer row = new BpmTaskBuffer();
        // The buffer key is "t" plus the task id, the same key the tests later look rows up by.
        row.setId("t" + taskId);
        row.setTaskId(taskId);
        row.setBpdInstanceId(instanceId);
        row.setSubject(subject);
        row.setStatus(status);
        row.setActivityName("Check");
        row.setUserName("jan");
        Calendar received = Calendar.getInstance();
        // Only the day of the month differs between the rows built here.
        received.set(2026, Calendar.JANUARY, day);
        row.setRcvdDateTime(received);
        return row;
    }

    private static BpmTaskNarrativeBuffer narrativeRow(String id, long taskId, long seq, String text) {
        // The sequence number goes into two constructor positions, with the id, text and task id;
        // the remaining arguments are null.
        return new BpmTaskNarrativeBuffer(id, text, seq, taskId, null, seq, null, null, null);
    }

    @Test
    void bufferRowsBecomeTheProcessOfACaseWithItsValuesTasksAndNarratives() throws InterruptedException {
        CaseDto matter = insert("Anna" + RUN, "Kraków");
        long instanceId = RUN + 1;
        BpmBPDInstanceBuffer instance = new BpmBPDInstanceBuffer();
        instance.setId("i" + instanceId);
        instance.setBpdInstanceId(instanceId);
        instance.setInstanceName("Claim " + RUN);
        instance.setExecutionStatus("Active");
        // The "caseId" variable ties instance RUN + 1 to the inserted case, the second variable
        // carries a value for definition city + RUN, and task RUN + 2 gets two narratives.
        ServerTestSupport.persist(instance,
                new BpmBPDInstanceVarsBuffer("c" + instanceId, null, instanceId, null, matter.getId().toString(), "caseId",
                        "String", null, null, null),
                new BpmBPDInstanceVarsBuffer("v" + instanceId, "city" + RUN, instanceId, null, "Gdańsk", "tw.local.city",
                        "String", null, null, null),
                taskRow(RUN + 2, instanceId, "Check the claim", "Closed", 1),
                taskRow(RUN + 3, instanceId, "Pay the claim", "Received", 2),
                narrativeRow("n1" + RUN, RUN + 2, 1, "first note"), narrativeRow("n2" + RUN, RUN + 2, 2, "checked"));

        IBpmBPDInstanceBufferSecretaryManagerAction instances = client(IBpmBPDInstanceBufferSecretaryManagerAction.class);
        // Only the instance worker is woken; the task and narrative workers are awaited as well,
        // because their rows are expected to be processed by the end.
        assertNull(instances.wakeupSecretary(context()).getErrorCode());
        idle(() -> instances.isWorking(context()));
        idle(() -> client(IBpmTaskBufferSecretaryManagerAction.class).isWorking(context()));
        idle(() -> client(IBpmTaskNarrativeBufferSecretaryManagerAction.class).isWorking(context()));

        // The process produces a newer version of the case, whose parameter 2, the city position,
        // holds the variable's value.
        CaseDto carrying = client(ICaseAction.class).findLastByBpmId(context(), Long.toString(instanceId)).getDto();
        assertNotEquals(matter.getId(), carrying.getId());
        assertEquals("Gdańsk", carrying.getParameter2());
        assertEquals("Claim " + RUN, read(dao -> dao.find(BpmBPDInstance.class, instanceId).getInstanceName()));
        Map<Long, String> tasks = new TreeMap<>();
        for (BpmCaseHistoryStream task : client(ICaseHistoryStreamBusinessAction.class)
                .loadBpmCaseHistoryStreamAllVersions(context(), matter.getId(), null, true, null).getPagedResult().getResult()) {
            tasks.put(task.getTaskId(), task.getSubject() + "/" + task.getBpmTaskStatus() + "/" + task.getNarrative());
        }
        // Task RUN + 2 keeps the narrative of its higher seq, "checked"; task RUN + 3 had none, so
        // the concatenation shows "null".
        assertEquals(Map.of(RUN + 2, "Check the claim/Closed/checked", RUN + 3, "Pay the claim/Received/null"), tasks);
        // The instance, task and narrative buffer rows are all expected to be gone once processed.
        assertEquals(List.of(false, false, false), read(dao -> List.of(dao.find(BpmBPDInstanceBuffer.class, "i" + instanceId) != null,
                dao.find(BpmTaskBuffer.class, "t" + (RUN + 2)) != null, dao.find(BpmTaskNarrativeBuffer.class, "n2" + RUN) != null)));
    }

    @Test
    void aTaskWaitsForTheVariablesOfItsProcessAndRowsWithoutCaseOrTaskStayMarked() throws InterruptedException {
        CaseDto matter = insert("Ola" + RUN, "Łódź");
        long instanceId = RUN + 10;
        // Variables exist for instance RUN + 10 but no instance row yet; task RUN + 13 points at
        // instance RUN + 14, which has nothing, and the narrative points at task RUN + 12, which
        // has no task row.
        ServerTestSupport.persist(new BpmBPDInstanceVarsBuffer("c" + instanceId, null, instanceId, null,
                matter.getId().toString(), "caseId", "String", null, null, null),
                taskRow(RUN + 11, instanceId, "Waiting", "Received", 3), taskRow(RUN + 13, RUN + 14, "Orphan", "Received", 3),
                narrativeRow("n3" + RUN, RUN + 12, 1, "no task"));
        IBpmTaskBufferSecretaryManagerAction tasks = client(IBpmTaskBufferSecretaryManagerAction.class);
        assertNull(tasks.wakeupSecretary(context()).getErrorCode());
        idle(() -> tasks.isWorking(context()));
        // With only the task worker run, the task whose instance is not yet processed keeps scn 0
        // and waits.
        assertEquals(Long.valueOf(0), read(dao -> dao.find(BpmTaskBuffer.class, "t" + (RUN + 11)).getScnNumber()));

        IBpmBPDInstanceBufferSecretaryManagerAction instances = client(IBpmBPDInstanceBufferSecretaryManagerAction.class);
        assertNull(instances.wakeupSecretary(context()).getErrorCode());
        idle(() -> instances.isWorking(context()));
        idle(() -> tasks.isWorking(context()));
        idle(() -> client(IBpmTaskNarrativeBufferSecretaryManagerAction.class).isWorking(context()));

        // After the instance worker, the waiting task is consumed and its buffer row deleted,
        // while both orphans remain with a positive scn.
        assertNull(read(dao -> dao.find(BpmTaskBuffer.class, "t" + (RUN + 11))));
        assertTrue(read(dao -> dao.find(BpmTaskBuffer.class, "t" + (RUN + 13)).getScnNumber()) > 0);
        assertTrue(read(dao -> dao.find(BpmTaskNarrativeBuffer.class, "n3" + RUN).getScnNumber()) > 0);
    }

    @Test
    void aTaskKeepsTheNarrativeOfItsHighestSeqAcrossPackages() throws InterruptedException {
        BpmTask task = new BpmTask();
        task.setId(RUN + 30);
        // The task is tied to a case entity loaded inside a transaction, so it refers to a stored
        // row.
        task.setCaseObj(read(dao -> dao.find(Case.class, insert("Iza" + RUN, "Nysa").getId())));
        ServerTestSupport.persist(task);
        // ids run against SEQ, so SEQ 1 comes in the package after SEQ 101
        List<Object> rows = new ArrayList<>();
        for (long seq = 1; seq <= 101; seq++) {
            // The id suffix is 1000 - seq, so seq 1 ends in -999 and seq 101 in -899; in key order
            // seq 101 comes first.
            rows.add(narrativeRow("x" + RUN + "-" + (1000 - seq), RUN + 30, seq, "note " + seq));
        }
        ServerTestSupport.persist(rows.toArray());
        IBpmTaskNarrativeBufferSecretaryManagerAction narratives = client(IBpmTaskNarrativeBufferSecretaryManagerAction.class);
        assertNull(narratives.wakeupSecretary(context()).getErrorCode());
        idle(() -> narratives.isWorking(context()));
        // The narrative of seq 101 must survive the later arrival of seq 1.
        assertEquals("note 101", read(dao -> dao.find(BpmTask.class, RUN + 30).getNarrative()));
    }

    @Test
    void theMigratorMovesACaseToTheNewestVersionOfItsTypeByDefinitionName() throws InterruptedException {
        CaseDto matter = insert("Ewa" + RUN, "Opole");
        // Clears v1's latest flag in a committed transaction, so the v2 stored next is the only
        // latest version of CODE.
        read(dao -> {
            dao.find(TypeCase.class, RUN).setIsLatestVersion(false);
            return null;
        });
        // v2 reorders the shared definitions: city at position 1, zip, new here, at 2, and name at
        // 3.
        TypeCase v2 = type(RUN + 20, 2L, v1.getKind(), "city", "zip", "name");
        Store store = new Store(RUN + 21);
        store.setName("store" + RUN);
        CaseMigration queued = new CaseMigration();
        queued.setId(matter.getId());
        queued.setStore(store);
        // A migration entry for id RUN + 22, for which no case was inserted.
        CaseMigration missing = new CaseMigration();
        missing.setId(RUN + 22);
        missing.setStore(store);
        ServerTestSupport.persist(store, queued, missing);

        ICaseMigratorSecretaryManagerAction migrator = client(ICaseMigratorSecretaryManagerAction.class);
        assertNull(migrator.wakeupSecretary(context()).getErrorCode());
        idle(() -> migrator.isWorking(context()));

        CaseDto migrated = client(ICaseAction.class).loadNewestVersion(context(), matter.getId()).getDto();
        assertEquals(v2.getId(), migrated.getType().getId());
        // Values follow their definition name: the city "Opole" moves to parameter 1 and the name
        // to parameter 3, while zip, new in v2, stays null.
        assertEquals(List.of("Opole", "Ewa" + RUN), List.of(migrated.getParameter1(), migrated.getParameter3()));
        assertNull(migrated.getParameter2());
        // The processed entry records a migration date and the old and new type ids.
        assertEquals(List.of(true, v1.getId(), v2.getId()), read(dao -> {
            CaseMigration done = dao.find(CaseMigration.class, matter.getId());
            return List.of(done.getMigrationDate() != null, done.getTypeOld().getId(), done.getTypeNew().getId());
        }));
        // The entry without a case is kept, with a comment starting "FAILED".
        assertTrue(read(dao -> dao.find(CaseMigration.class, RUN + 22).getModifyComment()).startsWith("FAILED"));
    }
}
