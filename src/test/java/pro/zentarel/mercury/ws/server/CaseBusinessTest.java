/*
 * Works with cases of one type code in two versions through the case business web service. Answers
 * are turned into MrcObject trees whose fields are read and written by definition name, then
 * saved, read back as XML, moved to another model, validated, partly updated, removed, browsed in
 * the case catalog and searched in the case index. The static helpers unwrap status replies and
 * fail on any error code, and saved() creates a stored case of the newest version that leaves two
 * case versions per series, which several counts below rely on.
 */
package pro.zentarel.mercury.ws.server;

import static org.junit.jupiter.api.Assertions.*;
import static pro.zentarel.mercury.ws.server.ServerTestSupport.client;
import static pro.zentarel.mercury.ws.server.ServerTestSupport.context;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;

import pro.zentarel.mercury.business.data.api.Case2CaseRelationship;
import pro.zentarel.mercury.business.data.api.CaseNarrative;
import pro.zentarel.mercury.business.data.api.IMrcCaseHeader;
import pro.zentarel.mercury.business.data.api.MrcList;
import pro.zentarel.mercury.business.data.api.MrcObject;
import pro.zentarel.mercury.business.data.api.MrcSimpleProperty;
import pro.zentarel.mercury.business.data.api.MrcSimplePropertyMap;
import pro.zentarel.mercury.business.data.api.MrcSimplePropertyMapEntry;
import pro.zentarel.mercury.business.data.api.MrcSimplePropertyMapGroupedByCaseId;
import pro.zentarel.mercury.business.data.utils.MrcVariableReaderStAX;
import pro.zentarel.mercury.business.lucene.CaseIndexFields;
import pro.zentarel.mercury.entities.attr.ParamDefinition;
import pro.zentarel.mercury.entities.attr.ParamDefinitionPK;
import pro.zentarel.mercury.entities.attr.TypeCase;
import pro.zentarel.mercury.entities.attr.TypeCode;
import pro.zentarel.mercury.entities.attr.TypeParam;
import pro.zentarel.mercury.entities.attr.TypeParamPK;
import pro.zentarel.mercury.entities.data.Case;
import pro.zentarel.mercury.entities.dict.TypeKind;
import pro.zentarel.mercury.logic.api.data.CaseRemoveActionStats;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.ws.server.api.actions.business.data.ICase2CaseBusinessAction;
import pro.zentarel.mercury.ws.server.api.actions.business.data.ICaseBusinessAction;
import pro.zentarel.mercury.ws.server.api.actions.business.lucene.ICaseIndexSecretaryManagerAction;
import pro.zentarel.mercury.ws.server.api.returns.DtoMrcDataUtils;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithCase2CaseRelationship;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithLongValue;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithMrcObject;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithXML;

/** Cases as Mrc objects and XML documents, through the running server. */
class CaseBusinessTest {

    /**
     * Same scheme as the other RUN values: time modulo 1000000, times 1000, plus 700, with offsets
     * +1 and +2 used for the two type ids.
     */
    static final long RUN = System.currentTimeMillis() % 1000000 * 1000 + 700;

    static final String CODE = "cb" + RUN;

    /**
     * Definition names, which are also the field names and the XML element names read below.
     */
    static final String NAME = "name" + RUN, CITY = "city" + RUN, AMOUNT = "amount" + RUN, NOTE = "note" + RUN;

    static TypeCase v1, v2;

    /** Version 1: name (required), city, amount; version 2: city, name (required), note. */
    @BeforeAll
    static void caseTypes() {
        TypeKind kind = new TypeKind();
        kind.setName("kind" + RUN);
        TypeCode code = new TypeCode();
        code.setName(CODE);
        ServerTestSupport.persist(kind, code);
        // Each definition is stored once and shared by both versions, so a value can follow its
        // definition name when a case moves from v1 to v2.
        Map<String, ParamDefinition> definitions = new HashMap<>();
        for (String name : List.of(NAME, CITY, AMOUNT, NOTE)) {
            ParamDefinition definition = new ParamDefinition(new ParamDefinitionPK(name, 1L));
            definition.setHtmlControlName("text");
            definition.setParamType("STRING");
            definition.setSubType("NONE");
            definition.setIsLatestVersion(true);
            ServerTestSupport.persist(definition);
            definitions.put(name, definition);
        }
        v1 = type(RUN + 1, 1L, false, kind, code, definitions, NAME, CITY, AMOUNT);
        v2 = type(RUN + 2, 2L, true, kind, code, definitions, CITY, NAME, NOTE);
    }

