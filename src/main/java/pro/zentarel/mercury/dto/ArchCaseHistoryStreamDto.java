/*
 * Records one change event for an archived case: which parameter definition changed, the old and
 * new values as text, when the change happened, which user and role made it, and the comment. The
 * case and the parameter definition are held as whole DTO objects, the user as a SystemUserDto and
 * the role as a plain string. Field-backed accessors assign and return values as given. The name,
 * value and parameter-definition name and version accessors have no backing field and are kept out
 * of JSON.
 */
package pro.zentarel.mercury.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Calendar;
import java.util.Map;

import javax.persistence.Id;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.arch.ACaseHistoryStream;

/**
 * FIELD access binds the nine private fields to XML; getters with no backing field are not bound.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.dto")
public class ArchCaseHistoryStreamDto implements ACaseHistoryStream<ArchCaseHistoryStreamDto, ArchCaseDto, ParamDefinitionDto, SystemUserDto>,
        DtoObject {

    /**
     * Fixed stream version for Java serialization; previously serialized records stay readable
     * only while this value and a compatible field layout are kept.
     */
    private static final long serialVersionUID = 755609841L;

    /**
     * ID записи история
     */
    @Id
    @MappedProperty
    @MappedPropertyEager
    private Long id;

    /**
     * Колонка , за которой закреплено событие
     */
    @MappedProperty
    @MappedPropertyEager
    private ParamDefinitionDto paramDefinition;

    /**
     * Дочерний документ
     */
    @MappedProperty
    @MappedPropertyEager
    private ArchCaseDto matter;

    /**
     * Старое значение
     */
    @MappedProperty
    @MappedPropertyEager
    private String oldValue;

    /**
     * новое значение
     */
    @MappedProperty
    @MappedPropertyEager
    private String newValue;

    /**
     * Дата изменения
     */
    @MappedProperty
    @MappedPropertyEager
    private Calendar modifyDate;

    /**
     * Пользователь изменивший
     */
    @MappedProperty
    @MappedPropertyEager
    private SystemUserDto modifyUser;

    /**
     * Комментарий
     */
    @MappedProperty
    @MappedPropertyEager
    private String modifyComment;

    /**
     * Наименование роли изменяющий
     */
    @MappedProperty
    @MappedPropertyEager
    private String modifyRoleName;

    @Override
    public void setId(Long newInstance) {
        this.id = newInstance;
    }

    @Override
    public Long getId() {
        return id;
    }

    /**
     * No validation is done here. Null clears the link, and the same ParamDefinitionDto instance
     * may be shared by many history records.
     */
    public void setParamDefinition(ParamDefinitionDto newInstance) {
        this.paramDefinition = newInstance;
    }

    @Override
    public ParamDefinitionDto getParamDefinition() {
        return paramDefinition;
    }

    @Override
    public void setMatter(ArchCaseDto newInstance) {
        this.matter = newInstance;
    }

    @Override
    public ArchCaseDto getMatter() {
        return matter;
    }

    /**
     * Both values are plain strings whatever the parameter's type, and either may be null since no
     * check is made.
     */
    public void setOldValue(String newInstance) {
        this.oldValue = newInstance;
    }

    @Override
    public String getOldValue() {
        return oldValue;
    }

    public void setNewValue(String newInstance) {
        this.newValue = newInstance;
    }

    @Override
    public String getNewValue() {
        return newValue;
    }

    /**
     * The Calendar is kept by reference, so changes to the caller's instance after this call also
     * shift the recorded modification date.
     */
    public void setModifyDate(Calendar newInstance) {
        this.modifyDate = newInstance;
    }

    @Override
    public Calendar getModifyDate() {
        return modifyDate;
    }

    @Override
    public void setModifyUser(SystemUserDto newInstance) {
        this.modifyUser = newInstance;
    }

    @Override
    public SystemUserDto getModifyUser() {
        return modifyUser;
    }

    public void setModifyComment(String newInstance) {
        this.modifyComment = newInstance;
    }

    @Override
    public String getModifyComment() {
        return modifyComment;
    }

    /**
     * The role is stored by name only, while modifyUser holds a full user object.
     */
    public void setModifyRoleName(String newInstance) {
        this.modifyRoleName = newInstance;
    }

    public String getModifyRoleName() {
        return modifyRoleName;
    }

    /**
     * This getter and getParamDefinitionVersion are kept out of JSON and do not read
     * paramDefinition. The definition's data therefore reaches JSON only through that field's own
     * getter.
     */
    @JsonIgnore
    public String getParamDefinitionName() {
        return null;
    }

    @JsonIgnore
    public String getName() {
        return null;
    }

    /**
     * Ignoring the getter also removes setValue from JSON deserialization.
     */
    @JsonIgnore
    public String getValue() {
        return null;
    }

    @Override
    public void copyTo(ArchCaseHistoryStreamDto other) {
    }

    public void setValue(String value) {
    }

    public void setName(String name) {
    }

    @JsonIgnore
    public String getNamedQueryCacheName() {
        return null;
    }

    @Override
    public ArchCaseHistoryStreamDto copy() {
        return null;
    }

    @Override
    public ArchCaseHistoryStreamDto copy(ArchCaseHistoryStreamDto newInstance) {
        return null;
    }

    @JsonIgnore
    public Long getParamDefinitionVersion() {
        return null;
    }

    public String toXMLItem() {
        return null;
    }

    public String toString(Map prop) {
        return null;
    }

}
