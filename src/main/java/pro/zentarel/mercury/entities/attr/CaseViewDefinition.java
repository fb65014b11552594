/*
 * Persists the definition of a case view in IGO_DA_CASE_VIEW_DEFS, keyed by its name, together
 * with audit data on who created it and who last changed it, plus a lazily loaded set of history
 * rows. The single name field serves as entity id, display name and name-value pair value. As a
 * result, setId, setName and setValue all change the key, and only setValue refuses a blank one.
 * Copying goes through copyTo, which moves every column but not the history set. equals and
 * hashCode use the same eighteen values, with users reduced to their ids.
 */
package pro.zentarel.mercury.entities.attr;

import static pro.zentarel.mercury.entities.helpers.CopyHelper.copyInto;
import static pro.zentarel.mercury.entities.helpers.CopyHelper.idOf;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Calendar;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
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

import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.annotations.NameRepresentation;
import pro.zentarel.mercury.entities.converters.EntityStrings;
import pro.zentarel.mercury.entities.data.SystemUser;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.xml.NameValuePair2XMLUtils;

/**
 * Definition of a relational case view (the key is the view name): description of the fields
 * (metadataInfo), base types, validity period and version of the generated view.
 */
@Entity
@Table(name = "IGO_DA_CASE_VIEW_DEFS", indexes = {
        @Index(name = "IGO_DA_CASE_VIEW_DEFS_CUSER_FK", columnList = "CREATED_BY") })
@NameRepresentation(referencedFieldName = "r.name")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.entities.attr")
public class CaseViewDefinition implements MCaseViewDefinition<CaseViewDefinition, ParamDefinition, SystemUser, CaseViewDefinitionHistoryStream> {

    private static final long serialVersionUID = 7532286402937104611L;

    // Primary key; the history rows join on this NAME column rather than on a numeric id.
    @Id
    @Column(name = "NAME")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String name;

    // Mapped to a column of database type text, so it is not bound by the default string length
    // that applies to the other String columns.
    @Column(name = "METADATA_INFO", columnDefinition = "text")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String metadataInfo;

    @Column(name = "FROM_DATE")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Calendar fromDate;

    // No ordering against fromDate is enforced in this class.
    @Column(name = "TO_DATE")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Calendar toDate;

    // Boolean wrapper, so the column can hold null besides true and false; equals treats null as
    // distinct from false.
    @Column(name = "SKIP_HEAD_FLD")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Boolean skipHeaderFields;

    @Column(name = "CRED_MODE")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String credentialsMode;

    @Column(name = "GENERATED_VERSION")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String generatedVersion;

    @Column(name = "IGN_ALTERNATE")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Boolean ignoreAlternateFields;

    // Held as a single String of up to 4000 characters rather than as a collection.
    @Column(name = "BASE_TYPE_CODES", length = 4000)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String baseTypeCodes;

    // Stored in the VERSION column but is plain data: without @Version it takes no part in
    // optimistic locking.
    @Column(name = "VERSION")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String publishVersion;

    // A new definition starts with the default source from KnownSource; copyTo overwrites it with
    // the source object's value, even when that value is null.
    @Column(name = "SOURCE_OF_OBJECT")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String sourceOfObject = KnownSource.DEFAULT_SOURCE_OF_OBJECT;

    @Column(name = "CREATE_DATE")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Calendar createDate;

    // Only REFRESH cascades, so persisting or removing a definition never persists or removes the
    // user it points to.
    @ManyToOne(cascade = CascadeType.REFRESH)
    @JoinColumn(name = "CREATED_BY", referencedColumnName = "ID")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private SystemUser createdBy;

    @Column(name = "MODIFY_DATE")
    @MappedProperty
    @MappedPropertyEager
    private Calendar lastModifyDate;

    // Uses the same refresh-only cascade as createdBy, and is likewise compared and hashed by user
    // id only.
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

    @Column(name = "CREATED_BY_ROLE")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String createdByRoleName;

    @Column(name = "MODIFIED_BY_ROLE")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String lastModifiedByRoleName;

    // Removing a definition removes its history; the copy methods do not carry it over.
    @OneToMany(fetch = FetchType.LAZY, cascade = { CascadeType.REFRESH, CascadeType.REMOVE })
    @JoinColumn(name = "CASE_VIEW_NAME", referencedColumnName = "NAME")
    @MappedProperty(forSingletonOnly = true)
    @OrderBy("id ASC")
    private Set<CaseViewDefinitionHistoryStream> historyStream;

