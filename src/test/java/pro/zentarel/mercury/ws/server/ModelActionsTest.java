/*
 * Exercises the case-type model through server clients from ServerTestSupport, tagging every name
 * and id with RUN so runs against one database keep apart. A @BeforeAll step creates a kind and a
 * type code, and type() attaches that kind to every TypeCase it builds. The tests then insert
 * types, parameter definitions, role rules, catalog links, cases and views, and check what the
 * server returns. Some checks bypass the actions: viewRows queries generated views over plain
 * JDBC, the history test takes a logic bean from the registry, and the CMIS test starts a local
 * repository and writes CMIS settings into the shared configuration, turning integration off again
 * in finally.
 */
package pro.zentarel.mercury.ws.server;

import static org.junit.jupiter.api.Assertions.*;
import static pro.zentarel.mercury.ws.server.ServerTestSupport.client;
import static pro.zentarel.mercury.ws.server.ServerTestSupport.context;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.chemistry.opencmis.client.api.Session;
import org.apache.chemistry.opencmis.client.runtime.SessionFactoryImpl;
import org.apache.chemistry.opencmis.commons.SessionParameter;
import org.apache.chemistry.opencmis.commons.enums.BindingType;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import pro.zentarel.mercury.business.entities.TypeCodeWithLastVersion;
import pro.zentarel.mercury.config.MercuryConfig;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.dto.TypeCaseDto;
import pro.zentarel.mercury.entities.attr.ParamDefinition;
import pro.zentarel.mercury.entities.attr.ParamDefinitionPK;
import pro.zentarel.mercury.entities.attr.Type2Type;
import pro.zentarel.mercury.entities.attr.TypeCase;
import pro.zentarel.mercury.entities.attr.TypeCode;
import pro.zentarel.mercury.entities.attr.TypeParam;
import pro.zentarel.mercury.entities.attr.TypeParamPK;
import pro.zentarel.mercury.entities.attr.TypeParamRole;
import pro.zentarel.mercury.entities.beans.NameValuePairBean;
import pro.zentarel.mercury.entities.data.Case;
import pro.zentarel.mercury.entities.dict.Role;
import pro.zentarel.mercury.entities.dict.TypeKind;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.logic.api.attr.ITypeParamRoleHistoryStreamLogic;
import pro.zentarel.mercury.logic.attr.TypeCaseLogic;
import pro.zentarel.mercury.ws.server.api.actions.cache.ICacheManagerAction;
import pro.zentarel.mercury.registry.MercuryContextConfig;
import pro.zentarel.mercury.registry.RegistryLayer;
import pro.zentarel.mercury.registry.RegistrySupport;
import pro.zentarel.mercury.ws.server.api.actions.attr.ICaseViewDefinitionAction;
import pro.zentarel.mercury.ws.server.api.actions.attr.IParamDefinitionAction;
import pro.zentarel.mercury.ws.server.api.actions.attr.IType2TypeAction;
import pro.zentarel.mercury.ws.server.api.actions.attr.ITypeCaseAction;
import pro.zentarel.mercury.ws.server.api.actions.attr.ITypeCodeAction;
import pro.zentarel.mercury.ws.server.api.actions.attr.ITypeParamAction;
import pro.zentarel.mercury.ws.server.api.actions.attr.ITypeParamRoleAction;
import pro.zentarel.mercury.ws.server.api.actions.business.attr.IType2TypeWithLastVersionBusinessAction;
import pro.zentarel.mercury.ws.server.api.actions.business.attr.ITypeCodeWithLastVersionBusinessAction;
import pro.zentarel.mercury.ws.server.api.actions.dict.IRoleAction;
import pro.zentarel.mercury.ws.server.api.actions.dict.ITypeKindAction;
import pro.zentarel.mercury.ws.server.api.returns.attr.WsStatusWithTypeCaseDtos;

/** Case and document models through the running server. */
class ModelActionsTest {

    /**
     * Keeps the last six digits of the millisecond clock and multiplies by 1000. A clock ending in
     * 123456 gives 123456000, so the ids RUN+1 to RUN+50 used below stay inside this run's block
     * of 1000.
     */
    private static final long RUN = System.currentTimeMillis() % 1000000 * 1000;

