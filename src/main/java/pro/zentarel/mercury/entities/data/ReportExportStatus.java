/*
 * Persists a report-export request, which adds only the Lucene query text to the request state of
 * AbstractReportStatus. Two named queries drive the processing. The first lists requests that are
 * still new, oldest first. The second claims one request by setting its status, thread name and
 * start time, but only while the request is still new. copyTo extends the base-class copy with the
 * query field.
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
 * Export request: the cases found with a Lucene query ({@link #luceneQuery})
 * in the case index go to the report file.
 */
@Entity
@Table(name = "IGO_DA_REPORT_EXPORT_STATUS", indexes = {
        @Index(name = "IGO_DA_REPORT_EXP_STATUS_INDX", columnList = "STATUS") })
@Cacheable(false)
@NamedQueries({
        // A new request has either no status or the status passed as the new-status parameter. The
        // id ordering breaks ties between requests made at the same time. In the claim update, the
        // row's status is re-checked inside the WHERE clause, so when two threads claim the same
        // id, only the statement that runs first updates one row and the other updates zero.
        @NamedQuery(name = ReportExportStatus.QgetNewRequests, query = "SELECT r FROM ReportExportStatus r "
                + "WHERE r.status IS NULL OR r.status = :" + AbstractReportStatus.QPnewStatus
                + " ORDER BY r.requestDateTime, r.id"),
        @NamedQuery(name = ReportExportStatus.Qclaim, query = "UPDATE ReportExportStatus r SET r.status = :"
                + AbstractReportStatus.QPstatus + ", r.threadName = :" + AbstractReportStatus.QPthreadName
                + ", r.startDateTime = :" + AbstractReportStatus.QPstartDateTime + " WHERE r.id = :"
                + AbstractReportStatus.QPid + " AND (r.status IS NULL OR r.status = :"
                + AbstractReportStatus.QPnewStatus + ")") })
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.entities.data")
public class ReportExportStatus extends AbstractReportStatus<ReportExportStatus> {

    private static final long serialVersionUID = 2279140745236001915L;

    // Name under which the pending-requests query is registered; it is unique per entity because
    // it is prefixed with the class name.
    public static final String QgetNewRequests = "ReportExportStatus.getNewRequests";

    public static final String Qclaim = "ReportExportStatus.claim";

    // Stored as an unbounded text column, so long queries are not truncated by a length limit.
    @Column(name = "LUCENE_QUERY", columnDefinition = "text")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String luceneQuery;

    public String getLuceneQuery() {
        return luceneQuery;
    }

    public void setLuceneQuery(String luceneQuery) {
        this.luceneQuery = luceneQuery;
    }

    // Supplies the concrete type to the generic base class.
    @Override
    protected ReportExportStatus newInstance() {
        return new ReportExportStatus();
    }

    @Override
    public void copyTo(ReportExportStatus target) {
        // The base-class fields are copied first, and then the field this subclass adds.
        super.copyTo(target);
        target.luceneQuery = luceneQuery;
    }
}
