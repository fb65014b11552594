/*
 * Maps one row of the case documents table as a JPA entity, identified by an embedded composite
 * key that holds the owning case, an object id and a version series id. The named queries select
 * documents by case, by version series or by object id, with or without the latest-version flag,
 * and all of them share one query cache region whose name getNamedQueryCacheName also returns.
 * copy(), copy(source) and copyTo(target) move state between instances: they copy the key and the
 * related reference entities through those objects' own copy methods, and they share the strings,
 * Booleans and Calendars between instances. The key can be rebuilt from a JSON string through
 * setValue. The object id part of the key serves as the "version" that setVersion,
 * sameObjectVersion and getScoreComparation work with.
 */
package pro.zentarel.mercury.entities.data;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Calendar;
import java.util.Map;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Index;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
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

import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.annotations.NameRepresentation;
import pro.zentarel.mercury.entities.attr.ParamDefinition;
import pro.zentarel.mercury.entities.attr.TypeCase;
import pro.zentarel.mercury.entities.converters.Entity2StringConverter;
import pro.zentarel.mercury.entities.converters.EntityConverter;
import pro.zentarel.mercury.entities.dict.InitStatus;
import pro.zentarel.mercury.entities.dict.Source;
import pro.zentarel.mercury.entities.reflection.EntityFieldsConfig;
import pro.zentarel.mercury.entities.reflection._EntityFieldsConfig;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.lucene.annotations.LuceneSeracherField;
import pro.zentarel.mercury.search.FieldSearchType;
import pro.zentarel.mercury.search.FieldStore;
import pro.zentarel.mercury.xml.NameValuePair2XMLUtils;

/**
 * Each index covers a single column, matching the filters used by the named queries below and the
 * foreign-key joins of the many-to-one fields.
 */