    /**
     * Created once in kindAndCode; the version test and the role-rule test both depend on it
     * existing.
     */
    private static final String CODE = "code" + RUN;

    /**
     * Set before any test runs; type() puts it on every TypeCase, and the version test passes its
     * name to findByKindCode.
     */
    private static TypeKind kind;

    /**
     * Both inserts must succeed, since types built with type() reference this kind and later code
     * this code.
     */
    @BeforeAll
    static void kindAndCode() {
        kind = new TypeKind();
        kind.setName("kind" + RUN);
        assertNull(client(ITypeKindAction.class).insert(context(), kind).getErrorCode());
        assertNull(client(ITypeCodeAction.class).insert(context(), new TypeCode(CODE)).getErrorCode());
    }

    /**
     * Builds a detached TypeCase with an explicit id, and every type gets the same type name
     * "type"+RUN. A null version lets the server pick the next major number, and a null minor
     * leaves the minor unset.
     */
    private static TypeCase type(long id, String code, Long version, Double minor, boolean document) {
        TypeCase type = new TypeCase();
        type.setId(id);
        type.setTypeName("type" + RUN);
        type.setVersion(version);
        type.setVersionMinor(minor);
        type.setCode(new TypeCode(code));
        type.setKind(kind);
        type.setIsDocumentType(document);
        return type;
    }

    /**
     * The key's version is null so the server assigns it; later references use version 1L, which
     * relies on the first insert of a name getting version 1. The subtype is always String, and
     * the control name mirrors the parameter type.
     */
    private static ParamDefinition definition(String name, String paramType, String valueDefinition) {
        ParamDefinition definition = new ParamDefinition(new ParamDefinitionPK(name, null));
        definition.setParamType(paramType);
        definition.setSubType("String");
        definition.setHtmlControlName(paramType);
        definition.setValueDefinition(valueDefinition);
        return definition;
    }

    /**
     * Checks the error code first, so a failed call reports its message instead of failing on
     * getDtos.
     */
    private static List<Long> ids(WsStatusWithTypeCaseDtos types) {
        assertNull(types.getErrorCode(), types.getErrorMessage());
        return types.getDtos().stream().map(TypeCaseDto::getId).collect(Collectors.toList());
    }

    @Test
    void theHighestVersionOfACodeIsTheLatestOne() {
        ITypeCaseAction types = client(ITypeCaseAction.class);
        // Version 1 must exist first so the following insert without a number becomes version 2.
        assertNull(types.insert(context(), type(RUN + 1, CODE, 1L, null, false)).getErrorCode());
        // no number: the next one of the code
        assertEquals(2L, types.insert(context(), type(RUN + 2, CODE, null, null, false)).getDto().getVersion());
        // a lower number comes later and stays an older version
        assertFalse(types.insert(context(), type(RUN + 3, CODE, 1L, 0.5, false)).getDto().getIsLatestVersion());

        // The query cache is on only around the two identical lookups, so the first fills the
        // region and the second can count as a hit. The check below accepts any count of at least
        // one, so earlier hits in the same region don't break it.
        assertNull(types.setQueryCacheEnabled(context(), true).getErrorCode());
        assertEquals(RUN + 2, types.findLastVersionByTypeCode(context(), CODE).getDto().getId());
        assertEquals(RUN + 2, types.findLastVersionByTypeCode(context(), CODE).getDto().getId());
        // the second one is answered from the query cache region of the types
        assertTrue(client(ICacheManagerAction.class).getCachesStatistics(context(), new PageTransportable(100, 1)).getPagedResult()
                .getResult().stream().anyMatch(c -> c.getCacheName().equals(TypeCaseLogic.QUERY_CACHE_REGION) && c.getCacheHits() >= 1
                        && c.getObjectCount() >= 1));
        // Turned off again before the updates, so the remaining lookups no longer go through the
        // query cache.
        assertNull(types.setQueryCacheEnabled(context(), false).getErrorCode());
        // Updating RUN+1 at version 1 leaves it not latest, because RUN+2 holds version 2.
        TypeCase changed = type(RUN + 1, CODE, 1L, null, false);
        changed.setDescription("first");
        assertFalse(types.update(context(), changed).getDto().getIsLatestVersion());
        // All three types share the type name, yet only the latest version, RUN+2, is returned.
        assertEquals(List.of(RUN + 2), ids(types.findLastVersionByTypeName(context(), "type" + RUN)));
        // a change sent without version numbers keeps the stored ones
        assertEquals(0.5, types.update(context(), type(RUN + 3, CODE, null, null, false)).getDto().getVersionMinor());
        // Expected order is highest version first: RUN+2 at 2, RUN+3 at 1 with minor 0.5, RUN+1 at
        // 1.
        assertEquals(List.of(RUN + 2, RUN + 3, RUN + 1), ids(types.findAllVersionByTypeCode(context(), CODE)));
        // The list of all case types holds latest versions only, so RUN+2 is in it and RUN+1 is
        // not.
        assertTrue(ids(types.getAllCaseTypes(context())).contains(RUN + 2));
        assertFalse(ids(types.getAllCaseTypes(context())).contains(RUN + 1));
        assertEquals(List.of(CODE), client(ITypeCodeAction.class).findByKindCode(context(), kind.getName()).getDtos()
                .stream().map(c -> c.getName()).collect(Collectors.toList()));

        // The sample header comes from the latest version: its id, the code as class name, and the
        // version printed with its minor part, here "2.0".
        var header = types.getSampleCaseHeaderByTypeCode(context(), CODE).getValue();
        assertEquals(RUN + 2, header.getTypeId());
        assertEquals(CODE, header.getClassName());
        assertEquals("2.0", header.getVersion());
        // An unknown code yields an error code rather than an empty dto.
        assertTrue(types.findLastVersionByTypeCode(context(), "none" + RUN).getErrorCode().startsWith("ND001"));
        // without the latest version the highest remaining one is the latest
        assertNull(types.remove(context(), new TypeCase(RUN + 2)).getErrorCode());
        // Of the remaining versions, 1 with minor 0.5 outranks plain 1, so RUN+3 becomes the
        // latest.
        assertEquals(RUN + 3, types.findLastVersionByTypeCode(context(), CODE).getDto().getId());
    }

