/*
 * Keeps one row per case holding the data of its latest change: type code, date, comment and
 * status. The rows live in the table named by MCaseLastUpdatedBuffer.TABLE_NAME, and three cached
 * named queries read them: the distinct type codes present, and the rows for a list of type codes
 * or of case ids, newest change first. The copy methods move the fields flat between instances.
 * Equality compares every field, treating blank and null strings as the same. The indexes on
 * TYPE_CODE and MODIFY_DATE match the filter and sort columns of those queries.
 */
package pro.zentarel.mercury.entities.data;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Calendar;
import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Index;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.QueryHint;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.StringUtils;
import org.apache.cxf.aegis.type.java5.IgnoreProperty;

import pl.slawas.diffs.Property;

import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.converters.EntityStrings;
import pro.zentarel.mercury.exceptions.MercuryException;

/**
 * Last change of a case: one row per case (the key is the case ID) with the type code, the date
 * and comment of the last modification and the status.
 */
@Entity
@Table(name = MCaseLastUpdatedBuffer.TABLE_NAME, indexes = {
        @Index(name = "IGO_DA_CASES_LU_TCODE_INDX", columnList = "TYPE_CODE"),
        @Index(name = "IGO_DA_CASES_LU_MDATE_INDX", columnList = "MODIFY_DATE") })
@NamedQueries({
        // QAllLastModifiedTypeCodes returns plain strings, not entities. The other two queries
        // bind a collection to IN and sort by lastModifyDate descending, so the most recently
        // changed case comes first; rows with a null date fall where the database places nulls.
        @NamedQuery(name = MCaseLastUpdatedBuffer.QAllLastModifiedTypeCodes,
                query = "SELECT DISTINCT b.typeCode FROM CaseLastUpdatedBuffer b",
                hints = @QueryHint(name = "org.hibernate.cacheRegion", value = MCaseLastUpdatedBuffer.namedQueryCacheName)),
        @NamedQuery(name = MCaseLastUpdatedBuffer.QfindLastModifiedByTypeCodes,
                query = "SELECT b FROM CaseLastUpdatedBuffer b WHERE b.typeCode IN (:typeCodes) ORDER BY b.lastModifyDate DESC",
                hints = @QueryHint(name = "org.hibernate.cacheRegion", value = MCaseLastUpdatedBuffer.namedQueryCacheName)),
        @NamedQuery(name = MCaseLastUpdatedBuffer.QfindLastModifiedByCaseIds,
                query = "SELECT b FROM CaseLastUpdatedBuffer b WHERE b.id IN (:caseIds) ORDER BY b.lastModifyDate DESC",
                hints = @QueryHint(name = "org.hibernate.cacheRegion", value = MCaseLastUpdatedBuffer.namedQueryCacheName))
})
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.entities.data")
public class CaseLastUpdatedBuffer implements MCaseLastUpdatedBuffer<CaseLastUpdatedBuffer> {

    private static final long serialVersionUID = 4871529003846201537L;

    // The id of the case the row describes.
    @Id
    @Column(name = "ID")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Long id;

    // Filtered by QfindLastModifiedByTypeCodes and listed by QAllLastModifiedTypeCodes.
    @Column(name = "TYPE_CODE")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String typeCode;

    // Sort key of both list queries.
    @Column(name = "MODIFY_DATE")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Calendar lastModifyDate;

    @Column(name = "MODIFY_COMMENT")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String modifyComment;

    // The column is declared with length 20; nothing in this class checks that limit.
    @Column(name = "STATUS", length = 20)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String status;

    // No-argument constructor needed by JPA and JAXB.
    public CaseLastUpdatedBuffer() {
    }

    public CaseLastUpdatedBuffer(Long id, String typeCode, Calendar lastModifyDate, String modifyComment,
            String status) {
        this.id = id;
        this.typeCode = typeCode;
        this.lastModifyDate = lastModifyDate;
        this.modifyComment = modifyComment;
        this.status = status;
    }