@Entity
@Table(name = "IGO_DA_CASEDOCUMENTS", indexes = {
        @Index(name = "IGO_DA_CASEDOC_GCODE_INDX", columnList = "GROUP_CODE"),
        @Index(name = "IGO_DA_CASEDOCUMENTS_IS_FK", columnList = "INIT_STATUS"),
        @Index(name = "IGO_DA_CASEDOC_TYPE_FK", columnList = "DOC_TYPE_ID"),
        @Index(name = "IGO_DA_CASEDOC_SOURCE_FK", columnList = "SOURCE_VALUE"),
        @Index(name = "IGO_DA_CASEDOC_VLABEL_INDX", columnList = "VERSION_LABEL"),
        @Index(name = "IGO_DA_CASEDOC_CASE_FK", columnList = "CASE_ID"),
        @Index(name = "IGO_DA_CASEDOC_CUSER_FK", columnList = "CREATED_BY"),
        @Index(name = "IGO_DA_CASEDOC_OBJECT_FK", columnList = "AE_OBJECT_ID"),
        @Index(name = "IGO_DA_CASEDOC_SERIES_FK", columnList = "VERSION_SERIES_ID")
})
@NamedQueries({
        // The paths cd.id.caseObj.id and cd.id.versionSeriesId navigate into the embedded key, so
        // :caseObj takes the case's numeric id, not a Case instance. The LastVersion variants
        // require isLatestVersion = true and NoLastVersion requires false, so a row whose flag is
        // NULL matches neither. The cache region hint must stay equal to the string returned by
        // getNamedQueryCacheName.
        @NamedQuery(name = "MCaseDocument.getByCaseLastVersion", query = "SELECT cd FROM CaseDocument cd WHERE cd.id.caseObj.id = :caseObj AND cd.isLatestVersion = true", hints = {@QueryHint(name = "org.hibernate.cacheRegion", value = "MCaseDocument.NamedQueryCacheName")}),
        @NamedQuery(name = "MCaseDocument.getByCaseAll", query = "SELECT cd FROM CaseDocument cd WHERE cd.id.caseObj.id = :caseObj ", hints = {@QueryHint(name = "org.hibernate.cacheRegion", value = "MCaseDocument.NamedQueryCacheName")}),
        @NamedQuery(name = "MCaseDocument.getByCaseAndVersionSeriesLastVersion", query = "SELECT cd FROM CaseDocument cd WHERE cd.id.caseObj.id = :caseObj AND cd.isLatestVersion = true AND cd.id.versionSeriesId = :versionSeriesId", hints = {@QueryHint(name = "org.hibernate.cacheRegion", value = "MCaseDocument.NamedQueryCacheName")}),
        @NamedQuery(name = "MCaseDocument.getByCaseAndVersionSeriesAll", query = "SELECT cd FROM CaseDocument cd WHERE cd.id.caseObj.id = :caseObj AND cd.id.versionSeriesId = :versionSeriesId", hints = {@QueryHint(name = "org.hibernate.cacheRegion", value = "MCaseDocument.NamedQueryCacheName")}),
        @NamedQuery(name = "MCaseDocument.getByVersionSeriesLastVersion", query = "SELECT cd FROM CaseDocument cd WHERE cd.isLatestVersion = true AND cd.id.versionSeriesId = :versionSeriesId", hints = {@QueryHint(name = "org.hibernate.cacheRegion", value = "MCaseDocument.NamedQueryCacheName")}),
        @NamedQuery(name = "MCaseDocument.getByVersionSeriesAll", query = "SELECT cd FROM CaseDocument cd WHERE cd.id.versionSeriesId = :versionSeriesId ", hints = {@QueryHint(name = "org.hibernate.cacheRegion", value = "MCaseDocument.NamedQueryCacheName")}),
        @NamedQuery(name = "MCaseDocument.getByVersionSeriesNoLastVersion", query = "SELECT cd FROM CaseDocument cd WHERE cd.isLatestVersion = false AND cd.id.versionSeriesId = :versionSeriesId", hints = {@QueryHint(name = "org.hibernate.cacheRegion", value = "MCaseDocument.NamedQueryCacheName")}),
        @NamedQuery(name = "MCaseDocument.getByObjectId", query = "SELECT cd FROM CaseDocument cd WHERE cd.id.objectId = :objectId", hints = {@QueryHint(name = "org.hibernate.cacheRegion", value = "MCaseDocument.NamedQueryCacheName")})
})
@NameRepresentation(referencedFieldName = "coalesce(r.id.caseObj.inventoryCode, 'CID:'||r.id.caseObj.id)||' '||r.versionLabel")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.entities.data")
public class CaseDocument implements MCaseDocument<CaseDocument, TypeCase, Source, Case, InitStatus, CaseDocumentPK, ParamDefinition, SystemUser, CaseHistoryStream> {
    // Changing this value makes previously serialized instances fail to deserialize.
    private static final long serialVersionUID = -1835331017824687106L;

    // Composite key reached by the named queries as cd.id.*. setVersion and setValue replace this
    // object rather than mutating it, so another holder of the old key instance is not affected.
    @EmbeddedId()
    @Property
    @MappedProperty
    @MappedPropertyEager
    private CaseDocumentPK id;

    // Indexed for search as an untokenized string field and not stored in the index, so it can be
    // matched but not read back from search hits.
    @Column(name = "CONTENT_STREAM_ID")
    @Property
    @MappedProperty
    @MappedPropertyEager
    @LuceneSeracherField(fieldType = FieldSearchType.StringField, store = FieldStore.NO)
    private String contentStreamId;

    @Column(name = "GROUP_CODE")
    @Property
    @MappedProperty
    @MappedPropertyEager
    @LuceneSeracherField(fieldType = FieldSearchType.StringField, store = FieldStore.NO)
    private String groupingCode;

    // Joined on the NAME column of the status table rather than an id, and declared non-nullable,
    // so a status must be set before the row is inserted.
    @ManyToOne
    @JoinColumn(name = "INIT_STATUS", referencedColumnName = "NAME", nullable = false)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private InitStatus initStatus;