    @Test
    void parametersOfATypeComeInPositionOrder() {
        IParamDefinitionAction definitions = client(IParamDefinitionAction.class);
        // Inserted without a version; the reference on the next line assumes it got version 1.
        assertNull(definitions.insert(context(), definition("amount" + RUN, "Number", null)).getErrorCode());
        ParamDefinition amount = new ParamDefinition(new ParamDefinitionPK("amount" + RUN, 1L));
        TypeCase type = type(RUN + 20, "params" + RUN, 1L, null, false);
        // The type code must exist before the type that uses it; the result isn't checked.
        client(ITypeCodeAction.class).insert(context(), new TypeCode("params" + RUN));
        assertNull(client(ITypeCaseAction.class).insert(context(), type).getErrorCode());
        ITypeParamAction params = client(ITypeParamAction.class);
        // Positions go in as 2 then 1, so the ordered result below can't come from insertion
        // order.
        for (int position : new int[] { 2, 1 }) {
            // The type is referenced by id alone; it was inserted just above.
            TypeParam param = new TypeParam(new TypeParamPK(new TypeCase(RUN + 20), position));
            param.setParamDefinition(amount);
            param.setLabel("Amount " + position);
            assertNull(params.insert(context(), param).getErrorCode());
        }
        // Labels come back sorted by position, the reverse of the insert order.
        assertEquals(List.of("Amount 1", "Amount 2"), params.findByTypeCase(context(), RUN + 20).getDtos().stream()
                .map(p -> p.getLabel()).collect(Collectors.toList()));
        // the definition of a nested parameter keeps its key
        assertEquals(List.of("amount" + RUN + ":1", "amount" + RUN + ":1"), client(ITypeCaseAction.class).findByKey(context(), RUN + 20)
                .getDto().getTypeParams().stream().map(p -> p.getParamDefinition().getId())
                .map(id -> id.getDefinitionName() + ":" + id.getVersion()).collect(Collectors.toList()));
        // a type goes with its parameters
        assertNull(client(ITypeCaseAction.class).remove(context(), new TypeCase(RUN + 20)).getErrorCode());
        // Once the type is removed, the lookup returns no list at all rather than an empty one.
        assertNull(params.findByTypeCase(context(), RUN + 20).getDtos());
    }