    /**
     * Parameter positions follow the order of params from 1, and only NAME is required, so it sits
     * at position 1 on v1 and position 2 on v2.
     */
    static TypeCase type(long id, long version, boolean latest, TypeKind kind, TypeCode code, Map<String, ParamDefinition> definitions,
            String... params) {
        TypeCase type = new TypeCase();
        type.setId(id);
        type.setTypeName("cbtype" + RUN);
        type.setVersion(version);
        type.setIsActive(true);
        type.setIsDocumentType(false);
        type.setIsLatestVersion(latest);
        type.setCode(code);
        type.setKind(kind);
        ServerTestSupport.persist(type);
        for (int i = 0; i < params.length; i++) {
            TypeParam param = new TypeParam(new TypeParamPK(type, i + 1));
            param.setParamDefinition(definitions.get(params[i]));
            param.setLabel(params[i]);
            param.setIsRequired(NAME.equals(params[i]));
            ServerTestSupport.persist(param);
        }
        return type;
    }

    /**
     * Fails on any error code, then turns the transported DTO into an MrcObject.
     */
    static MrcObject object(WsStatusWithMrcObject status) {
        assertNull(status.getErrorCode(), status.getErrorMessage());
        return (MrcObject) DtoMrcDataUtils.toMrcObject(context(), status.getDto());
    }

    /**
     * Returns the first value of the named base property; the tests only read single-valued
     * fields.
     */
    static MrcSimpleProperty field(MrcObject object, String name) {
        return (MrcSimpleProperty) object.getBasePropertyValues(name).iterator().next();
    }

    /**
     * The case header is the base property "mrcCaseHeader"; it carries the case id, the type id
     * and the previous version id read below.
     */
    static IMrcCaseHeader header(MrcObject object) {
        return (IMrcCaseHeader) object.getBasePropertyValues("mrcCaseHeader").iterator().next();
    }

    static long value(WsStatusWithLongValue status) {
        assertNull(status.getErrorCode(), status.getErrorMessage());
        return status.getValue();
    }

    /** A saved case of the newest model with the given name and city. */
    static MrcObject saved(String name, String city) {
        ICaseBusinessAction cases = client(ICaseBusinessAction.class);
        // The sample comes from the latest version of CODE, v2; initModel stores it and returns
        // its id, so the save below makes a second version.
        long id = value(cases.initModel(context(), cases.loadSampleByTypeCode(context(), CODE).getDto(), false));
        MrcObject matter = object(cases.find(context(), id));
        field(matter, NAME).setValue(name);
        field(matter, CITY).setValue(city);
        // The save answers with the new version, which is what the callers get back.
        return object(cases.save(context(), DtoMrcDataUtils.toDtoMrcObject(context(), matter), false));
    }

    @Test
    void initModelThenSaveMakesANewVersionReadAsObjectAndXml() {
        ICaseBusinessAction cases = client(ICaseBusinessAction.class);
        MrcObject sample = object(cases.loadSampleByTypeCode(context(), CODE));
        // The sample is of v2 because only v2 is latest, and an unset field reads as an empty
        // string.
        assertEquals(v2.getId(), header(sample).getTypeId());
        assertEquals("", field(sample, NAME).getValue());

        MrcObject saved = saved("Anna", "Kraków");
        IMrcCaseHeader header = header(saved);
        assertNotNull(header.getPreviousVersionId());
        assertEquals(v2.getId(), header.getTypeId());
        // Asking about the older version's id answers with the newest id of the series.
        assertEquals(header.getCaseId(), value(cases.checkCaseStatus(context(), header.getPreviousVersionId())));
        assertEquals("Kraków", field(object(cases.find(context(), header.getCaseId())), CITY).getValue());
        assertNotNull(value(cases.getSystemChangeNumber(context(), header.getCaseId())));
        // Two history stream entries, matching the two versions of the series.
        assertEquals(2, cases.loadCaseHistoryStream(context(), header.getCaseId(), true).getDtos().size());

        WsStatusWithXML xml = cases.findXML(context(), header.getCaseId());
        assertNull(xml.getErrorCode(), xml.getErrorMessage());
        // The XML document names its elements after the definition names.
        assertEquals("Anna", ((Element) xml.getDto().getElementsByTagName(NAME).item(0)).getTextContent());
    }

    @Test
    void savedXmlReadsBackEqual() throws Exception {
        ICaseBusinessAction cases = client(ICaseBusinessAction.class);
        Long id = header(saved("Olga", "Gdańsk")).getCaseId();
        Element document = cases.findXML(context(), id).getDto();
        // The city is changed in the XML itself before the document is saved back.
        document.getElementsByTagName(CITY).item(0).setTextContent("Sopot");

        WsStatusWithXML saved = cases.saveXML(context(), document, false);
        assertNull(saved.getErrorCode(), saved.getErrorMessage());
        // saveXML answers with the written XML; it is parsed with MrcVariableReaderStAX and
        // compared field by field with a fresh findXML of the new version.
        MrcObject written = read(saved.getDto());
        Long newId = header(written).getCaseId();
        assertNotEquals(id, newId);
        MrcObject readBack = read(cases.findXML(context(), newId).getDto());
        for (String name : List.of(NAME, CITY, NOTE)) {
            // NOTE is never set, yet it must also read back the same as written.
            assertEquals(field(written, name).getValue(), field(readBack, name).getValue());
        }
        assertEquals("Sopot", field(readBack, CITY).getValue());
        assertEquals("Olga", field(readBack, NAME).getValue());
    }

