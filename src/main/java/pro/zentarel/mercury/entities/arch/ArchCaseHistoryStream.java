package pro.zentarel.mercury.entities.arch;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Calendar;
import java.util.Map;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.Index;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.StringUtils;
import org.apache.cxf.aegis.type.java5.IgnoreProperty;

import pl.slawas.diffs.Property;

import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.attr.ParamDefinition;
import pro.zentarel.mercury.entities.converters.Entity2StringConverter;
import pro.zentarel.mercury.entities.converters.EntityConverter;
import pro.zentarel.mercury.entities.data.SystemUser;
import pro.zentarel.mercury.entities.reflection.EntityFieldsConfig;
import pro.zentarel.mercury.entities.reflection._EntityFieldsConfig;
import pro.zentarel.mercury.exceptions.MercuryException;

/**
 * Zarchiwizowany wpis strumienia historii sprawy (tabela ARCH_DA_CASE_HISTORY): stara i nowa
 * wartość jednego pola sprawy, kto (w jakiej roli) i kiedy je zmienił. Identyfikator jest
 * przejmowany z wpisu w bazie operacyjnej.
 */
@Entity
@Table(name = "ARCH_DA_CASE_HISTORY", indexes = {
        @Index(name = "ARCH_DA_CASE_HIST_CASE_FK", columnList = "CASE_ID"),
        @Index(name = "ARCH_DA_CASE_HIST_PARDEF_FK", columnList = "PARAMETER_DEF_NAME,PARAMETER_DEF_VERSION"),
        @Index(name = "ARCH_DA_CASE_HIST_MUSER_FK", columnList = "MODIFIED_BY"),
        @Index(name = "ARCH_DA_CASE_HIST_MDATE_INDX", columnList = "MODIFY_DATE") })
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.entities.arch")
public class ArchCaseHistoryStream
        implements ACaseHistoryStream<ArchCaseHistoryStream, ArchCase, ParamDefinition, SystemUser> {

    private static final long serialVersionUID = 4408815521786931052L;

    @Id
    @Column(name = "ID")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Long id;

    // The changed field, referenced by definition name and version together.
    @ManyToOne
    @JoinColumns({
            @JoinColumn(name = "PARAMETER_DEF_NAME", referencedColumnName = "DEFINITION_NAME"),
            @JoinColumn(name = "PARAMETER_DEF_VERSION", referencedColumnName = "DEFINITION_VERSION") })
    @Property
    @MappedProperty
    @MappedPropertyEager
    private ParamDefinition paramDefinition;

    // Owning side of ArchCase.historyStream.
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "CASE_ID", referencedColumnName = "ID", nullable = false)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private ArchCase matter;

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

    // Only refresh cascades to the user, so saving an entry never writes the user row.
    @ManyToOne(fetch = FetchType.LAZY, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "MODIFIED_BY", referencedColumnName = "ID")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private SystemUser modifyUser;

    @Column(name = "MODIFY_COMMENT", length = 255)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String modifyComment;

    @Column(name = "MODIFY_ROLE")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String modifyRoleName;

    public ArchCaseHistoryStream() {
    }

    public ArchCaseHistoryStream(Long id, ParamDefinition paramDefinition, ArchCase matter,
            String oldValue, String newValue, Calendar modifyDate, SystemUser modifyUser, String modifyComment,
            String modifyRoleName) {
        this.id = id;
        this.paramDefinition = paramDefinition;
        this.matter = matter;
        this.oldValue = oldValue;
        this.newValue = newValue;
        this.modifyDate = modifyDate;
        this.modifyUser = modifyUser;
        this.modifyComment = modifyComment;
        this.modifyRoleName = modifyRoleName;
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

    /**
     * @return nazwa definicji zmienionego pola albo {@code null}
     */
    @IgnoreProperty
    @JsonIgnore
    public String getParamDefinitionName() {
        return paramDefinition != null ? paramDefinition.getDefinitionName() : null;
    }

    /**
     * @return wersja definicji zmienionego pola albo {@code null}
     */
    @IgnoreProperty
    @JsonIgnore
    public Long getParamDefinitionVersion() {
        return paramDefinition != null ? paramDefinition.getVersion() : null;
    }

    @Override
    public ArchCase getMatter() {
        return matter;
    }

    @Override
    public void setMatter(ArchCase matter) {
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

    @Override
    public String getModifyRoleName() {
        return modifyRoleName;
    }

    @Override
    public void setModifyRoleName(String modifyRoleName) {
        this.modifyRoleName = modifyRoleName;
    }

    // Related objects are copied through their own copy(); the date is shared.
    @Override
    public ArchCaseHistoryStream copy(ArchCaseHistoryStream source) {
        this.id = source.id;
        this.paramDefinition = source.paramDefinition != null ? source.paramDefinition.copy() : null;
        this.matter = source.matter != null ? source.matter.copy() : null;
        this.oldValue = source.oldValue;
        this.newValue = source.newValue;
        this.modifyDate = source.modifyDate;
        this.modifyUser = source.modifyUser != null ? source.modifyUser.copy() : null;
        this.modifyComment = source.modifyComment;
        this.modifyRoleName = source.modifyRoleName;
        return this;
    }

    @Override
    public ArchCaseHistoryStream copy() {
        return new ArchCaseHistoryStream(id, paramDefinition != null ? paramDefinition.copy() : null,
                matter != null ? matter.copy() : null, oldValue, newValue, modifyDate,
                modifyUser != null ? modifyUser.copy() : null, modifyComment, modifyRoleName);
    }

    // Existing target objects are updated in place; they are replaced only when the target has
    // none, and cleared when this entry has none.
    @Override
    public void copyTo(ArchCaseHistoryStream target) {
        target.id = this.id;
        if (target.paramDefinition != null && this.paramDefinition != null) {
            this.paramDefinition.copyTo(target.paramDefinition);
        } else if (this.paramDefinition != null) {
            target.paramDefinition = this.paramDefinition.copy();
        } else {
            target.paramDefinition = null;
        }
        if (target.matter != null && this.matter != null) {
            this.matter.copyTo(target.matter);
        } else if (this.matter != null) {
            target.matter = this.matter.copy();
        } else {
            target.matter = null;
        }
        target.oldValue = this.oldValue;
        target.newValue = this.newValue;
        target.modifyDate = this.modifyDate;
        if (target.modifyUser != null && this.modifyUser != null) {
            this.modifyUser.copyTo(target.modifyUser);
        } else if (this.modifyUser != null) {
            target.modifyUser = this.modifyUser.copy();
        } else {
            target.modifyUser = null;
        }
        target.modifyComment = this.modifyComment;
        target.modifyRoleName = this.modifyRoleName;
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
        return ACaseHistoryStream.namedQueryCacheName;
    }

    // Related entities contribute only their keys, matching equals.
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((id == null) ? 0 : id.hashCode());
        result = prime * result + ((getParamDefinitionName() == null) ? 0 : getParamDefinitionName().hashCode());
        result = prime * result + ((getParamDefinitionVersion() == null) ? 0 : getParamDefinitionVersion().hashCode());
        result = prime * result + ((getMatterId() == null) ? 0 : getMatterId().hashCode());
        result = prime * result + ((StringUtils.isBlank(oldValue)) ? 0 : oldValue.hashCode());
        result = prime * result + ((StringUtils.isBlank(newValue)) ? 0 : newValue.hashCode());
        result = prime * result + ((modifyDate == null) ? 0 : modifyDate.hashCode());
        result = prime * result + ((getModifyUserId() == null) ? 0 : getModifyUserId().hashCode());
        result = prime * result + ((StringUtils.isBlank(modifyComment)) ? 0 : modifyComment.hashCode());
        result = prime * result + ((StringUtils.isBlank(modifyRoleName)) ? 0 : modifyRoleName.hashCode());
        return result;
    }

    private Long getMatterId() {
        return matter != null ? matter.getId() : null;
    }

    private Long getModifyUserId() {
        return modifyUser != null ? modifyUser.getId() : null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        ArchCaseHistoryStream other = (ArchCaseHistoryStream) obj;
        if (id == null) {
            if (other.id != null)
                return false;
        } else if (!id.equals(other.id))
            return false;
        if (getParamDefinitionName() == null) {
            if (other.getParamDefinitionName() != null)
                return false;
        } else if (!getParamDefinitionName().equals(other.getParamDefinitionName()))
            return false;
        if (getParamDefinitionVersion() == null) {
            if (other.getParamDefinitionVersion() != null)
                return false;
        } else if (!getParamDefinitionVersion().equals(other.getParamDefinitionVersion()))
            return false;
        if (getMatterId() == null) {
            if (other.getMatterId() != null)
                return false;
        } else if (!getMatterId().equals(other.getMatterId()))
            return false;
        // Blank and null count as equal for the text values.
        if (StringUtils.isBlank(oldValue)) {
            if (StringUtils.isNotBlank(other.oldValue))
                return false;
        } else if (!oldValue.equals(other.oldValue))
            return false;
        if (StringUtils.isBlank(newValue)) {
            if (StringUtils.isNotBlank(other.newValue))
                return false;
        } else if (!newValue.equals(other.newValue))
            return false;
        if (modifyDate == null) {
            if (other.modifyDate != null)
                return false;
        } else if (!modifyDate.equals(other.modifyDate))
            return false;
        if (getModifyUserId() == null) {
            if (other.getModifyUserId() != null)
                return false;
        } else if (!getModifyUserId().equals(other.getModifyUserId()))
            return false;
        if (StringUtils.isBlank(modifyComment)) {
            if (StringUtils.isNotBlank(other.modifyComment))
                return false;
        } else if (!modifyComment.equals(other.modifyComment))
            return false;
        if (StringUtils.isBlank(modifyRoleName)) {
            if (StringUtils.isNotBlank(other.modifyRoleName))
                return false;
        } else if (!modifyRoleName.equals(other.modifyRoleName))
            return false;
        return true;
    }
}
