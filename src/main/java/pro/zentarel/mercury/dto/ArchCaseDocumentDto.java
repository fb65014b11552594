/*
 * Describes one archived document of a case as a data object: a composite key, content and
 * grouping codes, status flags, version fields, receipt details, subject and the creation and
 * last-change audit pair. Related records, namely the type, source, initial status and the two
 * users, are held as whole DTO objects, dates as Calendar values and flags as nullable Booleans.
 * Accessors for the field-backed properties store and return the given object as is, so references
 * and Calendars are shared with the caller, not copied. The name, value, version and signature
 * accessors have no backing field, and their setters leave the fields unchanged.
 */
package pro.zentarel.mercury.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Calendar;
import java.util.Map;
import java.util.Set;

import javax.persistence.EmbeddedId;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import pro.zentarel.mercury.entities.MIdModifier;
import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.arch.ACaseDocument;

/**
 * FIELD access binds the private fields to XML, so the fields above, and not field-less getters
 * such as getName or getVersion, make up the XML content.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.dto")
public class ArchCaseDocumentDto implements ACaseDocument<ArchCaseDocumentDto, 
        TypeCaseDto, SourceDto, ArchCaseDto, InitStatusDto, ArchCaseDocumentPKDto, ParamDefinitionDto, SystemUserDto, ArchCaseHistoryStreamDto>, MIdModifier<ArchCaseDocumentPKDto>, DtoObject {

    /**
     * Fixed stream version for Java serialization; previously serialized instances stay readable
     * only while this value and a compatible field layout are kept.
     */
    private static final long serialVersionUID = 1597073950L;

    /**
     * Первичный ключ документа
     */
    @EmbeddedId
    @MappedProperty
    @MappedPropertyEager
    private ArchCaseDocumentPKDto id;

    /**
     * Идентификатор получения бинарного документа в фсл
     */
    @MappedProperty
    @MappedPropertyEager
    private String contentStreamId;

    /**
     * Код группировки
     */
    @MappedProperty
    @MappedPropertyEager
    private String groupingCode;

    /**
     * Начальный статус документа
     */
    @MappedProperty
    @MappedPropertyEager
    private InitStatusDto initStatus;

    /**
     * Признак входящего документа
     */
    @MappedProperty
    @MappedPropertyEager
    private Boolean isInput;

    /**
     * Признак корневого документа
     */
    @MappedProperty
    @MappedPropertyEager
    private Boolean isRoot;

    /**
     * Тип документа
     */
    @MappedProperty
    @MappedPropertyEager
    private TypeCaseDto type;

    /**
     * Источник документа
     */
    @MappedProperty
    @MappedPropertyEager
    private SourceDto source;


    /**
     * Признак активности документа
     */
    @MappedProperty
    @MappedPropertyEager
    private Boolean isActive;

    /**
     * Признак валидности документа
     */
    @MappedProperty
    @MappedPropertyEager
    private Boolean isValid;

    /**
     * Признак если документ читАется
     */
    @MappedProperty
    @MappedPropertyEager
    private Boolean isReadable;

    /**
     * Размер группы
     */
    @MappedProperty
    @MappedPropertyEager
    private Integer groupSize;

    /**
     * Наименование версии
     */
    @MappedProperty
    @MappedPropertyEager
    private String versionLabel;

    /**
     * Признак последней версии
     */
    @MappedProperty
    @MappedPropertyEager
    private Boolean isLatestVersion;

    /**
     * Автор документа
     */
    @MappedProperty
    @MappedPropertyEager
    private String author;

    /**
     * Дата принятия документа
     */
    @MappedProperty
    @MappedPropertyEager
    private Calendar receivedDate;

    /**
     * Принявший
     */
    @MappedProperty
    @MappedPropertyEager
    private String receiver;

    /**
     * Kept as a separate string alongside receiver; the two are set and read independently, and
     * nothing keeps them in step.
     */
    @MappedProperty
    @MappedPropertyEager
    private String receiverDW;

    /**
     * Тема документа
     */
    @MappedProperty
    @MappedPropertyEager
    private String subject;

    /**
     * Дата создания документа
     */
    @MappedProperty
    @MappedPropertyEager
    private Calendar createDate;

    /**
     * Создатель документа
     */
    @MappedProperty
    @MappedPropertyEager
    private SystemUserDto createdBy;

    /**
     * Дата последнего изменения документа
     */
    @MappedProperty
    @MappedPropertyEager
    private Calendar lastModifyDate;

    /**
     * Последний изменивший документ
     */
    @MappedProperty
    @MappedPropertyEager
    private SystemUserDto lastModifiedBy;

    /**
     * Комменарий
     */
    @MappedProperty
    @MappedPropertyEager
    private String modifyComment;

    /**
     * The composite key object is stored by reference. Later changes to that key instance, for
     * example a new objectId, therefore also change this document's identity.
     */
    @Override
    public void setId(ArchCaseDocumentPKDto newInstance) {
        this.id = newInstance;
    }

    @Override
    public ArchCaseDocumentPKDto getId() {
        return id;
    }

    public void setContentStreamId(String newInstance) {
        this.contentStreamId = newInstance;
    }

    public String getContentStreamId() {
        return contentStreamId;
    }

    public void setGroupingCode(String newInstance) {
        this.groupingCode = newInstance;
    }

    public String getGroupingCode() {
        return groupingCode;
    }

    @Override
    public void setInitStatus(InitStatusDto newInstance) {
        this.initStatus = newInstance;
    }

    @Override
    public InitStatusDto getInitStatus() {
        return initStatus;
    }

    /**
     * Flags use Boolean, so each has three states: true, false and null for not set. A caller
     * unboxing a null result into boolean gets a NullPointerException.
     */
    public void setIsInput(Boolean newInstance) {
        this.isInput = newInstance;
    }

    public Boolean getIsInput() {
        return isInput;
    }

    public void setIsRoot(Boolean newInstance) {
        this.isRoot = newInstance;
    }

    public Boolean getIsRoot() {
        return isRoot;
    }

    @Override
    public void setType(TypeCaseDto newInstance) {
        this.type = newInstance;
    }

    @Override
    public TypeCaseDto getType() {
        return type;
    }

    @Override
    public void setSource(SourceDto newInstance) {
        this.source = newInstance;
    }

    @Override
    public SourceDto getSource() {
        return source;
    }

    public void setIsActive(Boolean newInstance) {
        this.isActive = newInstance;
    }

    public Boolean getIsActive() {
        return isActive;
    }

    public void setIsValid(Boolean newInstance) {
        this.isValid = newInstance;
    }

    public Boolean getIsValid() {
        return isValid;
    }

    public void setIsReadable(Boolean newInstance) {
        this.isReadable = newInstance;
    }

    public Boolean getIsReadable() {
        return isReadable;
    }

    /**
     * groupSize is an Integer and is null until set, so unboxing it before a value is assigned
     * throws.
     */
    public void setGroupSize(Integer newInstance) {
        this.groupSize = newInstance;
    }

    public Integer getGroupSize() {
        return groupSize;
    }

    public void setVersionLabel(String newInstance) {
        this.versionLabel = newInstance;
    }

    public String getVersionLabel() {
        return versionLabel;
    }

    public void setIsLatestVersion(Boolean newInstance) {
        this.isLatestVersion = newInstance;
    }

    public Boolean getIsLatestVersion() {
        return isLatestVersion;
    }

    public void setAuthor(String newInstance) {
        this.author = newInstance;
    }

    public String getAuthor() {
        return author;
    }

    /**
     * The Calendar is kept by reference, not cloned. If the caller later calls
     * add(Calendar.DAY_OF_MONTH, 1) on the instance it passed in, this document's received date
     * also moves forward by one day.
     */
    public void setReceivedDate(Calendar newInstance) {
        this.receivedDate = newInstance;
    }

    public Calendar getReceivedDate() {
        return receivedDate;
    }

    public void setReceiver(String newInstance) {
        this.receiver = newInstance;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiverDW(String newInstance) {
        this.receiverDW = newInstance;
    }

    public String getReceiverDW() {
        return receiverDW;
    }

    public void setSubject(String newInstance) {
        this.subject = newInstance;
    }

    public String getSubject() {
        return subject;
    }

    public void setCreateDate(Calendar newInstance) {
        this.createDate = newInstance;
    }

    public Calendar getCreateDate() {
        return createDate;
    }

    /**
     * Users are stored as SystemUserDto objects, while author and receiver are plain strings.
     */
    @Override
    public void setCreatedBy(SystemUserDto newInstance) {
        this.createdBy = newInstance;
    }

    @Override
    public SystemUserDto getCreatedBy() {
        return createdBy;
    }

    public void setLastModifyDate(Calendar newInstance) {
        this.lastModifyDate = newInstance;
    }

    public Calendar getLastModifyDate() {
        return lastModifyDate;
    }

    @Override
    public void setLastModifiedBy(SystemUserDto newInstance) {
        this.lastModifiedBy = newInstance;
    }

    @Override
    public SystemUserDto getLastModifiedBy() {
        return lastModifiedBy;
    }

    public void setModifyComment(String newInstance) {
        this.modifyComment = newInstance;
    }

    public String getModifyComment() {
        return modifyComment;
    }

    @JsonIgnore
    public String getName() {
        return null;
    }

    @Override
    public ArchCaseDocumentDto copy(ArchCaseDocumentDto newInstance) {
        return null;
    }

    @Override
    public ArchCaseDocumentDto copy() {
        return null;
    }

    public boolean sameObjectVersion(Object other, Set set) {
        return false;
    }

    public void setVersion(String version) {
    }

    public void setVersionSignature(String sig) {
    }

    /**
     * Excluded from JSON. This getter does not read the type field, and no setter for typeId
     * exists here.
     */
    @JsonIgnore
    public Long getTypeId() {
        return null;
    }

    public boolean isNewVersion() {
        return false;
    }

    public Double getScoreComparation(Object other) {
        return null;
    }

    public String toXMLItem() {
        return null;
    }

    @Override
    public void copyTo(ArchCaseDocumentDto other) {
    }

    public String toString(Map prop) {
        return null;
    }

    /**
     * Excluded from JSON; this getter does not read the source field.
     */
    @JsonIgnore
    public String getSourceName() {
        return null;
    }

    /**
     * Ignoring value on the getter also keeps Jackson from calling setValue during
     * deserialization.
     */
    @JsonIgnore
    public String getValue() {
        return null;
    }

    /**
     * Annotating the getter removes the versionSignature property from JSON entirely, taking
     * setVersionSignature with it.
     */
    @JsonIgnore
    public String getVersionSignature() {
        return null;
    }

    public void setValue(String value) {
    }

    public void setName(String name) {
    }

    @JsonIgnore
    public String getNamedQueryCacheName() {
        return null;
    }

    public String getVersion() {
        return null;
    }

    public void setNewVersion(boolean newVersion) {

    }

    /**
     * Also unannotated, so historyStream is listed as a JSON property. The raw Set type leaves its
     * element type unchecked by the compiler.
     */
    public Set getHistoryStream() {
        return null;
    }
}
