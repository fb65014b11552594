/*
 * Maps a list of headed groups of name-value items to and from XML. The root carries an optional
 * id attribute and wraps its Group elements in "groups". Each Group holds a name and value header
 * and wraps its items in "items". XmlAccessType.NONE binds only the annotated fields, so the lazy
 * getters are not mapped a second time.
 */
package pro.zentarel.mercury.entities.beans;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import pl.slawas.entities.NameValuePair;

/**
 * List of groups of name-value objects
 */
@XmlRootElement(name = "nameValuePairGroupedList")
@XmlAccessorType(XmlAccessType.NONE)
@XmlType(name = "NameValuePairGroupedList", namespace = "http://zentarel.pro/mercury/entities/bean")
@XmlSeeAlso({ NameValuePairGroupedList.Group.class, NameValuePairBean.class })
public class NameValuePairGroupedList implements Serializable {

	private static final long serialVersionUID = -2205719306342271618L;

	// Written as an attribute of the root element, not as a child element.
	@XmlAttribute
	private String id;

	// Because the wrapper is nillable, a null list is written as a nil "groups" element, while an
	// empty list gives an empty one.
	@XmlElementWrapper(name = "groups", required = true, nillable = true)
	@XmlElement(name = "group")
	private List<Group> groups;

	public String getId() {
		return this.id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public List<Group> getGroups() {
		// Never returns null; an empty list is created on first access.
		if (this.groups == null) {
			this.groups = new ArrayList<Group>();
		}
		// Returns the live list, so groups added through it belong to this object.
		return this.groups;
	}

	// Stores the given list as it is; passing null is allowed, and the next getGroups call
	// replaces it with a new empty list.
	public void setGroups(List<Group> groups) {
		this.groups = groups;
	}

	/**
	 * Group: header (name, value) and its items.
	 */
	@XmlAccessorType(XmlAccessType.NONE)
	@XmlType(name = "NameValuePairGrouped", namespace = "http://zentarel.pro/mercury/entities/bean", propOrder = {
			"name", "value", "items" })
	public static class Group implements Serializable {

		private static final long serialVersionUID = 6953376264093124718L;

		// Written before value and items, since propOrder fixes the element order as name, value,
		// items.
		@XmlElement(name = "name")
		private String name;

		@XmlElement(name = "value")
		private String value;

		// Unmarshalled items are always created as NameValuePairBean.
		@XmlElementWrapper(name = "items", required = true, nillable = true)
		@XmlElement(name = "item", type = NameValuePairBean.class)
		private List<NameValuePair> items;

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getValue() {
			return value;
		}

		public void setValue(String value) {
			this.value = value;
		}

		public List<NameValuePair> getItems() {
			// Never returns null; an empty list is created on first access.
			if (this.items == null) {
				this.items = new ArrayList<NameValuePair>();
			}
			// Returns the live list, so items added through it belong to this group.
			return this.items;
		}

		public void setItems(List<NameValuePair> items) {
			this.items = items;
		}
	}
}
