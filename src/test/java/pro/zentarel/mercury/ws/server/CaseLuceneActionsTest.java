/*
 * Inserts three cases of a fresh case type through ICaseAction, wakes the index worker and waits
 * for it, then checks the full-text search methods and the searchable-field lookups of ICaseAction
 * against those cases. RUN goes into the type code, the parameter names and the inventory codes,
 * so documents left by earlier runs never match these queries. Every test depends on the
 * @BeforeAll having indexed the three cases, and the setup does not assert that the worker
 * finished.
 */
package pro.zentarel.mercury.ws.server;

import static org.junit.jupiter.api.Assertions.*;
import static pro.zentarel.mercury.ws.server.ServerTestSupport.client;
import static pro.zentarel.mercury.ws.server.ServerTestSupport.context;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import pro.zentarel.mercury.dto.CaseDto;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.entities.attr.ParamDefinition;
import pro.zentarel.mercury.entities.attr.ParamDefinitionPK;
import pro.zentarel.mercury.entities.attr.TypeCase;
import pro.zentarel.mercury.entities.attr.TypeParam;
import pro.zentarel.mercury.entities.attr.TypeParamPK;
import pro.zentarel.mercury.entities.data.Case;
import pro.zentarel.mercury.ws.server.api.actions.business.lucene.ICaseIndexSecretaryManagerAction;
import pro.zentarel.mercury.ws.server.api.actions.data.ICaseAction;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithCaseDto;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithCasePagedResult;

/** The full-text searches and searchable fields of ICaseAction over cases it inserted itself. */
class CaseLuceneActionsTest {

    /**
     * The current milliseconds are cut to six digits, multiplied by 1000 and offset by 700. For
     * example, a clock ending in 123456 gives 123456700. The offset keeps these values away from
     * the unoffset ones that CaseSearchTest and DataActionsTest derive with the same formula.
     */
    private static final long RUN = System.currentTimeMillis() % 1000000 * 1000 + 700;

    /**
     * Index field of the Text parameter. The parameter name gets the suffix "_T", and the Number
     * parameter below gets "_N". The queries and sort clauses in this class address fields by
     * these names.
     */
    private static final String SUBJECT = "subject" + RUN + "_T";

    private static final String AMOUNT = "amount" + RUN + "_N";

    private static TypeCase type;

    /**
     * ids[i] is the id of the case built from cases[i], so the test results can be compared
     * against the setup order.
     */
    private static final long[] ids = new long[3];

    @BeforeAll
    static void threeIndexedCases() throws InterruptedException {
        type = ServerTestSupport.caseType(RUN);
        // The type must already be assigned, because param() reads the static type. Position 1
        // holds the subject text in parameter1 and position 2 holds the amount in parameter2.
        ServerTestSupport.persist(param(1, "subject" + RUN, "Text"), param(2, "amount" + RUN, "Number"));
        String[][] cases = { { "Ordinary fence repair", "10" }, { "A walrus on the pier", "30" }, { "Ordinary roof leak", "20" } };
        for (int i = 0; i < cases.length; i++) {
            Case matter = new Case();
            matter.setType(type);
            matter.setInventoryCode("INV-" + RUN + "-" + i);
            matter.setParameter1(cases[i][0]);
            matter.setParameter2(cases[i][1]);
            WsStatusWithCaseDto inserted = client(ICaseAction.class).insert(context(), matter, false);
            assertNull(inserted.getErrorCode(), inserted.getErrorMessage());
            ids[i] = inserted.getDto().getId();
        }
        ICaseIndexSecretaryManagerAction worker = client(ICaseIndexSecretaryManagerAction.class);
        assertNull(worker.wakeupSecretary(context()).getErrorCode());
        // Polls isWorking every 100 ms for at most 30 seconds. If the worker is still busy after
        // that, the tests simply run against whatever has been indexed.
        long until = System.currentTimeMillis() + 30000;
        while ("true".equals(worker.isWorking(context()).getValue()) && System.currentTimeMillis() < until) {
            Thread.sleep(100);
        }
    }

    /**
     * Persists the definition itself but returns the TypeParam unsaved, so the caller persists it
     * afterwards.
     */
    private static TypeParam param(int position, String name, String paramType) {
        ParamDefinition definition = new ParamDefinition(new ParamDefinitionPK(name, 1L));
        definition.setParamType(paramType);
        definition.setSubType(paramType);
        definition.setHtmlControlName("input");
        definition.setIsIndexable(true);
        ServerTestSupport.persist(definition);
        TypeParam param = new TypeParam(new TypeParamPK(type, position));
        param.setParamDefinition(definition);
        param.setLabel(name);
        return param;
    }