    @Override
    public Long getId() {
        return id;
    }

    @Override
    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public String getTypeCode() {
        return typeCode;
    }

    @Override
    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    @Override
    public Calendar getLastModifyDate() {
        return lastModifyDate;
    }

    @Override
    public void setLastModifyDate(Calendar lastModifyDate) {
        this.lastModifyDate = lastModifyDate;
    }

    @Override
    public String getModifyComment() {
        return modifyComment;
    }

    @Override
    public void setModifyComment(String modifyComment) {
        this.modifyComment = modifyComment;
    }

    @Override
    public String getStatus() {
        return status;
    }

    @Override
    public void setStatus(String status) {
        this.status = status;
    }

    // Copies the source's fields into this instance and returns this, so calls can be chained; a
    // null source throws NullPointerException.
    @Override
    public CaseLastUpdatedBuffer copy(CaseLastUpdatedBuffer source) {
        source.copyTo(this);
        return this;
    }

    @Override
    public CaseLastUpdatedBuffer copy() {
        // The constructor assigns the fields as given, so the new instance shares the same
        // Calendar object with this one; changing that Calendar shows in both.
        return new CaseLastUpdatedBuffer(id, typeCode, lastModifyDate, modifyComment, status);
    }

    @Override
    public void copyTo(CaseLastUpdatedBuffer target) {
        // Each field is assigned directly: afterwards the strings are the same immutable objects,
        // and lastModifyDate is the same Calendar in both.
        target.id = this.id;
        target.typeCode = this.typeCode;
        target.lastModifyDate = this.lastModifyDate;
        target.modifyComment = this.modifyComment;
        target.status = this.status;
    }

    public String toString(Map<String, Object> args) throws MercuryException {
        // Passes the formatting arguments to EntityStrings; any MercuryException it throws reaches
        // the caller.
        return EntityStrings.toString(this, args);
    }

    // Kept out of Aegis and Jackson output so the cache name is not serialized as a property.
    @IgnoreProperty
    @JsonIgnore
    public String getNamedQueryCacheName() {
        return MCaseLastUpdatedBuffer.namedQueryCacheName;
    }

    @Override
    public int hashCode() {
        // Blank strings hash as 0, the same as null, which keeps equal objects' hashes equal under
        // the blank-equals-null rule. With every field null or blank the result is 31^5 =
        // 28629151.
        final int prime = 31;
        int result = 1;
        result = prime * result + (id == null ? 0 : id.hashCode());
        result = prime * result + (StringUtils.isBlank(typeCode) ? 0 : typeCode.hashCode());
        result = prime * result + (lastModifyDate == null ? 0 : lastModifyDate.hashCode());
        result = prime * result + (StringUtils.isBlank(modifyComment) ? 0 : modifyComment.hashCode());
        result = prime * result + (StringUtils.isBlank(status) ? 0 : status.hashCode());
        return result;
    }

    /**
     * All fields must match; for the strings blank and null count as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact classes are compared, so an instance of a subclass is never equal to a
        // CaseLastUpdatedBuffer.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CaseLastUpdatedBuffer other = (CaseLastUpdatedBuffer) obj;
        // E.g. typeCode "  " and typeCode null compare equal, but " A" and "A" do not, because
        // non-blank strings are compared exactly.
        return (id == null ? other.id == null : id.equals(other.id))
                && (StringUtils.isBlank(typeCode) ? StringUtils.isBlank(other.typeCode) : typeCode.equals(other.typeCode))
                && (lastModifyDate == null ? other.lastModifyDate == null : lastModifyDate.equals(other.lastModifyDate))
                && (StringUtils.isBlank(modifyComment) ? StringUtils.isBlank(other.modifyComment)
                        : modifyComment.equals(other.modifyComment))
                && (StringUtils.isBlank(status) ? StringUtils.isBlank(other.status) : status.equals(other.status));
    }
}
