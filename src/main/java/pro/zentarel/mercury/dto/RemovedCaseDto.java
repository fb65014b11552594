/*
 * Holds a record keyed by a Long id: a creation date, the SystemUserDto who created it, a modify
 * comment and that user's role name. Each value sits in a private field with a plain getter and
 * setter. The class implements Serializable directly, along with the copy, entity, BPM and
 * id-modifier interfaces. Its copy, cache-name and toString(Map) methods return null or do
 * nothing, so only the accessors carry data.
 */
package pro.zentarel.mercury.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Map;

import javax.persistence.Id;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import pl.vallaria.filter.api.ICopyable;

import pro.zentarel.mercury.entities.MBpmObject;
import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.MEntityToString;
import pro.zentarel.mercury.entities.MIdModifier;
import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.dto")
public class RemovedCaseDto implements Serializable, ICopyable<RemovedCaseDto>, MEntity, MEntityToString, MBpmObject, MIdModifier<Long>, DtoObject {
    /**
     * Required in practice because the class implements Serializable directly; changing it makes
     * earlier serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 2040767535L;

    

    @Id
    @MappedProperty
    @MappedPropertyEager
    private Long id;
  
    @MappedProperty
    @MappedPropertyEager    
    private Calendar createDate;
	
    /**
     * Holds the whole user object; createdByRoleName is stored separately and not derived from it,
     * so the two can disagree if they are set independently.
     */
    @MappedProperty
    @MappedPropertyEager  
    private SystemUserDto createdBy;
	
    @MappedProperty
    @MappedPropertyEager  
    private String modifyComment;
	
    @MappedProperty
    @MappedPropertyEager  
    private String createdByRoleName;

    @Override
    public void setId(Long aId) {
        this.id = aId;
    }

    @Override
    public Long getId() {
        return id;
    }

    /**
     * Stores the caller's Calendar object itself, not a copy of its time, so later changes by the
     * caller show through.
     */
    public void setCreateDate(Calendar aCreateDate) {
        this.createDate = aCreateDate;
    }

    public Calendar getCreateDate() {
        return createDate;
    }

    public void setCreatedBy(SystemUserDto aCreatedBy) {
        this.createdBy = aCreatedBy;
    }

    public SystemUserDto getCreatedBy() {
        return createdBy;
    }

    public void setModifyComment(String aModifyComment) {
        this.modifyComment = aModifyComment;
    }

    public String getModifyComment() {
        return modifyComment;
    }

    public void setCreatedByRoleName(String aCreatedByRoleName) {
        this.createdByRoleName = aCreatedByRoleName;
    }

    public String getCreatedByRoleName() {
        return createdByRoleName;
    }

    @Override
    public RemovedCaseDto copy() {
        return null;
    }

    /**
     * Does nothing; destObject is left exactly as passed in.
     */
    @Override
    public void copyTo(RemovedCaseDto destObject) {
    }

    @Override
    public RemovedCaseDto copy(RemovedCaseDto destObject) {
        return null;
    }

    @JsonIgnore
    @Override
    public String getNamedQueryCacheName() {
        return null;
    }

    @Override
    public String toString(Map n) {
        return null;
    }
}
