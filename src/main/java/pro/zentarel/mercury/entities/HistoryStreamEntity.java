package pro.zentarel.mercury.entities;

import static pro.zentarel.mercury.entities.helpers.CopyHelper.copyInto;
import static pro.zentarel.mercury.entities.helpers.CopyHelper.idOf;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Calendar;
import java.util.Map;
import java.util.Objects;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.MappedSuperclass;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlTransient;

import org.apache.commons.lang.StringUtils;
import org.apache.cxf.aegis.type.java5.IgnoreProperty;

import pl.slawas.diffs.Property;
import pl.slawas.entities.NameValuePair;
import pl.vallaria.filter.api.ICopyable;

import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.attr.ParamDefinition;
import pro.zentarel.mercury.entities.converters.EntityStrings;
import pro.zentarel.mercury.entities.data.SystemUser;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.xml.NameValuePair2XMLUtils;

/**
 * Common part of history stream entries: a change of one field (parameter)
 * of the object {@code matter} - old and new value, who changed it and when.
 * <p>
 * The subclass points to the table and column of the object:
 * {@code @AssociationOverride(name = "matter", joinColumns = @JoinColumn(name = "..._ID", ...))}.
 * As a name-value pair: the name is the definition name of the changed parameter,
 * the value is the entry's id.
 *
 * @param <H>
 *            entry class
 * @param <C>
 *            class of the object the change concerns
 */
