/*
 * Runs the server's case-link services from start to end through remote clients. Updates must
 * write history streams and traces, history views must span all versions of a case, participant
 * history must be readable, and document versions must carry a latest flag. It also covers
 * sub-case and catalog links and large values kept apart from the case. Each test builds its own
 * rows with names or ids suffixed by RUN and uses the insert, update and newCase helpers of
 * CaseActionsTest. Rows with no client insert used here are written directly with
 * ServerTestSupport.persist, referenced rows listed first. Every test needs the shared case type
 * in CaseActionsTest.type, so the BeforeAll hook must run before them.
 */
package pro.zentarel.mercury.ws.server;

import static org.junit.jupiter.api.Assertions.*;
import static pro.zentarel.mercury.ws.server.ServerTestSupport.client;
import static pro.zentarel.mercury.ws.server.ServerTestSupport.context;
import static pro.zentarel.mercury.ws.server.CaseActionsTest.RUN;
import static pro.zentarel.mercury.ws.server.CaseActionsTest.insert;
import static pro.zentarel.mercury.ws.server.CaseActionsTest.newCase;
import static pro.zentarel.mercury.ws.server.CaseActionsTest.update;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import pro.zentarel.mercury.attrs.AttributeType;
import pro.zentarel.mercury.attrs.value.AttributeParser;
import org.melsaro.ws.server.api.actions.business.data.ICaseHistoryTraceBusinessAction;

import pro.zentarel.mercury.business.data.api.BpmCaseHistoryStream;
import pro.zentarel.mercury.business.data.api.MrcDataUtils;
import pro.zentarel.mercury.business.data.api.MrcObject;
import pro.zentarel.mercury.business.data.api.MrcSimpleProperty;
import pro.zentarel.mercury.business.data.utils.MrcVariableReaderStAX;
import pro.zentarel.mercury.dto.CaseDocumentDto;
import pro.zentarel.mercury.dto.CaseDto;
import pro.zentarel.mercury.dto.CaseHistoryStreamDto;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.entities.data.BpmTask;
import pro.zentarel.mercury.entities.data.Case;
import pro.zentarel.mercury.entities.data.Case2Case;
import pro.zentarel.mercury.entities.data.Case2SubCase;
import pro.zentarel.mercury.entities.data.CaseDocument;
import pro.zentarel.mercury.entities.data.CaseDocumentPK;
import pro.zentarel.mercury.entities.data.CaseHistoryTrace;
import pro.zentarel.mercury.entities.data.CaseLobProperty;
import pro.zentarel.mercury.entities.data.LoggerEvent;
import pro.zentarel.mercury.entities.data.Participant;
import pro.zentarel.mercury.entities.data.ParticipantHistoryStream;
import pro.zentarel.mercury.entities.data.ParticipantHistoryTrace;
import pro.zentarel.mercury.entities.dict.InitStatus;
import pro.zentarel.mercury.entities.dict.Source;
import pro.zentarel.mercury.ws.server.api.actions.business.data.ICase2CaseBusinessAction;
import pro.zentarel.mercury.ws.server.api.actions.business.data.ICaseHistoryStreamBusinessAction;
import pro.zentarel.mercury.ws.server.api.actions.data.ICase2CaseAction;
import pro.zentarel.mercury.ws.server.api.actions.data.ICaseAction;
import pro.zentarel.mercury.ws.server.api.actions.data.ICase2SubCaseAction;
import pro.zentarel.mercury.ws.server.api.actions.data.ICaseDocumentAction;
import pro.zentarel.mercury.ws.server.api.actions.data.ICaseHistoryStreamAction;
import pro.zentarel.mercury.ws.server.api.actions.data.ICaseHistoryTraceAction;
import pro.zentarel.mercury.ws.server.api.actions.data.ICaseLastUpdatedBufferAction;
import pro.zentarel.mercury.ws.server.api.actions.data.ICaseLobPropertyAction;
import pro.zentarel.mercury.ws.server.api.actions.data.ILoggerEventAction;
import pro.zentarel.mercury.ws.server.api.actions.data.IParticipantHistoryStreamAction;
import pro.zentarel.mercury.ws.server.api.actions.data.IParticipantHistoryTraceAction;
import pro.zentarel.mercury.ws.server.api.returns.MrcCaseHistoryStreamPagedResult;
import pro.zentarel.mercury.ws.server.api.returns.DtoMrcObject;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithMrcObject;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithStringValue;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithXML;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithCaseDocumentDtos;

