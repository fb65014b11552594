/*
 * Declares a participant with a kind of type PKind, an identity, full and participant names, a
 * contact person, two phones, an email, an active flag, a source and a page code.
 */
package pro.zentarel.mercury.entities.data;

import java.io.Serializable;

import pl.slawas.entities.NameValuePair;

import pro.zentarel.mercury.entities.dict.MSource;

public interface BParticipant<PKind> extends Serializable, NameValuePair {

	Long getId();

	void setId(Long id);

	PKind getKind();

	void setKind(PKind kind);

	String getIdentity();

	void setIdentity(String identity);

	String getFullname();

	void setFullname(String fullname);

	String getParticipantName();

	void setParticipantName(String participantName);

	String getContactPerson();

	void setContactPerson(String contactPerson);

	String getPhone1();

	void setPhone1(String phone1);

	String getPhone2();

	void setPhone2(String phone2);

	String getEmail();

	void setEmail(String email);

	Boolean getIsActive();

	void setIsActive(Boolean isActive);

	/**
	 * Returns MSource without a type argument and has no setter in this contract, so the source
	 * can only be read here.
	 */
	MSource getSource();

	String getPageCode();

	void setPageCode(String pageCode);
}
