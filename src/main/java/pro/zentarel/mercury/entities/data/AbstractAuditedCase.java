package pro.zentarel.mercury.entities.data;

import java.util.Calendar;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.MappedSuperclass;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlTransient;

import org.apache.commons.lang.StringUtils;

import pl.slawas.diffs.Property;

import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;

/**
 * Common part of a case and an archived case: dates and authors of creation and of the last change,
 * change comment; equals and hashCode also computed from the group id.
 *
 * @param <C>
 *            case class (Case, ArchCase)
 * @param <C2S>
 *            class of the link of a case with a subcase
 */
@MappedSuperclass
@XmlTransient
@XmlAccessorType(XmlAccessType.FIELD)
public abstract class AbstractAuditedCase<C, C2S extends BCase2SubCase<C2S>> extends AbstractCase<C, C2S> {

    private static final long serialVersionUID = 4618052372905114730L;

    @Column(name = "CREATE_DATE")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Calendar createDate;

    @ManyToOne(cascade = CascadeType.REFRESH)
    @JoinColumn(name = "CREATED_BY", referencedColumnName = "ID")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private SystemUser createdBy;

    @Column(name = "MODIFY_DATE")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Calendar lastModifyDate;

    @ManyToOne(cascade = CascadeType.REFRESH)
    @JoinColumn(name = "MODIFIED_BY", referencedColumnName = "ID")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private SystemUser lastModifiedBy;

    @Column(name = "MODIFY_COMMENT")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String modifyComment;

    /** Id of the case group, or null when there is none. */
    protected abstract Long groupId();

    public Calendar getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Calendar createDate) {
        this.createDate = createDate;
    }

    public SystemUser getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(SystemUser createdBy) {
        this.createdBy = createdBy;
    }

    public Calendar getLastModifyDate() {
        return lastModifyDate;
    }

    public void setLastModifyDate(Calendar lastModifyDate) {
        this.lastModifyDate = lastModifyDate;
    }

    public SystemUser getLastModifiedBy() {
        return lastModifiedBy;
    }

    public void setLastModifiedBy(SystemUser lastModifiedBy) {
        this.lastModifiedBy = lastModifiedBy;
    }

    public String getModifyComment() {
        return modifyComment;
    }

    public void setModifyComment(String modifyComment) {
        this.modifyComment = modifyComment;
    }

    /**
     * Copies the common case fields and the audit fields into target; users the target already
     * has are overwritten in place, the others are replaced by copies.
     */
    protected void copyAuditedCaseTo(AbstractAuditedCase<?, ?> target) {
        // The common case fields are copied first, then the audit fields.
        copyCaseTo(target);
        // The Calendar is shared, not cloned, so a later change to it through either object
        // affects both.
        target.createDate = this.createDate;
        // When both sides hold a user, its data are written into the target's existing object,
        // which changes it for every other holder; otherwise the target gets a copy or null.
        if (target.createdBy != null && this.createdBy != null) {
            this.createdBy.copyTo(target.createdBy);
        } else {
            target.createdBy = this.createdBy != null ? this.createdBy.copy() : null;
        }
        target.lastModifyDate = this.lastModifyDate;
        if (target.lastModifiedBy != null && this.lastModifiedBy != null) {
            this.lastModifiedBy.copyTo(target.lastModifiedBy);
        } else {
            target.lastModifiedBy = this.lastModifiedBy != null ? this.lastModifiedBy.copy() : null;
        }
        target.modifyComment = this.modifyComment;
    }

    /**
     * Takes the common case fields and the audit fields of source (e.g. a case moved to the
     * archive).
     */
    protected void copyAuditedCaseFrom(AbstractAuditedCase<?, ?> source) {
        // Delegates to copyAuditedCaseTo so that both directions share one copy routine.
        source.copyAuditedCaseTo(this);
    }

    /**
     * Related entities count by id only; collections are left out.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = hashCodeCase(prime, 1);
        result = prime * result + (groupId() == null ? 0 : groupId().hashCode());
        // Calendar equality also compares time zone and calendar settings, so the same instant in
        // another zone makes a different case.
        result = prime * result + (createDate == null ? 0 : createDate.hashCode());
        // Users count by id only, so two user objects with the same id hash alike; a user without
        // an id adds 0.
        result = prime * result + (createdBy == null || createdBy.getId() == null ? 0 : createdBy.getId().hashCode());
        result = prime * result + (lastModifyDate == null ? 0 : lastModifyDate.hashCode());
        result = prime * result
                + (lastModifiedBy == null || lastModifiedBy.getId() == null ? 0 : lastModifiedBy.getId().hashCode());
        // A comment of only whitespace adds 0, the same as a null comment.
        result = prime * result + (StringUtils.isBlank(modifyComment) ? 0 : modifyComment.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Classes must match exactly, so a case and an archived case are never equal even with the
        // same data.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AbstractAuditedCase<?, ?> other = (AbstractAuditedCase<?, ?>) obj;
        return equalsCase(other)
                && equal(groupId(), other.groupId())
                && equal(createDate, other.createDate)
                && equal(createdBy != null ? createdBy.getId() : null, other.createdBy != null ? other.createdBy.getId() : null)
                && equal(lastModifyDate, other.lastModifyDate)
                && equal(lastModifiedBy != null ? lastModifiedBy.getId() : null,
                        other.lastModifiedBy != null ? other.lastModifiedBy.getId() : null)
                && equalText(modifyComment, other.modifyComment);
    }
}