/** History, documents, sub-cases and large values of cases, through the running server. */
class CaseLinksTest {

    /**
     * Whichever of the two test classes runs first creates the shared type; this class then reuses
     * the static field.
     */
    @BeforeAll
    static void caseType() {
        // merging the type again would detach its params, so it is saved once
        if (CaseActionsTest.type == null) {
            CaseActionsTest.caseType();
        }
    }

    @Test
    void anUpdateWritesAHistoryRowPerChangedFieldATraceAndTheLastUpdatedRow() {
        // The second and third arguments of newCase fill the city and amount fields, whose
        // definitions are named "city" + RUN and "amount" + RUN.
        CaseDto first = insert(newCase("Max" + RUN, "Radom", "7"));
        CaseDto second = update(first, "Płock", "8");

        // List.copyOf throws NullPointerException if getDtos returns null, so a case with no
        // history fails here rather than at the assertion.
        List<CaseHistoryStreamDto> stream = List.copyOf(client(ICaseHistoryStreamAction.class).findByCaseId(context(), second.getId()).getDtos());
        // Both fields changed, so exactly two rows are expected, one per field, each written as
        // definition:old>new. Comparing as a Set ignores the order the server returns.
        assertEquals(Set.of("city" + RUN + ":Radom>Płock", "amount" + RUN + ":7>8"), stream.stream()
                .map(h -> h.getParamDefinition().getId().getDefinitionName() + ":" + h.getOldValue() + ">" + h.getNewValue())
                .collect(Collectors.toSet()));
        // The trace copies the case's values, and parameter2 holds the city, which is the second
        // argument of newCase.
        assertEquals("Płock", client(ICaseHistoryTraceAction.class).findByCaseId(context(), second.getId()).getDtos().iterator().next()
                .getParameter2());
        // A trace with only its case set serves as a filter-by-example template. Only the trace of
        // the second version must match, not the first version's.
        CaseHistoryTrace ofCase = new CaseHistoryTrace();
        ofCase.setMatter(new Case(second.getId()));
        assertEquals(List.of(second.getId()), client(ICaseHistoryTraceAction.class).filterPaged(context(), ofCase, null)
                .getPagedResult().getResult().stream().map(t -> t.getMatter().getId()).collect(Collectors.toList()));

        ICaseLastUpdatedBufferAction lastUpdated = client(ICaseLastUpdatedBufferAction.class);
        // Given both versions, the buffer answers with the newest one.
        assertEquals(second.getId(), lastUpdated.findLastModifiedByCaseIds(context(), List.of(first.getId(), second.getId()))
                .getDtos().iterator().next().getId());
        // The first version alone has no last-updated row, and an empty answer comes back as null
        // rather than an empty collection.
        assertNull(lastUpdated.findLastModifiedByCaseIds(context(), List.of(first.getId())).getDtos());
    }

