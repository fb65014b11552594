/*
 * Builds a case type with one indexable text field and two cases whose titles hold XML-special
 * characters, queues both for the index worker, then files an export request matching the type's
 * code and runs the export worker once before any test. The export status, reloaded after that
 * run, feeds two tests: one reads the written XML file, the progress map and the notification
 * mail, the other imports that file back as new cases. The third test files a broken request of
 * its own and asks for the progress of ids the report services do not know. Each worker is woken
 * and awaited through run, so every check sees finished work.
 */
package pro.zentarel.mercury.ws.server;

import static org.junit.jupiter.api.Assertions.*;
import static pro.zentarel.mercury.ws.server.ServerTestSupport.client;
import static pro.zentarel.mercury.ws.server.ServerTestSupport.context;

import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.stream.Stream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.melsaro.ws.server.api.actions.reports.IExportGeneratorAction;
import org.melsaro.ws.server.api.actions.reports.IImportGeneratorAction;
import org.melsaro.ws.server.api.actions.secretaries.IReportExportSecretaryManagerAction;
import org.melsaro.ws.server.api.actions.secretaries.IReportImportSecretaryManagerAction;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import pro.zentarel.mercury.config.MercuryConfig;
import pro.zentarel.mercury.dao.GenericDAO;
import pro.zentarel.mercury.dao.beans.DbOperation;
import pro.zentarel.mercury.entities.attr.ParamDefinition;
import pro.zentarel.mercury.entities.attr.ParamDefinitionPK;
import pro.zentarel.mercury.entities.attr.TypeCase;
import pro.zentarel.mercury.entities.attr.TypeParam;
import pro.zentarel.mercury.entities.attr.TypeParamPK;
import pro.zentarel.mercury.entities.data.Case;
import pro.zentarel.mercury.entities.data.ReportExportStatus;
import pro.zentarel.mercury.entities.data.ReportImportStatus;
import pro.zentarel.mercury.entities.lucene.CaseSaveBuffer;
import pro.zentarel.mercury.logic.data.MailFileLogic;
import pro.zentarel.mercury.registry.RegistryLayer;
import pro.zentarel.mercury.registry.RegistrySupport;
import pro.zentarel.mercury.ws.server.api.actions.business.lucene.ICaseIndexSecretaryManagerAction;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithMapString2Integer;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithStringValue;

/** Report export over the case index into a file, its progress, and the import of that file. */
class ReportsTest {

    /**
     * Ids and names of this class are derived from RUN, so repeated runs against the same database
     * do not collide; for example a clock reading ending in 123456 gives RUN = 123456500, so the
     * cases get ids 123456501 and 123456502, whose last digits are 1 and 2.
     */
    private static final long RUN = System.currentTimeMillis() % 1000000 * 1000 + 500;

    /**
     * The case type is shared: the import test counts copies by its id.
     */
    private static TypeCase type;

    /**
     * Holds the row as the export worker left it, because it is read back after runExport.
     */
    private static ReportExportStatus export;

    @BeforeAll
    static void twoIndexedCasesExported() throws Exception {
        type = ServerTestSupport.caseType(RUN);
        ParamDefinition subject = new ParamDefinition(new ParamDefinitionPK("title" + RUN, 1L));
        subject.setParamType("Text");
        subject.setSubType("Text");
        subject.setHtmlControlName("input");
        subject.setIsIndexable(true);
        TypeParam param = new TypeParam(new TypeParamPK(type, 1));
        param.setParamDefinition(subject);
        param.setLabel("Title");
        ServerTestSupport.persist(subject, param);
        for (long i = 1; i <= 2; i++) {
            Case matter = new Case(RUN + i);
            matter.setType(type);
            matter.setStatus("A");
            matter.setInventoryCode("INV-" + (RUN + i));
            // The angle brackets and ampersand check that the text survives being written to XML
            // and read back.
            matter.setParameter1("Fence <" + i + "> & gate");
            CaseSaveBuffer queued = new CaseSaveBuffer();
            queued.setId(RUN + i);
            queued.setCaseId(RUN + i);
            queued.setDbOperation(DbOperation.I);
            ServerTestSupport.persist(matter, queued);
        }
        ICaseIndexSecretaryManagerAction indexer = client(ICaseIndexSecretaryManagerAction.class);
        run(() -> indexer.wakeupSecretary(context()), () -> indexer.isWorking(context()));
        // The query matches both cases through the code named after RUN; the id suffix "-ok" is
        // reused by the failure test to ask the import service about this export.
        export = exportRequest(RUN + "-ok", "typeCode:code" + RUN);
        // The test reads this address back from the mail pickup directory.
        export.setNotyficationMailAddr("reports" + RUN + "@localhost");
        ServerTestSupport.persist(export);
        runExport();
        export = dao().find(ReportExportStatus.class, export.getId());
    }