    /**
     * Each call starts from a fresh context and replaces its roles; Set.of throws if the same role
     * is passed twice.
     */
    private static Context withRoles(String... roles) {
        Context context = context();
        context.setUserRoles(Set.of(roles));
        return context;
    }

    /**
     * Each role insert must succeed, so every test passes role names not used elsewhere in the
     * same run.
     */
    private static ITypeParamRoleAction rulesOfRoles(String... roles) {
        for (String role : roles) {
            assertNull(client(IRoleAction.class).insert(context(), new Role(role, role)).getErrorCode());
        }
        return client(ITypeParamRoleAction.class);
    }

    /**
     * The role is referenced by name only, with a null second value; it must already exist through
     * rulesOfRoles.
     */
    private static TypeParamRole rule(long id, String typeCode, String param, String role, String privilege) {
        TypeParamRole rule = new TypeParamRole();
        rule.setId(id);
        rule.setTypeCode(typeCode);
        rule.setParamName(param);
        rule.setRole(new Role(role, null));
        rule.setPrivilegeName(privilege);
        return rule;
    }

    @Test
    void rolePrivilegesOnParametersWithTheAnyTypeRule() throws Exception {
        String clerk = "clerk" + RUN;
        String judge = "judge" + RUN;
        ITypeParamRoleAction rules = rulesOfRoles(clerk, judge);
        // A type code of "*" makes the rule apply to any type code.
        assertNull(rules.insert(context(), rule(RUN + 1, "*", "title", clerk, "RW")).getErrorCode());
        assertNull(rules.insert(context(), rule(RUN + 2, "*", "amount", clerk, "RW")).getErrorCode());
        // the rule of the type replaces the '*' rule of the same role
        assertNull(rules.insert(context(), rule(RUN + 3, CODE, "amount", clerk, "RO")).getErrorCode());
        assertNull(rules.insert(context(), rule(RUN + 4, CODE, "note", clerk, "DENY")).getErrorCode());
        assertNull(rules.insert(context(), rule(RUN + 5, CODE, "note", judge, "RO")).getErrorCode());

        // For clerk on CODE, title is RW from "*", amount is RO because the CODE rule overrides
        // "*", and note is DENY. That leaves {title} writable and {title, amount} readable.
        assertEquals(Set.of("title"), Set.copyOf(rules.loadWritableParams(withRoles(clerk), CODE).getBag()));
        assertEquals(Set.of("title", "amount"), Set.copyOf(rules.loadReadableParams(withRoles(clerk), CODE).getBag()));
        // of several roles the strongest privilege counts
        assertEquals(Set.of("title", "amount", "note"), Set.copyOf(rules.loadReadableParams(withRoles(clerk, judge), CODE).getBag()));
        // A code with no rules of its own falls back to the "*" rules, where title and amount are
        // both RW.
        assertEquals(Set.of("title", "amount"), Set.copyOf(rules.loadWritableParams(withRoles(clerk), "other" + RUN).getBag()));
        // Clerk has four rules touching CODE: the two "*" rules and the two CODE rules.
        assertEquals(4, rules.findAllForRoleNamesByTypeCode(context(), List.of(clerk), CODE).getDtos().size());

        // Moving rule RUN+3 to another type code through an update is refused with an error code.
        assertTrue(rules.update(context(), rule(RUN + 3, "other", "amount", clerk, "RW")).getErrorCode().startsWith("PRE02"));
    }

    @Test
    void aRuleUpdateLeavesAHistoryRowPerChangedField() throws Exception {
        // Role names differ from the other rule test because rulesOfRoles inserts and asserts each
        // role.
        ITypeParamRoleAction rules = rulesOfRoles("hclerk" + RUN, "hjudge" + RUN);
        assertNull(rules.insert(context(), rule(RUN + 6, "*", "amount", "hclerk" + RUN, "RO")).getErrorCode());
        // The update changes only role and privilege; type code and parameter name stay the same.
        assertNull(rules.update(context(), rule(RUN + 6, "*", "amount", "hjudge" + RUN, "RW")).getErrorCode());
        // History rows are read from the logic bean in the registry's application context, kept
        // only for rule RUN+6, and each one is rendered as old>new.
        Set<String> changes = RegistrySupport.getRegistryImplementation(RegistryLayer.Logic).getApplicationContext()
                .getBean(ITypeParamRoleHistoryStreamLogic.class).findAll(context()).stream()
                .filter(h -> h.getMatter().getId() == RUN + 6).map(h -> h.getOldValue() + ">" + h.getNewValue())
                .collect(Collectors.toSet());
        // Exactly one row per changed field, role and privilege, and none for unchanged fields;
        // comparing sets makes the row order irrelevant.
        assertEquals(Set.of("hclerk" + RUN + ">hjudge" + RUN, "RO>RW"), changes);
    }

