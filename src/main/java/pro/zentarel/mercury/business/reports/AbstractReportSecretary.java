package pro.zentarel.mercury.business.reports;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.exception.ExceptionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

import pro.zentarel.mercury.business.AbstractSecretaryManager;
import pro.zentarel.mercury.config.MercuryConfig;
import pro.zentarel.mercury.config.MercuryConfigConst;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.dao.GenericDAO;
import pro.zentarel.mercury.entities.data.AbstractReportStatus;
import pro.zentarel.mercury.entities.data.AbstractReportStatus.State;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.exceptions.SQLNoDataFoundException;
import pro.zentarel.mercury.logic.NotyficationLogic;
import pro.zentarel.mercury.logic.api.data.IMailFileLogic;

/**
 * Report request secretary: takes one new request at a time (empty status
 * or {@link State#NEW}) with the {@code <Entity>.claim} query, which sets the
 * status {@link State#RUNNING}, the thread and the start time, runs the report
 * ({@link #generate}) and stores the status {@link State#DONE} or
 * {@link State#ERROR} with the error stack, the end time and the run time. The progress
 * counters ({@link #TOTAL}, {@link #DONE}) of reports run since the program
 * started are given by {@link #getProgress(String)}. When the request has a
 * notification address, a mail is created through {@link IMailFileLogic} on completion.
 */
public abstract class AbstractReportSecretary<R extends AbstractReportStatus<R>> extends AbstractSecretaryManager {

    /** folder of report files */
    public static final String PROP_REPORT_DIR = "mercury.report.dir";

    /** progress counter: number of cases (rows) of the report */
    public static final String TOTAL = "total";

    /** progress counter: number of cases (rows) already processed */
    public static final String DONE = "done";

    @Autowired
    protected GenericDAO dao;

    @Autowired
    private PlatformTransactionManager transactionManager;

    @Autowired
    private IMailFileLogic mailFileLogic;

    private final Class<R> entityClass;

    /**
     * Keyed by report id; an entry stays after the run ends, so finished counters can still be
     * read.
     */
    private final Map<String, Map<String, Integer>> progress = new ConcurrentHashMap<>();

    protected AbstractReportSecretary(Class<R> entityClass) {
        this.entityClass = entityClass;
    }

    /**
     * Runs the report; an error ends the request with status {@link State#ERROR}.
     *
     * @param counters
     *            progress counters to be updated as it goes
     */
    protected abstract void generate(Context context, R report, Map<String, Integer> counters) throws Exception;

    /**
     * @return copy of the report's progress counters; empty when the report has not been
     *         run since the program started
     * @throws SQLNoDataFoundException
     *             when there is no such request
     */
    public Map<String, Integer> getProgress(String reportId) throws MercuryException {
        // ConcurrentHashMap rejects null keys, so a null id is looked up as the empty string.
        Map<String, Integer> counters = progress.get(StringUtils.defaultString(reportId));
        if (counters != null) {
            return new HashMap<>(counters);
        }
        // A null id goes straight to not-found without a database lookup.
        if (reportId == null || dao.find(entityClass, reportId) == null) {
            throw new SQLNoDataFoundException(entityClass.getSimpleName() + " " + reportId);
        }
        // The request exists but has not run since startup: no counters yet.
        return new HashMap<>();
    }

    @Override
    protected int workPackage() throws Exception {
        // The claim commits in its own transaction before the report runs, so other threads see
        // RUNNING for the whole run.
        R report = claimNext();
        if (report == null) {
            return 0;
        }
        // Registered before generate() so getProgress() can read the counters while the report
        // runs; both start at 0.
        Map<String, Integer> counters = new ConcurrentHashMap<>(Map.of(TOTAL, 0, DONE, 0));
        progress.put(report.getId(), counters);
        try {
            generate(context(report), report, counters);
            report.setStatus(State.DONE.name());
        } catch (Exception e) {
            log.warn("Report {} failed", report.getId(), e);
            report.setStatus(State.ERROR.name());
            report.setErrorStackTarce(ExceptionUtils.getFullStackTrace(e));
        }
        Calendar end = Calendar.getInstance();
        report.setEndDateTime(end);
        // Run time in ms from the start written at claim time. For example, a 10:00:00.000 start
        // and a 10:00:02.500 end give 2500.
        report.setExecutionTime(end.getTimeInMillis() - report.getStartDateTime().getTimeInMillis());
        // The report was detached at claim time, so this update is what writes the final state in
        // a new transaction.
        new TransactionTemplate(transactionManager).executeWithoutResult(status -> dao.update(report));
        // Mail comes after the status is stored; its failures are only logged.
        notify(report);
        // One request handled; 0 above means nothing was waiting.
        return 1;
    }

