/*
 * Maps one case row and its lazily loaded child rows (tasks, comments, history traces, history
 * stream), and carries the named queries that find cases. The queries find the newest version of a
 * series through CaseRootVersion, and cases holding a document series (all of them, only newest
 * versions or only older ones). They also find subcases through Case2SubCase link rows, and cases
 * by last modifier role or by BPM process id. Every query hint names the same cache region, which
 * getNamedQueryCacheName also returns. Copying runs at three depths: copyTo moves the audited
 * fields and the group but no collections, fullCopyTo adds copied collections, and copyAs re-lays
 * a copy for another case type by matching parameter names.
 */
package pro.zentarel.mercury.entities.data;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Index;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.QueryHint;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import org.apache.cxf.aegis.type.java5.IgnoreProperty;

import pl.slawas.diffs.Property;

import pro.zentarel.mercury.entities.DbSchemaConstants;
import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.annotations.NameRepresentation;
import pro.zentarel.mercury.entities.attr.ParamDefinition;
import pro.zentarel.mercury.entities.attr.TypeCase;
import pro.zentarel.mercury.entities.attr.TypeParam;
import pro.zentarel.mercury.entities.converters.EntityStrings;
import pro.zentarel.mercury.entities.dict.TypeKind;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.exceptions.ParameterPositionOutOfBoundException;

/**
 * Case: one version of an object of a given type (TypeCase) with its parameters. The versions
 * are linked by the field previousVersionId, and {@link CaseRootVersion} points to the newest
 * version of the series.
 */
@Entity
@Table(name = MCase.TABLE_NAME, indexes = {
        @Index(name = "IGO_DA_CASES_TYPE_FK", columnList = "CASE_TYPE_ID"),
        @Index(name = "IGO_DA_CASES_GROUP_FK", columnList = "GROUP_ID"),
        @Index(name = "IGO_DA_CASES_STORE_FK", columnList = "STORE_ID"),
        @Index(name = "IGO_DA_CASES_CUSER_FK", columnList = "CREATED_BY"),
        @Index(name = "IGO_DA_CASES_BPM_INDX", columnList = "BPM_PROCESS_ID") })
