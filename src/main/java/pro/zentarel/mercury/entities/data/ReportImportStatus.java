/*
 * Persists a report-import request, which adds a row filter and a list of selected rows to the
 * request state of AbstractReportStatus. As with exports, two named queries drive the processing.
 * The first lists requests that are still new, ordered by request time and then id. The second
 * claims a request atomically by setting its status, thread name and start time only if it is
 * still new. copyTo copies the base fields and then the two import-specific ones.
 */
package pro.zentarel.mercury.entities.data;

import javax.persistence.Cacheable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import pl.slawas.diffs.Property;

import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;

/**
 * Import request: the rows of the report file (given in the parameters) stored
 * as new cases; {@link #filterArg} and {@link #selectedRows} limit the
 * rows read.
 */
@Entity
@Table(name = "IGO_DA_REPORT_IMPORT_STATUS", indexes = {
        @Index(name = "IGO_DA_REPORT_IMP_STATUS_INDX", columnList = "STATUS") })
@Cacheable(false)
@NamedQueries({
        // The claim update's WHERE clause repeats the "still new" test, so the caller can tell
        // from the returned row count whether the claim succeeded: 1 means claimed, 0 means
        // already taken or not found.
        @NamedQuery(name = ReportImportStatus.QgetNewRequests, query = "SELECT r FROM ReportImportStatus r "
                + "WHERE r.status IS NULL OR r.status = :" + AbstractReportStatus.QPnewStatus
                + " ORDER BY r.requestDateTime, r.id"),
        @NamedQuery(name = ReportImportStatus.Qclaim, query = "UPDATE ReportImportStatus r SET r.status = :"
                + AbstractReportStatus.QPstatus + ", r.threadName = :" + AbstractReportStatus.QPthreadName
                + ", r.startDateTime = :" + AbstractReportStatus.QPstartDateTime + " WHERE r.id = :"
                + AbstractReportStatus.QPid + " AND (r.status IS NULL OR r.status = :"
                + AbstractReportStatus.QPnewStatus + ")") })
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.entities.data")
public class ReportImportStatus extends AbstractReportStatus<ReportImportStatus> {

    private static final long serialVersionUID = -3605927380465720950L;

    // Both query names carry the class prefix so they do not collide with the export queries of
    // the same shape.
    public static final String QgetNewRequests = "ReportImportStatus.getNewRequests";

    public static final String Qclaim = "ReportImportStatus.claim";

    /** condition {@code name=value} on a header field or a parameter of the row */
    @Column(name = "FILTER_ARG", columnDefinition = "text")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String filterArg;

    /** numbers of the file's rows (from 1), separated by commas */
    @Column(name = "SELECTED_ROWS", columnDefinition = "text")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String selectedRows;

    public String getFilterArg() {
        return filterArg;
    }

    public void setFilterArg(String filterArg) {
        this.filterArg = filterArg;
    }

    // Returns the raw text as stored; nothing here parses or validates it, so a value like "1,4,7"
    // is passed on exactly as written.
    public String getSelectedRows() {
        return selectedRows;
    }

    public void setSelectedRows(String selectedRows) {
        this.selectedRows = selectedRows;
    }

    // Supplies the concrete type to the generic base class.
    @Override
    protected ReportImportStatus newInstance() {
        return new ReportImportStatus();
    }

    @Override
    public void copyTo(ReportImportStatus target) {
        // The superclass fields are copied first, then both filter fields; the strings are shared,
        // which is harmless because strings are immutable.
        super.copyTo(target);
        target.filterArg = filterArg;
        target.selectedRows = selectedRows;
    }
}
