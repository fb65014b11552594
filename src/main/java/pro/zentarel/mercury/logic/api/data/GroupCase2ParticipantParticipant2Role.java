package pro.zentarel.mercury.logic.api.data;

import java.io.Serializable;

import org.apache.commons.lang.StringUtils;

import pro.zentarel.mercury.entities.data.GroupCase2Participant;

/**
 * Klasa do transportu danych z client do server
 */
public class GroupCase2ParticipantParticipant2Role implements Serializable {

	private static final long serialVersionUID = -4770448136018462719L;
	/*
	 * atrybuty
	 */
	private Long participantId;
	/**
	 * Null unless set, or unless it was taken from a non-blank key role.
	 */
	private String role;
	
	/**
	 * Domyślny konstruktor
	 */
	public GroupCase2ParticipantParticipant2Role() {
		// nic
	}
	
	/**
	 * Tworzy obiekt na podstawie klucza przekazanej encji
	 * 
	 * @param groupCase2Participant encja, z której klucza pobierane są id uczestnika i rola
	 */
	public GroupCase2ParticipantParticipant2Role(GroupCase2Participant groupCase2Participant) {
		
		// Each link of the chain is checked, so a null entity, a null key or a null participant id
		// leaves participantId null instead of throwing.
		if (groupCase2Participant != null && groupCase2Participant.getId() != null && groupCase2Participant.getId().getParticipantId() != null)
			this.participantId = groupCase2Participant.getId().getParticipantId();
		
		// Role is copied only when non-blank, so an empty or whitespace role leaves the field
		// null. Callers can therefore test for null alone.
		if (groupCase2Participant != null && groupCase2Participant.getId() != null && StringUtils.isNotBlank(groupCase2Participant.getId().getRole()))
			this.role = groupCase2Participant.getId().getRole();
	}
	
	/**
	 * Metoda zwraca id uczestnika
	 * 
	 * @return Long
	 */
	public Long getParticipantId() {
		return participantId;
	}
	/**
	 * Metoda pozwala ustawic id uczestnika
	 * 
	 * @param participantId id uczestnika
	 */
	public void setParticipantId(Long participantId) {
		this.participantId = participantId;
	}
	/**
	 * Metoda zwraca role uczestnika
	 * 
	 * @return String rola uczestnika
	 */
	public String getRole() {
		return role;
	}
	/**
	 * Metoda ustawia role uczestnika
	 * 
	 * @param role rola uczestnika
	 */
	public void setRole(String role) {
		this.role = role;
	}
}
