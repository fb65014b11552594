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
 * Sekretarz bufora zadań BPM. Wiersze {@link BpmTaskBuffer} (podzielone między
 * wątki według {@code MOD(taskId, thCount)}) stają się wierszami
 * {@link BpmTask} sprawy, która niesie proces zadania (najnowsza wersja z tym
 * kluczem procesu); z nich czyta historia BPM sprawy. Zadanie zachowuje swoją
 * narrację. Wiersz, którego proces ma jeszcze wpisy w buforze instancji
 * albo zmiennych, wraca do kolejki; wiersz bez sprawy zostaje ze
 * swoim SCN. Przetworzone wiersze są usuwane.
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
        int done = inPartitions(thCount, thNumber -> tasks(claim(TASKS, thCount, thNumber)));
        if (done > 0) {
            narratives.wakeupSecretary();
        }
        return done;
    }

    /**
     * @return liczba wierszy przetworzonych albo oznaczonych jako błędne (bez
     *         oddanych kolejce)
     */
    private int tasks(List<BpmTaskBuffer> rows) {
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
        return rows.size() - waiting.size();
    }

    /**
     * @return {@code false}, gdy wiersz czeka na wpisy bufora swojego procesu
     */
    private boolean mirror(BpmTaskBuffer row) throws Exception {
        Case matter = cases.findLastByBpmId(MercuryConfig.createDefaultContext(), row.getBpdInstanceId());
        if (matter == null) {
            if (pending(BpmBPDInstanceBuffer.class, "bpdInstanceId", row.getBpdInstanceId())
                    || pending(BpmBPDInstanceVarsBuffer.class, "bpdInstanceId", row.getBpdInstanceId())) {
                return false;
            }
            throw new IllegalStateException("No case carries BPM process " + row.getBpdInstanceId());
        }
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
        dao.remove(dao.find(BpmTaskBuffer.class, row.getId()));
        return true;
    }
}