    @Test
    void valuesAreEncodedByTheTypeOfTheirDefinition() {
        IParamDefinitionAction definitions = client(IParamDefinitionAction.class);
        assertNull(definitions.insert(context(), definition("due" + RUN, "Date", null)).getErrorCode());
        // With UTC in the context, the encoded value matches the start of day computed in UTC on
        // the next line.
        Context utc = context();
        utc.setTimeZone("UTC");
        long day = LocalDate.of(2026, 3, 4).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
        ParamDefinition due = new ParamDefinition(new ParamDefinitionPK("due" + RUN, null));
        assertEquals(Long.toString(day), definitions.encodeValue(utc, due, "2026-03-04").getValue());
        // A JSON array of dates is encoded element by element as quoted millisecond strings; the
        // next day is day plus 86400000 ms, which is 24·60·60·1000.
        assertEquals("[\"" + day + "\",\"" + (day + 86400000L) + "\"]",
                definitions.encodeValue(utc, due, "[\"2026-03-04\",\"2026-03-05\"]").getValue());
        // Text that doesn't parse as a date gives an error code instead of a value.
        assertTrue(definitions.encodeValue(utc, due, "4th of March").getErrorCode().startsWith("IE001"));
    }

    @Test
    void listValuesResolveTheirLabelsAndFollowTheSuperiorKey() {
        IParamDefinitionAction definitions = client(IParamDefinitionAction.class);
        // Each city item has a value, a display name and a parent key that points into the country
        // list.
        String cities = "[{\"value\":\"krk\",\"name\":\"Kraków\",\"parent\":\"pl\"},"
                + "{\"value\":\"waw\",\"name\":\"Warszawa\",\"parent\":\"pl\"},{\"value\":\"ber\",\"name\":\"Berlin\",\"parent\":\"de\"}]";
        assertNull(definitions.insert(context(), definition("city" + RUN, "Select", cities)).getErrorCode());
        assertNull(definitions.insert(context(), definition("country" + RUN, "Select", "pl^Polska|de^Niemcy")).getErrorCode());
        ParamDefinition city = new ParamDefinition(new ParamDefinitionPK("city" + RUN, 1L));
        // A known value resolves to its name from version 1 of the definition.
        assertEquals("Kraków", definitions.getValue(context(), city, "krk").getDto().getName());
        // An unknown value still returns a name, built around the value, rather than an error.
        assertEquals("Non-Name.'xyz'", definitions.getValue(context(), city, "xyz").getDto().getName());
        // Filtering by the superior parameter with key "pl" keeps only cities whose parent is pl,
        // krk and waw, in stored order; ber is left out.
        assertEquals(List.of("krk", "waw"), definitions.getValuesLastVersion(context(), "city" + RUN, "country" + RUN, "pl").getDtos()
                .stream().map(NameValuePairBean::getValue).collect(Collectors.toList()));
        // With no superior parameter or key, all three cities come back.
        assertEquals(3, definitions.getValuesLastVersion(context(), "city" + RUN, null, null).getDtos().size());
    }

