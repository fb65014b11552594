/*
 * Builds a case type, two indexable parameters and three cases directly in the database, queues an
 * insert row for each case in CaseSaveBuffer, and runs the index worker. The tests then search
 * mainly through ICaseSearchAction, whose results arrive as DtoMrcObject trees, and once through
 * the ICaseLogic bean. Ids of cases and queue rows are RUN plus a small offset (1 to 7, and 100
 * for a second type), so all rows of one run stay in its block of 1000. Each search is limited by
 * OF_TYPE, and the replace test uses its own type, so its cases never change the counts seen by
 * the other tests.
 */
package pro.zentarel.mercury.ws.server;

import static org.junit.jupiter.api.Assertions.*;
import static pro.zentarel.mercury.ws.server.ServerTestSupport.client;
import static pro.zentarel.mercury.ws.server.ServerTestSupport.context;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import pro.zentarel.mercury.dao.beans.DbOperation;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.entities.attr.ParamDefinition;
import pro.zentarel.mercury.entities.attr.ParamDefinitionPK;
import pro.zentarel.mercury.entities.attr.TypeCase;
import pro.zentarel.mercury.entities.attr.TypeCode;
import pro.zentarel.mercury.entities.attr.TypeParam;
import pro.zentarel.mercury.entities.attr.TypeParamPK;
import pro.zentarel.mercury.entities.data.Case;
import pro.zentarel.mercury.entities.dict.TypeKind;
import pro.zentarel.mercury.entities.lucene.CaseSaveBuffer;
import pro.zentarel.mercury.logic.api.data.ICaseLogic;
import pro.zentarel.mercury.registry.RegistryLayer;
import pro.zentarel.mercury.registry.RegistrySupport;
import pro.zentarel.mercury.ws.server.api.actions.business.data.ICaseSearchAction;
import pro.zentarel.mercury.ws.server.api.actions.business.lucene.ICaseIndexSecretaryManagerAction;
import pro.zentarel.mercury.ws.server.api.returns.DtoMrcObject;
import pro.zentarel.mercury.ws.server.api.returns.DtoMrcProperty;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithCaseNarrativePagedResult;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithMrcObjectSearchResult;

/** Cases queued for the index, the index worker, and searches over the index. */
class CaseSearchTest {

    /**
     * For example, a clock ending in 123456 gives RUN 123456000. Offsets below 1000 stay inside
     * this run's block.
     */
    private static final long RUN = System.currentTimeMillis() % 1000000 * 1000;

    /**
     * Clause that limits every search to the type created for this run.
     */
    private static final String OF_TYPE = "typeCode:code" + RUN;

    @BeforeAll
    static void threeIndexedCases() throws InterruptedException {
        TypeCase type = type(RUN, "code" + RUN);
        ParamDefinition subject = definition("subject" + RUN, "Text");
        ParamDefinition amount = definition("amount" + RUN, "Number");
        // The definitions are persisted before the params that point to them.
        ServerTestSupport.persist(subject, amount, param(type, 1, subject), param(type, 2, amount));
        // Statuses A, A, B feed the status query and the groupBy test. Amounts 10, 30, 20 feed the
        // sorting and range tests.
        ServerTestSupport.persist(matter(RUN + 1, type, "A", "Ordinary fence repair", "10"),
                matter(RUN + 2, type, "A", "A walrus on the pier", "30"),
                matter(RUN + 3, type, "B", "Ordinary roof leak", "20"));
        for (long i = 1; i <= 3; i++) {
            // Here each queue row's own id equals the id of the case it refers to. The replace
            // test later separates the two.
            queue(RUN + i, RUN + i, DbOperation.I);
        }
        runWorker();
    }

    /**
     * Creates and persists a kind, a type code and an active, latest-version case type with the
     * given explicit id. Searches find its cases through the code name in typeCode.
     */
    private static TypeCase type(long id, String code) {
        TypeKind kind = new TypeKind();
        kind.setName("kind" + id);
        TypeCode typeCode = new TypeCode();
        typeCode.setName(code);
        TypeCase type = new TypeCase();
        type.setId(id);
        type.setTypeName("type" + id);
        type.setVersion(1L);
        type.setIsActive(true);
        type.setIsLatestVersion(true);
        type.setCode(typeCode);
        type.setKind(kind);
        ServerTestSupport.persist(kind, typeCode, type);
        return type;
    }

    /**
     * One row in the queue the index worker reads. id is the row's own key, caseId is the case to
     * index, and operation is I, U or R.
     */
    private static void queue(long id, long caseId, DbOperation operation) {
        CaseSaveBuffer queued = new CaseSaveBuffer();
        queued.setId(id);
        queued.setCaseId(caseId);
        queued.setDbOperation(operation);
        ServerTestSupport.persist(queued);
    }