    // No-argument constructor as JPA requires; every field starts null except sourceOfObject.
    public CaseViewDefinition() {
    }

    @Override
    public String getId() {
        return name;
    }

    // Accepts any value, including null or blank, unlike setValue.
    @Override
    public void setId(String id) {
        this.name = id;
    }

    @Override
    public String getName() {
        return name;
    }

    // Also changes the entity key, since name is the id.
    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getMetadataInfo() {
        return metadataInfo;
    }

    @Override
    public void setMetadataInfo(String metadataInfo) {
        this.metadataInfo = metadataInfo;
    }

    @Override
    public Calendar getFromDate() {
        return fromDate;
    }

    @Override
    public void setFromDate(Calendar fromDate) {
        this.fromDate = fromDate;
    }

    @Override
    public Calendar getToDate() {
        return toDate;
    }

    @Override
    public void setToDate(Calendar toDate) {
        this.toDate = toDate;
    }

    @Override
    public Boolean getSkipHeaderFields() {
        return skipHeaderFields;
    }

    @Override
    public void setSkipHeaderFields(Boolean skipHeaderFields) {
        this.skipHeaderFields = skipHeaderFields;
    }

    @Override
    public String getCredentialsMode() {
        return credentialsMode;
    }

    @Override
    public void setCredentialsMode(String credentialsMode) {
        this.credentialsMode = credentialsMode;
    }

    @Override
    public String getGeneratedVersion() {
        return generatedVersion;
    }

    @Override
    public void setGeneratedVersion(String generatedVersion) {
        this.generatedVersion = generatedVersion;
    }

    @Override
    public Boolean getIgnoreAlternateFields() {
        return ignoreAlternateFields;
    }

    @Override
    public void setIgnoreAlternateFields(Boolean ignoreAlternateFields) {
        this.ignoreAlternateFields = ignoreAlternateFields;
    }

    @Override
    public String getBaseTypeCodes() {
        return baseTypeCodes;
    }

    @Override
    public void setBaseTypeCodes(String baseTypeCodes) {
        this.baseTypeCodes = baseTypeCodes;
    }

    public String getPublishVersion() {
        return publishVersion;
    }

    public void setPublishVersion(String publishVersion) {
        this.publishVersion = publishVersion;
    }

    @Override
    public String getSourceOfObject() {
        return sourceOfObject;
    }

    @Override
    public void setSourceOfObject(String sourceOfObject) {
        this.sourceOfObject = sourceOfObject;
    }

    @Override
    public Calendar getCreateDate() {
        return createDate;
    }

    @Override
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

    @Override
    public Calendar getLastModifyDate() {
        return lastModifyDate;
    }

    @Override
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

    @Override
    public String getModifyComment() {
        return modifyComment;
    }

    @Override
    public void setModifyComment(String modifyComment) {
        this.modifyComment = modifyComment;
    }

    @Override
    public String getCreatedByRoleName() {
        return createdByRoleName;
    }

    @Override
    public void setCreatedByRoleName(String createdByRoleName) {
        this.createdByRoleName = createdByRoleName;
    }

    @Override
    public String getLastModifiedByRoleName() {
        return lastModifiedByRoleName;
    }

    @Override
    public void setLastModifiedByRoleName(String lastModifiedByRoleName) {
        this.lastModifiedByRoleName = lastModifiedByRoleName;
    }

    // Returns the mapped set as is; it is null on objects built here and on copies, and with LAZY
    // fetching the persistence provider may load it only on first access.
    public Set<CaseViewDefinitionHistoryStream> getHistoryStream() {
        return historyStream;
    }

    @Override
    public void setHistoryStream(Set<CaseViewDefinitionHistoryStream> historyStream) {
        // Replaces the reference to the set; copyTo never reads or writes it.
        this.historyStream = historyStream;
    }

    /** The value of the name-value pair is the key (view name). */
    @JsonIgnore
    @Override
    public String getValue() {
        // Returns the key, so getValue, getId and getName always agree.
        return name;
    }

    @Override
    public void setValue(String value) {
        // Blank covers null, empty and whitespace-only strings, so setValue(" ") throws
        // IllegalArgumentException and leaves the key unchanged, while setValue("V_CASE") sets the
        // name.
        if (StringUtils.isBlank(value)) {
            throw new IllegalArgumentException("Ustawiana wartość klucza nie może być pusta!");
        }
        this.name = value;
    }