@MappedSuperclass
@XmlTransient
@XmlAccessorType(XmlAccessType.FIELD)
public abstract class HistoryStreamEntity<H extends HistoryStreamEntity<H, C>, C extends MIdModifier<?> & ICopyable<C>>
        implements MHistoryStream<H, C, ParamDefinition, SystemUser>, MEntity, MEntityToString, MBpmObject,
        NameValuePair {

    private static final long serialVersionUID = -3518244071915906362L;

    /**
     * No generator is declared, so the id has to be assigned before persisting, e.g. by setValue
     * or copyChangeFrom.
     */
    @Id
    @Column(name = "ID")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Long id;

    /**
     * Joins on name and version together, so an entry points at one exact version of the
     * definition, not just its name.
     */
    @ManyToOne
    @JoinColumns({
            @JoinColumn(name = "PARAMETER_DEF_NAME", referencedColumnName = "DEFINITION_NAME"),
            @JoinColumn(name = "PARAMETER_DEF_VERSION", referencedColumnName = "DEFINITION_VERSION") })
    @Property
    @MappedProperty
    @MappedPropertyEager
    private ParamDefinition paramDefinition;

    /**
     * Cascades only REFRESH, so persisting or removing an entry never saves or deletes the object;
     * the object must already exist, as the column is not nullable.
     */
    @ManyToOne(cascade = CascadeType.REFRESH)
    @JoinColumn(name = "MATTER_ID", referencedColumnName = "ID", nullable = false)
    @Property
    @MappedProperty
    @MappedPropertyEager
    @XmlTransient // type of the class variable; subclasses expose it in XML with the proper type (getMatter)
    private C matter;

    /**
     * Old and new values are stored as text whatever the parameter's type, in the same unbounded
     * column type.
     */
    @Column(name = "OLD_VALUE", columnDefinition = "text")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String oldValue;

    @Column(name = "NEW_VALUE", columnDefinition = "text")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String newValue;

    @Column(name = "MODIFY_DATE")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Calendar modifyDate;

    @ManyToOne(cascade = CascadeType.REFRESH)
    @JoinColumn(name = "MODIFIED_BY", referencedColumnName = "ID")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private SystemUser modifyUser;

    @Column(name = "MODIFY_COMMENT")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String modifyComment;

    /**
     * @return a new, empty entry of this class
     */
    protected abstract H newInstance();

    /**
     * Takes the change of an entry of another history (e.g. an entry moved to the archive): key,
     * definition, values, date, user and comment; the owner ({@code matter}) is left as it is.
     */
    public void copyChangeFrom(HistoryStreamEntity<?, ?> source) {
        // The id is copied too, so both entries end up with the same key. Definition, user and the
        // Calendar are shared references; changing the date on one entry changes it on the other.
        this.id = source.id;
        this.paramDefinition = source.paramDefinition;
        this.oldValue = source.oldValue;
        this.newValue = source.newValue;
        this.modifyDate = source.modifyDate;
        this.modifyUser = source.modifyUser;
        this.modifyComment = source.modifyComment;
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
    public ParamDefinition getParamDefinition() {
        return paramDefinition;
    }

    public void setParamDefinition(ParamDefinition paramDefinition) {
        this.paramDefinition = paramDefinition;
    }

    @IgnoreProperty
    @JsonIgnore
    public String getParamDefinitionName() {
        // Null while no definition is set, as is the version below.
        return paramDefinition != null ? paramDefinition.getDefinitionName() : null;
    }

    @IgnoreProperty
    @JsonIgnore
    public Long getParamDefinitionVersion() {
        return paramDefinition != null ? paramDefinition.getVersion() : null;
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
    public String getOldValue() {
        return oldValue;
    }

    public void setOldValue(String oldValue) {
        this.oldValue = oldValue;
    }

    @Override
    public String getNewValue() {
        return newValue;
    }

    public void setNewValue(String newValue) {
        this.newValue = newValue;
    }

    @Override
    public Calendar getModifyDate() {
        return modifyDate;
    }

    public void setModifyDate(Calendar modifyDate) {
        this.modifyDate = modifyDate;
    }

    @Override
    public SystemUser getModifyUser() {
        return modifyUser;
    }

    @Override
    public void setModifyUser(SystemUser modifyUser) {
        this.modifyUser = modifyUser;
    }

    @Override
    public String getModifyComment() {
        return modifyComment;
    }

    public void setModifyComment(String modifyComment) {
        this.modifyComment = modifyComment;
    }

    @JsonIgnore
    @Override
    public String getName() {
        return getParamDefinitionName();
    }

    /** The name is derived; setting it is ignored. */
    @Override
    public void setName(String name) {
    }

    @JsonIgnore
    @Override
    public String getValue() {
        // Null until the id is set; otherwise the id in decimal, e.g. 42 gives "42".
        return id != null ? id.toString() : null;
    }

    @Override
    public void setValue(String value) {
        // Blank text is refused here. Text that is not a whole number, e.g. "4a", fails in
        // Long.parseLong with NumberFormatException and leaves the id unchanged.
        if (StringUtils.isBlank(value)) {
            throw new IllegalArgumentException("Ustawiana wartość klucza nie może być pusta!");
        }
        this.id = Long.parseLong(value);
    }

    @Deprecated
    @Override
    public String toXMLItem() {
        return NameValuePair2XMLUtils.toXMLItem(this).toString();
    }

    @Override
    public H copy() {
        H copy = newInstance();
        copyTo(copy);
        return copy;
    }

    @Override
    @SuppressWarnings("unchecked")
    public H copy(H source) {
        // Direction is from the argument into this entry, the reverse of copyTo; this entry is
        // returned.
        source.copyTo((H) this);
        return (H) this;
    }

    // Related objects already held by the target are updated in place; otherwise they are
    // copied, or cleared when this entry has none.
    @Override
    public void copyTo(H target) {
        // Assigned to the base type because private fields cannot be reached through the type
        // variable H.
        HistoryStreamEntity<H, C> t = target;
        t.id = this.id;
        t.paramDefinition = copyInto(this.paramDefinition, t.paramDefinition);
        // Unlike copyChangeFrom, copyTo also carries the owner over.
        t.matter = copyInto(this.matter, t.matter);
        t.oldValue = this.oldValue;
        t.newValue = this.newValue;
        // The same Calendar instance is shared, not a copy.
        t.modifyDate = this.modifyDate;
        t.modifyUser = copyInto(this.modifyUser, t.modifyUser);
        t.modifyComment = this.modifyComment;
    }

    @Override
    public String toString(Map<String, Object> args) throws MercuryException {
        return EntityStrings.toString(this, args);
    }

    @IgnoreProperty
    @JsonIgnore
    @Override
    public abstract String getNamedQueryCacheName();

    // Related entities contribute only their keys, matching equals.
    @Override
    public int hashCode() {
        return Objects.hash(id, idOf(paramDefinition), idOf(matter), oldValue, newValue, modifyDate,
                idOf(modifyUser), modifyComment);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact class comparison: entries of two different subclasses are never equal, even with
        // the same field values.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        HistoryStreamEntity<?, ?> other = (HistoryStreamEntity<?, ?>) obj;
        // All fields are compared, not only the id, so two entries with the same id but different
        // values are unequal.
        return Objects.equals(id, other.id) && Objects.equals(idOf(paramDefinition), idOf(other.paramDefinition))
                && Objects.equals(idOf(matter), idOf(other.matter)) && Objects.equals(oldValue, other.oldValue)
                && Objects.equals(newValue, other.newValue) && Objects.equals(modifyDate, other.modifyDate)
                && Objects.equals(idOf(modifyUser), idOf(other.modifyUser))
                && Objects.equals(modifyComment, other.modifyComment);
    }
}