    // Boolean wrappers are used throughout, so these flags can be null as well as true or false,
    // and callers must null-check before unboxing.
    @Column(name = "IS_INPUT")
    @Property
    @MappedProperty
    @MappedPropertyEager
    @LuceneSeracherField(fieldType = FieldSearchType.StringField, store = FieldStore.NO)
    private Boolean isInput;

    @Column(name = "IS_ROOT")
    @Property
    @MappedProperty
    @MappedPropertyEager
    @LuceneSeracherField(fieldType = FieldSearchType.StringField, store = FieldStore.NO)
    private Boolean isRoot;

    // Joined on the type table's ID; getTypeId exposes that id without serializing the whole
    // association.
    @ManyToOne
    @JoinColumn(name = "DOC_TYPE_ID", referencedColumnName = "ID", nullable = false)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private TypeCase type;

    // Joined on the VALUE column of the source table and required to be non-null on insert.
    @ManyToOne
    @JoinColumn(name = "SOURCE_VALUE", referencedColumnName = "VALUE", nullable = false)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Source source;

    // The active, valid and readable flags carry no search annotation, so they are persisted and
    // mapped but not indexed for full-text search.
    @Column(name = "IS_ACTIVE")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Boolean isActive;

    @Column(name = "IS_VALID")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Boolean isValid;

    @Column(name = "IS_READABLE")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Boolean isReadable;

    @Column(name = "GROUP_SIZE")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Integer groupSize;

    // Appended to the case name by getName and used by the class-level name representation, so it
    // shows up in display text.
    @Column(name = "VERSION_LABEL")
    @Property
    @MappedProperty
    @MappedPropertyEager
    @LuceneSeracherField(fieldType = FieldSearchType.StringField, store = FieldStore.NO)
    private String versionLabel;

    // Filter column of the LastVersion and NoLastVersion named queries.
    @Column(name = "IS_LATEST_VERSION")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Boolean isLatestVersion;

    // A text field is tokenized in the search index, unlike the string fields above, so author,
    // receiver, receiverDW and subject can be matched by individual words.
    @Column(name = "AUTHOR")
    @Property
    @MappedProperty
    @MappedPropertyEager
    @LuceneSeracherField(fieldType = FieldSearchType.TextField, store = FieldStore.NO)
    private String author;

    // Indexed as a date field so searches can filter on when the document was received.
    @Column(name = "RECEIVE_DATE")
    @Property
    @MappedProperty
    @MappedPropertyEager
    @LuceneSeracherField(fieldType = FieldSearchType.DateField, store = FieldStore.NO)
    private Calendar receivedDate;

    @Column(name = "RECEIVER")
    @Property
    @MappedProperty
    @MappedPropertyEager
    @LuceneSeracherField(fieldType = FieldSearchType.TextField, store = FieldStore.NO)
    private String receiver;

    @Column(name = "RECEIVER_DW")
    @Property
    @MappedProperty
    @MappedPropertyEager
    @LuceneSeracherField(fieldType = FieldSearchType.TextField, store = FieldStore.NO)
    private String receiverDW;

    @Column(name = "SUBJECT")
    @Property
    @MappedProperty
    @MappedPropertyEager
    @LuceneSeracherField(fieldType = FieldSearchType.TextField, store = FieldStore.NO)
    private String subject;


    @Column(name = "CREATE_DATE")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Calendar createDate;

    // Lazily fetched, and the copy methods call copy() or copyTo() on it, which forces the
    // association to be read whenever an instance is copied.
    @ManyToOne(fetch = FetchType.LAZY, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "CREATED_BY", referencedColumnName = "ID")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private SystemUser createdBy;

    // Unlike the neighbouring fields this one has no @Property annotation, so whatever that
    // annotation drives leaves the modification date out.
    @Column(name = "MODIFY_DATE")
    @MappedProperty
    @MappedPropertyEager
    private Calendar lastModifyDate;

    @ManyToOne(fetch = FetchType.LAZY, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "MODIFIED_BY", referencedColumnName = "ID")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private SystemUser lastModifiedBy;

