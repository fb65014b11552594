/*
 * Exercises platform services through the server clients: a sequence reserved concurrently from a
 * thread pool, notifications and parameter-definition changes that end up as .eml files in the
 * configured mail pickup directory, and the external dictionary in grouped, plain and cached
 * forms. RUN tags sequence, parameter and dictionary names so each run starts from fresh data. To
 * read a mail, mail lists the pickup directory, lines reads each file as ASCII, and body decodes
 * what follows the first blank line; the first mail whose body holds the text is returned.
 * Dictionary data is persisted directly with ServerTestSupport.persist rather than through the
 * dictionary action.
 */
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

import org.melsaro.ws.server.actions.dict.ExternalDictionaryAction;
import org.melsaro.ws.server.api.actions.dict.IExternalDictionaryAction;

import pro.zentarel.mercury.config.MercuryConfig;
import pro.zentarel.mercury.dto.StatsInfoRecordDto;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.entities.attr.ParamDefinition;
import pro.zentarel.mercury.entities.attr.ParamDefinitionPK;
import pro.zentarel.mercury.entities.attr.SavedValue;
import pro.zentarel.mercury.entities.attr.SavedValuePK;
import pro.zentarel.mercury.entities.beans.NameValuePairGroupedList;
import pro.zentarel.mercury.entities.beans.NameValuePairWSC;
import pro.zentarel.mercury.entities.data.Resource;
import pro.zentarel.mercury.entities.data.ResourcePK;
import pl.slawas.entities.NameValuePair;
import pro.zentarel.mercury.ws.server.api.actions.cache.ICacheManagerAction;
import pro.zentarel.mercury.logic.api.NotyficationType;
import pro.zentarel.mercury.logic.data.MailFileLogic;
import pro.zentarel.mercury.ws.server.api.actions.INotyficationAction;
import pro.zentarel.mercury.ws.server.api.actions.attr.IParamDefinitionAction;

/** Sequences, caches, notifications (also of model changes) and external dictionaries, through the running server. */
class PlatformServicesTest {

    private static final long RUN = System.currentTimeMillis();

