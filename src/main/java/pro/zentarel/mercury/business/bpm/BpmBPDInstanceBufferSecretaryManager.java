/*
 * Moves BPM process data from two buffer tables into the model on each work cycle. Instance rows
 * are claimed across thCount partitions, and each one is copied into the BpmBPDInstance with the
 * same id, in its own transaction. Variable rows are then claimed as one partition, grouped by
 * process instance, and carried by carry into a new version of the linked case. Whenever either
 * step claimed rows, the task secretary is woken, since task rows go back to their queue while
 * their process still has entries in these buffers. Claiming, partitioning, transactions, logging
 * and the DAO come from ScnQueueSecretaryManager.
 */
package pro.zentarel.mercury.business.bpm;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.exception.ExceptionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import pro.zentarel.mercury.attrs.CaseDateUtils;
import pro.zentarel.mercury.business.ScnQueueSecretaryManager;
import pro.zentarel.mercury.business.bpm.api.IBpmBPDInstanceBufferSecretaryManager;
import pro.zentarel.mercury.business.data.CaseMigratorSecretaryManager;
import pro.zentarel.mercury.config.MercuryConfig;
import pro.zentarel.mercury.config.MercuryConfigConst;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.data.BpmBPDInstance;
import pro.zentarel.mercury.entities.data.BpmBPDInstanceBuffer;
import pro.zentarel.mercury.entities.data.BpmBPDInstanceVarsBuffer;
import pro.zentarel.mercury.entities.data.Case;
import pro.zentarel.mercury.entities.data.MBpmBPDInstanceBuffer;
import pro.zentarel.mercury.entities.data.MBpmBPDInstanceVarsBuffer;
import pro.zentarel.mercury.logic.api.data.ICaseLogic;

/**
 * Secretary of the BPM process instance buffer. Rows of {@link BpmBPDInstanceBuffer}
 * (split between threads by {@code MOD(bpdInstanceId, thCount)}) become
 * rows of {@link BpmBPDInstance}; then the instance variables
 * ({@link BpmBPDInstanceVarsBuffer}) go to the case of the process. The case is indicated by
 * the variable {@value #CASE_ID_VARIABLE} (key of any version of the case), and without it
 * by the case that already carries the process; its new version carries the process and the
 * values of the variables under the parameters whose definition name equals the variable name
 * (the alias, and without it the variable name). Processed rows are deleted; an instance
 * row that could not be transferred stays with its SCN and the error
 * stack trace.
 */