    // The column holds at most 255 characters, so longer comments fail or are cut off by the
    // database when saved.
    @Column(name = "MODIFY_COMMENT", length = 255)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String modifyComment;

    // No-argument constructor needed for JPA and for the JAXB and JSON bindings, which fill the
    // fields afterwards.
    public CaseDocument() {

    }

    // isReadable comes last in the argument list although it is declared earlier among the fields,
    // so callers must match this order and not the field order. All values are stored as passed,
    // without copying.
    public CaseDocument(CaseDocumentPK id, String contentStreamId, String groupingCode, InitStatus initStatus, Boolean isInput, Boolean isRoot, TypeCase type, Source source, Boolean isActive, Boolean isValid, Integer groupSize, String versionLabel, Boolean isLatestVersion, String author, Calendar receivedDate, String receiver, String receiverDW, String subject, Calendar createDate, SystemUser createdBy, Calendar lastModifyDate, SystemUser lastModifiedBy, String modifyComment, Boolean isReadable) {
        this.id = id;
        this.contentStreamId = contentStreamId;
        this.groupingCode = groupingCode;
        this.initStatus = initStatus;
        this.isInput = isInput;
        this.isRoot = isRoot;
        this.type = type;
        this.source = source;
        this.isActive = isActive;
        this.isValid = isValid;
        this.groupSize = groupSize;
        this.versionLabel = versionLabel;
        this.isLatestVersion = isLatestVersion;
        this.author = author;
        this.receivedDate = receivedDate;
        this.receiver = receiver;
        this.receiverDW = receiverDW;
        this.subject = subject;
        this.createDate = createDate;
        this.createdBy = createdBy;
        this.lastModifyDate = lastModifyDate;
        this.lastModifiedBy = lastModifiedBy;
        this.modifyComment = modifyComment;
        this.isReadable = isReadable;
    }


    // Overwrites every persistent field of this instance from source and returns this for
    // chaining. The key and the five reference entities are copied through their own copy(), while
    // strings, Booleans and Calendars are shared, so both instances then hold the same mutable
    // Calendar objects. A null source throws NullPointerException, and the transient newVersion
    // flag is left unchanged.
    @Override
    public CaseDocument copy(CaseDocument source) {
        this.id = source.id != null ? source.id.copy() : null;
        this.contentStreamId = source.contentStreamId;
        this.groupingCode = source.groupingCode;
        this.initStatus = source.initStatus != null ? source.initStatus.copy() : null;
        this.isInput = source.isInput;
        this.isRoot = source.isRoot;
        this.type = source.type != null ? source.type.copy() : null;
        this.source = source.source != null ? source.source.copy() : null;
        this.isActive = source.isActive;
        this.isValid = source.isValid;
        this.groupSize = source.groupSize;
        this.versionLabel = source.versionLabel;
        this.isLatestVersion = source.isLatestVersion;
        this.author = source.author;
        this.receivedDate = source.receivedDate;
        this.receiver = source.receiver;
        this.receiverDW = source.receiverDW;
        this.subject = source.subject;
        this.createDate = source.createDate;
        this.createdBy = source.createdBy != null ? source.createdBy.copy() : null;
        this.lastModifyDate = source.lastModifyDate;
        this.lastModifiedBy = source.lastModifiedBy != null ? source.lastModifiedBy.copy() : null;
        this.modifyComment = source.modifyComment;
        this.isReadable = source.isReadable;
        return this;
    }

    // Builds a new instance through the full constructor with the same copy depth as copy(source):
    // the key and reference entities are copied, and the other values are shared.
    @Override
    public CaseDocument copy() {
        return new CaseDocument(id != null ? id.copy() : null
                , contentStreamId
                , groupingCode
                , initStatus != null ? initStatus.copy() : null
                , isInput
                , isRoot
                , type != null ? type.copy() : null
                , source != null ? source.copy() : null
                , isActive
                , isValid
                , groupSize
                , versionLabel
                , isLatestVersion
                , author
                , receivedDate
                , receiver
                , receiverDW
                , subject
                , createDate
                , createdBy != null ? createdBy.copy() : null
                , lastModifyDate
                , lastModifiedBy != null ? lastModifiedBy.copy() : null
                , modifyComment
                , isReadable
        );
    }

