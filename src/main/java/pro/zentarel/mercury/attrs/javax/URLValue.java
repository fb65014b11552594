/*
 * URL attribute value holding a link, its title and the kind of link. It travels over the
 * web-service API as XML elements, and toString turns it into the stored JSON form. The public key
 * constants name the three JSON fields toString writes, so other code can use the same keys.
 */
package pro.zentarel.mercury.attrs.javax;

import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import pro.zentarel.mercury.attrs.javax.api.IURLValue;

/**
 * Value of the URL type: link, title of the referenced resource and kind of link
 * (a {@code HtmlSupportedUrl} name). The stored form is the JSON object
 * {@code {"title":"...","urlReference":"...","type":"..."}}; it is parsed by
 * {@code URLValueUtils}.
 */
@XmlAccessorType(XmlAccessType.NONE)
@XmlType(namespace = "http://attr.actions.api.server.ws.mercury.ibpm.pro/")
public class URLValue implements IURLValue, Serializable {

	private static final long serialVersionUID = 4535318377787733412L;

	public static final String TITLE = "title";
	public static final String URL_REFERENCE = "urlReference";
	public static final String TYPE = "type";

	@XmlElement(required = false)
	private String title;

	/**
	 * Only the reference is marked as required in the schema; title and type are optional
	 * elements.
	 */
	@XmlElement(required = true)
	private String urlReference;

	/**
	 * Unlike the other value classes, type here holds the kind of link, not a subtype name, and it
	 * is an XML element, not an attribute; it has no default, so it stays null until set.
	 */
	@XmlElement(required = false)
	private String type;

	/**
	 * No-argument constructor for JAXB unmarshalling; all three fields start as null.
	 */
	public URLValue() {
	}

	public URLValue(String title, String urlReference, String type) {
		this.title = title;
		this.urlReference = urlReference;
		this.type = type;
	}

	@Override
	public String getTitle() {
		return title;
	}

	@Override
	public void setTitle(String title) {
		this.title = title;
	}

	@Override
	public String getUrlReference() {
		return urlReference;
	}

	@Override
	public void setUrlReference(String urlReference) {
		this.urlReference = urlReference;
	}

	@Override
	public String getType() {
		return type;
	}

	@Override
	public void setType(String type) {
		this.type = type;
	}

	/**
	 * @return stored form:
	 *         {@code {"title":"...","urlReference":"...","type":"..."}}
	 */
	@Override
	public String toString() {
		ObjectNode json = JsonNodeFactory.instance.objectNode();
		// Null fields are written as JSON null in insertion order, e.g. new URLValue(null, "x",
		// "IMAGE") gives {"title":null,"urlReference":"x","type":"IMAGE"}.
		json.put(TITLE, title);
		json.put(URL_REFERENCE, urlReference);
		json.put(TYPE, type);
		return json.toString();
	}
}
