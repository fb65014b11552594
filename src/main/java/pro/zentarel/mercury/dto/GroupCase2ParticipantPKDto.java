/*
 * Holds the three parts of the composite key of a group-case/participant link: a GroupCaseDto, a
 * ParticipantDto and a role string. It serves as the @EmbeddedId of GroupCase2ParticipantDto, and
 * its parts are whole DTO references rather than ids.
 */
package pro.zentarel.mercury.dto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.data.MGroupCase2ParticipantPK;

/**
 * DTO data transfer object from @see pro.zentarel.mercury.entities.data.GroupCase2ParticipantPK
 * 
 */
@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.dto")
public class GroupCase2ParticipantPKDto implements MGroupCase2ParticipantPK<GroupCase2ParticipantPKDto, ParticipantDto, GroupCaseDto>, DtoObject {

    /**
     * Java serialization checks this value; changing it breaks reading older serialized keys.
     */
    private static final long serialVersionUID = 188173460L;
    /**
     * Setting a different GroupCaseDto or ParticipantDto changes the key of every link that holds
     * this object.
     */
    @MappedProperty
    @MappedPropertyEager
    private GroupCaseDto groupCase;
    
    @MappedProperty
    @MappedPropertyEager
    private ParticipantDto participant;
    
    /**
     * Role is part of the key, so the same group case and participant paired with different roles
     * give different keys.
     */
    @MappedProperty
    @MappedPropertyEager
    private String role;


    @Override
    public void setGroupCase(GroupCaseDto groupCase) {
        this.groupCase = groupCase;
    }

    @Override
    public GroupCaseDto getGroupCase() {
        return this.groupCase;
    }

    @Override
    public void setParticipant(ParticipantDto participant) {
        this.participant = participant;
    }

    @Override
    public ParticipantDto getParticipant() {
        return this.participant;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getRole() {
        return this.role;
    }

    /**
     * Jackson keeps groupCaseId and participantId out of JSON; JAXB sees only the three fields.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public Long getGroupCaseId() {
        return null;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public Long getParticipantId() {
        return null;
    }

    @Override
    public void copyTo(GroupCase2ParticipantPKDto target) {
        
    }

    @Override
    public GroupCase2ParticipantPKDto copy(GroupCase2ParticipantPKDto target) {
        return null;
    }

    @Override
    public GroupCase2ParticipantPKDto copy() {
        return null;
    }

}
