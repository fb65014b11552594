package pro.zentarel.mercury.dto;

import java.util.Map;

import javax.persistence.Id;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.data.MUser;

/**
 * Пользователь системы
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.dto")
public class SystemUserDto implements MUser<SystemUserDto>, DtoObject{

	/**
	 * Changing this value makes previously serialized instances fail to deserialize with an
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -1614226235;
	/**
	 * The annotations go on fields because XmlAccessType.FIELD makes JAXB bind fields, not getters
	 * or setters.
	 */
	@Id
	@MappedProperty
	@MappedPropertyEager
	private java.lang.Long id;
	@MappedProperty
	@MappedPropertyEager
	private java.lang.String userName;
	@MappedProperty
	@MappedPropertyEager
	private java.lang.String fullname;
	/**
	 * This is a Boolean wrapper, so null is a third state, distinct from false. Unboxing it into a
	 * boolean throws NullPointerException when it is null.
	 */
	@MappedProperty
	@MappedPropertyEager
	private java.lang.Boolean isActive;
	@MappedProperty
	@MappedPropertyEager
	private java.lang.Boolean isTechnical;
	/**
	 * The locale and time zone are plain strings, and nothing in this class checks their format.
	 */
	@MappedProperty
	@MappedPropertyEager
	private java.lang.String locale;
	@MappedProperty
	@MappedPropertyEager
	private java.lang.String timeZone;

	/**
	 * The no-argument constructor leaves every field null. JAXB and other reflective mappers need
	 * it to create instances.
	 */
	public SystemUserDto() {
	}


	/**
	 * Sets the value of id
	 *
	 * @param id
	 */
	@Override
	public void setId(java.lang.Long id) {
		this.id = id;
	}

	/**
	 * Returns the value of id
	 *
	 * @return
	 */
	@Override
	public java.lang.Long getId() {
		return this.id;
	}


	/**
	 * Sets the value of userName
	 *
	 * @param userName
	 */
	public void setUserName(java.lang.String userName) {
		this.userName = userName;
	}

	/**
	 * Returns the value of userName
	 *
	 * @return
	 */
	public java.lang.String getUserName() {
		return this.userName;
	}


	/**
	 * Sets the value of fullname
	 *
	 * @param fullname
	 */
	public void setFullname(java.lang.String fullname) {
		this.fullname = fullname;
	}

	/**
	 * Returns the value of fullname
	 *
	 * @return
	 */
	public java.lang.String getFullname() {
		return this.fullname;
	}


	/**
	 * Sets the value of isActive
	 *
	 * @param isActive
	 */
	public void setIsActive(java.lang.Boolean isActive) {
		this.isActive = isActive;
	}

	/**
	 * Returns the value of isActive
	 *
	 * @return
	 */
	public java.lang.Boolean getIsActive() {
		return this.isActive;
	}


	/**
	 * Sets the value of isTechnical
	 *
	 * @param isTechnical
	 */
	public void setIsTechnical(java.lang.Boolean isTechnical) {
		this.isTechnical = isTechnical;
	}

	/**
	 * Returns the value of isTechnical
	 *
	 * @return
	 */
	public java.lang.Boolean getIsTechnical() {
		return this.isTechnical;
	}


	/**
	 * Sets the value of locale
	 *
	 * @param locale
	 */
	public void setLocale(java.lang.String locale) {
		this.locale = locale;
	}

	/**
	 * Returns the value of locale
	 *
	 * @return
	 */
	public java.lang.String getLocale() {
		return this.locale;
	}


	/**
	 * Sets the value of timeZone
	 *
	 * @param timeZone
	 */
	public void setTimeZone(java.lang.String timeZone) {
		this.timeZone = timeZone;
	}

	/**
	 * Returns the value of timeZone
	 *
	 * @return
	 */
	public java.lang.String getTimeZone() {
		return this.timeZone;
	}

	/*Methods */
	@Override
	public pro.zentarel.mercury.dto.SystemUserDto copy() {
		return null;
	}

	@Override
	public pro.zentarel.mercury.dto.SystemUserDto copy(SystemUserDto object) {
		return null;
	}

	/*Methods */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public java.lang.String getName() {
		return null;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public java.lang.String getValue() {
		return null;
	}

	public void setValue(java.lang.String value) {

	}

	public void setName(java.lang.String name) {
	}

	/**
	 * Excluded from JSON like the other derived getters.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public java.lang.String getNamedQueryCacheName() {
		return null;
	}

	public java.lang.String toXMLItem() {
		return null;
	}

	@Override
	public void copyTo(SystemUserDto target) {

	}

	public String toString(Map params){
		return null;
	}
}
