package pro.zentarel.mercury.attrs.javax;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import pro.zentarel.mercury.attrs.javax.api.INameValuePairValue;
import pro.zentarel.mercury.attrs.sub.AttributeSubType;
import pro.zentarel.mercury.xml.NameValuePair2XMLUtils;

/**
 * Value of the NVP type (name/value). The stored form is
 * {@code value^name} - NameValuePairSubType and AttributeParser read it
 * the same way (split at the first '^' character).
 */
@XmlAccessorType(XmlAccessType.NONE)
@XmlType(namespace = "http://attr.actions.api.server.ws.mercury.ibpm.pro/")
public class NameValuePairValue implements INameValuePairValue {

	private static final long serialVersionUID = 6010944513276390114L;

	/** separator of the value and the name in the stored form */
	private static final String VALUE_NAME_SEPARATOR = "^";

	@XmlAttribute(required = false)
	private String type = AttributeSubType.NVP.getSubType().getName();

	@XmlElement(required = true)
	private String name;

	@XmlElement(required = true)
	private String value;

	public NameValuePairValue() {
	}

	public NameValuePairValue(String name, String value) {
		this.name = name;
		this.value = value;
	}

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
	 * @return stored form: {@code value^name}
	 */
	@Override
	public String toString() {
		// Value "10" and name "ten" give "10^ten". Null parts become empty, so null and "" read
		// back the same, and both null gives "^".
		return (value == null ? "" : value) + VALUE_NAME_SEPARATOR + (name == null ? "" : name);
	}
}