    @Test
    void historyViewsPageFieldChangesOverAllVersionsAndBpmTasksByStatus() {
        // Going from v1 to v2 changes only the city (amount stays 1), and going from v2 to v3
        // changes both fields. That gives three field changes in all, two of them to the city.
        CaseDto v1 = insert(newCase("His" + RUN, "Ełk", "1"));
        CaseDto v2 = update(v1, "Ryki", "1");
        CaseDto v3 = update(v2, "Nysa", "2");
        ICaseHistoryStreamBusinessAction views = client(ICaseHistoryStreamBusinessAction.class);

        // The city history starts from v1's id but spans all versions, so it finds Ełk>Ryki and
        // Ryki>Nysa.
        MrcCaseHistoryStreamPagedResult city = views.loadFieldHistoryStreamAllVersions(context(), v1.getId(), "city" + RUN, false,
                new PageTransportable(1, 1)).getPagedResult();
        // resultSize counts both city changes even though the page request PageTransportable(1, 1)
        // shapes what is returned.
        assertEquals(2L, city.getResultSize());
        assertEquals("Ryki>Nysa", city.getResult().stream().map(h -> h.getOldValue() + ">" + h.getNewValue()).findFirst().get());
        // Only v3's own changes count here: city and amount from v2 to v3, so 2. Across all
        // versions the earlier city change adds one, giving 3.
        assertEquals(2L, views.loadCaseHistoryStream(context(), v3.getId(), true, null).getPagedResult().getResultSize());
        assertEquals(3L, views.loadCaseHistoryStreamAllVersions(context(), v3.getId(), true, null).getPagedResult().getResultSize());

        Case matter = new Case(v3.getId());
        // The task id comes from the status length, so the Closed task gets RUN + 6 and the
        // Received task gets RUN + 8.
        for (String status : List.of("Closed", "Received")) {
            BpmTask task = new BpmTask();
            task.setId(RUN + status.length());
            task.setCaseObj(matter);
            task.setBpmTaskStatus(status);
            ServerTestSupport.persist(task);
        }
        // The tasks hang on v3, yet a query from v1 finds them because it spans all versions. Only
        // the task whose status is in the set is returned.
        assertEquals(List.of(RUN + 6), views.loadBpmCaseHistoryStreamAllVersions(context(), v1.getId(), Set.of("Closed"), true, null)
                .getPagedResult().getResult().stream().map(BpmCaseHistoryStream::getTaskId).collect(Collectors.toList()));
    }

    @Test
    void tracesComeAsMrcObjectsAndAsCaseXml() throws Exception {
        CaseDto v1 = insert(newCase("Tr" + RUN, "Hel", "1"));
        CaseDto v2 = update(v1, "Jasło", "1");
        ICaseHistoryTraceBusinessAction traces = client(ICaseHistoryTraceBusinessAction.class);

        // v1 and v2 each have one trace, so the all-versions result reports resultSize "2" as a
        // string property of the returned object.
        WsStatusWithMrcObject all = traces.findByCaseIdAllVersions(context(), v2.getId(), false, null);
        // Passing the error message makes a server-side failure show its text in the test report.
        assertNull(all.getErrorCode(), all.getErrorMessage());
        assertEquals("2", all.getDto().getPropertyValue("resultSize").getValueString());
        // The single trace of v2 supplies the id used by find and findXML below.
        Long traceId = client(ICaseHistoryTraceAction.class).findByCaseId(context(), v2.getId()).getDtos().iterator().next().getId();
        DtoMrcObject trace = traces.find(context(), traceId).getDto();
        assertEquals(v2.getId(), trace.getMrcCaseHeader().getCaseId());
        assertEquals("Jasło", trace.getPropertyValue("city" + RUN).getValueString());

        WsStatusWithXML xml = traces.findXML(context(), traceId);
        assertNull(xml.getErrorCode(), xml.getErrorMessage());
        // The XML node is turned back into a string and parsed with the StAX reader, checking that
        // the XML form round-trips to an MrcObject with the same city.
        MrcObject read = (MrcObject) new MrcVariableReaderStAX().readMrcObject(context(), MrcDataUtils.nodeToString(xml.getDto()));
        assertEquals("Jasło", ((MrcSimpleProperty) read.getBasePropertyValues("city" + RUN).iterator().next()).getValue());
    }

