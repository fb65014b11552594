/*
 * Wraps a list of name/value groups under a nameValuePairGroupedList XML root with an id
 * attribute. Only annotated fields are mapped. The groups field becomes a groups wrapper of group
 * elements, and each element is unmarshalled as a NameValuePairWSCGroupedBean. getGroups creates
 * an empty ArrayList on first call, so callers can add to it without a null check. setGroups(null)
 * puts null back, and the next getGroups replaces it.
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
 * Lista grup obiektów nazwa wartość
 */
@XmlRootElement(name = "nameValuePairGroupedList")
@XmlAccessorType(XmlAccessType.NONE)
@XmlType(name = "NameValuePairWSCGroupedList", namespace = "http://zentarel.pro/mercury/entities/bean")
@XmlSeeAlso({ NameValuePairWSCGroupedBean.class })
public class NameValuePairWSCGroupedList implements Serializable {

	private static final long serialVersionUID = 3032547633970486736L;

	@XmlAttribute
	private String id;

	@XmlElementWrapper(name = "groups", required = true, nillable = true)
	@XmlElement(name = "group", type = NameValuePairWSCGroupedBean.class)
	private List<NameValuePairWSCGrouped> groups;

	public String getId() {
		return this.id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public List<NameValuePairWSCGrouped> getGroups() {
		if (this.groups == null) {
			this.groups = new ArrayList<NameValuePairWSCGrouped>();
		}
		return this.groups;
	}

	public void setGroups(List<NameValuePairWSCGrouped> groups) {
		this.groups = groups;
	}
}
