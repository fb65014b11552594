package pro.zentarel.mercury.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Calendar;
import java.util.Map;
import java.util.Set;

import javax.persistence.Id;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.data.MCase;
import pro.zentarel.mercury.entities.data.ObjectWithParams;

/**
 * Transfer copy of a case; the parameters parameter1..parameter128 come from
 * {@link ObjectWithParams}. The collections are mapped for a single object only.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.dto")
public class CaseDto extends ObjectWithParams implements MCase<CaseDto, GroupCaseDto, QuickTaskDto, CommentDto,
        CaseHistoryTraceDto, TypeParamDto, TypeKindDto, TypeCaseDto, StoreDto, ParamDefinitionDto, SystemUserDto,
        CaseHistoryStreamDto, Case2SubCaseDto>, DtoObject {

    private static final long serialVersionUID = -1402914431L;

    @Id
    @MappedProperty
    @MappedPropertyEager
    private Long id;

    @MappedProperty
    @MappedPropertyEager
    private Long bpmProcessId;

    @MappedProperty
    @MappedPropertyEager
    private TypeCaseDto type;

    @MappedProperty
    @MappedPropertyEager
    private Calendar endDate;

    @MappedProperty
    @MappedPropertyEager
    private Calendar dueDate;

    @MappedProperty
    @MappedPropertyEager
    private String status;

    @MappedProperty
    @MappedPropertyEager
    private StoreDto store;

    @MappedProperty
    @MappedPropertyEager
    private Integer storeCount;

    @MappedProperty
    @MappedPropertyEager
    private Double priceValue;

    @MappedProperty
    @MappedPropertyEager
    private String priceValueCode;

    @MappedProperty
    @MappedPropertyEager
    private Calendar priceExchangeDate;

    @MappedProperty
    @MappedPropertyEager
    private String inventoryCode;

    @MappedProperty
    @MappedPropertyEager
    private Long previousVersionId;

    @MappedProperty
    @MappedPropertyEager
    private String createdByRoleName;

    @MappedProperty
    @MappedPropertyEager
    private String lastModifiedByRoleName;

    @MappedProperty
    @MappedPropertyEager
    private GroupCaseDto group;

    @MappedProperty
    @MappedPropertyEager
    private Calendar createDate;

    @MappedProperty
    @MappedPropertyEager
    private SystemUserDto createdBy;

    @MappedProperty
    @MappedPropertyEager
    private Calendar lastModifyDate;

    @MappedProperty
    @MappedPropertyEager
    private SystemUserDto lastModifiedBy;

    @MappedProperty
    @MappedPropertyEager
    private String modifyComment;

    @MappedProperty
    @MappedPropertyEager
    private Long systemChangeNumber;

    @MappedProperty(forSingletonOnly = true)
    private Set<QuickTaskDto> quickTasks;

    @MappedProperty(forSingletonOnly = true)
    private Set<CommentDto> comments;

    @MappedProperty(forSingletonOnly = true)
    private Set<CaseHistoryTraceDto> history;

    @MappedProperty(forSingletonOnly = true)
    private Set<CaseHistoryStreamDto> historyStream;

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setBpmProcessId(Long bpmProcessId) {
        this.bpmProcessId = bpmProcessId;
    }

    public Long getBpmProcessId() {
        return bpmProcessId;
    }

    public void setType(TypeCaseDto type) {
        this.type = type;
    }

    public TypeCaseDto getType() {
        return type;
    }

    public void setEndDate(Calendar endDate) {
        this.endDate = endDate;
    }

    public Calendar getEndDate() {
        return endDate;
    }

    public void setDueDate(Calendar dueDate) {
        this.dueDate = dueDate;
    }

    public Calendar getDueDate() {
        return dueDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setStore(StoreDto store) {
        this.store = store;
    }

    public StoreDto getStore() {
        return store;
    }

    public void setStoreCount(Integer storeCount) {
        this.storeCount = storeCount;
    }

    public Integer getStoreCount() {
        return storeCount;
    }

    public void setPriceValue(Double priceValue) {
        this.priceValue = priceValue;
    }

    public Double getPriceValue() {
        return priceValue;
    }

    public void setPriceValueCode(String priceValueCode) {
        this.priceValueCode = priceValueCode;
    }

    public String getPriceValueCode() {
        return priceValueCode;
    }

    public void setPriceExchangeDate(Calendar priceExchangeDate) {
        this.priceExchangeDate = priceExchangeDate;
    }

    public Calendar getPriceExchangeDate() {
        return priceExchangeDate;
    }

    public void setInventoryCode(String inventoryCode) {
        this.inventoryCode = inventoryCode;
    }

    public String getInventoryCode() {
        return inventoryCode;
    }

    public void setPreviousVersionId(Long previousVersionId) {
        this.previousVersionId = previousVersionId;
    }

    public Long getPreviousVersionId() {
        return previousVersionId;
    }

    public void setCreatedByRoleName(String createdByRoleName) {
        this.createdByRoleName = createdByRoleName;
    }

    public String getCreatedByRoleName() {
        return createdByRoleName;
    }

    public void setLastModifiedByRoleName(String lastModifiedByRoleName) {
        this.lastModifiedByRoleName = lastModifiedByRoleName;
    }

    public String getLastModifiedByRoleName() {
        return lastModifiedByRoleName;
    }

    public void setGroup(GroupCaseDto group) {
        this.group = group;
    }

    public GroupCaseDto getGroup() {
        return group;
    }

    public void setCreateDate(Calendar createDate) {
        this.createDate = createDate;
    }

    public Calendar getCreateDate() {
        return createDate;
    }

    public void setCreatedBy(SystemUserDto createdBy) {
        this.createdBy = createdBy;
    }

    public SystemUserDto getCreatedBy() {
        return createdBy;
    }

    public void setLastModifyDate(Calendar lastModifyDate) {
        this.lastModifyDate = lastModifyDate;
    }

    public Calendar getLastModifyDate() {
        return lastModifyDate;
    }

    public void setLastModifiedBy(SystemUserDto lastModifiedBy) {
        this.lastModifiedBy = lastModifiedBy;
    }

    public SystemUserDto getLastModifiedBy() {
        return lastModifiedBy;
    }

    public void setModifyComment(String modifyComment) {
        this.modifyComment = modifyComment;
    }

    public String getModifyComment() {
        return modifyComment;
    }

    public void setSystemChangeNumber(Long systemChangeNumber) {
        this.systemChangeNumber = systemChangeNumber;
    }

    public Long getSystemChangeNumber() {
        return systemChangeNumber;
    }

    public void setQuickTasks(Set<QuickTaskDto> quickTasks) {
        this.quickTasks = quickTasks;
    }

    public Set<QuickTaskDto> getQuickTasks() {
        return quickTasks;
    }

    public void setComments(Set<CommentDto> comments) {
        this.comments = comments;
    }

    public Set<CommentDto> getComments() {
        return comments;
    }

    public void setHistory(Set<CaseHistoryTraceDto> history) {
        this.history = history;
    }

    public Set<CaseHistoryTraceDto> getHistory() {
        return history;
    }

    public void setHistoryStream(Set<CaseHistoryStreamDto> historyStream) {
        this.historyStream = historyStream;
    }

    public Set<CaseHistoryStreamDto> getHistoryStream() {
        return historyStream;
    }

    /**
     * The copy methods return null and copyTo does nothing, as in the other DTOs.
     */
    public CaseDto copy() {
        return null;
    }

    public CaseDto copy(CaseDto source) {
        return null;
    }

    public void copyTo(CaseDto target) {
    }

    public CaseDto fullCopyTo(CaseDto target) {
        return null;
    }

    public CaseDto copyAs(TypeCaseDto type, Map<String, Integer> nameIndexes) {
        return null;
    }

    @JsonIgnore
    public String getName() {
        return null;
    }

    @JsonIgnore
    public String getValue() {
        return null;
    }

    public void setName(String name) {
    }

    public void setValue(String value) {
    }

    public String toXMLItem() {
        return null;
    }

    public String toString(@SuppressWarnings("rawtypes") Map params) {
        return null;
    }

    @JsonIgnore
    public String getNamedQueryCacheName() {
        return null;
    }

}
