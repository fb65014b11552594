/*
 * Represents an archived case as a JPA entity. The audited case fields come from
 * AbstractAuditedCase, and this class adds the archive group and four lazily loaded child sets
 * joined on their CASE_ID column. A case enters the archive through the Case constructor, which
 * copies the audited fields with copyAuditedCaseFrom and then points type, store and authors at
 * the live case's objects. copy and copyTo pass the shared fields to copyAuditedCaseTo and handle
 * only the group here, so the child sets are never copied and have to be filled separately.
 */
package pro.zentarel.mercury.entities.arch;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Map;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Index;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import org.apache.cxf.aegis.type.java5.IgnoreProperty;

import pl.slawas.diffs.Property;

import pro.zentarel.mercury.entities.DbSchemaConstants;
import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.annotations.NameRepresentation;
import pro.zentarel.mercury.entities.attr.ParamDefinition;
import pro.zentarel.mercury.entities.attr.TypeCase;
import pro.zentarel.mercury.entities.attr.TypeParam;
import pro.zentarel.mercury.entities.converters.EntityStrings;
import pro.zentarel.mercury.entities.data.AbstractAuditedCase;
import pro.zentarel.mercury.entities.data.Case;
import pro.zentarel.mercury.entities.data.Case2SubCase;
import pro.zentarel.mercury.entities.data.Store;
import pro.zentarel.mercury.entities.data.SystemUser;
import pro.zentarel.mercury.entities.dict.TypeKind;
import pro.zentarel.mercury.exceptions.MercuryException;

/**
 * Archived case (table ARCH_DA_CASES): a copy of a row of
 * {@link pro.zentarel.mercury.entities.data.Case} moved to the archive together with its tasks,
 * comments and history. The id is taken over from the case in the operational database.
 */
@Entity
@Table(name = "ARCH_DA_CASES", indexes = {
        @Index(name = "ARCH_DA_CASES_TYPE_FK", columnList = "CASE_TYPE_ID"),
        @Index(name = "ARCH_DA_CASES_GROUP_FK", columnList = "GROUP_ID"),
        @Index(name = "ARCH_DA_CASES_STORE_FK", columnList = "STORE_ID"),
        @Index(name = "ARCH_DA_CASES_CUSER_FK", columnList = "CREATED_BY"),
        @Index(name = "ARCH_DA_CASES_BPM_INDX", columnList = "BPM_PROCESS_ID") })
