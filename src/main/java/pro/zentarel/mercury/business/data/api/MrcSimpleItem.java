package pro.zentarel.mercury.business.data.api;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

import org.apache.commons.lang.StringUtils;

import pro.zentarel.mercury.context.Context;

/**
 * Prosty element listy ({@code item}): te same atrybuty co {@link MrcSimpleProperty} i wartość
 * w postaci napisu. Odpowiednik {@link MrcDateItem} dla wartości niebędących datami; z
 * {@link MrcSimpleProperty} o tych samych danych jest równy.
 */
@XmlRootElement(name = "item")
@XmlAccessorType(XmlAccessType.NONE)
@XmlType(namespace = "http://data.business.actions.api.server.ws.mercury.ibpm.pro/")
public class MrcSimpleItem implements IMrcProperty, Serializable {

	private static final long serialVersionUID = -6120390583471155328L;

	private String name;
	private String type;
	private String version;
	private String label;
	private String id;
	private Integer position;
	private String isRequired;
	private String updateable;
	private String isEncoded;
	private String value;

	public MrcSimpleItem() {
	}

	@XmlAttribute(name = "name")
	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String name) {
		this.name = name;
	}

	@XmlAttribute(name = "type")
	@Override
	public String getType() {
		return type;
	}

	@Override
	public void setType(String type) {
		this.type = type;
	}

	@XmlAttribute(name = "version")
	@Override
	public String getVersion() {
		return version;
	}

	@Override
	public void setVersion(String version) {
		this.version = version;
	}

	@XmlAttribute(name = "label")
	@Override
	public String getLabel() {
		return label;
	}

	@Override
	public void setLabel(String label) {
		this.label = label;
	}

	@XmlAttribute(name = "isRequired")
	@Override
	public String getIsRequired() {
		return isRequired;
	}

	@Override
	public void setIsRequired(String isRequired) {
		this.isRequired = isRequired;
	}

	@XmlAttribute(name = "updateable")
	@Override
	public String getUpdateable() {
		return updateable;
	}

	@Override
	public void setUpdateable(String updateable) {
		this.updateable = updateable;
	}

	@XmlAttribute(name = "isEncoded")
	@Override
	public String getIsEncoded() {
		return isEncoded;
	}

	@Override
	public void setIsEncoded(String isEncoded) {
		this.isEncoded = isEncoded;
	}

	@XmlAttribute(name = "id", required = false)
	@Override
	public String getId() {
		return id;
	}

	@Override
	public void setId(String id) {
		this.id = id;
	}

	@Override
	public Integer getPosition() {
		return position;
	}

	@Override
	public void setPosition(Integer position) {
		this.position = position;
	}

	@XmlValue
	@Override
	public String getValue() {
		return value;
	}

	@Override
	public void setValue(String value) {
		this.value = value;
	}

	/**
	 * Overwrites the attributes in place and returns this; the value is taken only from a source
	 * that has one.
	 */
	@Override
	public IMrcPropertyAttrs copy(Context context, IMrcPropertyAttrs source) {
		MrcSimpleProperty.copyAttrs(source, this);
		if (source instanceof IMrcProperty) {
			this.value = ((IMrcProperty) source).getValue();
		}
		return this;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = MrcSimpleProperty.hashAttrs(this);
		result = prime * result + (StringUtils.isBlank(value) ? 0 : value.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		return equals(obj, false);
	}

	/**
	 * ignoreId skips only the id; every other attribute and the value are compared. A plain
	 * {@link MrcSimpleProperty} with the same data is equal.
	 */
	@Override
	public boolean equals(Object obj, boolean ignoreId) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass() && obj.getClass() != MrcSimpleProperty.class) {
			return false;
		}
		IMrcProperty other = (IMrcProperty) obj;
		return MrcSimpleProperty.equalsAttrs(this, other, ignoreId) && MrcSimpleProperty.equalsText(value, other.getValue());
	}

	@Override
	public String toString() {
		return MrcSimpleItem.class.getSimpleName() + " [name=" + name + ", type=" + type + ", value=" + value + "]";
	}
}
