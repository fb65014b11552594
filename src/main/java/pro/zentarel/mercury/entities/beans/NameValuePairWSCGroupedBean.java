/*
 * Holds a named group of name/value pairs for JAXB XML and Jackson JSON binding. Its own name,
 * value and searchCredentials live in a wrapped NameValuePairWSC, and each of those accessors
 * reads or writes through getGroup. getGroup creates that object lazily as a NameValuePairWSCBean.
 * items is a separate list that stays null until it is set. XML writes name, value,
 * searchCredentials, then items wrapped as item elements, and JSON uses the same order while
 * leaving out the group object itself.
 */
package pro.zentarel.mercury.entities.beans;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import pro.zentarel.mercury.xml.NameValuePair2XMLUtils;

/**
 * Klasa prezentująca grupę nazwa wartość
 */
@XmlRootElement(name = "group")
@XmlAccessorType(XmlAccessType.NONE)
@XmlType(name = "NameValuePairWSCGrouped", namespace = "http://zentarel.pro/mercury/entities/bean", propOrder = { "name",
		"value", "searchCredentials", "items" })
@XmlSeeAlso({ NameValuePairWSCBean.class })
@JsonPropertyOrder(value = { "name", "value", "searchCredentials", "items" })
public class NameValuePairWSCGroupedBean implements Serializable, NameValuePairWSCGrouped {

	private static final long serialVersionUID = 8558424513049905478L;
	// With XmlAccessType.NONE and no XML annotation this field is also not mapped to XML, so its
	// content reaches output only through the delegating getters.
	@JsonIgnore
	private NameValuePairWSC group;
	// Unmarshalling builds each item as a NameValuePairWSCBean.
	@XmlElementWrapper(name = "items", required = true, nillable = true)
	@XmlElement(name = "item", type = NameValuePairWSCBean.class)
	private List<NameValuePairWSC> items;

	/**
	 * {@inheritDoc}
	 */
	@Override
	@JsonIgnore
	public NameValuePairWSC getGroup() {
		// Creating the group on first access lets setName, setValue or setSearchCredentials run
		// before setGroup, but a later setGroup replaces this bean along with the values written
		// into it.
		if (this.group == null) {
			this.group = new NameValuePairWSCBean();
		}
		return this.group;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setGroup(NameValuePairWSC group) {
		this.group = group;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	@XmlElement(name = "name")
	public String getName() {
		return getGroup().getName();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setName(String name) {
		getGroup().setName(name);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	@XmlElement(name = "value")
	public String getValue() {
		return getGroup().getValue();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setValue(String value) {
		getGroup().setValue(value);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	@XmlElement(name = "searchCredentials")
	public String getSearchCredentials() {
		return getGroup().getSearchCredentials();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setSearchCredentials(String searchCredentials) {
		getGroup().setSearchCredentials(searchCredentials);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<NameValuePairWSC> getItems() {
		return this.items;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setItems(List<NameValuePairWSC> items) {
		this.items = items;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int hashCode() {
		// Reads the raw group field rather than getGroup; with both fields null the result is 31 *
		// (31 * 1 + 0) + 0 = 961.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((group == null) ? 0 : group.hashCode());
		result = prime * result + ((items == null) ? 0 : items.hashCode());
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		NameValuePairWSCGroupedBean other = (NameValuePairWSCGroupedBean) obj;
		// A bean whose group is still null is not equal to one where an accessor has already
		// created an empty group.
		if (group == null) {
			if (other.group != null)
				return false;
		} else if (!group.equals(other.group))
			return false;
		if (items == null) {
			if (other.items != null)
				return false;
		} else if (!items.equals(other.items))
			return false;
		return true;
	}

	@Deprecated
	public String toXMLItem() {
		// toXMLItem and toXMLGroup differ only in the boolean passed to
		// NameValuePair2XMLUtils.advandedToXMLItem.
		return NameValuePair2XMLUtils.advandedToXMLItem(this, false).toString();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	@Deprecated
	public String toXMLGroup() {
		return NameValuePair2XMLUtils.advandedToXMLItem(this, true).toString();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString() {
		// Goes through getName and getValue, so it may create the group; name a and value b give
		// {"name":"a", "value":"b"}, while searchCredentials and items are left out.
		return "{\"name\":\"" + getName() + "\", \"value\":\"" + getValue() + "\"}";
	}
}