    /**
     * Fails on an error status. It keeps the order of the hits, which the sorting assertions rely
     * on.
     */
    private static List<Long> ids(WsStatusWithCasePagedResult found) {
        assertNull(found.getErrorCode(), found.getErrorMessage());
        return found.getPagedResult().getResult().stream().map(CaseDto::getId).collect(Collectors.toList());
    }

    @Test
    void searchesAnswerTheCasesOfTheIndexHitsInTheirOrder() throws Exception {
        ICaseAction cases = client(ICaseAction.class);
        String ofType = "typeCode:code" + RUN;
        PageTransportable page = new PageTransportable(10, 1);
        // Only cases 0 and 2 contain "ordinary" (amounts 10 and 20). Sorting DESC puts ids[2]
        // first.
        assertEquals(List.of(ids[2], ids[0]), ids(cases.searchLuceneByParamsWithSorting(context(),
                Map.of(SUBJECT, "ordinary", "typeCode", "code" + RUN), "AND", page, AMOUNT + " DESC")));
        // This is an OR of the walrus case (id 1) and the case with amount 20 (id 2), so there are
        // two hits. getResultSize is the total hit count.
        assertEquals(2L, cases.searchLuceneByParams(context(), Map.of(SUBJECT, "walrus", AMOUNT, "20"), "OR", page)
                .getPagedResult().getResultSize());
        // The entry with the empty key carries the raw typeCode clause. The range 15 to 35 matches
        // amounts 30 and 20, and sorting ASC gives ids[2] then ids[1].
        assertEquals(List.of(ids[2], ids[1]), ids(cases.searchLuceneWithQueriesWithSorting(context(),
                Map.of("", ofType, AMOUNT, "[15 TO 35]"), page, AMOUNT + " ASC")));
        // Page size 2, page 2. The DESC order is 30, 20, 10, so the second page holds only the
        // amount-10 case, while the result size still counts all 3.
        WsStatusWithCasePagedResult paged = cases.searchLuceneByQueryWithSorting(context(), ofType, new PageTransportable(2, 2),
                AMOUNT + " DESC");
        assertEquals(List.of(ids[0]), ids(paged));
        assertEquals(3L, paged.getPagedResult().getResultSize());
        assertEquals("A walrus on the pier",
                cases.searchLuceneByQuery(context(), ofType + " AND pier", page).getPagedResult().getResult().iterator().next()
                        .getParameter1());
        // The fragment "RUN-1" matches inventory code INV-RUN-1 only.
        assertEquals(List.of(ids[1]), ids(cases.searchLuceneByInventoryCode(context(), RUN + "-1", page)));
        // The amount stored as "30" comes back from the index as "30.0".
        assertEquals("30.0", cases.searchLuceneById(context(), ids[1]).getDto().getParameter2());

        // An unbalanced parenthesis, the unknown operator XOR and a negative id each come back as
        // an error code in the status, not as an exception. ND001 marks a missing row.
        assertNotNull(cases.searchLuceneByQuery(context(), SUBJECT + ":(walrus", page).getErrorCode());
        assertNotNull(cases.searchLuceneByParams(context(), Map.of(SUBJECT, "walrus"), "XOR", page).getErrorCode());
        assertTrue(cases.searchLuceneById(context(), -RUN).getErrorCode().startsWith("ND001"));
    }

    @Test
    void searchableFieldsFollowTheParamsOfTheTypes() {
        ICaseAction cases = client(ICaseAction.class);
        Map<String, ?> fields = cases.getLuceneSearchableFieldsByTypeCodes(context(), Set.of("code" + RUN)).getMap();
        assertTrue(fields.keySet().containsAll(Set.of("typeCode", "inventoryCode", SUBJECT, AMOUNT)), fields.keySet().toString());
        // A second type with no parameters. Its fields must not include this type's subject field.
        TypeCase other = ServerTestSupport.caseType(RUN + 1);
        assertFalse(cases.getLuceneSearchableFieldsByTypeIds(context(), Set.of(other.getId())).getMap().containsKey(SUBJECT));

        // The parameter is added after indexing and without re-saving any case. The field lookups
        // still list it at once, both for this type and across all types.
        ServerTestSupport.persist(param(3, "note" + RUN, "Text"));
        assertTrue(cases.getLuceneSearchableFieldsByTypeIds(context(), Set.of(type.getId())).getMap()
                .containsKey("note" + RUN + "_T"));
        assertTrue(cases.getLuceneSearchableFields(context()).getMap().containsKey("note" + RUN + "_T"));
    }
}