    @Test
    void participantTracesAreReadAndPaged() {
        Source source = new Source("psrc" + RUN, "source", "source");
        Participant participant = new Participant();
        participant.setId(RUN);
        participant.setSource(source);
        ParticipantHistoryTrace trace = new ParticipantHistoryTrace();
        trace.setHistoryId(RUN);
        trace.setMatter(participant);
        trace.setFullname("Jan Kowalski");
        // The source and the participant must exist for the trace's references, so they are listed
        // before it.
        ServerTestSupport.persist(source, participant, trace);

        IParticipantHistoryTraceAction traces = client(IParticipantHistoryTraceAction.class);
        // Traces are keyed by their history id, which was set to RUN.
        assertEquals("Jan Kowalski", traces.findByKey(context(), RUN).getDto().getFullname());
        ParticipantHistoryTrace ofParticipant = new ParticipantHistoryTrace();
        ofParticipant.setMatter(participant);
        assertEquals(1L, traces.filterPaged(context(), ofParticipant, null).getPagedResult().getResultSize());
        // A cleared query cache is reported as a status with no error code.
        assertNull(traces.clearQueryCache(context()).getErrorCode());
    }

    @Test
    void participantHistoryIsFilteredByItsParticipant() {
        Source source = new Source("hsrc" + RUN, "source", "source");
        ServerTestSupport.persist(source);
        // Two participants, RUN + 41 and RUN + 42, each get one history row, with the values v1
        // and v2.
        for (long i = 1; i <= 2; i++) {
            Participant participant = new Participant();
            participant.setId(RUN + 40 + i);
            participant.setSource(source);
            ParticipantHistoryStream row = new ParticipantHistoryStream();
            row.setId(RUN + 40 + i);
            row.setMatter(participant);
            row.setNewValue("v" + i);
            ServerTestSupport.persist(participant, row);
        }
        ParticipantHistoryStream ofParticipant = new ParticipantHistoryStream();
        // A new Participant carrying only the id RUN + 42 is enough to select that participant's
        // row, so the filter matches by the participant's id.
        Participant participant = new Participant();
        participant.setId(RUN + 42);
        ofParticipant.setMatter(participant);
        assertEquals(List.of("v2"), client(IParticipantHistoryStreamAction.class).filter(context(), ofParticipant).getDtos().stream()
                .map(h -> h.getNewValue()).collect(Collectors.toList()));
    }

    /**
     * Every document built here shares the series "series" + RUN, so all of them are versions of
     * one series; a null objectId makes a template that names only the case and series.
     */
    private static CaseDocument document(Case matter, String objectId, InitStatus status, Source source) {
        CaseDocument document = new CaseDocument();
        document.setId(new CaseDocumentPK(matter, objectId, "series" + RUN));
        document.setInitStatus(status);
        document.setSource(source);
        document.setType(CaseActionsTest.type);
        return document;
    }