    // For the key and each reference entity one of three cases applies. If both sides are
    // non-null, this value is copied into the target's existing object, so that object keeps its
    // identity. If only this side is set, the target gets a fresh copy. If this side is null, the
    // target's field is cleared. For example, a target with a Source but a copy source whose
    // Source is null ends with source = null. Plain fields are assigned directly, so their objects
    // are shared.
    @Override
    public void copyTo(CaseDocument target) {
        if (target.id != null && this.id != null) {
            this.id.copyTo(target.id);
        } else if (this.id != null) {
            target.id = this.id.copy();
        } else {
            target.id = null;
        }
        target.contentStreamId = this.contentStreamId;
        target.groupingCode = this.groupingCode;
        if (target.initStatus != null && this.initStatus != null) {
            this.initStatus.copyTo(target.initStatus);
        } else if (this.initStatus != null) {
            target.initStatus = this.initStatus.copy();
        } else {
            target.initStatus = null;
        }
        target.isInput = this.isInput;
        target.isRoot = this.isRoot;
        if (target.type != null && this.type != null) {
            this.type.copyTo(target.type);
        } else if (this.type != null) {
            target.type = this.type.copy();
        } else {
            target.type = null;
        }
        if (target.source != null && this.source != null) {
            this.source.copyTo(target.source);
        } else if (this.source != null) {
            target.source = this.source.copy();
        } else {
            target.source = null;
        }
        target.isActive = this.isActive;
        target.isValid = this.isValid;
        target.groupSize = this.groupSize;
        target.versionLabel = this.versionLabel;
        target.isLatestVersion = this.isLatestVersion;
        target.author = this.author;
        target.receivedDate = this.receivedDate;
        target.receiver = this.receiver;
        target.receiverDW = this.receiverDW;
        target.subject = this.subject;
        target.createDate = this.createDate;
        if (target.createdBy != null && this.createdBy != null) {
            this.createdBy.copyTo(target.createdBy);
        } else if (this.createdBy != null) {
            target.createdBy = this.createdBy.copy();
        } else {
            target.createdBy = null;
        }
        target.lastModifyDate = this.lastModifyDate;
        if (target.lastModifiedBy != null && this.lastModifiedBy != null) {
            this.lastModifiedBy.copyTo(target.lastModifiedBy);
        } else if (this.lastModifiedBy != null) {
            target.lastModifiedBy = this.lastModifiedBy.copy();
        } else {
            target.lastModifiedBy = null;
        }
        target.modifyComment = this.modifyComment;
        target.isReadable = this.isReadable;
    }

    @Override
    public CaseDocumentPK getId() {
        return this.id;
    }

    @Override
    public void setId(CaseDocumentPK id) {
        this.id = id;
    }

    public String getGroupingCode() {
        return this.groupingCode;
    }

    public void setGroupingCode(String groupingCode) {
        this.groupingCode = groupingCode;
    }

    public Boolean getIsInput() {
        return this.isInput;
    }

    public void setIsInput(Boolean isInput) {
        this.isInput = isInput;
    }

    public Boolean getIsRoot() {
        return this.isRoot;
    }

    public void setIsRoot(Boolean isRoot) {
        this.isRoot = isRoot;
    }

    // Null-safe shortcut to the type's id. It is excluded from both JSON and Aegis serialization
    // because it is derived from the type field.
    @IgnoreProperty
    @JsonIgnore
    public Long getTypeId() {
        return type != null ? type.getId() : null;
    }

    // Null-safe shortcut to the source's name, excluded from serialization like getTypeId.
    @IgnoreProperty
    @JsonIgnore
    public String getSourceName() {
        return source != null ? source.getName() : null;
    }

    public Calendar getCreateDate() {
        return this.createDate;
    }

