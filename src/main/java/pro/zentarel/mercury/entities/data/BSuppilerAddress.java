/*
 * Declares an address of a supplier. It holds the owning supplier, a full name, a main-address
 * flag, and street, postal code and city. It also holds NIP, REGON and KRS values, contact data
 * (person, phones, fax, email, pager) and a form of activity.
 */
package pro.zentarel.mercury.entities.data;

import java.io.Serializable;

import pl.slawas.entities.NameValuePair;

import pro.zentarel.mercury.entities.dict.MAddressFormOfActivity;

/**
 * Supp is limited to MSuppiler subtypes and Activ to MAddressFormOfActivity subtypes, so the
 * owning supplier and activity form are typed per implementation.
 */
public interface BSuppilerAddress<Supp extends MSuppiler,
		Activ extends MAddressFormOfActivity> extends Serializable, NameValuePair {
	Long getId();

	void setId(Long id);

	Supp getSuppiler();

	void setSuppiler(Supp suppiler);

	String getFullName();

	void setFullName(String fullName);

	/**
	 * Boolean wrapper, so besides true and false it can be null; unbox only after a null check.
	 */
	Boolean getIsMain();

	void setIsMain(Boolean isMain);

	String getStreet();

	void setStreet(String street);

	String getCode();

	void setCode(String code);

	String getCity();

	void setCity(String city);

	String getNip();

	void setNip(String nip);

	String getRegon();

	void setRegon(String regon);

	String getKrs();

	void setKrs(String krs);

	String getContactPerson();

	void setContactPerson(String contactPerson);

	String getPhone();

	void setPhone(String phone);

	String getMobilePhone();

	void setMobilePhone(String mobilePhone);

	String getInternalPhone();

	void setInternalPhone(String internalPhone);

	Activ getFormOfActivity();

	void setFormOfActivity(Activ formOfActivity);

	String getFax();

	void setFax(String fax);

	String getEmail();

	void setEmail(String email);

	String getPager();

	void setPager(String pager);
}
