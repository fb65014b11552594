/*
 * Name/value pair exchanged over the web-service API as XML and stored as a JSON object. Jackson
 * serialization goes to JSONNameValuePairSerializer and the XML item is built by
 * NameValuePair2XMLUtils, while toString writes the stored JSON directly.
 */
package pro.zentarel.mercury.attrs.javax;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import pro.zentarel.mercury.attrs.javax.api.INameValuePairValue;
import pro.zentarel.mercury.attrs.json.JSONNameValuePairSerializer;
import pro.zentarel.mercury.attrs.sub.AttributeSubType;
import pro.zentarel.mercury.xml.NameValuePair2XMLUtils;

/**
 * Name/value pair stored as the JSON object
 * {@code {"name":"...","value":"..."}} - that is how
 * JSONNameValuePairSubType reads it.
 */
@XmlAccessorType(XmlAccessType.NONE)
@XmlType(namespace = "http://attr.actions.api.server.ws.mercury.ibpm.pro/")
@JsonSerialize(using = JSONNameValuePairSerializer.class)
public class JSONNameValuePair implements INameValuePairValue {

	private static final long serialVersionUID = 2406431808163329640L;

	/**
	 * Type discriminator that defaults to the JSON_NVP subtype's name; unlike name and value it is
	 * an XML attribute.
	 */
	@XmlAttribute(required = false)
	private String type = AttributeSubType.JSON_NVP.getSubType().getName();

	/**
	 * required = true only marks the element as mandatory in the generated schema, so the field
	 * may still be null here.
	 */
	@XmlElement(required = true)
	private String name;

	@XmlElement(required = true)
	private String value;

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String name) {
		this.name = name;
	}

	@Override
	public String getValue() {
		return value;
	}

	@Override
	public void setValue(String value) {
		this.value = value;
	}

	@Override
	public String toXMLItem() {
		// The item is built from this pair by NameValuePair2XMLUtils and returned as its string
		// form.
		return NameValuePair2XMLUtils.toXMLItem(this).toString();
	}

	@Override
	public void setType(String type) {
		this.type = type;
	}

	@Override
	public String getType() {
		return type;
	}

	/**
	 * @return stored form: {@code {"name":"...","value":"..."}}
	 */
	@Override
	public String toString() {
		ObjectNode json = JsonNodeFactory.instance.objectNode();
		// Keys are written in this order; a null name or value is stored as JSON null, so both
		// keys are always present, e.g. {"name":"n","value":null}.
		json.put("name", name);
		json.put("value", value);
		return json.toString();
	}
}