    @Test
    void typeCodesFormACatalog() {
        TypeCode parent = new TypeCode("parent" + RUN);
        TypeCode child = new TypeCode("child" + RUN);
        // Both codes must exist before the link; the bag insert's result isn't checked.
        client(ITypeCodeAction.class).insertBag(context(), List.of(parent, child));
        IType2TypeAction catalog = client(IType2TypeAction.class);
        Type2Type link = new Type2Type();
        link.setParent(parent);
        link.setChild(child);
        // Lookups below pass the same mount point, which separates this catalog from others.
        link.setMountPoint("MP" + RUN);
        assertNull(catalog.insert(context(), link).getErrorCode());
        assertEquals(List.of("child" + RUN), catalog.getAllChildrenNodes(context(), parent, "MP" + RUN).getDtos().stream()
                .map(c -> c.getName()).collect(Collectors.toList()));
        // The nodes the child depends on, not counting the child itself.
        assertEquals(List.of("parent" + RUN), catalog.getAllDependsNodesByNodeWithoutMe(context(), child, "MP" + RUN).getDtos()
                .stream().map(c -> c.getName()).collect(Collectors.toList()));

        // the same catalog with the latest version of each type
        assertNull(client(ITypeCaseAction.class).insert(context(), type(RUN + 30, "child" + RUN, 1L, null, false)).getErrorCode());
        // The business action pairs each child code with its latest type, here the version 1 type
        // RUN+30 just inserted.
        assertEquals(List.of(RUN + 30), client(IType2TypeWithLastVersionBusinessAction.class)
                .getAllChildrenNodes(context(), new TypeCodeWithLastVersion(parent), "MP" + RUN).getDtos().stream()
                .map(c -> c.getTypeLastVersion().getId()).collect(Collectors.toList()));
        assertEquals(RUN + 30, client(ITypeCodeWithLastVersionBusinessAction.class).findByKey(context(), "child" + RUN).getDto()
                .getTypeLastVersion().getId());
    }

    /**
     * Opens its own JDBC connection from the configured URL and credentials, so rows come straight
     * from the database. Each row becomes "first column as long:second column as string", and a
     * null second column prints as "null". A missing view lets the SQLException propagate, which
     * the drop check relies on.
     */
    private static List<String> viewRows(String sql) throws Exception {
        MercuryConfig config = MercuryConfig.getInstance();
        List<String> rows = new ArrayList<>();
        try (Connection connection = DriverManager.getConnection(config.get(MercuryContextConfig.PROP_DB_URL),
                config.get(MercuryContextConfig.PROP_DB_USER), config.get(MercuryContextConfig.PROP_DB_PASSWORD));
                ResultSet result = connection.createStatement().executeQuery(sql)) {
            while (result.next()) {
                rows.add(result.getLong(1) + ":" + result.getString(2));
            }
        }
        return rows;
    }

    @Test
    void aViewFlattensTheChosenParametersOfTheNewestCases() throws Exception {
        String code = "view" + RUN;
        client(ITypeCodeAction.class).insert(context(), new TypeCode(code));
        IParamDefinitionAction definitions = client(IParamDefinitionAction.class);
        definitions.insert(context(), definition("title" + RUN, "String", null));
        definitions.insert(context(), definition("secret" + RUN, "String", null));
        TypeCase type = type(RUN + 40, code, 1L, null, false);
        // Parameters travel inside the type so they are inserted with it; the type part of each
        // parameter key is left null.
        type.setTypeParams(new ArrayList<>());
        // secret sits at position 1 and title at position 2, matching the parameter1 and
        // parameter2 values of the cases below.
        String[] names = { "secret" + RUN, "title" + RUN };
        for (int position = 1; position <= 2; position++) {
            TypeParam param = new TypeParam(new TypeParamPK(null, position));
            param.setParamDefinition(new ParamDefinition(new ParamDefinitionPK(names[position - 1], 1L)));
            param.setLabel(names[position - 1]);
            type.getTypeParams().add(param);
        }
        assertNull(client(ITypeCaseAction.class).insert(context(), type).getErrorCode());
        // newer names first as its previous version, so first is an older case; other stands alone
        // with no parameter values.
        Case first = new Case(RUN + 41);
        first.setType(new TypeCase(RUN + 40));
        first.setParameter1("hidden");
        first.setParameter2("Old title");
        Case newer = new Case(RUN + 42);
        newer.setType(new TypeCase(RUN + 40));
        newer.setPreviousVersionId(RUN + 41);
        newer.setParameter2("New title");
        Case other = new Case(RUN + 43);
        other.setType(new TypeCase(RUN + 40));
        // The cases are persisted directly, not through a case action.
        ServerTestSupport.persist(first, newer, other);

        ICaseViewDefinitionAction views = client(ICaseViewDefinitionAction.class);
        String view = "v_cases_" + RUN;
        // Only the title parameter is chosen. With "AND" passed, the view holds RUN+42 alone,
        // leaving out the older RUN+41 and also RUN+43, which has no title.
        assertNull(views.createView(context(), view, Set.of("title" + RUN), null, null, "AND", true, false, code).getErrorCode());
        assertEquals(List.of((RUN + 42) + ":New title"), viewRows("SELECT * FROM " + view));
        // the same name again is an error; update replaces the view
        assertNotNull(views.createView(context(), view, Set.of("title" + RUN), null, null, null, true, false, code).getErrorCode());
        assertNull(views.updateView(context(), view, Set.of("title" + RUN), null, null, null, true, false, code).getErrorCode());
        // With null in place of "AND", RUN+43 shows up as well, its title column null; ORDER BY
        // fixes the row order.
        assertEquals(List.of((RUN + 42) + ":New title", (RUN + 43) + ":null"), viewRows("SELECT * FROM " + view + " ORDER BY CASE_ID"));

        // Dropping returns a dto without a generated version, and querying the view then throws.
        assertNull(views.dropView(context(), view).getDto().getGeneratedVersion());
        assertThrows(SQLException.class, () -> viewRows("SELECT * FROM " + view));
        // generateView rebuilds the view from its stored definition and reports a version; the two
        // rows match the updated view.
        assertNotNull(views.generateView(context(), view, false).getDto().getGeneratedVersion());
        assertEquals(2, viewRows("SELECT * FROM " + view).size());
    }