    @Test
    void aNewDocumentVersionTakesTheLatestFlag() {
        // The status and source rows must exist before documents can refer to them.
        InitStatus status = new InitStatus("new" + RUN, "new");
        Source source = new Source("src" + RUN, "source", "source");
        ServerTestSupport.persist(status, source);
        Case matter = new Case(insert(newCase("Doc" + RUN, "Sopot", "1")).getId());
        ICaseDocumentAction documents = client(ICaseDocumentAction.class);
        assertNull(documents.insert(context(), document(matter, "obj1-" + RUN, status, source)).getErrorCode());
        assertNull(documents.insert(context(), document(matter, "obj2-" + RUN, status, source)).getErrorCode());
        CaseDocument ofSeries = new CaseDocument();
        // With case and object id left null, the filter selects by series alone and must find both
        // inserted documents.
        ofSeries.setId(new CaseDocumentPK(null, null, "series" + RUN));
        assertEquals(2L, documents.filterPaged(context(), ofSeries, null).getPagedResult().getResultSize());

        // The most recently inserted document, obj2, is the latest version of the series.
        assertEquals("obj2-" + RUN, documents.findLastVersionByCaseIdAndSeries(context(), matter.getId(), "series" + RUN).getDto()
                .getId().getObjectId());
        WsStatusWithCaseDocumentDtos all = documents.findAllVersionsByCaseAndVersionSeries(context(),
                document(matter, null, status, source));
        // Inserting obj2 cleared the latest flag on obj1, so exactly one version carries true.
        assertEquals(Set.of("obj1-" + RUN + "=false", "obj2-" + RUN + "=true"), all.getDtos().stream()
                .map(d -> d.getId().getObjectId() + "=" + d.getIsLatestVersion()).collect(Collectors.toSet()));
        // marking the old version latest again moves the flag back
        CaseDocument old = document(matter, "obj1-" + RUN, status, source);
        old.setIsLatestVersion(true);
        assertNull(documents.update(context(), old).getErrorCode());
        List<CaseDocumentDto> latest = List.copyOf(documents.findLastVersionsByCaseId(context(), matter.getId()).getDtos());
        // After the update only obj1 is reported as a latest version of the case.
        assertEquals(List.of("obj1-" + RUN), latest.stream().map(d -> d.getId().getObjectId()).collect(Collectors.toList()));
        // a new version of the case carries its documents
        Long newVersion = update(client(ICaseAction.class).findByKey(context(), matter.getId()).getDto(), "Sopot", "2").getId();
        // Both document versions are reachable from the case's new version id, not only from the
        // id they were inserted under.
        assertEquals(2, documents.findAllVersionsByCaseId(context(), newVersion).getDtos().size());

        LoggerEvent event = new LoggerEvent();
        event.setId(RUN);
        // The event is tied to a document through its object id, which findByDocumentId matches.
        event.setObjectId("obj2-" + RUN);
        event.setLogMessage("signed");
        ILoggerEventAction events = client(ILoggerEventAction.class);
        assertNull(events.insert(context(), event).getErrorCode());
        assertEquals("signed", events.findByDocumentId(context(), "obj2-" + RUN).getDtos().iterator().next().getLogMessage());
    }

    @Test
    void aSubCaseLinkIsFoundAndRemoved() {
        Long parent = insert(newCase("Par" + RUN, "Kalisz", "1")).getId();
        Long child = insert(newCase("Sub" + RUN, "Kalisz", "2")).getId();
        ICase2SubCaseAction links = client(ICase2SubCaseAction.class);
        // The link ties the parent's "items" field to the child; the last argument is 1L.
        assertNull(links.insert(context(), new Case2SubCase(null, parent, "items", child, 1L)).getErrorCode());
        // getBag returns a collection, and List.copyOf makes it comparable with List.of.
        assertEquals(List.of(child), List.copyOf(links.findSubCaseIdsByParentCaseIdAndFieldName(context(), parent, "items").getBag()));
        assertEquals(1L, links.findReferencesByParentCaseIdAndFieldName(context(), parent, "items", null).getPagedResult().getResultSize());
        // a new version of the parent keeps the link
        Long newParent = update(client(ICaseAction.class).findByKey(context(), parent).getDto(), "Kalisz", "3").getId();
        // The new parent version finds the same child under "items" without the link being
        // inserted again.
        assertEquals(List.of(child), List.copyOf(links.findSubCaseIdsByParentCaseIdAndFieldName(context(), newParent, "items").getBag()));

        // The returned value is the number of links removed, here 1.
        assertEquals(1L, links.removeSubCase(context(), parent, "items", child).getValue());
        // With no link left, the bag comes back null, not empty.
        assertNull(links.findSubCaseIdsByParentCaseIdAndFieldName(context(), parent, "items").getBag());
        // Looking up the removed relationship yields an error code that begins with ND001 instead
        // of a result.
        assertTrue(links.findReferenceByKnownRelationShip(context(), parent, "items", child).getErrorCode().startsWith("ND001"));
    }

