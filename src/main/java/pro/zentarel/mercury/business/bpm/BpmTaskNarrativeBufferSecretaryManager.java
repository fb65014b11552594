package pro.zentarel.mercury.business.bpm;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;

import org.springframework.stereotype.Service;

import pro.zentarel.mercury.business.ScnQueueSecretaryManager;
import pro.zentarel.mercury.entities.arch.ArchBpmTaskNarrativeBuffer;
import pro.zentarel.mercury.entities.data.BpmTask;
import pro.zentarel.mercury.entities.data.BpmTaskBuffer;
import pro.zentarel.mercury.entities.data.BpmTaskNarrativeBuffer;
import pro.zentarel.mercury.entities.data.MBpmTaskNarrativeBuffer;

/**
 * Secretary of the BPM task narrative buffer: the narrative of a row of
 * {@link BpmTaskNarrativeBuffer} (in {@code seq} order) becomes the narrative
 * of the task {@link BpmTask}, and the row moves to the archive
 * {@link ArchBpmTaskNarrativeBuffer}. A row whose task still has
 * entries in the task buffer goes back to the queue; a row without a task stays with
 * its SCN.
 */
@Service
public class BpmTaskNarrativeBufferSecretaryManager extends ScnQueueSecretaryManager {

    static final Queue<BpmTaskNarrativeBuffer> NARRATIVES = new Queue<>(BpmTaskNarrativeBuffer.class,
            MBpmTaskNarrativeBuffer.QgetFirstPKBag, null, MBpmTaskNarrativeBuffer.QbatchUpdateSCNumber,
            MBpmTaskNarrativeBuffer.QgetByScnNumber);

    @Override
    protected int workPackage() throws Exception {
        List<BpmTaskNarrativeBuffer> rows = claim(NARRATIVES, 1, null);
        // Nulls sort first, so numbered rows of the package are applied after unnumbered ones and
        // the highest SEQ of a task is narrated last.
        rows.sort(Comparator.comparing(BpmTaskNarrativeBuffer::getSeq, Comparator.nullsFirst(Comparator.naturalOrder())));
        List<Object> waiting = new ArrayList<>();
        for (BpmTaskNarrativeBuffer row : rows) {
            try {
                // Each row commits or rolls back on its own. False means the task does not exist
                // yet but still has task buffer entries.
                if (!inTransaction(() -> narrate(row))) {
                    waiting.add(row.getId());
                }
            } catch (RuntimeException e) {
                // A failed row is neither released nor archived, so it stays with its SCN.
                log.error("BPM task narrative buffer row {} failed; it stays with its SCN", row.getId(), e);
            }
        }
        release(NARRATIVES, waiting);
        // Failed rows count as worked off; only rows sent back to the queue are subtracted.
        return rows.size() - waiting.size();
    }

    /**
     * @return {@code false} when the row waits for entries of the task buffer
     */
    private boolean narrate(BpmTaskNarrativeBuffer row) {
        BpmTask task = row.getTaskId() != null ? dao.find(BpmTask.class, row.getTaskId()) : null;
        if (task == null) {
            // A task still pending in the task buffer may appear later, so the row waits instead
            // of failing.
            if (row.getTaskId() != null && pending(BpmTaskBuffer.class, "taskId", row.getTaskId())) {
                return false;
            }
            throw new IllegalStateException("No BPM task " + row.getTaskId());
        }
        // a row of a later package (or released to wait) must not overwrite a narrative of higher SEQ
        if (dao.getEntityManager()
                .createQuery("SELECT COUNT(a) FROM ArchBpmTaskNarrativeBuffer a WHERE a.taskId = :taskId AND a.seq > :seq", Long.class)
                .setParameter("taskId", row.getTaskId()).setParameter("seq", row.getSeq()).getSingleResult() == 0) {
            task.setNarrative(row.getNarrative());
            task.setLastModifyDate(Calendar.getInstance());
        }
        // The row is archived even when its narrative was not applied. A later row of lower SEQ
        // for the same task then still finds this one and leaves the narrative alone.
        dao.insert(new ArchBpmTaskNarrativeBuffer(row));
        dao.remove(dao.find(BpmTaskNarrativeBuffer.class, row.getId()));
        return true;
    }
}