    @Test
    void concurrentSequenceReservationsNeverOverlap() throws Exception {
        ISequenceAction sequences = client(ISequenceAction.class);
        String name = "TEST_SEQ_" + RUN;
        // Six threads for twelve calls make the reservations run concurrently.
        ExecutorService pool = Executors.newFixedThreadPool(6);
        List<Future<WsStatusWithSequenceReturnValue>> calls = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            // Each call reserves a block of 5 numbers from the same new sequence.
            calls.add(pool.submit(() -> sequences.incremetSequenceId(context(), name, 5L)));
        }
        Set<Long> ids = new HashSet<>();
        for (Future<WsStatusWithSequenceReturnValue> call : calls) {
            WsStatusWithSequenceReturnValue status = call.get();
            assertNull(status.getErrorCode());
            SequenceReturnValue value = status.getValue();
            assertEquals(5, value.getSize());
            // The reserved numbers are collected into a HashSet, so two overlapping blocks would
            // leave fewer than 60 entries.
            value.forEachRemaining(ids::add);
        }
        pool.shutdown();
        assertEquals(60, ids.size());
        // Twelve blocks of 5 give 60 distinct numbers, and a minimum of 1 with a maximum of 60
        // means they fill 1 to 60 without gaps; Set.of accepts the pair only because the two
        // differ.
        assertEquals(Set.of(1L, 60L), Set.of(ids.stream().min(Long::compare).get(), ids.stream().max(Long::compare).get()));
        assertNotNull(sequences.incremetSequenceId(context(), name, null).getErrorCode());
    }

    @Test
    void notificationIsWrittenAsMailFileWithRecipientsAndSubject() throws Exception {
        INotyficationAction notifications = client(INotyficationAction.class);
        String content = "Please add <type> " + RUN;
        assertNull(notifications.sendNotyficationWithContent(context(), NotyficationType.USER_REQUEST, content).getErrorCode());
        // A null notification is rejected with an error code.
        assertNotNull(notifications.sendNotyfication(context(), null).getErrorCode());

        // The mail body is HTML, so the angle brackets of the content are searched in escaped
        // form.
        List<String> mail = mail("Please add &lt;type&gt; " + RUN);
        assertTrue(mail.contains("To: admin@localhost"));
        assertTrue(mail.contains("Subject: User request"));
        assertTrue(body(mail).contains("<style type=\"text/css\">body { font-family: sans-serif; }"));
    }

    @Test
    void aParameterDefinitionChangeIsMailedWithWhatChanged() throws Exception {
        IParamDefinitionAction definitions = client(IParamDefinitionAction.class);
        ParamDefinition definition = new ParamDefinition(new ParamDefinitionPK("notified" + RUN, 1L));
        definition.setParamType("String");
        definition.setSubType("String");
        definition.setHtmlControlName("String");
        definition.setDescription("Old");
        assertNull(definitions.insert(context(), definition).getErrorCode());
        definition.setDescription("New");
        assertNull(definitions.update(context(), definition).getErrorCode());
        // The body names the changed definition and field with its old and new values, all
        // HTML-escaped, and the subject marks it as a definition change.
        assertTrue(mail("notified" + RUN + "&quot;, &quot;version&quot;:1} updated: description: Old -&gt; New")
                .contains("Subject: Attribute definition changed"));
    }

    /** @return the lines of the mail whose body holds {@code text} */
    private static List<String> mail(String text) throws java.io.IOException {
        // orElseThrow fails the test when no .eml file in the pickup directory holds the text;
        // try-with-resources closes the directory stream.
        try (Stream<Path> files = Files.list(Paths.get(MercuryConfig.getInstance().get(MailFileLogic.PROP_MAIL_PICKUP_DIR)))) {
            return files.filter(f -> f.toString().endsWith(".eml")).map(PlatformServicesTest::lines)
                    .filter(l -> body(l).contains(text)).findFirst().orElseThrow();
        }
    }

    /**
     * ASCII is enough because the body is Base64; the IOException is wrapped so the method can be
     * used inside a stream map.
     */
    private static List<String> lines(Path file) {
        try {
            return Files.readAllLines(file, StandardCharsets.US_ASCII);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    private static String body(List<String> mail) {
        // The first empty line separates headers from body; with no empty line, indexOf gives -1
        // and the whole mail is decoded.
        String encoded = mail.subList(mail.indexOf("") + 1, mail.size()).stream().collect(Collectors.joining());
        return new String(Base64.getMimeDecoder().decode(encoded), StandardCharsets.UTF_8);
    }

    /**
     * The key holds the parameter, the stored value and the language "en".
     */
    private static SavedValue saved(String param, String value) {
        return new SavedValue(new SavedValuePK(param, value, "en"));
    }

    private static List<String> names(List<NameValuePair> items) {
        return items.stream().map(NameValuePair::getName).collect(Collectors.toList());
    }

    @Test
    void groupedDictionaryListIsFilteredByText() {
        String param = "colour" + RUN;
        // Items ending in "|G" act as group headers, and dotted keys fall under the group of their
        // prefix. cold.teal has no label of its own and gets "Teal" from the resource keyed by the
        // parameter plus ".cold.teal".
        ServerTestSupport.persist(saved(param, "warm^Warm colours|G"), saved(param, "warm.red^Red"),
                saved(param, "warm.orange^Orange"), saved(param, "cold^Cold colours|G"), saved(param, "cold.blue^Blue"),
                saved(param, "cold.teal"), saved(param, "port^Port"), new Resource(new ResourcePK(param + ".cold.teal", "en"), "Teal", null, true));
        IExternalDictionaryAction dictionary = client(IExternalDictionaryAction.class);

        // "an" matches only Orange, so only its group, Warm colours, comes back, holding that
        // single item.
        List<NameValuePairGroupedList.Group> groups = dictionary.loadGroupedList(context(), "SAVEDVALS", param, null, null, "an").getGroups();
        assertEquals(1, groups.size());
        assertEquals("Warm colours", groups.get(0).getName());
        assertEquals(List.of("Orange"), names(groups.get(0).getItems()));

        // "cold" matches the group name, so the whole group comes back, Teal's label included.
        groups = dictionary.loadGroupedList(context(), "SAVEDVALS", param, null, null, "cold").getGroups();
        assertEquals(List.of("Cold colours"), groups.stream().map(NameValuePairGroupedList.Group::getName).collect(Collectors.toList()));
        assertEquals(List.of("Blue", "Teal"), names(groups.get(0).getItems()));

        // "or" matches Orange and Port; the WSC variant returns each item's search credentials in
        // group order.
        assertEquals(List.of("warm.orange^Orange|G", "port^Port"), dictionary.loadWSCGroupedList(context(), "SAVEDVALS", param, null, null,
                "or").getGroups().stream().flatMap(g -> g.getItems().stream()).map(NameValuePairWSC::getSearchCredentials)
                .collect(Collectors.toList()));
    }

    @Test
    void dictionaryListsStayCachedUntilTheCacheIsCleared() {
        String param = "size" + RUN;
        ServerTestSupport.persist(saved(param, "S^Small"));
        IExternalDictionaryAction dictionary = client(IExternalDictionaryAction.class);
        ICacheManagerAction caches = client(ICacheManagerAction.class);
        assertEquals(List.of("Small"), names(dictionary.loadList(context(), "SAVEDVALS", param, null, null, null).getItems()));
        ServerTestSupport.persist(saved(param, "M^Medium"));
        // Medium is already stored, yet the second load still returns only Small because the list
        // is served from the cache.
        assertEquals(List.of("Small"), names(dictionary.loadList(context(), "SAVEDVALS", param, null, null, null).getItems()));

        assertTrue(caches.getCacheNames(context(), new PageTransportable(10, 1)).getPagedResult().getResult()
                .contains(ExternalDictionaryAction.CACHE_NAME));
        StatsInfoRecordDto stats = caches.getCachesStatistics(context(), new PageTransportable(10, 1)).getPagedResult().getResult()
                .stream().filter(s -> s.getCacheName().equals(ExternalDictionaryAction.CACHE_NAME)).findFirst().orElseThrow();
        // The earlier repeat load must have registered a hit and left at least one object in the
        // dictionary cache.
        assertTrue(stats.getCacheHits() >= 1 && stats.getObjectCount() >= 1);

        assertNull(caches.clearCache(context(), ExternalDictionaryAction.CACHE_NAME).getErrorCode());
        // After clearing, the list is reloaded with both items, ordered by name.
        assertEquals(List.of("Medium", "Small"), names(dictionary.loadList(context(), "SAVEDVALS", param, null, null, null).getItems()));
        // Passing "S" in the fifth argument narrows the list to Small.
        assertEquals(List.of("Small"), names(dictionary.loadList(context(), "SAVEDVALS", param, null, "S", null).getItems()));
        // An unknown cache name gives an error code.
        assertNotNull(caches.clearCache(context(), "no such cache").getErrorCode());

        ServerTestSupport.persist(saved(param, "L^Large"));
        // Clearing the cache for this dictionary and parameter is enough for Large to appear.
        assertNull(dictionary.cleanCache(context(), "SAVEDVALS", param).getErrorCode());
        assertEquals(List.of("Large", "Medium", "Small"), names(dictionary.loadList(context(), "SAVEDVALS", param, null, null, null).getItems()));

        ServerTestSupport.persist(saved(param, "X^Extra large"));
        // Clearing the SavedValue entity caches also lets the fourth item through; an unknown
        // entity name gives an error.
        assertNull(caches.clearEntityCaches(context(), "SavedValue").getErrorCode());
        assertEquals(4, dictionary.loadList(context(), "SAVEDVALS", param, null, null, null).getItems().size());
        assertNotNull(caches.clearEntityCaches(context(), "NoSuchEntity").getErrorCode());
    }
}