@NamedQueries({
        // Newest version of the series whose root has the given id.
        @NamedQuery(name = MCase.QfindLastVersion,
                query = "SELECT rv.lastVersion FROM CaseRootVersion rv WHERE rv.id = :rootCaseId",
                hints = @QueryHint(name = "org.hibernate.cacheRegion", value = MCase.namedQueryCacheName)),
        // Cases holding a document of the given version series.
        @NamedQuery(name = MCase.QgetByVerionSeriesAll,
                query = "SELECT DISTINCT cd.id.caseObj FROM CaseDocument cd WHERE cd.id.versionSeriesId = :versionSeriesId",
                hints = @QueryHint(name = "org.hibernate.cacheRegion", value = MCase.namedQueryCacheName)),
        @NamedQuery(name = MCase.QgetByVerionSeriesLastVersion,
                query = "SELECT DISTINCT cd.id.caseObj FROM CaseDocument cd WHERE cd.id.versionSeriesId = :versionSeriesId"
                        + " AND cd.id.caseObj.id IN (SELECT rv.lastVersion.id FROM CaseRootVersion rv)",
                hints = @QueryHint(name = "org.hibernate.cacheRegion", value = MCase.namedQueryCacheName)),
        @NamedQuery(name = MCase.QgetByVerionSeriesNotLastVersion,
                query = "SELECT DISTINCT cd.id.caseObj FROM CaseDocument cd WHERE cd.id.versionSeriesId = :versionSeriesId"
                        + " AND cd.id.caseObj.id NOT IN (SELECT rv.lastVersion.id FROM CaseRootVersion rv)",
                hints = @QueryHint(name = "org.hibernate.cacheRegion", value = MCase.namedQueryCacheName)),
        @NamedQuery(name = MCase.QgetByGroupCaseIdsList,
                query = "SELECT c FROM Case c WHERE c.group.id IN (:groupCaseIds)",
                hints = @QueryHint(name = "org.hibernate.cacheRegion", value = MCase.namedQueryCacheName)),
        @NamedQuery(name = MCase.QgetSubCases,
                query = "SELECT c FROM Case c WHERE c.id IN (SELECT s.subCaseId FROM Case2SubCase s WHERE s.packageId = :parentCaseId)",
                hints = @QueryHint(name = "org.hibernate.cacheRegion", value = MCase.namedQueryCacheName)),
        @NamedQuery(name = MCase.QfindSubCasesByParentCaseIdAndFieldName,
                query = "SELECT c FROM Case c WHERE c.id IN (SELECT s.subCaseId FROM Case2SubCase s"
                        + " WHERE s.packageId = :parentCaseId AND s.fieldName = :fieldName)",
                hints = @QueryHint(name = "org.hibernate.cacheRegion", value = MCase.namedQueryCacheName)),
        @NamedQuery(name = MCase.QfindLastUpdatedByRoleName,
                query = "SELECT c FROM Case c WHERE c.lastModifiedByRoleName = :roleName ORDER BY c.lastModifyDate DESC",
                hints = @QueryHint(name = "org.hibernate.cacheRegion", value = MCase.namedQueryCacheName)),
        @NamedQuery(name = MCase.QfindLastUpdatedByRoleNameAndTypeCodes,
                query = "SELECT c FROM Case c WHERE c.lastModifiedByRoleName = :roleName AND c.type.code.name IN (:typeCodes)"
                        + " ORDER BY c.lastModifyDate DESC",
                hints = @QueryHint(name = "org.hibernate.cacheRegion", value = MCase.namedQueryCacheName)),
        // Last version of the series attached to the BPM process.
        @NamedQuery(name = MCase.QgetLastByBpmId,
                query = "SELECT c FROM Case c WHERE c.bpmProcessId = :" + MCase.QP_bpmProcessId
                        + " AND c.id IN (SELECT rv.lastVersion.id FROM CaseRootVersion rv) ORDER BY c.id DESC",
                hints = @QueryHint(name = "org.hibernate.cacheRegion", value = MCase.namedQueryCacheName)),
        @NamedQuery(name = MCase.QgetActiveByBpmId,
                query = "SELECT c FROM Case c WHERE c.bpmProcessId = :" + MCase.QP_bpmProcessId
                        + " AND c.status = :status ORDER BY c.id DESC",
                hints = @QueryHint(name = "org.hibernate.cacheRegion", value = MCase.namedQueryCacheName))
})
@NameRepresentation(referencedFieldName = DbSchemaConstants.IGO_DA_CASES_ID_STR)
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.entities.data")
public class Case extends AbstractAuditedCase<Case, Case2SubCase> implements
        MCase<Case, GroupCase, QuickTask, Comment, CaseHistoryTrace, TypeParam, TypeKind, TypeCase, Store, ParamDefinition,
                SystemUser, CaseHistoryStream, Case2SubCase> {

    private static final long serialVersionUID = 3460279254307356810L;

    /**
     * State of the case, stored in the STATUS column as the constant's name; one constant per case
     * counter of the statistics.
     */
    public enum State {
        /** active case */
        A,
        /** ended */
        E,
        /** postponed */
        P,
        /** terminated */
        T;

        /**
         * @return the counter of a stored status: the position of its constant, a status without one counts as
         *         ended
         */
        public static int counterOf(String status) {
            // Matching is exact and case-sensitive on the constant name, and the counter is the
            // ordinal, so reordering the constants changes every counter. For example "P" gives 2,
            // while "p", "X" or null give 1, the ordinal of E.
            for (State state : values()) {
                if (state.name().equals(status)) {
                    return state.ordinal();
                }
            }
            return E.ordinal();
        }
    }

    // Only REFRESH cascades, so persisting, merging or removing a case leaves the group row
    // untouched; the group has to be stored on its own.
    @ManyToOne(cascade = CascadeType.REFRESH)
    @JoinColumn(name = "GROUP_ID", referencedColumnName = "ID")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private GroupCase group;

    // Plain value: copyTo copies it, and otherwise it is only read and written through its
    // accessors here.
    @Column(name = "SCN_NUMBER")
    @MappedProperty
    @MappedPropertyEager
    private Long systemChangeNumber;

    // Removing a case also removes its tasks, comments and history rows; they are loaded lazily.
    @OneToMany(fetch = FetchType.LAZY, cascade = { CascadeType.REFRESH, CascadeType.REMOVE })
    @JoinColumn(name = "CASE_ID", referencedColumnName = "ID")
    @MappedProperty(forSingletonOnly = true)
    private Set<QuickTask> quickTasks;

    @OneToMany(fetch = FetchType.LAZY, cascade = { CascadeType.REFRESH, CascadeType.REMOVE })
    @JoinColumn(name = "CASE_ID", referencedColumnName = "ID")
    @MappedProperty(forSingletonOnly = true)
    private Set<Comment> comments;

    @OneToMany(fetch = FetchType.LAZY, cascade = { CascadeType.REFRESH, CascadeType.REMOVE })
    @JoinColumn(name = "CASE_ID", referencedColumnName = "ID")
    @MappedProperty(forSingletonOnly = true)
    private Set<CaseHistoryTrace> history;

    // Rows of CaseHistoryStream whose CASE_ID points at this case, loaded in ascending id order,
    // which matches the id ordering used by that entity's own named queries.
    @OneToMany(fetch = FetchType.LAZY, cascade = { CascadeType.REFRESH, CascadeType.REMOVE })
    @JoinColumn(name = "CASE_ID", referencedColumnName = "ID")
    @MappedProperty(forSingletonOnly = true)
    @OrderBy("id ASC")
    private Set<CaseHistoryStream> historyStream;

    // No-argument constructor, required by JPA and used by copy().
    public Case() {
    }

    // Builds a case carrying only its id, with every other field and collection left null.
    public Case(long id) {
        setId(id);
    }

    // <editor-fold defaultstate="collapsed" desc="properties">
    @Override
    public GroupCase getGroup() {
        return group;
    }

    @Override
    public void setGroup(GroupCase group) {
        this.group = group;
    }

    // Returns null rather than failing when no group is set.
    @Override
    protected Long groupId() {
        return group != null ? group.getId() : null;
    }

    @Override
    public Long getSystemChangeNumber() {
        return systemChangeNumber;
    }

    @Override
    public void setSystemChangeNumber(Long systemChangeNumber) {
        this.systemChangeNumber = systemChangeNumber;
    }

    @Override
    public Set<QuickTask> getQuickTasks() {
        // Returns the field itself, not a copy, so changes made through it act on this entity's
        // set; the other collection getters work the same way.
        return quickTasks;
    }

    @Override
    public void setQuickTasks(Set<QuickTask> quickTasks) {
        this.quickTasks = quickTasks;
    }

    @Override
    public Set<Comment> getComments() {
        return comments;
    }

    @Override
    public void setComments(Set<Comment> comments) {
        this.comments = comments;
    }

    @Override
    public Set<CaseHistoryTrace> getHistory() {
        return history;
    }

    @Override
    public void setHistory(Set<CaseHistoryTrace> history) {
        this.history = history;
    }

    public Set<CaseHistoryStream> getHistoryStream() {
        return historyStream;
    }

    public void setHistoryStream(Set<CaseHistoryStream> historyStream) {
        this.historyStream = historyStream;
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="copy">
    /**
     * Overwrites this case from source and returns this; collections are not copied (see
     * {@link #fullCopyTo(Case)}).
     */
    @Override
    public Case copy(Case source) {
        // The direction is the reverse of copyTo: the argument is the source and this object is
        // overwritten, then returned for chaining; the source must not be null.
        source.copyTo(this);
        return this;
    }

    @Override
    public Case copy() {
        // The fresh target has no group, so copyTo gives it a copy of this group instead of
        // updating one in place, and its collections stay null.
        Case result = new Case();
        copyTo(result);
        return result;
    }

    /**
     * Copies the fields into target; related objects the target already has are overwritten in
     * place, the others are replaced by copies. Collections are not copied.
     */
    @Override
    public void copyTo(Case target) {
        // Superclass (audited) fields go first; the group and change number follow.
        copyAuditedCaseTo(target);
        // When both groups are present, the target keeps its own GroupCase instance and this
        // group's values are written into it, so other holders of that instance see the change.
        if (target.group != null && this.group != null) {
            this.group.copyTo(target.group);
        } else {
            // Otherwise the target gets a new copy, or null when this case has no group; the null
            // case also drops a group the target had.
            target.group = this.group != null ? this.group.copy() : null;
        }
        target.systemChangeNumber = this.systemChangeNumber;
    }

    /**
     * Runs copyTo, then gives the target copies of the tasks, comments and history; a null or
     * empty set here leaves the target's set as it was.
     */
    @Override
    public Case fullCopyTo(Case target) {
        // Scalar fields and the group go first. Each non-empty collection then becomes a new
        // HashSet of element copies, so no copied set or element is shared with this case.
        copyTo(target);
        if (quickTasks != null && !quickTasks.isEmpty()) {
            Set<QuickTask> forTarget = new HashSet<>();
            for (QuickTask element : quickTasks) {
                forTarget.add(element.copy());
            }
            target.setQuickTasks(forTarget);
        }
        if (comments != null && !comments.isEmpty()) {
            Set<Comment> forTarget = new HashSet<>();
            for (Comment element : comments) {
                forTarget.add(element.copy());
            }
            target.setComments(forTarget);
        }
        if (history != null && !history.isEmpty()) {
            Set<CaseHistoryTrace> forTarget = new HashSet<>();
            for (CaseHistoryTrace element : history) {
                forTarget.add(element.copy());
            }
            target.setHistory(forTarget);
        }
        if (historyStream != null && !historyStream.isEmpty()) {
            Set<CaseHistoryStream> forTarget = new HashSet<>();
            for (CaseHistoryStream element : historyStream) {
                forTarget.add(element.copy());
            }
            target.setHistoryStream(forTarget);
        }
        // Returns the target it was given, which allows chaining such as source.fullCopyTo(new
        // Case()).
        return target;
    }

    /**
     * Copy of this case as a case of the given type. nameIndexes maps a parameter definition name
     * to its position in this case; each parameter of the new type takes the value found under its
     * name, parameters with no such name stay empty.
     */
    @Override
    public Case copyAs(TypeCase type, final Map<String, Integer> nameIndexes) {
        // copy() brings no collections. Every parameter slot from MIN_PARAM_POSITION to
        // MAX_PARAM_POSITION is then cleared, so no value stays at a position the new type may use
        // for something else.
        Case result = copy();
        for (int i = BObjectWithParams.MIN_PARAM_POSITION; i <= BObjectWithParams.MAX_PARAM_POSITION; i++) {
            result.setParameterValue(i, null);
        }
        // The type is set even when null. In that case, or when the type has no parameters or the
        // map is null, all parameters stay cleared.
        result.setType(type);
        if (type != null && type.getTypeParams() != null && nameIndexes != null) {
            for (TypeParam typeParam : type.getTypeParams()) {
                // Example: with nameIndexes {amount=3} and a new type whose amount parameter sits
                // at position 5, the value at position 3 of this case lands at position 5 of the
                // result. Names missing from the map are skipped.
                Integer sourcePosition = nameIndexes.get(typeParam.getParamDefinitionName());
                if (sourcePosition != null) {
                    // Reads from this case, not from result, whose slots were just cleared. A
                    // position outside the allowed range throws IllegalArgumentException through
                    // the helpers.
                    result.setParameterValue(typeParam.getId().getPosition(), getParameterValue(sourcePosition));
                }
            }
        }
        return result;
    }

    // Wraps the checked ParameterPositionOutOfBoundException in an unchecked
    // IllegalArgumentException and keeps it as the cause, so copyAs needs no throws clause.
    private String getParameterValue(Integer position) {
        try {
            return getParameter(position);
        } catch (ParameterPositionOutOfBoundException e) {
            throw new IllegalArgumentException(e);
        }
    }

    // Same wrapping as getParameterValue, for writes.
    private void setParameterValue(Integer position, String value) {
        try {
            setParameter(position, value);
        } catch (ParameterPositionOutOfBoundException e) {
            throw new IllegalArgumentException(e);
        }
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="MEntity">
    public String toString(Map<String, Object> args) throws MercuryException {
        // Delegates formatting to EntityStrings; any MercuryException it throws propagates.
        return EntityStrings.toString(this, args);
    }

    // Hidden from Aegis and Jackson so the region name is not serialized as a property; it is the
    // region named in every query hint above.
    @IgnoreProperty
    @JsonIgnore
    public String getNamedQueryCacheName() {
        return MCase.namedQueryCacheName;
    }

    // </editor-fold>
}