@NameRepresentation(referencedFieldName = DbSchemaConstants.IGO_DA_CASES_ID_STR)
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.entities.arch")
public class ArchCase extends AbstractAuditedCase<ArchCase, Case2SubCase> implements
        ACase<ArchCase, ArchGroupCase, ArchQuickTask, ArchComment, ArchCaseHistoryTrace, TypeParam, TypeKind, TypeCase,
                Store, ParamDefinition, SystemUser, ArchCaseHistoryStream, Case2SubCase> {

    private static final long serialVersionUID = -2740951613309514326L;

    // Only REFRESH cascades to the group, so saving or removing an archived case never saves or
    // removes its group row; the Case constructor leaves this field null.
    @ManyToOne(cascade = CascadeType.REFRESH)
    @JoinColumn(name = "GROUP_ID", referencedColumnName = "ID")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private ArchGroupCase group;

    // Removing an archived case also removes its tasks, comments and history rows.
    @OneToMany(fetch = FetchType.LAZY, cascade = { CascadeType.REFRESH, CascadeType.REMOVE })
    @JoinColumn(name = "CASE_ID", referencedColumnName = "ID")
    @MappedProperty(forSingletonOnly = true)
    private Set<ArchQuickTask> quickTasks;

    // Like the other child sets, this one is loaded lazily on first access and has no declared
    // order.
    @OneToMany(fetch = FetchType.LAZY, cascade = { CascadeType.REFRESH, CascadeType.REMOVE })
    @JoinColumn(name = "CASE_ID", referencedColumnName = "ID")
    @MappedProperty(forSingletonOnly = true)
    private Set<ArchComment> comments;

    @OneToMany(fetch = FetchType.LAZY, cascade = { CascadeType.REFRESH, CascadeType.REMOVE })
    @JoinColumn(name = "CASE_ID", referencedColumnName = "ID")
    @MappedProperty(forSingletonOnly = true)
    private Set<ArchCaseHistoryTrace> history;

    // The only child set with @OrderBy, so its rows are loaded in ascending id order;
    // ArchCaseDocument reads this set through the case held in its key.
    @OneToMany(fetch = FetchType.LAZY, cascade = { CascadeType.REFRESH, CascadeType.REMOVE })
    @JoinColumn(name = "CASE_ID", referencedColumnName = "ID")
    @MappedProperty(forSingletonOnly = true)
    @OrderBy("id ASC")
    private Set<ArchCaseHistoryStream> historyStream;

    // Needed by JPA and by copy(); every field, including the child sets, starts as null.
    public ArchCase() {
    }

    // Builds a bare reference that holds only the key, as ArchCaseDocument.setValue does for the
    // case in a document key; every other field stays null.
    public ArchCase(long id) {
        setId(id);
    }

    /**
     * Case moved to the archive: the same key, fields and parameters; type, store and authors
     * point to the case's rows, the group is set by the archiver.
     */
    public ArchCase(Case matter) {
        // The audited fields are copied first; the related rows are then assigned by reference,
        // not copied, so the archived case shares the same type, store and user objects as the
        // live case.
        copyAuditedCaseFrom(matter);
        setType(matter.getType());
        setStore(matter.getStore());
        setCreatedBy(matter.getCreatedBy());
        setLastModifiedBy(matter.getLastModifiedBy());
    }

    @Override
    public ArchGroupCase getGroup() {
        return group;
    }

    @Override
    public void setGroup(ArchGroupCase group) {
        this.group = group;
    }

    // Lets AbstractAuditedCase read the group key without knowing the archive group type; null
    // when no group is set.
    @Override
    protected Long groupId() {
        return group != null ? group.getId() : null;
    }

    @Override
    public Set<ArchQuickTask> getQuickTasks() {
        return quickTasks;
    }

    @Override
    public void setQuickTasks(Set<ArchQuickTask> quickTasks) {
        this.quickTasks = quickTasks;
    }

    @Override
    public Set<ArchComment> getComments() {
        return comments;
    }

    @Override
    public void setComments(Set<ArchComment> comments) {
        this.comments = comments;
    }

    @Override
    public Set<ArchCaseHistoryTrace> getHistory() {
        return history;
    }

    @Override
    public void setHistory(Set<ArchCaseHistoryTrace> history) {
        this.history = history;
    }

    public Set<ArchCaseHistoryStream> getHistoryStream() {
        return historyStream;
    }

    public void setHistoryStream(Set<ArchCaseHistoryStream> historyStream) {
        this.historyStream = historyStream;
    }

    /**
     * Overwrites this case from source and returns this; collections are not copied.
     */
    @Override
    public ArchCase copy(ArchCase source) {
        source.copyTo(this);
        return this;
    }

    @Override
    public ArchCase copy() {
        // The fresh instance has a null group, so copyTo gives it its own copy of this case's
        // group, while its child sets stay null.
        ArchCase result = new ArchCase();
        copyTo(result);
        return result;
    }

    /**
     * Copies the fields into target; related objects the target already has are overwritten in
     * place, the others are replaced by copies. Collections are not copied.
     */
    @Override
    public void copyTo(ArchCase target) {
        copyAuditedCaseTo(target);
        // Writing into target.group changes that object in place, so every other holder of the
        // same group instance sees the new values. If this case has no group, the target's group
        // is cleared; if only this case has one, the target gets a copy.
        if (target.group != null && this.group != null) {
            this.group.copyTo(target.group);
        } else {
            target.group = this.group != null ? this.group.copy() : null;
        }
    }

    public String toString(Map<String, Object> args) throws MercuryException {
        return EntityStrings.toString(this, args);
    }

    @IgnoreProperty
    @JsonIgnore
    public String getNamedQueryCacheName() {
        // Every archived case returns the cache region constant declared on ACase.
        return ACase.namedQueryCacheName;
    }
}
