/*
 * Exercises the case web service of a running server through the ICaseAction client: a case type
 * with three string params is stored once before all tests, and each test inserts, updates, finds,
 * searches or removes cases of that type. An update makes a new version linked to the old one,
 * which then refuses further updates, and the tests check how lookups by the old id lead to the
 * newest version. Names and cities carry the RUN suffix, so the searches and business-key checks
 * meet only values made in this run.
 */
package pro.zentarel.mercury.ws.server;

import static org.junit.jupiter.api.Assertions.*;
import static pro.zentarel.mercury.ws.server.ServerTestSupport.client;
import static pro.zentarel.mercury.ws.server.ServerTestSupport.context;

import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import pro.zentarel.mercury.actions.DateAction;
import pro.zentarel.mercury.attrs.CaseDateUtils;
import pro.zentarel.mercury.attrs.javax.CaseDate;
import pro.zentarel.mercury.dto.CaseDto;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.entities.attr.ParamDefinition;
import pro.zentarel.mercury.entities.attr.ParamDefinitionPK;
import pro.zentarel.mercury.entities.attr.TypeCase;
import pro.zentarel.mercury.entities.attr.TypeCode;
import pro.zentarel.mercury.entities.attr.TypeParam;
import pro.zentarel.mercury.entities.attr.TypeParamPK;
import pro.zentarel.mercury.entities.data.Case;
import pro.zentarel.mercury.entities.dict.TypeKind;
import pro.zentarel.mercury.logic.api.data.CaseRemoveActionStats;
import pro.zentarel.mercury.ws.server.api.actions.data.ICaseAction;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithCaseDto;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithCasePagedResult;

/** Cases with versions and their history, through the running server. */
class CaseActionsTest {

    /**
     * Run tag from the clock: the last six digits of the millisecond time, times 1000, plus 500;
     * for a time ending in 123456 it is 123456500. It is the case type's id and the suffix of
     * codes, param names and values, so a rerun gets different ids and names unless the clock's
     * last six digits repeat.
     */
    static final long RUN = System.currentTimeMillis() % 1000000 * 1000 + 500;

    static TypeCase type;

    /** A case type with the params name (1), city (2) and amount (3). */
    @BeforeAll
    static void caseType() {
        type = caseType(RUN, "ct" + RUN);
    }

    /**
     * Persists the kind and the code before the type that references them. For each of name, city
     * and amount it then adds a version-1 definition keyed by the name plus RUN and a type param
     * at position 1, 2 and 3, the positions that parameter1, parameter2 and parameter3 of a case
     * fill.
     */
    static TypeCase caseType(long id, String code) {
        TypeKind kind = new TypeKind();
        kind.setName("kind" + id);
        TypeCode typeCode = new TypeCode();
        typeCode.setName(code);
        // The name param is the business key of the type code: findByPKProperty looks cases up by
        // it, and a second insert with the same name is refused with LC009.
        typeCode.setUniqueConstraintParamName("name" + RUN);
        TypeCase result = new TypeCase();
        result.setId(id);
        result.setTypeName("type" + id);
        result.setVersion(1L);
        result.setIsActive(true);
        result.setIsDocumentType(false);
        result.setIsLatestVersion(true);
        result.setCode(typeCode);
        result.setKind(kind);
        ServerTestSupport.persist(kind, typeCode, result);
        String[] names = { "name", "city", "amount" };
        for (int i = 0; i < names.length; i++) {
            ParamDefinition definition = new ParamDefinition(new ParamDefinitionPK(names[i] + RUN, 1L));
            definition.setHtmlControlName("text");
            definition.setParamType("STRING");
            definition.setSubType("NONE");
            definition.setIsLatestVersion(true);
            TypeParam param = new TypeParam(new TypeParamPK(result, i + 1));
            param.setParamDefinition(definition);
            param.setLabel(names[i]);
            ServerTestSupport.persist(definition, param);
        }
        return result;
    }

    static Case newCase(String name, String city, String amount) {
        Case matter = new Case();
        matter.setType(type);
        matter.setParameter1(name);
        matter.setParameter2(city);
        matter.setParameter3(amount);
        return matter;
    }