    @Test
    void documentTypesAreCreatedInTheCmisRepository() throws Exception {
        ITypeCaseAction types = client(ITypeCaseAction.class);
        // Before any CMIS settings are made, synchronization returns an error code.
        assertTrue(types.synchronizationWithCMIS(context()).getErrorCode().startsWith("CM001"));
        String code = "doc" + RUN;
        client(ITypeCodeAction.class).insert(context(), new TypeCode(code));
        client(IParamDefinitionAction.class).insert(context(), definition("docno" + RUN, "String", null));
        // Marked as a document type, which is what synchronization sends to the repository.
        TypeCase type = type(RUN + 50, code, 1L, null, true);
        TypeParam param = new TypeParam(new TypeParamPK(null, 1));
        param.setParamDefinition(new ParamDefinition(new ParamDefinitionPK("docno" + RUN, 1L)));
        param.setLabel("Number");
        type.setTypeParams(new ArrayList<>(List.of(param)));
        assertNull(types.insert(context(), type).getErrorCode());

        // An in-process repository whose browser URL goes into the configuration below.
        CmisTestRepository repository = CmisTestRepository.start(0);
        // The shared configuration object is changed in place; finally resets only the integration
        // flag and stops the repository.
        Properties settings = (Properties) MercuryConfig.getInstance().getProperties();
        try {
            settings.setProperty("cmis.integration", "true");
            settings.setProperty("cmis.url", repository.browserUrl());
            settings.setProperty("cmis.user", "mercury");
            settings.setProperty("cmis.password", "mercury");
            settings.setProperty("cmis.repository.id", "A1");
            // Checking before synchronizing reports a mismatch; after synchronizing, the same
            // check returns no error.
            assertTrue(types.checkSynchronizationWithCMIS(context()).getErrorCode().startsWith("CM003"));
            assertNull(types.synchronizationWithCMIS(context()).getErrorCode());
            assertNull(types.checkSynchronizationWithCMIS(context()).getErrorCode());

            // A separate OpenCMIS browser-binding session with the same credentials confirms that
            // the repository holds a type whose id is the code, with a property named after the
            // parameter.
            Map<String, String> parameters = new HashMap<>();
            parameters.put(SessionParameter.BINDING_TYPE, BindingType.BROWSER.value());
            parameters.put(SessionParameter.BROWSER_URL, repository.browserUrl());
            parameters.put(SessionParameter.USER, "mercury");
            parameters.put(SessionParameter.PASSWORD, "mercury");
            parameters.put(SessionParameter.REPOSITORY_ID, "A1");
            Session session = SessionFactoryImpl.newInstance().createSession(parameters);
            assertTrue(session.getTypeDefinition(code).getPropertyDefinitions().containsKey("docno" + RUN));
        } finally {
            settings.setProperty("cmis.integration", "false");
            repository.stop();
        }
    }
}
