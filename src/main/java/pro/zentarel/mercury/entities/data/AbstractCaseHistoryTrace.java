package pro.zentarel.mercury.entities.data;

import static pro.zentarel.mercury.entities.helpers.CopyHelper.copyInto;
import static pro.zentarel.mercury.entities.helpers.CopyHelper.idOf;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Calendar;
import java.util.Map;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.MappedSuperclass;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlTransient;

import org.apache.commons.lang.StringUtils;
import org.apache.cxf.aegis.type.java5.IgnoreProperty;

import pl.slawas.diffs.Property;
import pl.vallaria.filter.api.ICopyable;

import pro.zentarel.mercury.entities.MBpmObject;
import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.MEntityToString;
import pro.zentarel.mercury.entities.MHistoryTrace;
import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.converters.EntityStrings;
import pro.zentarel.mercury.exceptions.MercuryException;

/**
 * Common part of case history traces (current and archived): a snapshot of the
 * case's fields ({@link AbstractCase}) at the moment of the change, the subject of the change, date and author.
 * The id ({@code id}) is the trace's key, the case is referenced by {@code matter}
 * (column CASE_ID). The entity overrides the PREVIOUS_VERSION_ID column, because in the traces
 * the same previous version repeats.
 *
 * @param <T>
 *            trace class
 * @param <C>
 *            case class
 */
@MappedSuperclass
@XmlTransient
@XmlAccessorType(XmlAccessType.FIELD)
public abstract class AbstractCaseHistoryTrace<T extends AbstractCaseHistoryTrace<T, C>, C extends AbstractCase<?, ?> & ICopyable<C>>
        extends AbstractCase<C, Case2SubCase>
        implements ICopyable<T>, MHistoryTrace<C, SystemUser>, MEntity, MEntityToString, MBpmObject {

    private static final long serialVersionUID = -8412907765146090235L;

    @Column(name = "CHANGE_SUBJECT")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String changeSubject;

    /**
     * Every trace belongs to a case (CASE_ID is not null). Only REFRESH cascades, so saving a
     * trace never saves the case.
     */
    @ManyToOne(cascade = CascadeType.REFRESH)
    @JoinColumn(name = "CASE_ID", referencedColumnName = "ID", nullable = false)
    @Property
    @MappedProperty
    @MappedPropertyEager
    @XmlTransient // type of the class variable; subclasses expose it in XML with the proper type (getMatter)
    private C matter;

    @Column(name = "TRACE_DATE")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Calendar traceDate;

    @ManyToOne(cascade = CascadeType.REFRESH)
    @JoinColumn(name = "CREATED_BY", referencedColumnName = "ID")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private SystemUser createdBy;

    /**
     * @return a new, empty trace of this class
     */
    protected abstract T newInstance();

    @Override
    public String getChangeSubject() {
        return changeSubject;
    }

    public void setChangeSubject(String changeSubject) {
        this.changeSubject = changeSubject;
    }

    @Override
    public C getMatter() {
        return matter;
    }

    @Override
    public void setMatter(C matter) {
        this.matter = matter;
    }

    @Override
    public Calendar getTraceDate() {
        return traceDate;
    }

    public void setTraceDate(Calendar traceDate) {
        this.traceDate = traceDate;
    }

    @Override
    public SystemUser getCreatedBy() {
        return createdBy;
    }

    @Override
    public void setCreatedBy(SystemUser createdBy) {
        this.createdBy = createdBy;
    }

    /**
     * Remembers the case and a copy of its common fields (with parameters); the trace's key
     * stays unchanged.
     */
    @Override
    public void fillProperties(C object) {
        // copyCaseTo also copies the case's id onto this trace. The trace's own key is saved first
        // and restored afterwards; without this, the trace would take the case's key.
        Long traceId = getId();
        object.copyCaseTo(this);
        setId(traceId);
        // The case itself is kept by reference, not copied.
        this.matter = object;
    }

    /**
     * Takes the snapshot of a trace of another class (e.g. a trace moved to the archive): its
     * key, case fields with parameters, subject, date and author; type, store and author stay the
     * source's instances. The case ({@code matter}) is left as it is.
     */
    protected void copyTraceFrom(AbstractCaseHistoryTrace<?, ?> source) {
        // copyCaseTo may overwrite this trace's existing type and store objects in place. The next
        // two lines then replace them with the source's instances, so both traces share the
        // source's type and store.
        source.copyCaseTo(this);
        setType(source.getType());
        setStore(source.getStore());
        this.changeSubject = source.changeSubject;
        this.traceDate = source.traceDate;
        this.createdBy = source.createdBy;
    }

    @Override
    public T copy() {
        // newInstance supplies the concrete trace class, so the copy has the same class as this
        // trace and passes the class check in equals.
        T copy = newInstance();
        copyTo(copy);
        return copy;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T copy(T source) {
        // Overwrites this trace with the source and returns this trace, not a new object.
        source.copyTo((T) this);
        return (T) this;
    }

    @Override
    public void copyTo(T target) {
        // Seen through the base type, the target's private fields can be assigned directly.
        AbstractCaseHistoryTrace<T, C> t = target;
        copyCaseTo(t);
        t.changeSubject = this.changeSubject;
        t.matter = copyInto(this.matter, t.matter);
        t.traceDate = this.traceDate;
        t.createdBy = copyInto(this.createdBy, t.createdBy);
    }

    @Override
    public String toString(Map<String, Object> args) throws MercuryException {
        return EntityStrings.toString(this, args);
    }

    @IgnoreProperty
    @JsonIgnore
    @Override
    public abstract String getNamedQueryCacheName();

    // Related entities contribute only their ids.
    @Override
    public int hashCode() {
        final int prime = 31;
        // Starts from the hash of the common case part. The trace fields are then added in the
        // same order they are compared in equals.
        int result = hashCodeCase(prime, 1);
        result = prime * result + (StringUtils.isBlank(changeSubject) ? 0 : changeSubject.hashCode());
        // The case and the author count only by id, so detached and managed copies of them hash
        // alike.
        result = prime * result + (matter == null || matter.getId() == null ? 0 : matter.getId().hashCode());
        result = prime * result + (traceDate == null ? 0 : traceDate.hashCode());
        result = prime * result + (createdBy == null || createdBy.getId() == null ? 0 : createdBy.getId().hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AbstractCaseHistoryTrace<?, ?> other = (AbstractCaseHistoryTrace<?, ?>) obj;
        // Equality uses the same normalisation as hashCode: ids for related entities, and blank
        // counting as null for the subject.
        return equalsCase(other) && equalText(changeSubject, other.changeSubject)
                && equal(idOf(matter), idOf(other.matter)) && equal(traceDate, other.traceDate)
                && equal(idOf(createdBy), idOf(other.createdBy));
    }
}
