/*
 * Mutable JAXB-mapped holder of a currency amount and its code, exchanged through the web-service
 * API; it does no validation, and CurrencyValueUtils.parseCurrency fills it through the two
 * setters.
 */
package pro.zentarel.mercury.attrs.javax;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

import pro.zentarel.mercury.attrs.javax.api.IObjectValue;

/**
 * Currency value: amount and currency code (ISO 4217, e.g. PLN).
 */
@XmlAccessorType(XmlAccessType.NONE)
@XmlType(namespace = "http://attr.actions.api.server.ws.mercury.ibpm.pro/")
public class CurrencyValue implements IObjectValue {

	private static final long serialVersionUID = -3196452280871317532L;

	/**
	 * The type discriminator defaults to "Currency", is written as an XML attribute and can be
	 * replaced through setType.
	 */
	@XmlAttribute(required = false)
	private String type = "Currency";

	/**
	 * Optional; when it is blank, CurrencyValueUtils.toStringValue formats with the configured
	 * currency code instead.
	 */
	@XmlAttribute(required = false)
	private String valueCode;

	/**
	 * With XmlValue the amount becomes the element's text content, and JAXB then allows only
	 * attributes beside it, which is why the code and type are attributes.
	 */
	@XmlValue
	private Double value;

	/**
	 * @return amount
	 */
	public Double getValue() {
		return value;
	}

	/**
	 * @param value
	 *            amount
	 */
	public void setValue(Double value) {
		this.value = value;
	}

	/**
	 * @return currency code
	 */
	public String getValueCode() {
		return valueCode;
	}

	/**
	 * @param valueCode
	 *            currency code
	 */
	public void setValueCode(String valueCode) {
		this.valueCode = valueCode;
	}

	@Override
	public void setType(String type) {
		this.type = type;
	}

	@Override
	public String getType() {
		return type;
	}
}