    /**
     * Wakes the worker, polls isWorking (a string value) every 100 ms for at most 30 seconds, and
     * then requires "false". A worker still busy after the timeout therefore fails the caller
     * instead of leaving half-indexed data.
     */
    private static void runWorker() throws InterruptedException {
        ICaseIndexSecretaryManagerAction worker = client(ICaseIndexSecretaryManagerAction.class);
        assertNull(worker.wakeupSecretary(context()).getErrorCode());
        long until = System.currentTimeMillis() + 30000;
        while ("true".equals(worker.isWorking(context()).getValue()) && System.currentTimeMillis() < until) {
            Thread.sleep(100);
        }
        assertEquals("false", worker.isWorking(context()).getValue());
    }

    private static ParamDefinition definition(String name, String type) {
        ParamDefinition definition = new ParamDefinition(new ParamDefinitionPK(name, 1L));
        definition.setParamType(type);
        definition.setSubType(type);
        definition.setHtmlControlName("input");
        // Marked indexable so the parameter gets its own field in the index.
        definition.setIsIndexable(true);
        return definition;
    }

    private static TypeParam param(TypeCase type, int position, ParamDefinition definition) {
        TypeParam param = new TypeParam(new TypeParamPK(type, position));
        param.setParamDefinition(definition);
        param.setLabel(definition.getDefinitionName());
        return param;
    }

    private static Case matter(long id, TypeCase type, String status, String subject, String amount) {
        Case matter = new Case(id);
        matter.setType(type);
        matter.setStatus(status);
        matter.setInventoryCode("INV-" + id);
        matter.setParameter1(subject);
        matter.setParameter2(amount);
        return matter;
    }

    @Test
    void theCaseLogicSearchesTheIndex() throws Exception {
        // Takes ICaseLogic from the Spring context of the Logic layer. The search runs in-process
        // with null for the remaining arguments.
        ICaseLogic cases = RegistrySupport.getRegistryImplementation(RegistryLayer.Logic).getApplicationContext()
                .getBean(ICaseLogic.class);
        assertEquals(List.of(RUN + 2), cases.searchByQuery(context(), OF_TYPE + " AND walrus", null, null, null).getResult()
                .stream().map(Case::getId).collect(Collectors.toList()));
    }

    /**
     * Fails on an error status. It then unwraps the "result" list of the returned object into its
     * elements, keeping their order.
     */
    private static List<DtoMrcObject> items(WsStatusWithMrcObjectSearchResult found) {
        assertNull(found.getErrorCode(), found.getErrorMessage());
        List<DtoMrcObject> items = new ArrayList<>();
        for (DtoMrcProperty item : found.getDto().getPropertyValue("result").getValueMrcList().getArray()) {
            items.add(item.getValueMrcObject());
        }
        return items;
    }

    private static List<String> ids(WsStatusWithMrcObjectSearchResult found) {
        List<String> ids = new ArrayList<>();
        items(found).forEach(item -> ids.add(item.getPropertyValue("id").getValueString()));
        return ids;
    }

    @Test
    void theWorkerIndexesTheQueuedCasesUnderTheirFields() {
        // Status A matches RUN+1 and RUN+2, sorted by id ascending. The query stats report the
        // same total of 2.
        WsStatusWithMrcObjectSearchResult found = client(ICaseSearchAction.class).searchByQuery(context(),
                OF_TYPE + " AND status:A", new PageTransportable(10, 1), "id ASC");
        assertEquals(List.of(Long.toString(RUN + 1), Long.toString(RUN + 2)), ids(found));
        assertEquals("INV-" + (RUN + 1), items(found).get(0).getPropertyValue("inventoryCode").getValueString());
        assertEquals(2, found.getQueryStats().getResultSetSize());
    }

