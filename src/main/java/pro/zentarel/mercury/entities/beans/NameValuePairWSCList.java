/*
 * Holds a list of name/value pairs under a nameValuePairList XML root. id is written as an
 * attribute, and items as an items wrapper of item elements, each unmarshalled as a
 * NameValuePairWSCBean. Only annotated fields are mapped, because the access type is NONE.
 * getItems creates an empty ArrayList on first call, so callers can add directly. After
 * setItems(null), the next getItems starts a new empty list.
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

/**
 * Obiekt prezentujący listę obiektów nazwa wartość
 */
@XmlRootElement(name = "nameValuePairList")
@XmlAccessorType(XmlAccessType.NONE)
@XmlType(name = "NameValuePairWSCList", namespace = "http://zentarel.pro/mercury/entities/bean")
@XmlSeeAlso({ NameValuePairWSCBean.class })
public class NameValuePairWSCList implements Serializable {

	private static final long serialVersionUID = 355493126780255834L;

	@XmlAttribute
	private String id;

	@XmlElementWrapper(name = "items", required = true, nillable = true)
	@XmlElement(name = "item", type = NameValuePairWSCBean.class)
	private List<NameValuePairWSC> items;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public List<NameValuePairWSC> getItems() {
		if (this.items == null) {
			this.items = new ArrayList<NameValuePairWSC>();
		}
		return this.items;
	}

	public void setItems(List<NameValuePairWSC> items) {
		this.items = items;
	}
}
