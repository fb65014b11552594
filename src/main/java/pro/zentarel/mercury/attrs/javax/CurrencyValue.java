package pro.zentarel.mercury.attrs.javax;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

import pro.zentarel.mercury.attrs.javax.api.IObjectValue;

/**
 * Wartość walutowa: kwota i kod waluty (ISO 4217, np. PLN).
 */
@XmlAccessorType(XmlAccessType.NONE)
@XmlType(namespace = "http://attr.actions.api.server.ws.mercury.ibpm.pro/")
public class CurrencyValue implements IObjectValue {

	private static final long serialVersionUID = -3196452280871317532L;

	@XmlAttribute(required = false)
	private String type = "Currency";

	@XmlAttribute(required = false)
	private String valueCode;

	@XmlValue
	private Double value;

	/**
	 * @return kwota
	 */
	public Double getValue() {
		return value;
	}

	/**
	 * @param value
	 *            kwota
	 */
	public void setValue(Double value) {
		this.value = value;
	}

	/**
	 * @return kod waluty
	 */
	public String getValueCode() {
		return valueCode;
	}

	/**
	 * @param valueCode
	 *            kod waluty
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