    @Test
    void aCaseQueuedAgainIsReplacedAndARemovedOneLeavesTheIndex() throws InterruptedException {
        // A separate type, code other+RUN, so these cases never match OF_TYPE.
        TypeCase other = type(RUN + 100, "other" + RUN);
        Case kept = new Case(RUN + 4);
        kept.setType(other);
        kept.setInventoryCode("OLD-" + RUN);
        Case removed = new Case(RUN + 5);
        removed.setType(other);
        removed.setInventoryCode("GONE-" + RUN);
        ServerTestSupport.persist(kept, removed);
        // Both cases are indexed first. Only then are the U and R rows queued, so the second
        // worker run finds documents to replace and remove.
        queue(RUN + 4, RUN + 4, DbOperation.I);
        queue(RUN + 5, RUN + 5, DbOperation.I);
        runWorker();
        kept.setInventoryCode("NEW-" + RUN);
        ServerTestSupport.persist(kept);
        // New queue rows RUN+6 and RUN+7 point back at cases RUN+4 and RUN+5, because the queue
        // key must differ from the rows already used.
        queue(RUN + 6, RUN + 4, DbOperation.U);
        queue(RUN + 7, RUN + 5, DbOperation.R);
        runWorker();

        ICaseSearchAction search = client(ICaseSearchAction.class);
        String ofOther = "typeCode:other" + RUN;
        // Only RUN+4 is left, and a single document carrying the new inventory code proves that U
        // replaced it rather than adding a second copy.
        assertEquals(List.of(Long.toString(RUN + 4)), ids(search.searchByQuery(context(), ofOther, null, null)));
        assertEquals("NEW-" + RUN, items(search.searchByQuery(context(), ofOther, null, null)).get(0)
                .getPropertyValue("inventoryCode").getValueString());
    }

    @Test
    void aWordOfATextParameterFindsItsCaseAlsoWithoutAFieldName() {
        ICaseSearchAction search = client(ICaseSearchAction.class);
        // The word is given in capitals on the subject field. The next query gives it with no
        // field name at all, and both must find RUN+2.
        assertEquals(List.of(Long.toString(RUN + 2)),
                ids(search.searchByQuery(context(), "subject" + RUN + "_T:WALRUS", null, null)));
        assertEquals(List.of(Long.toString(RUN + 2)), ids(search.searchByQuery(context(), OF_TYPE + " AND walrus", null, null)));
        WsStatusWithCaseNarrativePagedResult narratives = search.searchNarrativeByQuery(context(),
                OF_TYPE + " AND pier", null, null);
        assertEquals("code" + RUN, narratives.getPagedResult().getResult().iterator().next().getTypeCode());
    }

    @Test
    void hitsAreSortedByTheClauseAndPaged() {
        ICaseSearchAction search = client(ICaseSearchAction.class);
        // Amounts sorted DESC are 30 (RUN+2), 20 (RUN+3) and 10 (RUN+1). Page 1 of size 2 holds
        // the first two and page 2 holds RUN+1.
        String byAmount = "amount" + RUN + "_N DESC";
        assertEquals(List.of(Long.toString(RUN + 2), Long.toString(RUN + 3)),
                ids(search.searchByQuery(context(), OF_TYPE, new PageTransportable(2, 1), byAmount)));
        assertEquals(List.of(Long.toString(RUN + 1)),
                ids(search.searchByQuery(context(), OF_TYPE, new PageTransportable(2, 2), byAmount)));
        // Only amount 20 lies in the range 15 to 25.
        assertEquals(List.of(Long.toString(RUN + 3)), ids(search.searchByQuery(context(),
                OF_TYPE + " AND amount" + RUN + "_N:[15 TO 25]", null, null)));
    }

    @Test
    void groupByCountsTheCasesOfEachValue() {
        // Groups OF_TYPE hits by status. The assertions expect A with 2 cases (RUN+1, RUN+2) first
        // and B with 1 case (RUN+3) second.
        List<DtoMrcObject> groups = items(client(ICaseSearchAction.class).groupByQuery(context(), OF_TYPE, "status",
                null, "StatusCount", "status"));
        assertEquals(2, groups.size());
        assertEquals("A", groups.get(0).getPropertyValue("status").getValueString());
        assertEquals("2", groups.get(0).getPropertyValue("count").getValueString());
        assertEquals("1", groups.get(1).getPropertyValue("count").getValueString());
    }

    @Test
    void aQueryOrClauseThatDoesNotParseAnswersItsErrorInTheStatus() {
        ICaseSearchAction search = client(ICaseSearchAction.class);
        // The error message must contain the offending query text.
        WsStatusWithMrcObjectSearchResult broken = search.searchByQuery(context(), "subject" + RUN + "_T:(walrus", null, null);
        assertNotNull(broken.getErrorCode());
        assertTrue(broken.getErrorMessage().contains("walrus"), broken.getErrorMessage());
        // A non-numeric id, sorting by a Text parameter and grouping by a Text parameter are each
        // expected to end in an error code.
        assertNotNull(search.searchByQuery(context(), "id:abc", null, null).getErrorCode());
        assertNotNull(search.searchByQuery(context(), OF_TYPE, null, "subject" + RUN + "_T ASC").getErrorCode());
        assertNotNull(search.groupByQuery(context(), OF_TYPE, "subject" + RUN + "_T", null, null, null).getErrorCode());
    }
}