@Service
public class BpmBPDInstanceBufferSecretaryManager extends ScnQueueSecretaryManager
        implements IBpmBPDInstanceBufferSecretaryManager {

    /** name of the process variable with the case key */
    public static final String CASE_ID_VARIABLE = "caseId";

    /**
     * This queue has a by-threads query, so its rows can be claimed per partition.
     */
    static final Queue<BpmBPDInstanceBuffer> INSTANCES = new Queue<>(BpmBPDInstanceBuffer.class,
            MBpmBPDInstanceBuffer.QgetFirstPKBag, MBpmBPDInstanceBuffer.QgetFirstPKBagByThreads,
            MBpmBPDInstanceBuffer.QbatchUpdateSCNumber, MBpmBPDInstanceBuffer.QgetByScnNumber);

    /**
     * This queue has no by-threads query (null), so it is claimed only as a single partition with
     * no thread number.
     */
    static final Queue<BpmBPDInstanceVarsBuffer> VARIABLES = new Queue<>(BpmBPDInstanceVarsBuffer.class,
            MBpmBPDInstanceVarsBuffer.QgetFirstPKBag, null, MBpmBPDInstanceVarsBuffer.QbatchUpdateSCNumber,
            MBpmBPDInstanceVarsBuffer.QgetByScnNumber);

    /**
     * Used to find the case of a process and to save its new versions.
     */
    @Autowired
    private ICaseLogic cases;

    /**
     * Woken after any cycle that claimed rows, so that task rows waiting on these buffers are
     * retried promptly.
     */
    @Autowired
    private BpmTaskBufferSecretaryManager tasks;

    @Override
    protected int workPackage() throws Exception {
        // Sets the number of partitions for the instance queue, from the configured property or
        // its default.
        int thCount = threadsCount(MercuryConfigConst.PROP_BPDINSTANCE_BUFFER_MAX_THREADS_COUNT,
                MercuryConfigConst.DEFAULT_BPDINSTANCE_BUFFER_MAX_THREADS_COUNT);
        // Both steps return the number of rows claimed, so the total includes rows that failed.
        int done = inPartitions(thCount, thNumber -> instances(claim(INSTANCES, thCount, thNumber)));
        // Passing 1 and null asks for one unpartitioned claim, matching the queue's missing
        // by-threads query.
        done += variables(claim(VARIABLES, 1, null));
        // Only a cycle that claimed at least one row wakes the task secretary.
        if (done > 0) {
            tasks.wakeupSecretary();
        }
        return done;
    }

    /**
     * Each row gets its own inTransaction call, so one failing row does not stop the rest of the
     * batch.
     */
    private int instances(List<BpmBPDInstanceBuffer> rows) {
        for (BpmBPDInstanceBuffer row : rows) {
            try {
                inTransaction(() -> {
                    // The instance id is the buffer's bpdInstanceId, so several buffer rows for
                    // one process update the same instance, and the row processed last wins.
                    BpmBPDInstance instance = dao.find(BpmBPDInstance.class, row.getBpdInstanceId());
                    if (instance == null) {
                        instance = new BpmBPDInstance();
                        instance.setId(row.getBpdInstanceId());
                    }
                    instance.setAtRiskDate(row.getAtRiskDate());
                    instance.setCloseDateTime(row.getCloseDateTime());
                    instance.setCreateDateTime(row.getCreateDateTime());
                    instance.setDueDate(row.getDueDate());
                    instance.setExecutionStatus(row.getExecutionStatus());
                    instance.setGroupName(row.getGroupName());
                    instance.setGroupDisplayName(row.getGroupDisplayName());
                    instance.setInstanceName(row.getInstanceName());
                    instance.setStarterUserName(row.getStarterUserName());
                    instance.setStarterFullName(row.getStarterFullName());
                    instance.setRecordState(row.getRecordState());
                    instance.setModifiedBy(row.getModifiedBy());
                    instance.setModifiedByFullName(row.getModifiedByFullName());
                    // The modification time is the moment of transfer, not a value taken from the
                    // buffer.
                    instance.setLastModifyDate(Calendar.getInstance());
                    instance.setBpdName(row.getBpdName());
                    instance.setProjectId(row.getProjectId());
                    dao.update(instance);
                    // The buffer row is looked up again by id inside this transaction, so removal
                    // acts on an entity of this transaction rather than on the claimed object.
                    dao.remove(dao.find(BpmBPDInstanceBuffer.class, row.getId()));
                    return null;
                });
            } catch (RuntimeException e) {
                // The failure is logged, then a separate transaction stores the stack trace on the
                // buffer row, which stays in the table with its SCN.
                log.error("BPD instance buffer row {} failed", row.getId(), e);
                inTransaction(() -> {
                    dao.find(BpmBPDInstanceBuffer.class, row.getId()).setErrorStackTrace(ExceptionUtils.getStackTrace(e));
                    return null;
                });
            }
        }
        return rows.size();
    }

    private int variables(List<BpmBPDInstanceVarsBuffer> rows) {
        // Groups claimed rows by process instance, keeping the claim order of both the instances
        // and their rows.
        Map<Long, List<BpmBPDInstanceVarsBuffer>> byInstance = new LinkedHashMap<>();
        for (BpmBPDInstanceVarsBuffer row : rows) {
            byInstance.computeIfAbsent(row.getBpdInstanceId(), id -> new ArrayList<>()).add(row);
        }
        for (Map.Entry<Long, List<BpmBPDInstanceVarsBuffer>> entry : byInstance.entrySet()) {
            try {
                // For each instance, the case update and the removal of all its rows happen in one
                // inTransaction call. If it throws, the error is only logged, and unlike instance
                // rows no stack trace is stored.
                inTransaction(() -> {
                    carry(entry.getKey(), entry.getValue());
                    for (BpmBPDInstanceVarsBuffer row : entry.getValue()) {
                        dao.remove(dao.find(BpmBPDInstanceVarsBuffer.class, row.getId()));
                    }
                    return null;
                });
            } catch (RuntimeException e) {
                log.error("Variables of BPD instance {} failed; their rows stay with their SCN", entry.getKey(), e);
            }
        }
        // Counts every claimed row, including those of instances that failed.
        return rows.size();
    }

    /**
     * Saves a new version of the process's case with the process key and the values of
     * the variables (when something changes).
     */
    private void carry(Long instanceId, List<BpmBPDInstanceVarsBuffer> variables) throws Exception {
        // Each carry uses a fresh default context whose comment names the process instance.
        Context context = MercuryConfig.createDefaultContext();
        context.setComment("BPM " + instanceId);
        Case matter = null;
        // Scans every variable, and when several caseId variables have non-blank values the last
        // one wins. A non-numeric value throws NumberFormatException, which fails the whole
        // instance group.
        for (BpmBPDInstanceVarsBuffer variable : variables) {
            if (CASE_ID_VARIABLE.equals(name(variable)) && StringUtils.isNotBlank(variable.getStringValue())) {
                matter = cases.loadNewestVersion(context, Long.valueOf(variable.getStringValue().trim()));
            }
        }
        // Without a usable caseId variable, the case already carrying the process is used.
        if (matter == null) {
            matter = cases.findLastByBpmId(context, instanceId);
        }
        if (matter == null) {
            // Returning normally lets the caller delete the rows, so these variables are dropped
            // rather than retried.
            log.warn("BPD instance {} names no case; its variables are dropped", instanceId);
            return;
        }
        // Maps the definition names of the case type's parameters to their positions; a variable
        // whose name is not a key is skipped below.
        Map<String, Integer> positions = CaseMigratorSecretaryManager.positions(matter.getType());
        Case next = matter.copy();
        next.setBpmProcessId(instanceId);
        // A different process key alone is enough to save a new version.
        boolean changed = !instanceId.equals(matter.getBpmProcessId());
        for (BpmBPDInstanceVarsBuffer variable : variables) {
            Integer position = positions.get(name(variable));
            if (position == null) {
                continue;
            }
            // A string value is used as it is; otherwise the date value is formatted by
            // CaseDateUtils for the context.
            String value = variable.getStringValue() != null ? variable.getStringValue()
                    : CaseDateUtils.convertCalendarToString(context, variable.getDateValue());
            // Values are compared with the old version, not with next, so when names repeat the
            // last variable's value ends up in next. For example, if position 3 holds "90" and the
            // variable carries "100", position 3 becomes "100" and the change is marked; an equal
            // value changes nothing.
            if (!Objects.equals(value, matter.getParameter(position))) {
                next.setParameter(position, value);
                changed = true;
            }
        }
        // When neither the process key nor any mapped value differs, no new case version is
        // written.
        if (changed) {
            cases.update(context, next);
        }
    }

    /**
     * The alias wins unless it is blank, so an alias decides both the parameter a variable fills
     * and whether it is read as caseId.
     */
    private static String name(BpmBPDInstanceVarsBuffer variable) {
        return StringUtils.isNotBlank(variable.getAlias()) ? variable.getAlias() : variable.getVariableName();
    }
}
