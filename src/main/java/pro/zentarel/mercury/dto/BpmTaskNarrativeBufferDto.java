/*
 * Holds one record of narrative text with its sequence number, task references and record metadata
 * as fields that are each set independently. It implements MBpmTaskNarrativeBuffer and DtoObject,
 * uses a String identity, and lets JAXB bind its fields directly; setters store values without
 * checks.
 */
package pro.zentarel.mercury.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import javax.persistence.Id;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.data.MBpmTaskNarrativeBuffer;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.dto")
public class BpmTaskNarrativeBufferDto implements MBpmTaskNarrativeBuffer, DtoObject {

    /**
     * Changing this constant makes Java-serialized data written under the old value unreadable.
     */
    private static final long serialVersionUID = 322997297L;

    @Id
    @MappedProperty
    @MappedPropertyEager
    private String id;

    @MappedProperty
    @MappedPropertyEager
    private String narrative;

    /**
     * Nothing here assigns seq, so it stays null until a caller sets it, and code that orders
     * records by it must allow for null.
     */
    @MappedProperty
    @MappedPropertyEager
    private Long seq;

    /**
     * taskId is a Long and taskIdBuffered a String; no setter converts or copies one into the
     * other, so they can disagree.
     */
    @MappedProperty
    @MappedPropertyEager
    private Long taskId;

    @MappedProperty
    @MappedPropertyEager
    private String taskIdBuffered;

    @MappedProperty
    @MappedPropertyEager
    private Long taskNarrId;

    @MappedProperty
    @MappedPropertyEager
    private Long scnNumber;

    @MappedProperty
    @MappedPropertyEager
    private Integer recordState;

    @MappedProperty
    @MappedPropertyEager
    private String modifiedBy;

    /**
     * Accepts any String, null included, and replaces the previous id outright.
     */
    @Override
    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getId() {
        return this.id;
    }

    public void setNarrative(String narrative) {
        this.narrative = narrative;
    }

    public String getNarrative() {
        return this.narrative;
    }

    public void setSeq(Long seq) {
        this.seq = seq;
    }

    public Long getSeq() {
        return this.seq;
    }

    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }

    public Long getTaskId() {
        return this.taskId;
    }

    public void setTaskIdBuffered(String taskIdBuffered) {
        this.taskIdBuffered = taskIdBuffered;
    }

    public String getTaskIdBuffered() {
        return this.taskIdBuffered;
    }

    public void setTaskNarrId(Long taskNarrId) {
        this.taskNarrId = taskNarrId;
    }

    public Long getTaskNarrId() {
        return this.taskNarrId;
    }

    public void setScnNumber(Long scnNumber) {
        this.scnNumber = scnNumber;
    }

    public Long getScnNumber() {
        return this.scnNumber;
    }

    public void setRecordState(Integer recordState) {
        this.recordState = recordState;
    }

    public Integer getRecordState() {
        return this.recordState;
    }

    public void setModifiedBy(String modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public String getModifiedBy() {
        return this.modifiedBy;
    }

    @JsonIgnore
    public String getNamedQueryCacheName() {
        return null;
    }

}