    static MrcObject read(Element element) throws Exception {
        return (MrcObject) new MrcVariableReaderStAX().readMrcObject(context(), new javax.xml.transform.dom.DOMSource(element));
    }

    @Test
    void changeModelMovesValuesByDefinitionName() {
        ICaseBusinessAction cases = client(ICaseBusinessAction.class);
        MrcObject old = object(cases.loadSampleByTypeCode(context(), CODE));
        // Setting the header's type id to v1 makes the save store the case on v1 rather than v2.
        header(old).setTypeId(v1.getId());
        field(old, NAME).setValue("Ewa");
        field(old, CITY).setValue("Lublin");
        MrcObject onV1 = object(cases.save(context(), DtoMrcDataUtils.toDtoMrcObject(context(), old), false));
        assertEquals(v1.getId(), header(onV1).getTypeId());

        // changeModel returns the id of a new version on v2; NAME moves from position 1 to 2 and
        // CITY from 2 to 1, while NOTE, absent on v1, comes back empty.
        long newId = value(cases.changeModel(context(), header(onV1).getCaseId(), v2.getId(), false));
        MrcObject onV2 = object(cases.find(context(), newId));
        assertEquals(v2.getId(), header(onV2).getTypeId());
        assertEquals("Ewa", field(onV2, NAME).getValue());
        assertEquals("Lublin", field(onV2, CITY).getValue());
        assertEquals("", field(onV2, NOTE).getValue());
    }

    @Test
    void validationNamesTheMissingRequiredField() {
        ICaseBusinessAction cases = client(ICaseBusinessAction.class);
        Case matter = new Case();
        // A case without a type is refused only under the key "type".
        assertEquals(Set.of("type"), cases.validateMrcObject(context(), matter).getMap().keySet());
        matter.setType(v2);
        matter.setParameter1("Radom");
        // On v2, parameter 1 is CITY and parameter 2 is NAME, so setting only parameter 1 leaves
        // the required NAME missing.
        assertEquals(Set.of(NAME), cases.validateMrcObject(context(), matter).getMap().keySet());
        matter.setParameter2("Adam");
        assertTrue(cases.validateMrcObject(context(), matter).getMap().isEmpty());
    }

    @Test
    void partialUpdateChangesOnlyTheNamedFields() {
        ICaseBusinessAction cases = client(ICaseBusinessAction.class);
        Long id = header(saved("Iga", "Opole")).getCaseId();
        // Only NOTE is sent; the other fields are expected to carry over unchanged into the new
        // version.
        MrcSimplePropertyMapGroupedByCaseId change = new MrcSimplePropertyMapGroupedByCaseId();
        change.setCaseId(id);
        change.setFields(new MrcSimplePropertyMap());
        MrcSimpleProperty note = new MrcSimpleProperty();
        note.setValue("urgent");
        change.getFields().put(NOTE, note);

        MrcSimplePropertyMapGroupedByCaseId updated = cases.updateCaseParamsByParams(context(), change).getDto();
        assertNotEquals(id, updated.getCaseId());
        Map<String, String> fields = new HashMap<>();
        for (MrcSimplePropertyMapEntry entry : cases.getCaseParamsByParamNames(context(), updated.getCaseId(), null).getDto()
                .getFields().getEntries()) {
            fields.put(entry.getKey(), entry.getValue().getValue());
        }
        assertEquals(Map.of(NAME, "Iga", CITY, "Opole", NOTE, "urgent"), fields);
        // The same change sent again, still keyed by the replaced id, is answered with LC026.
        assertTrue(cases.updateCaseParamsByParams(context(), change).getErrorCode().startsWith("LC026"));
    }

    @Test
    void removeDeletesEveryVersionAndCountsThem() {
        ICaseBusinessAction cases = client(ICaseBusinessAction.class);
        Long id = header(saved("Ula", "Łódź")).getCaseId();
        CaseRemoveActionStats stats = cases.remove(context(), id).getValue();
        // Two rows, because saved() leaves both the initModel version and the saved version.
        assertEquals(2L, stats.getCaseCount());
        assertTrue(cases.find(context(), id).getErrorCode().startsWith("ND001"));
    }

