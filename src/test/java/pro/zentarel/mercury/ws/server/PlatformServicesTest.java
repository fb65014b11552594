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

import org.junit.jupiter.api.Test;
import org.melsaro.common.entities.SequenceReturnValue;
import org.melsaro.dto.common.entities.WsStatusWithSequenceReturnValue;
import org.melsaro.ws.server.api.actions.common.ISequenceAction;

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
}