    @Deprecated
    @Override
    public String toXMLItem() {
        // Builds the XML form through NameValuePair2XMLUtils, treating this object as a name-value
        // pair.
        return NameValuePair2XMLUtils.toXMLItem(this).toString();
    }

    @Override
    public CaseViewDefinition copy() {
        // Starts from an empty object, so the copy keeps the KnownSource default only until copyTo
        // overwrites it, and its history set stays null.
        CaseViewDefinition copy = new CaseViewDefinition();
        copyTo(copy);
        return copy;
    }

    @Override
    public CaseViewDefinition copy(CaseViewDefinition source) {
        // Reverses the direction: source writes into this object, which is returned so the call
        // can be chained.
        source.copyTo(this);
        return this;
    }

    // Users already held by the target are updated in place; dates are shared.
    @Override
    public void copyTo(CaseViewDefinition target) {
        // Every column value of target is replaced, nulls included; because the Calendar instances
        // are the same, calling set on a date of either object alters both.
        target.name = this.name;
        target.metadataInfo = this.metadataInfo;
        target.fromDate = this.fromDate;
        target.toDate = this.toDate;
        target.skipHeaderFields = this.skipHeaderFields;
        target.credentialsMode = this.credentialsMode;
        target.generatedVersion = this.generatedVersion;
        target.ignoreAlternateFields = this.ignoreAlternateFields;
        target.baseTypeCodes = this.baseTypeCodes;
        target.publishVersion = this.publishVersion;
        target.sourceOfObject = this.sourceOfObject;
        target.createDate = this.createDate;
        target.createdBy = copyInto(this.createdBy, target.createdBy);
        target.lastModifyDate = this.lastModifyDate;
        target.lastModifiedBy = copyInto(this.lastModifiedBy, target.lastModifiedBy);
        target.modifyComment = this.modifyComment;
        target.createdByRoleName = this.createdByRoleName;
        target.lastModifiedByRoleName = this.lastModifiedByRoleName;
    }

    @Override
    public String toString(Map<String, Object> args) throws MercuryException {
        // Leaves formatting to EntityStrings with the given arguments; its MercuryException
        // propagates to the caller.
        return EntityStrings.toString(this, args);
    }

    @IgnoreProperty
    @JsonIgnore
    @Override
    public String getNamedQueryCacheName() {
        // The annotations keep this constant out of Aegis and Jackson output.
        return namedQueryCacheName;
    }

    // Users contribute only their ids; the history set is left out.
    @Override
    public int hashCode() {
        // Built from the same eighteen values that equals compares, so equal objects hash alike.
        // Since every one of them is mutable, changing a field of a definition held in a HashSet,
        // or used as a HashMap key, loses it for lookup.
        return Objects.hash(name, metadataInfo, fromDate, toDate, skipHeaderFields, credentialsMode, generatedVersion,
                ignoreAlternateFields, baseTypeCodes, publishVersion, sourceOfObject, createDate, idOf(createdBy),
                lastModifyDate, idOf(lastModifiedBy), modifyComment, createdByRoleName, lastModifiedByRoleName);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires an exact class match, so subclass instances never compare equal.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CaseViewDefinition o = (CaseViewDefinition) obj;
        // Calendar.equals also compares calendar settings such as time zone, so the same instant
        // in two zones makes two definitions unequal; users match when their ids match, even if
        // other user fields differ.
        return Objects.equals(name, o.name) && Objects.equals(metadataInfo, o.metadataInfo)
                && Objects.equals(fromDate, o.fromDate) && Objects.equals(toDate, o.toDate)
                && Objects.equals(skipHeaderFields, o.skipHeaderFields)
                && Objects.equals(credentialsMode, o.credentialsMode)
                && Objects.equals(generatedVersion, o.generatedVersion)
                && Objects.equals(ignoreAlternateFields, o.ignoreAlternateFields)
                && Objects.equals(baseTypeCodes, o.baseTypeCodes) && Objects.equals(publishVersion, o.publishVersion)
                && Objects.equals(sourceOfObject, o.sourceOfObject) && Objects.equals(createDate, o.createDate)
                && Objects.equals(idOf(createdBy), idOf(o.createdBy)) && Objects.equals(lastModifyDate, o.lastModifyDate)
                && Objects.equals(idOf(lastModifiedBy), idOf(o.lastModifiedBy))
                && Objects.equals(modifyComment, o.modifyComment)
                && Objects.equals(createdByRoleName, o.createdByRoleName)
                && Objects.equals(lastModifiedByRoleName, o.lastModifiedByRoleName);
    }
}