    @Test
    void removeListCountsTheRowsOfEverySeries() {
        ICaseBusinessAction cases = client(ICaseBusinessAction.class);
        CaseRemoveActionStats stats = cases.removeList(context(),
                List.of(header(saved("Ada", "Kalisz")).getCaseId(), header(saved("Ola", "Płock")).getCaseId())).getValue();
        // Two series of two versions each give 4 case rows and 4 history stream rows.
        assertEquals(List.of(4L, 4L), List.of(stats.getCaseCount(), stats.getHistoryStreamCount()));
    }

    @Test
    void anUnknownTypeCodeAnswersNotFound() {
        String error = client(ICaseBusinessAction.class).loadSampleByTypeCode(context(), "none" + RUN).getErrorCode();
        assertTrue(error.startsWith("ND001"), error);
    }

    @Test
    void theCatalogGivesRelationshipsAndCaseObjectsToADepth() {
        ICase2CaseBusinessAction catalog = client(ICase2CaseBusinessAction.class);
        String mp = "MPB" + RUN;
        // Three saved cases are linked top to middle and middle to leaf under one mount point.
        Long top = header(saved("Top", "A")).getCaseId(), middle = header(saved("Mid", "B")).getCaseId(),
                leaf = header(saved("Leaf", "C")).getCaseId();
        for (Long[] pair : new Long[][] { { top, middle }, { middle, leaf } }) {
            Case2CaseRelationship link = new Case2CaseRelationship();
            link.setParent(new CaseNarrative());
            link.getParent().setCaseId(pair[0]);
            link.setChild(new CaseNarrative());
            link.getChild().setCaseId(pair[1]);
            link.setMountPoint(mp);
            WsStatusWithCase2CaseRelationship inserted = catalog.insert(context(), link);
            assertNull(inserted.getErrorCode(), inserted.getErrorMessage());
        }
        // Among top's child relationships, the row of depth 2 is the direct link to middle.
        CaseNarrative child = catalog.getAllChildrenRelationships(context(), top, mp, null).getPagedResult().getResult().stream()
                .filter(r -> r.getDepth() == 2).findFirst().orElseThrow().getChild();
        assertEquals(middle, child.getCaseId());
        // The root version is an earlier version of middle's series; asking its status answers
        // with middle, the newest id.
        assertEquals(value(client(ICaseBusinessAction.class).checkCaseStatus(context(), child.getRootVersionId())), middle);
        assertNotEquals(middle, child.getRootVersionId());

        // With a page of 10 and depth 0, the test expects one node, middle.
        WsStatusWithMrcObject children = catalog.getAllChildrenNodes(context(), top, mp, new PageTransportable(10, 1), 0);
        MrcObject paged = object(children);
        assertEquals("1", field(paged, "resultSize").getValue());
        MrcList result = (MrcList) paged.getBasePropertyValues("result").iterator().next();
        assertEquals(middle, header((MrcObject) result.getArrayData(0)).getCaseId());
        // an indirect row's depth is the sum of its links' depths (CatalogHelper): top -> leaf has depth 4
        assertEquals("2", field(object(catalog.getAllChildrenNodes(context(), top, mp, null, 2)), "resultSize").getValue());

        // The XML form with depth 2 holds one NAME element per returned case, two in all.
        Element xml = catalog.getAllChildrenNodesXML(context(), top, mp, null, 2).getDto();
        assertEquals(2, xml.getElementsByTagName(NAME).getLength());
    }

    @Test
    void savedCasesAreFoundInTheIndexAsObjects() throws InterruptedException {
        ICaseBusinessAction cases = client(ICaseBusinessAction.class);
        Long id = header(saved("Lena", "Kalisz")).getCaseId();
        ICaseIndexSecretaryManagerAction worker = client(ICaseIndexSecretaryManagerAction.class);
        // The index worker is woken and polled for up to 30 s so the saved case is searchable.
        assertNull(worker.wakeupSecretary(context()).getErrorCode());
        long until = System.currentTimeMillis() + 30000;
        while ("true".equals(worker.isWorking(context()).getValue()) && System.currentTimeMillis() < until) {
            Thread.sleep(100);
        }

        assertEquals(id, header(object(cases.searchLuceneById(context(), id))).getCaseId());
        // Queries by type code, sorted by ID descending; the case just saved is expected first
        // among up to 100 hits.
        MrcObject found = object(cases.searchLuceneByQueryWithSorting(context(), CaseIndexFields.TYPE_CODE + ":" + CODE,
                new PageTransportable(100, 1), CaseIndexFields.ID + " DESC"));
        MrcList result = (MrcList) found.getBasePropertyValues("result").iterator().next();
        assertEquals(id, header((MrcObject) result.getArrayData(0)).getCaseId());
    }
}
