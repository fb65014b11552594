/*
 * Holds one change entry for a GroupCaseDto: the case it belongs to, the ParamDefinitionDto
 * involved, old and new values as strings, and the user, date and comment of the change. The
 * MGroupCaseHistoryStream type arguments fix what the overriding accessors take and return.
 * Accessors store and return references unchanged, so the entry shares its matter, definition and
 * user objects with the caller.
 */
package pro.zentarel.mercury.dto;

import javax.persistence.Id;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.data.MGroupCaseHistoryStream;

@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.dto")
public class GroupCaseHistoryStreamDto implements MGroupCaseHistoryStream<GroupCaseHistoryStreamDto, GroupCaseDto, ParamDefinitionDto, SystemUserDto>, DtoObject {

    /**
     * Java serialization checks this value; changing it breaks reading older serialized entries.
     */
    private static final long serialVersionUID = 240477274L;
    /**
     * A Long key that nothing in this class generates or checks.
     */
    @Id
    @MappedProperty
    @MappedPropertyEager
    private Long id;
    
    @MappedProperty
    @MappedPropertyEager
    private ParamDefinitionDto paramDefinition;
    
    /**
     * Holds the whole GroupCaseDto, whose own historyStream set can contain this entry again, so
     * the two objects can reference each other.
     */
    @MappedProperty
    @MappedPropertyEager
    private GroupCaseDto matter;
    
    /**
     * Old and new values are plain strings whatever the parameter's type, and either may be null.
     */
    @MappedProperty
    @MappedPropertyEager
    private String oldValue;
    
    @MappedProperty
    @MappedPropertyEager
    private String newValue;
    
    /**
     * A mutable Calendar shared with the caller, not copied.
     */
    @MappedProperty
    @MappedPropertyEager
    private java.util.Calendar modifyDate;
    
    @MappedProperty
    @MappedPropertyEager
    private SystemUserDto modifyUser;
    
    @MappedProperty
    @MappedPropertyEager
    private String modifyComment;


    @Override
    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public Long getId() {
        return this.id;
    }

    public void setParamDefinition(ParamDefinitionDto paramDefinition) {
        this.paramDefinition = paramDefinition;
    }

    @Override
    public ParamDefinitionDto getParamDefinition() {
        return this.paramDefinition;
    }

    @Override
    public void setMatter(GroupCaseDto matter) {
        this.matter = matter;
    }

    @Override
    public GroupCaseDto getMatter() {
        return this.matter;
    }

    public void setOldValue(String oldValue) {
        this.oldValue = oldValue;
    }

    @Override
    public String getOldValue() {
        return this.oldValue;
    }

    public void setNewValue(String newValue) {
        this.newValue = newValue;
    }

    @Override
    public String getNewValue() {
        return this.newValue;
    }

    public void setModifyDate(java.util.Calendar modifyDate) {
        this.modifyDate = modifyDate;
    }

    @Override
    public java.util.Calendar getModifyDate() {
        return this.modifyDate;
    }

    /**
     * Overrides the interface, whose SystemUserDto type argument fixes the user type.
     */
    @Override
    public void setModifyUser(SystemUserDto modifyUser) {
        this.modifyUser = modifyUser;
    }

    @Override
    public SystemUserDto getModifyUser() {
        return this.modifyUser;
    }

    public void setModifyComment(String modifyComment) {
        this.modifyComment = modifyComment;
    }

    @Override
    public String getModifyComment() {
        return this.modifyComment;
    }

    /**
     * Hidden from Jackson; JAXB binds fields, so no paramDefinitionName appears in XML.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public String getParamDefinitionName() {
        return null;
    }

    /**
     * Jackson drops name together with setName, and value together with setValue.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public String getName() {
        return null;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public String getValue() {
        return null;
    }

    public void setValue(String value) {
        
    }

    @Override
    public GroupCaseHistoryStreamDto copy() {
        return null;
    }

    @Override
    public GroupCaseHistoryStreamDto copy(GroupCaseHistoryStreamDto target) {
        return null;
    }

    public void setName(String name) {
        
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public String getNamedQueryCacheName() {
        return null;
    }

    @Override
    public void copyTo(GroupCaseHistoryStreamDto target) {
        
    }

    /**
     * Also excluded from JSON, as paramDefinitionVersion.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public Long getParamDefinitionVersion() {
        return null;
    }

    public String toXMLItem() {
        return null;
    }

    /**
     * A Map overload, not an override of Object.toString().
     */
    public String toString(java.util.Map parameters) {
        return null;
    }

}