    static CaseDto insert(Case matter) {
        // Fails the test with the server's message when an error code comes back, so callers only
        // ever get the DTO of a successful insert.
        WsStatusWithCaseDto result = client(ICaseAction.class).insert(context(), matter, false);
        assertNull(result.getErrorCode(), result.getErrorMessage());
        return result.getDto();
    }

    static CaseDto update(CaseDto old, String city, String amount) {
        // Keeps parameter1, the business-key name, and sets the old id, so the server stores this
        // as a new version of that case.
        Case changed = newCase(old.getParameter1(), city, amount);
        changed.setId(old.getId());
        WsStatusWithCaseDto result = client(ICaseAction.class).update(context(), changed, false);
        assertNull(result.getErrorCode(), result.getErrorMessage());
        return result.getDto();
    }

    @Test
    void updateMakesANewVersionAndTheOldOneRefusesUpdate() {
        ICaseAction cases = client(ICaseAction.class);
        CaseDto first = insert(newCase("Anna" + RUN, "Kraków", "10"));
        CaseDto second = update(first, "Gdańsk", "20");

        // The update gets a new id and points back to the first one.
        assertNotEquals(first.getId(), second.getId());
        assertEquals(first.getId(), second.getPreviousVersionId());
        assertEquals("Gdańsk", second.getParameter2());
        // The old version still holds its own city after the update.
        assertEquals("Kraków", cases.findByKey(context(), first.getId()).getDto().getParameter2());
        // Given the old id, each of these lookups leads to the newest version; checkCaseStatus
        // answers with that version's id.
        assertEquals(second.getId(), cases.loadNewestVersion(context(), first.getId()).getDto().getId());
        assertEquals(second.getId(), cases.findLastVersion(context(), first.getId()).getDto().getId());
        assertEquals(second.getId(), cases.checkCaseStatus(context(), first.getId()).getValue());
        // The lookup by business key finds the newest version.
        assertEquals(second.getId(), cases.findByPKProperty(context(), type.getCode().getName(), "Anna" + RUN).getDto().getId());

        Case stale = newCase("Anna" + RUN, "Poznań", "30");
        stale.setId(first.getId());
        // Updating a version that already has a successor fails with LC026; a null case fails with
        // LC017.
        assertTrue(cases.update(context(), stale, false).getErrorCode().startsWith("LC026"));
        assertTrue(cases.update(context(), null, false).getErrorCode().startsWith("LC017"));
    }

    @Test
    void removeDeletesTheWholeSeriesWithItsHistory() {
        ICaseAction cases = client(ICaseAction.class);
        CaseDto first = insert(newCase("Rem" + RUN, "Pruszków", "1"));
        CaseDto second = update(first, "Piła", "2");
        // The search by city finds only the second version, since Piła is only in that one.
        Collection<CaseDto> found = cases.findByProperty(context(), type.getId(), "city" + RUN, "Piła").getDtos();
        assertEquals(List.of(second.getId()), found.stream().map(CaseDto::getId).collect(Collectors.toList()));
        // the history sets are for the single case only, not for each case of a list
        assertNull(found.iterator().next().getHistoryStream());
        // The single-case lookup, by contrast, carries a non-empty history.
        assertFalse(cases.findByKey(context(), second.getId()).getDto().getHistoryStream().isEmpty());
        // The most recently updated case of this type, first on the page, is the second version.
        assertEquals(second.getId(), cases.loadLastUpdatedByTypeCodes(context(), Set.of(type.getCode().getName()),
                new PageTransportable(1, 1)).getPagedResult().getResult().iterator().next().getId());

        // Removing by the first id takes the whole series: the counts of 2 for cases, history
        // streams and traces match the two versions.
        CaseRemoveActionStats stats = cases.remove(context(), new Case(first.getId())).getValue();
        assertEquals(2L, stats.getCaseCount());
        assertEquals(2L, stats.getHistoryStreamCount());
        assertEquals(2L, stats.getHistoryTraceCount());
        // Afterwards neither the newer version nor the business key is found (ND001).
        assertTrue(cases.findByKey(context(), second.getId()).getErrorCode().startsWith("ND001"));
        assertTrue(cases.findByPKProperty(context(), type.getCode().getName(), "Rem" + RUN).getErrorCode().startsWith("ND001"));
    }

