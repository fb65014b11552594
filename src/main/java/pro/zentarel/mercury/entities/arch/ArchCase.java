package pro.zentarel.mercury.entities.arch;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Calendar;
import java.util.Map;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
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

import org.apache.commons.lang.StringUtils;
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
import pro.zentarel.mercury.entities.converters.Entity2StringConverter;
import pro.zentarel.mercury.entities.converters.EntityConverter;
import pro.zentarel.mercury.entities.data.AbstractCase;
import pro.zentarel.mercury.entities.data.Case2SubCase;
import pro.zentarel.mercury.entities.data.Store;
import pro.zentarel.mercury.entities.data.SystemUser;
import pro.zentarel.mercury.entities.dict.TypeKind;
import pro.zentarel.mercury.entities.reflection.EntityFieldsConfig;
import pro.zentarel.mercury.entities.reflection._EntityFieldsConfig;
import pro.zentarel.mercury.exceptions.MercuryException;

/**
 * Zarchiwizowana sprawa (tabela ARCH_DA_CASES): kopia wiersza
 * {@link pro.zentarel.mercury.entities.data.Case} przeniesiona do archiwum razem z zadaniami,
 * komentarzami i historią. Identyfikator jest przejmowany ze sprawy w bazie operacyjnej.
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
public class ArchCase extends AbstractCase<ArchCase, Case2SubCase> implements
        ACase<ArchCase, ArchGroupCase, ArchQuickTask, ArchComment, ArchCaseHistoryTrace, TypeParam, TypeKind, TypeCase,
                Store, ParamDefinition, SystemUser, ArchCaseHistoryStream, Case2SubCase> {

    private static final long serialVersionUID = -2740951613309514326L;

    @ManyToOne(cascade = CascadeType.REFRESH)
    @JoinColumn(name = "GROUP_ID", referencedColumnName = "ID")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private ArchGroupCase group;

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

    // Removing an archived case also removes its tasks, comments and history rows.
    @OneToMany(fetch = FetchType.LAZY, cascade = { CascadeType.REFRESH, CascadeType.REMOVE })
    @JoinColumn(name = "CASE_ID", referencedColumnName = "ID")
    @MappedProperty(forSingletonOnly = true)
    private Set<ArchQuickTask> quickTasks;

    @OneToMany(fetch = FetchType.LAZY, cascade = { CascadeType.REFRESH, CascadeType.REMOVE })
    @JoinColumn(name = "CASE_ID", referencedColumnName = "ID")
    @MappedProperty(forSingletonOnly = true)
    private Set<ArchComment> comments;

    @OneToMany(fetch = FetchType.LAZY, cascade = { CascadeType.REFRESH, CascadeType.REMOVE })
    @JoinColumn(name = "CASE_ID", referencedColumnName = "ID")
    @MappedProperty(forSingletonOnly = true)
    private Set<ArchCaseHistoryTrace> history;

    @OneToMany(fetch = FetchType.LAZY, cascade = { CascadeType.REFRESH, CascadeType.REMOVE })
    @JoinColumn(name = "CASE_ID", referencedColumnName = "ID")
    @MappedProperty(forSingletonOnly = true)
    @OrderBy("id ASC")
    private Set<ArchCaseHistoryStream> historyStream;

    public ArchCase() {
    }

    public ArchCase(long id) {
        setId(id);
    }

    @Override
    public ArchGroupCase getGroup() {
        return group;
    }

    @Override
    public void setGroup(ArchGroupCase group) {
        this.group = group;
    }

    public Calendar getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Calendar createDate) {
        this.createDate = createDate;
    }

    @Override
    public SystemUser getCreatedBy() {
        return createdBy;
    }

    @Override
    public void setCreatedBy(SystemUser createdBy) {
        this.createdBy = createdBy;
    }

    public Calendar getLastModifyDate() {
        return lastModifyDate;
    }

    public void setLastModifyDate(Calendar lastModifyDate) {
        this.lastModifyDate = lastModifyDate;
    }

    @Override
    public SystemUser getLastModifiedBy() {
        return lastModifiedBy;
    }

    @Override
    public void setLastModifiedBy(SystemUser lastModifiedBy) {
        this.lastModifiedBy = lastModifiedBy;
    }

    public String getModifyComment() {
        return modifyComment;
    }

    public void setModifyComment(String modifyComment) {
        this.modifyComment = modifyComment;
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
        copyCaseTo(target);
        if (target.group != null && this.group != null) {
            this.group.copyTo(target.group);
        } else {
            target.group = this.group != null ? this.group.copy() : null;
        }
        target.createDate = this.createDate;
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

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public String toString(Map<String, Object> args) throws MercuryException {
        _EntityFieldsConfig entityFieldsConfig = EntityFieldsConfig.loadConfiguration(this.getClass());
        EntityConverter<MEntity, String> entity2StringConverter = (EntityConverter) new Entity2StringConverter(entityFieldsConfig, args);
        return entity2StringConverter.convert(this);
    }

    @IgnoreProperty
    @JsonIgnore
    public String getNamedQueryCacheName() {
        return ACase.namedQueryCacheName;
    }

    /**
     * Related entities count by id only; collections are left out.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = hashCodeCase(prime, 1);
        result = prime * result + (group == null || group.getId() == null ? 0 : group.getId().hashCode());
        result = prime * result + (createDate == null ? 0 : createDate.hashCode());
        result = prime * result + (createdBy == null || createdBy.getId() == null ? 0 : createdBy.getId().hashCode());
        result = prime * result + (lastModifyDate == null ? 0 : lastModifyDate.hashCode());
        result = prime * result
                + (lastModifiedBy == null || lastModifiedBy.getId() == null ? 0 : lastModifiedBy.getId().hashCode());
        result = prime * result + (StringUtils.isBlank(modifyComment) ? 0 : modifyComment.hashCode());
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
        ArchCase other = (ArchCase) obj;
        return equalsCase(other)
                && equal(group != null ? group.getId() : null, other.group != null ? other.group.getId() : null)
                && equal(createDate, other.createDate)
                && equal(createdBy != null ? createdBy.getId() : null, other.createdBy != null ? other.createdBy.getId() : null)
                && equal(lastModifyDate, other.lastModifyDate)
                && equal(lastModifiedBy != null ? lastModifiedBy.getId() : null,
                        other.lastModifiedBy != null ? other.lastModifiedBy.getId() : null)
                && equalText(modifyComment, other.modifyComment);
    }
}
