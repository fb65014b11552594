/*
 * Maps a flat list of name-value items to and from XML under an optional id attribute, with the
 * items wrapped in an "items" element. XmlAccessType.NONE binds only the annotated fields, not the
 * getters.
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
 * Object presenting a list of name-value objects
 */
@XmlRootElement(name = "nameValuePairList")
@XmlAccessorType(XmlAccessType.NONE)
@XmlType(name = "NameValuePairList", namespace = "http://zentarel.pro/mercury/entities/bean")
@XmlSeeAlso({ NameValuePairBean.class })
public class NameValuePairList implements Serializable {

	private static final long serialVersionUID = -4411092356815725930L;

	// Written as an attribute of the root element.
	@XmlAttribute
	private String id;

	// Unmarshalled items are always created as NameValuePairBean.
	@XmlElementWrapper(name = "items", required = true, nillable = true)
	@XmlElement(name = "item", type = NameValuePairBean.class)
	private List<NameValuePair> items;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	// Never returns null: on first access it creates an empty list and keeps it, so later
	// additions through the returned list stay in this object.
	public List<NameValuePair> getItems() {
		if (this.items == null) {
			this.items = new ArrayList<NameValuePair>();
		}
		return this.items;
	}

	// Stores the given list as it is; a null list is replaced by a new empty list on the next
	// getItems call.
	public void setItems(List<NameValuePair> items) {
		this.items = items;
	}
}