    @Test
    void insertAnswersWithTheValidationErrors() {
        ICaseAction cases = client(ICaseAction.class);
        // A case without a type fails with LC023.
        assertTrue(cases.insert(context(), new Case(), false).getErrorCode().startsWith("LC023"));
        Case unknownType = new Case();
        unknownType.setType(new TypeCase());
        // RUN is at least 500, so this negative id matches no type made here; the insert fails
        // with LC009.
        unknownType.getType().setId(-RUN);
        assertTrue(cases.insert(context(), unknownType, false).getErrorCode().startsWith("LC009"));
        // The first insert of this name succeeds, so the next one, with the same name but another
        // city and amount, breaks the key.
        insert(newCase("Ewa" + RUN, "Lublin", "1"));
        // the business key of the type code is taken
        assertTrue(cases.insert(context(), newCase("Ewa" + RUN, "Opole", "2"), false).getErrorCode().startsWith("LC009"));
    }

    @Test
    void searchInDbCombinesParamsWithADateRangeAndNewestOnly() {
        ICaseAction cases = client(ICaseAction.class);
        // Three cases in a city unique to this test: Jan (amount 5) matches both params, Ola has
        // amount 6, and Piotr (amount 5) is then moved to Elbląg, so only his old version is still
        // in Toruń.
        CaseDto matching = insert(newCase("Jan" + RUN, "Toruń" + RUN, "5"));
        insert(newCase("Ola" + RUN, "Toruń" + RUN, "6"));
        CaseDto changed = update(insert(newCase("Piotr" + RUN, "Toruń" + RUN, "5")), "Elbląg", "5");

        CaseDate today = new CaseDate();
        CaseDateUtils.setDateValue(today, Calendar.getInstance());
        // AND over city and amount, created between today and today truncated to the day, newest
        // versions only: only Jan matches, since Ola has amount 6 and Piotr's newest version is in
        // Elbląg.
        WsStatusWithCasePagedResult found = cases.searchInDB(context(), Map.of("city" + RUN, "Toruń" + RUN, "amount" + RUN, "5"),
                "AND", null, null, null, null, today, today, DateAction.TRUNC_TO_DAY, true, new PageTransportable(10, 1));
        assertNull(found.getErrorCode(), found.getErrorMessage());
        assertEquals(1L, found.getPagedResult().getResultSize());
        assertEquals(matching.getId(), found.getPagedResult().getResult().iterator().next().getId());

        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        // Reuses the same CaseDate, now set to yesterday, for both ends of the range; no case was
        // made then, so the count is 0.
        CaseDateUtils.setDateValue(today, yesterday);
        assertEquals(0L, cases.searchInDB(context(), Map.of("city" + RUN, "Toruń" + RUN), "AND", null, null, null, null,
                today, today, DateAction.TRUNC_TO_DAY, true, null).getPagedResult().getResultSize());
        // OR: Toruń or amount 5; the old version of the changed case counts only without newest-only
        Map<String, String> either = Map.of("city" + RUN, "Toruń" + RUN, "amount" + RUN, "5");
        // Without newest-only: Jan, Ola, Piotr's old version (Toruń) and his new one (amount 5)
        // make 4.
        assertEquals(4L, cases.searchInDB(context(), either, "OR", null, null, null, null, null, null, null, false, null)
                .getPagedResult().getResultSize());
        // With newest-only Piotr's old version drops out, leaving 3.
        assertEquals(3L, cases.searchInDB(context(), either, "OR", null, null, null, null, null, null, null, true, null)
                .getPagedResult().getResultSize());
        // The DTO returned by update already carries the new city.
        assertEquals("Elbląg", changed.getParameter2());
    }
}