    @Test
    void theCatalogLinksCaseSeriesAndAnswersWithTheirNewestVersions() {
        // The link points at the child's first version; the child is updated after linking.
        Case parent = new Case(insert(newCase("Cat" + RUN, "Bytom", "1")).getId());
        CaseDto child = insert(newCase("Kit" + RUN, "Bytom", "2"));
        ICase2CaseAction catalog = client(ICase2CaseAction.class);
        String mp = "MP" + RUN;
        Case2Case link = new Case2Case();
        link.setParent(parent);
        link.setChild(new Case(child.getId()));
        link.setMountPoint(mp);
        assertNull(catalog.insert(context(), link).getErrorCode());
        CaseDto newChild = update(child, "Zabrze", "3");

        // The catalog answers with the child's newest version, not the version that was linked.
        assertEquals(List.of(newChild.getId()), catalog.getAllChildrenNodesWithTheTypeCode(context(), parent,
                CaseActionsTest.type.getCode().getName(), mp).getDtos().stream().map(CaseDto::getId).collect(Collectors.toList()));
        // The parent is found from the newest child id passed as a string.
        assertEquals(parent.getId(), catalog.getAllParentsRelationshipsByNodeIdStr(context(), newChild.getId().toString(), mp)
                .getDtos().iterator().next().getParent().getId());
        // This lookup may also return other rows, so it only requires one link to the new child.
        // The WithoutMe variant below leaves the given node out, so its list is exactly the child.
        assertTrue(catalog.getAllDependsRelationshipsByNodes(context(), List.of(parent), mp).getDtos().stream()
                .anyMatch(r -> r.getChild().getId().equals(newChild.getId())));
        assertEquals(List.of(newChild.getId()), catalog.getAllDependsRelationshipsByNodesWithoutMe(context(), List.of(parent), mp)
                .getDtos().stream().map(r -> r.getChild().getId()).collect(Collectors.toList()));
        // The business action pages the same relationships and exposes the child as a case header
        // with a caseId.
        assertTrue(client(ICase2CaseBusinessAction.class).getAllDependsRelationships(context(), parent.getId(), mp, null)
                .getPagedResult().getResult().stream().anyMatch(r -> r.getChild().getCaseId().equals(newChild.getId())));
        // a child in the default mount point (none) is the only child read without a mount point
        Long plain = insert(newCase("Def" + RUN, "Bytom", "4")).getId();
        Case2Case inDefault = new Case2Case();
        inDefault.setParent(parent);
        inDefault.setChild(new Case(plain));
        assertNull(catalog.insert(context(), inDefault).getErrorCode());
        // With a null mount point only plain is returned; the child mounted under mp is left out.
        assertEquals(List.of(plain), catalog.getAllChildrenNodes(context(), parent, null).getDtos().stream().map(CaseDto::getId)
                .collect(Collectors.toList()));
        // After the child leaves mp, the mount point has no children, and the empty answer is
        // null.
        assertNull(catalog.removeNodeFromMountPoint(context(), new Case(newChild.getId()), mp).getErrorCode());
        assertNull(catalog.getAllChildrenNodes(context(), parent, mp).getDtos());
    }

    @Test
    void aLargeValueIsSavedAndReadThroughTheCase() {
        ICaseLobPropertyAction lobs = client(ICaseLobPropertyAction.class);
        CaseLobProperty lob = new CaseLobProperty();
        lob.setContent("a long description " + RUN);
        lob.setMimeType("text/plain");
        // Saving returns the new row's key as a string value, which findByKey then uses to read
        // the content back.
        WsStatusWithStringValue saved = lobs.save(context(), lob);
        assertNull(saved.getErrorCode(), saved.getErrorMessage());
        assertEquals("a long description " + RUN, lobs.findByKey(context(), saved.getValue()).getValue());

        // The city field stores an encoded reference to the saved row instead of the text itself.
        CaseDto matter = insert(newCase("Lob" + RUN, AttributeType.encodeValueWithLobId(saved.getValue()), "1"));
        // parameter2 holds the encoded city, and checkValueStoredAsLOB resolves it back to the
        // saved content.
        assertEquals("a long description " + RUN,
                AttributeParser.checkValueStoredAsLOB(context(), matter.getParameter2(), null, AttributeType.STRING));
    }
}
