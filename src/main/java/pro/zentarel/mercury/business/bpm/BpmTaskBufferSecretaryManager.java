package pro.zentarel.mercury.business.bpm;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import pro.zentarel.mercury.business.ScnQueueSecretaryManager;
import pro.zentarel.mercury.business.bpm.api.IBpmTaskBufferSecretaryManager;
import pro.zentarel.mercury.config.MercuryConfig;
import pro.zentarel.mercury.config.MercuryConfigConst;
import pro.zentarel.mercury.entities.data.BpmBPDInstanceBuffer;
import pro.zentarel.mercury.entities.data.BpmBPDInstanceVarsBuffer;
import pro.zentarel.mercury.entities.data.BpmTask;
import pro.zentarel.mercury.entities.data.BpmTaskBuffer;
import pro.zentarel.mercury.entities.data.Case;
import pro.zentarel.mercury.entities.data.MBpmTaskBuffer;
import pro.zentarel.mercury.logic.api.data.ICaseLogic;

/**
 * Secretary of the BPM task buffer. Rows of {@link BpmTaskBuffer} (split between
 * threads by {@code MOD(taskId, thCount)}) become rows of
 * {@link BpmTask} of the case that carries the task's process (the latest version with this
 * process key); the BPM history of the case reads from them. A task keeps its
 * narrative. A row whose process still has entries in the instance buffer
 * or in the variables buffer goes back to the queue; a row without a case stays with
 * its SCN. Processed rows are deleted.
 */
@Service
public class BpmTaskBufferSecretaryManager extends ScnQueueSecretaryManager implements IBpmTaskBufferSecretaryManager {

    static final Queue<BpmTaskBuffer> TASKS = new Queue<>(BpmTaskBuffer.class, MBpmTaskBuffer.QgetFirstPKBag,
            MBpmTaskBuffer.QgetFirstPKBagByThreads, MBpmTaskBuffer.QbatchUpdateSCNumber, MBpmTaskBuffer.QgetByScnNumber);

    @Autowired
    private ICaseLogic cases;

    @Autowired
    private BpmTaskNarrativeBufferSecretaryManager narratives;

    @Override
    protected int workPackage() throws Exception {
        int thCount = threadsCount(MercuryConfigConst.PROP_TASK_BUFFER_MAX_THREADS_COUNT,
                MercuryConfigConst.DEFAULT_TASK_BUFFER_MAX_THREADS_COUNT);
        // Narratives are woken only when task rows were processed or marked as failed, not when
        // every row went back to the queue.
        int done = inPartitions(thCount, thNumber -> tasks(claim(TASKS, thCount, thNumber)));
        if (done > 0) {
            narratives.wakeupSecretary();
        }
        return done;
    }

    /**
     * @return number of rows processed or marked as failed (without those
     *         returned to the queue)
     */
    private int tasks(List<BpmTaskBuffer> rows) {
        // Ids of rows that must wait. They are handed back to the queue after the loop.
        List<Object> waiting = new ArrayList<>();
        for (BpmTaskBuffer row : rows) {
            try {
                if (!inTransaction(() -> mirror(row))) {
                    waiting.add(row.getId());
                }
            } catch (RuntimeException e) {
                log.error("BPM task buffer row {} failed; it stays with its SCN", row.getId(), e);
            }
        }
        release(TASKS, waiting);
        // For example, 10 claimed with 3 handed back gives 7.
        return rows.size() - waiting.size();
    }

    /**
     * @return {@code false} when the row waits for buffer entries of its process
     */
    private boolean mirror(BpmTaskBuffer row) throws Exception {
        // Uses the latest case version carrying this process key.
        Case matter = cases.findLastByBpmId(MercuryConfig.createDefaultContext(), row.getBpdInstanceId());
        if (matter == null) {
            // The instance secretary may still link a case to this process, so the row waits
            // instead of failing.
            if (pending(BpmBPDInstanceBuffer.class, "bpdInstanceId", row.getBpdInstanceId())
                    || pending(BpmBPDInstanceVarsBuffer.class, "bpdInstanceId", row.getBpdInstanceId())) {
                return false;
            }
            // The exception rolls back the transaction, so the buffer row stays.
            throw new IllegalStateException("No case carries BPM process " + row.getBpdInstanceId());
        }
        // Upsert by task id. On every run the task is moved to the latest case version, and the
        // narrative is never touched.
        BpmTask task = dao.find(BpmTask.class, row.getTaskId());
        if (task == null) {
            task = new BpmTask();
            task.setId(row.getTaskId());
        }
        task.setCaseObj(matter);
        task.setBpmInstanceId(row.getBpdInstanceId());
        task.setActivityName(row.getActivityName());
        task.setSubject(row.getSubject());
        task.setBpmTaskStatus(row.getStatus());
        task.setUsername(row.getUserName());
        task.setBpmGroupName(row.getGroupName());
        task.setBpmGroupDisplayName(row.getGroupDisplayName());
        task.setPriorityId(row.getPriorityId());
        task.setRcvdFrom(row.getRcvdFrom());
        task.setRcvdDate(row.getRcvdDateTime());
        task.setReadDate(row.getReadDateTime());
        task.setCloseBy(row.getCloseBy());
        task.setCloseDate(row.getCloseDateTime());
        task.setAtRiskDate(row.getAtRiskDate());
        task.setDueDate(row.getDueDate());
        task.setDueTime(row.getDueTime());
        task.setLastModifyDate(Calendar.getInstance());
        dao.update(task);
        // Deleted in the same transaction as the task is saved.
        dao.remove(dao.find(BpmTaskBuffer.class, row.getId()));
        return true;
    }
}