    public void setCreateDate(Calendar createDate) {
        this.createDate = createDate;
    }

    public Boolean getIsActive() {
        return this.isActive;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public Boolean getIsValid() {
        return this.isValid;
    }

    public void setIsValid(Boolean isValid) {
        this.isValid = isValid;
    }

    public Integer getGroupSize() {
        return this.groupSize;
    }

    public void setGroupSize(Integer groupSize) {
        this.groupSize = groupSize;
    }

    // Concatenates the case name and the version label with no separator, so a case named ABC with
    // label 1.0 yields ABC1.0. When there is no key or no case id, only the label is returned, and
    // that may be null. Java string concatenation appends a null label as the text null.
    @JsonIgnore
    public String getName() {
        return id != null && id.getCaseId() != null ? id.getCaseObj().getName() + this.versionLabel : this.versionLabel;
    }

    // Uses the key's own toString(); it is null when no key is set.
    @JsonIgnore
    public String getValue() {
        return id != null ? id.toString() : null;
    }

    public void setName(String name) {
        // the name is derived, so the value passed in is ignored
    }

    // Rebuilds the whole key from a JSON object such as
    // {"caseId":12,"objectId":"A","versionSeriesId":"S"}. Each property is optional, and a missing
    // one leaves that part of the new key unset. A blank argument throws at once. Malformed JSON,
    // or JSON that is not an object and so fails the ObjectNode cast, is wrapped in
    // IllegalArgumentException. With Jackson, a caseId given as a string reads as 0, and a numeric
    // objectId reads as null.
    public void setValue(String value) {
        if (StringUtils.isBlank(value)) throw new IllegalArgumentException("Ustawiana wartość klucza nie może być pusta!");
        try {
            ObjectMapper mapper = new ObjectMapper();
            ObjectNode objectNode = (ObjectNode) mapper.readTree(value);
            CaseDocumentPK pk = new CaseDocumentPK();
            if (objectNode.has("caseId")) pk.setCaseObj(new Case(objectNode.get("caseId").longValue()));
            if (objectNode.has("objectId")) pk.setObjectId(objectNode.get("objectId").textValue());
            if (objectNode.has("versionSeriesId")) pk.setVersionSeriesId(objectNode.get("versionSeriesId").textValue());
            this.id = pk;
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    // Delegates XML rendering to the shared name/value-pair utility and returns its result as a
    // string.
    @Deprecated
    public String toXMLItem() {
        return NameValuePair2XMLUtils.toXMLItem(this).toString();
    }

    @Override
    public TypeCase getType() {
        return this.type;
    }

    @Override
    public void setType(TypeCase type) {
        this.type = type;
    }

    @Override
    public Source getSource() {
        return this.source;
    }

    @Override
    public void setSource(Source source) {
        this.source = source;
    }

    public String getContentStreamId() {
        return this.contentStreamId;
    }

    public void setContentStreamId(String contentStreamId) {
        this.contentStreamId = contentStreamId;
    }

    @Override
    public InitStatus getInitStatus() {
        return this.initStatus;
    }

    @Override
    public void setInitStatus(InitStatus initStatus) {
        this.initStatus = initStatus;
    }

    public String getVersionLabel() {
        return versionLabel;
    }

    public void setVersionLabel(String versionLabel) {
        this.versionLabel = versionLabel;
    }

    public Boolean getIsLatestVersion() {
        return isLatestVersion;
    }

    public void setIsLatestVersion(Boolean isLatestVersion) {
        this.isLatestVersion = isLatestVersion;
    }

    public String getAuthor() {
        return author;
    }

    public Calendar getReceivedDate() {
        return receivedDate;
    }

    public String getReceiver() {
        return receiver;
    }

    public String getSubject() {
        return subject;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setReceivedDate(Calendar receivedDate) {
        this.receivedDate = receivedDate;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getReceiverDW() {
        return receiverDW;
    }

    public void setReceiverDW(String receiverDW) {
        this.receiverDW = receiverDW;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    // Loads the field configuration for the runtime class and builds a new converter with the
    // caller's args on every call. Configuration or conversion failures surface as
    // MercuryException.
    public String toString(Map<String, Object> args) throws MercuryException {
        _EntityFieldsConfig entityFieldsConfig = EntityFieldsConfig.loadConfiguration(this.getClass());
        EntityConverter<MEntity, String> entity2StringConverter = new Entity2StringConverter(entityFieldsConfig, args);
        return entity2StringConverter.convert(this);
    }

    // The version is the object id stored in the key; it is null when no key is set.
    public String getVersion() {
        return id != null ? id.getObjectId() : null;
    }

    // Copies the key, changes its object id and swaps the copy in, so the previous key object
    // stays unchanged. With no key it throws IllegalAccessError, which is an Error, so a catch
    // (Exception) block does not stop it.
    public void setVersion(String version) {
        if(id == null) throw new IllegalAccessError("Nie można ustawić wartości wersji, gdy klucz głowny nie jest ustawiony.");
        CaseDocumentPK newKey = this.id.copy();
        newKey.setObjectId(version);
        id = newKey;
    }

    // Marked transient, so it is neither persisted nor serialized, and none of the copy methods
    // carry it over to another instance.
    private transient boolean newVersion = false;

    public boolean isNewVersion() {
        return newVersion;
    }

    public void setNewVersion(boolean newVersion) {
        this.newVersion = newVersion;
    }

    // Compares only the versions, that is the object ids in the keys, and treats blank and null as
    // equal: "" against null gives true, and "A" against "B" gives false. ignoreCustomFields plays
    // no part in the result. An argument that is not a CaseDocument makes the cast throw
    // ClassCastException.
    public boolean sameObjectVersion(Object obj, Set<String> ignoreCustomFields) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        CaseDocument other = (CaseDocument) obj;
        if (StringUtils.isBlank(getVersion())) {
            if (StringUtils.isNotBlank(other.getVersion()))
                return false;
        } else if (!getVersion().equals(other.getVersion()))
            return false;
        return true;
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

    // Delegates to the owning case's history stream. It returns null, not an empty set, when there
    // is no key or no case.
    public Set<CaseHistoryStream> getHistoryStream() {
        if (id != null && id.getCaseObj() != null) return id.getCaseObj().getHistoryStream();
        else return null;
    }

    public Boolean getIsReadable() {
        return isReadable;
    }

    public void setIsReadable(Boolean isReadable) {
        this.isReadable = isReadable;
    }

    // Must stay identical to the cacheRegion hint of every named query above, since both name the
    // same region.
    @IgnoreProperty
    @JsonIgnore
    public String getNamedQueryCacheName() {
        return "MCaseDocument.NamedQueryCacheName";
    }

    // Returns the MAX_SCORE constant as a double for the same instance and 0 for null or for
    // another type. Otherwise the score is 0 or 1, depending on whether the versions match under
    // the same blank-equals-null rule as sameObjectVersion. For example, versions A and A score 1,
    // and A and B score 0.
    public Double getScoreComparation(Object obj) {
        if (this == obj) return (double) MAX_SCORE.intValue();
        if (obj == null) return 0d;
        if (!(obj instanceof CaseDocument)) return 0d;
        int score = 0;
        CaseDocument other = (CaseDocument) obj;
        int lScore;

        lScore = 1;
        if (StringUtils.isBlank(getVersion())) {
            if (StringUtils.isNotBlank(other.getVersion())) lScore = 0;
        } else if (!getVersion().equals(other.getVersion())) lScore = 0;
        score += lScore;

        return (double) score;
    }

    // Alias of getVersion under another property name; it is kept out of JSON and Aegis output so
    // the version is not written twice.
    @IgnoreProperty
    @JsonIgnore
    public String getVersionSignature() {
        return getVersion();
    }

    // Delegates to setVersion, so it has the same precondition: a key must already be set, or
    // IllegalAccessError is thrown.
    public void setVersionSignature(String version) {
        setVersion(version);
    }
}