    private static ReportExportStatus exportRequest(String id, String query) {
        ReportExportStatus request = new ReportExportStatus();
        request.setId(id);
        request.setReportName("cases " + RUN);
        request.setUserName("tester");
        request.setRequestDateTime(Calendar.getInstance());
        request.setLuceneQuery(query);
        return request;
    }

    /**
     * Wakes a worker, then polls isWorking every 100 ms for at most 30 seconds; the final
     * assertion fails the test if the worker is still busy at the deadline instead of waiting
     * forever.
     */
    private static void run(Supplier<WsStatus> wakeup, Supplier<WsStatusWithStringValue> working) throws InterruptedException {
        assertNull(wakeup.get().getErrorCode());
        long until = System.currentTimeMillis() + 30000;
        while ("true".equals(working.get().getValue()) && System.currentTimeMillis() < until) {
            Thread.sleep(100);
        }
        assertEquals("false", working.get().getValue());
    }

    private static void runExport() throws InterruptedException {
        IReportExportSecretaryManagerAction worker = client(IReportExportSecretaryManagerAction.class);
        run(() -> worker.wakeupSecretary(context()), () -> worker.isWorking(context()));
    }

    private static GenericDAO dao() {
        return RegistrySupport.getRegistryImplementation(RegistryLayer.Logic).getApplicationContext().getBean(GenericDAO.class);
    }

    /**
     * The download URL must be a URI that maps to a local file; the "case" elements come back in
     * document order, so the index into the list is the row's position in the file.
     */
    private static List<Element> rows(String downloadUrl) throws Exception {
        NodeList nodes = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(Paths.get(URI.create(downloadUrl)).toFile())
                .getDocumentElement().getElementsByTagName("case");
        List<Element> rows = new ArrayList<>();
        for (int i = 0; i < nodes.getLength(); i++) {
            rows.add((Element) nodes.item(i));
        }
        return rows;
    }

    private static String text(Element row, String name) {
        // Takes the text of the first descendant with that name; if there is none, item(0) is null
        // and the call fails with a NullPointerException.
        return row.getElementsByTagName(name).item(0).getTextContent();
    }

    @Test
    void theExportWritesTheFoundCasesToItsFileWithItsProgressAndMail() throws Exception {
        // The stack trace is passed as the failure message so a failed export shows its cause.
        assertEquals("DONE", export.getStatus(), export.getErrorStackTarce());
        assertEquals("secretary-ReportExportBusiness", export.getThreadName());
        assertFalse(export.getEndDateTime().before(export.getStartDateTime()));
        // The stored execution time must equal end minus start in milliseconds.
        assertEquals(export.getEndDateTime().getTimeInMillis() - export.getStartDateTime().getTimeInMillis(),
                export.getExecutionTime());
        List<Element> rows = rows(export.getDownloadUrl());
        assertEquals(2, rows.size());
        // The rows are expected in ascending case id order: the first holds RUN+1 and the second
        // RUN+2.
        assertEquals(Long.toString(RUN + 1), text(rows.get(0), "caseId"));
        assertEquals("INV-" + (RUN + 2), text(rows.get(1), "inventoryCode"));
        // The column is named after the parameter definition, and the text must come back
        // unescaped.
        assertEquals("Fence <2> & gate", text(rows.get(1), "title" + RUN));

        WsStatusWithMapString2Integer progress = client(IExportGeneratorAction.class).getProgress(context(), export.getId());
        assertNull(progress.getErrorCode(), progress.getErrorMessage());
        assertEquals(Map.of("total", 2, "done", 2), progress.getMap());

        // Any file in the configured pickup directory counts if it has the recipient line; a file
        // that cannot be read counts as no match rather than failing the search.
        try (Stream<Path> mails = Files.list(Paths.get(MercuryConfig.getInstance().get(MailFileLogic.PROP_MAIL_PICKUP_DIR)))) {
            assertTrue(mails.anyMatch(mail -> {
                try {
                    return Files.readAllLines(mail).contains("To: reports" + RUN + "@localhost");
                } catch (Exception e) {
                    return false;
                }
            }));
        }
    }

