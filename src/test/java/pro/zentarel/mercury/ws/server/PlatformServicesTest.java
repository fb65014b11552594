package pro.zentarel.mercury.ws.server;

import static org.junit.jupiter.api.Assertions.*;
import static pro.zentarel.mercury.ws.server.ServerTestSupport.client;
import static pro.zentarel.mercury.ws.server.ServerTestSupport.context;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.melsaro.common.entities.SequenceReturnValue;
import org.melsaro.dto.common.entities.WsStatusWithSequenceReturnValue;
import org.melsaro.ws.server.api.actions.common.ISequenceAction;

import pro.zentarel.mercury.config.MercuryConfig;
import pro.zentarel.mercury.logic.api.NotyficationType;
import pro.zentarel.mercury.logic.data.MailFileLogic;
import pro.zentarel.mercury.ws.server.api.actions.INotyficationAction;

/** Sequences, caches, notifications and external dictionaries, through the running server. */
class PlatformServicesTest {

    private static final long RUN = System.currentTimeMillis();

    @Test
    void concurrentSequenceReservationsNeverOverlap() throws Exception {
        ISequenceAction sequences = client(ISequenceAction.class);
        String name = "TEST_SEQ_" + RUN;
        ExecutorService pool = Executors.newFixedThreadPool(6);
        List<Future<WsStatusWithSequenceReturnValue>> calls = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            calls.add(pool.submit(() -> sequences.incremetSequenceId(context(), name, 5L)));
        }
        Set<Long> ids = new HashSet<>();
        for (Future<WsStatusWithSequenceReturnValue> call : calls) {
            WsStatusWithSequenceReturnValue status = call.get();
            assertNull(status.getErrorCode());
            SequenceReturnValue value = status.getValue();
            assertEquals(5, value.getSize());
            value.forEachRemaining(ids::add);
        }
        pool.shutdown();
        assertEquals(60, ids.size());
        assertEquals(Set.of(1L, 60L), Set.of(ids.stream().min(Long::compare).get(), ids.stream().max(Long::compare).get()));
        assertNotNull(sequences.incremetSequenceId(context(), name, null).getErrorCode());
    }

    @Test
    void notificationIsWrittenAsMailFileWithRecipientsAndSubject() throws Exception {
        INotyficationAction notifications = client(INotyficationAction.class);
        String content = "Please add <type> " + RUN;
        assertNull(notifications.sendNotyficationWithContent(context(), NotyficationType.USER_REQUEST, content).getErrorCode());
        assertNotNull(notifications.sendNotyfication(context(), null).getErrorCode());

        List<String> mail;
        try (Stream<Path> files = Files.list(Paths.get(MercuryConfig.getInstance().get(MailFileLogic.PROP_MAIL_PICKUP_DIR)))) {
            mail = files.filter(f -> f.toString().endsWith(".eml")).map(PlatformServicesTest::lines)
                    .filter(l -> body(l).contains("Please add &lt;type&gt; " + RUN)).findFirst().orElseThrow();
        }
        assertTrue(mail.contains("To: admin@localhost"));
        assertTrue(mail.contains("Subject: User request"));
        assertTrue(body(mail).contains("<style type=\"text/css\">body { font-family: sans-serif; }"));
    }

    private static List<String> lines(Path file) {
        try {
            return Files.readAllLines(file, StandardCharsets.US_ASCII);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    private static String body(List<String> mail) {
        String encoded = mail.subList(mail.indexOf("") + 1, mail.size()).stream().collect(Collectors.joining());
        return new String(Base64.getMimeDecoder().decode(encoded), StandardCharsets.UTF_8);
    }
}