    protected void inTransaction(Runnable work) {
        new TransactionTemplate(transactionManager).executeWithoutResult(status -> work.run());
    }

    private R claimNext() {
        return new TransactionTemplate(transactionManager).execute(status -> {
            // Up to DEFAULT_BATCH_SIZE NEW candidates. Another thread may take any of them before
            // this one claims it.
            List<R> candidates = dao.getEntityManager().createNamedQuery(entityClass.getSimpleName() + ".getNewRequests", entityClass)
                    .setParameter(AbstractReportStatus.QPnewStatus, State.NEW.name())
                    .setMaxResults(MercuryConfigConst.DEFAULT_BATCH_SIZE).getResultList();
            for (R candidate : candidates) {
                Calendar start = Calendar.getInstance();
                String thread = Thread.currentThread().getName();
                // The update also passes the NEW status. An update count other than 1 means this
                // thread did not get the request, and the next candidate is tried.
                int claimed = dao.getEntityManager().createNamedQuery(entityClass.getSimpleName() + ".claim")
                        .setParameter(AbstractReportStatus.QPstatus, State.RUNNING.name())
                        .setParameter(AbstractReportStatus.QPthreadName, thread)
                        .setParameter(AbstractReportStatus.QPstartDateTime, start)
                        .setParameter(AbstractReportStatus.QPid, candidate.getId())
                        .setParameter(AbstractReportStatus.QPnewStatus, State.NEW.name()).executeUpdate();
                if (claimed == 1) {
                    // Detached first, so the field changes below only mirror what the claim query
                    // wrote and are not flushed by this transaction.
                    dao.getEntityManager().detach(candidate);
                    candidate.setStatus(State.RUNNING.name());
                    candidate.setThreadName(thread);
                    candidate.setStartDateTime(start);
                    return candidate;
                }
            }
            // Null when there were no candidates or every one was taken by another thread.
            return null;
        });
    }

    /**
     * Context of the requester: the user and their roles (the first one is the current one).
     */
    private static Context context(AbstractReportStatus<?> report) {
        Context context = MercuryConfig.createDefaultContext();
        if (StringUtils.isNotBlank(report.getUserName())) {
            context.setUserName(report.getUserName());
        }
        // Duplicates are dropped and order is kept. For example, "A; B,A" gives [A, B] with A as
        // the current role.
        LinkedHashSet<String> roles = new LinkedHashSet<>(list(report.getUserRoles()));
        if (!roles.isEmpty()) {
            context.setUserRoles(roles);
            context.setCurrentRole(roles.iterator().next());
        }
        return context;
    }

    private void notify(R report) {
        // Without an address no mail is created.
        List<String> to = list(report.getNotyficationMailAddr());
        if (to.isEmpty()) {
            return;
        }
        String name = StringUtils.defaultIfBlank(report.getReportName(), report.getId());
        // For example, "Monthly" with status DONE gives "Monthly: DONE".
        String subject = StringUtils.defaultIfBlank(report.getSubject(), name) + ": " + report.getStatus();
        // Request-supplied texts are HTML-escaped; the status is a State name.
        StringBuilder document = new StringBuilder("<h1>").append(StringEscapeUtils.escapeHtml(subject)).append("</h1>")
                .append("<p>").append(StringEscapeUtils.escapeHtml(name)).append(" (").append(StringEscapeUtils.escapeHtml(report.getId()))
                .append("): ").append(report.getStatus()).append(", ").append(report.getExecutionTime()).append(" ms</p>");
        if (report.getDownloadUrl() != null) {
            String url = StringEscapeUtils.escapeHtml(report.getDownloadUrl());
            document.append("<p><a href=\"").append(url).append("\">").append(url).append("</a></p>");
        }
        if (report.getErrorStackTarce() != null) {
            document.append("<pre>").append(StringEscapeUtils.escapeHtml(report.getErrorStackTarce())).append("</pre>");
        }
        // Only runtime failures are caught; the report status is already stored by now.
        try {
            mailFileLogic.createMessage(subject, document.toString(),
                    MercuryConfig.getInstance().get(NotyficationLogic.PROP_NOTYFICATION_CSS),
                    MercuryConfigConst.DEFAULT_ENCODING, to, null);
        } catch (RuntimeException e) {
            log.warn("Notification of report {} not written", report.getId(), e);
        }
    }

    private static List<String> list(String commaSeparated) {
        List<String> items = new ArrayList<>();
        // Both ',' and ';' separate; empty and blank items are dropped, the rest trimmed. For
        // example, "a, b;;c" gives [a, b, c], and null gives [].
        for (String item : StringUtils.split(StringUtils.defaultString(commaSeparated), ",;")) {
            if (StringUtils.isNotBlank(item)) {
                items.add(item.trim());
            }
        }
        return items;
    }
}