    @Test
    void aFailingExportKeepsItsErrorAndAnUnknownReportHasNoProgress() throws Exception {
        // The query on the title field has an unclosed parenthesis, and the test expects the
        // worker to mark the request as failed.
        ServerTestSupport.persist(exportRequest(RUN + "-broken", "title" + RUN + "_T:(fence"));
        runExport();
        ReportExportStatus broken = dao().find(ReportExportStatus.class, RUN + "-broken");
        assertEquals("ERROR", broken.getStatus());
        assertTrue(broken.getErrorStackTarce().contains("fence"), broken.getErrorStackTarce());
        assertNull(broken.getDownloadUrl());
        // A failed run still records its execution time but never a download URL.
        assertNotNull(broken.getExecutionTime());

        assertNotNull(client(IExportGeneratorAction.class).getProgress(context(), RUN + "-missing").getErrorCode());
        // An id known only as an export has no import progress.
        assertNotNull(client(IImportGeneratorAction.class).getProgress(context(), RUN + "-ok").getErrorCode());
    }

    @Test
    void anImportSavesTheRowsOfTheExportFileAsNewCases() throws Exception {
        ReportImportStatus all = new ReportImportStatus();
        all.setId(RUN + "-all");
        all.setParams(export.getDownloadUrl());
        ReportImportStatus second = new ReportImportStatus();
        second.setId(RUN + "-second");
        // The second request passes a plain file path instead of a URI, so both forms of the file
        // parameter are exercised.
        second.setParams(Paths.get(URI.create(export.getDownloadUrl())).toString());
        // Rows 1 and 2 are selected and the filter keeps only the row with inventory code
        // INV-(RUN+2), so this import has one row in total.
        second.setSelectedRows("1,2");
        second.setFilterArg("inventoryCode=INV-" + (RUN + 2));
        ServerTestSupport.persist(all, second);
        IReportImportSecretaryManagerAction worker = client(IReportImportSecretaryManagerAction.class);
        run(() -> worker.wakeupSecretary(context()), () -> worker.isWorking(context()));

        assertEquals("DONE", dao().find(ReportImportStatus.class, all.getId()).getStatus(),
                dao().find(ReportImportStatus.class, all.getId()).getErrorStackTarce());
        assertEquals(Map.of("total", 1, "done", 1),
                client(IImportGeneratorAction.class).getProgress(context(), second.getId()).getMap());
        // Copies are the cases of this type whose ids are not those of the two originals.
        List<Case> copies = dao().getEntityManager()
                .createQuery("SELECT c FROM Case c WHERE c.type.id = :type AND c.id NOT IN (:originals)", Case.class)
                .setParameter("type", type.getId()).setParameter("originals", List.of(RUN + 1, RUN + 2)).getResultList();
        List<String> codes = new ArrayList<>();
        for (Case copy : copies) {
            codes.add(copy.getInventoryCode());
            // The title is rebuilt from the inventory code's last digit: with RUN ending in 500,
            // code INV-123456501 gives "Fence <1> & gate".
            assertEquals("Fence <" + copy.getInventoryCode().substring(copy.getInventoryCode().length() - 1) + "> & gate",
                    copy.getParameter1());
            assertEquals("A", copy.getStatus());
        }
        codes.sort(null);
        // The first import copies both rows and the filtered one copies the second row again, so
        // the sorted codes hold INV-(RUN+2) twice.
        assertEquals(List.of("INV-" + (RUN + 1), "INV-" + (RUN + 2), "INV-" + (RUN + 2)), codes);
    }
}
