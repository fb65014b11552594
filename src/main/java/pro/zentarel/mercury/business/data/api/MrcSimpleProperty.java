package pro.zentarel.mercury.business.data.api;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.StringUtils;

import pro.zentarel.mercury.business.data.utils.XMLReaderHelper;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.attr.MTypeParam;

/**
 * Prosta właściwość obiektu sprawy: atrybuty (nazwa, typ, wersja, etykieta, id, pozycja, flagi)
 * i wartość w postaci napisu, niezależnie od typu. Jest też klasą bazową obiektu ({@link MrcObject}),
 * listy ({@link MrcList}) i nagłówka ({@link MrcCaseHeader}), które dziedziczą atrybuty.
 */
@XmlRootElement(name = "property")
@XmlAccessorType(XmlAccessType.NONE)
@XmlType(namespace = "http://data.business.actions.api.server.ws.mercury.ibpm.pro/")
public class MrcSimpleProperty implements IMrcProperty, Serializable {

	private static final long serialVersionUID = -3392604018512233012L;

	/*
	 * Adnotacje są na polach, nie na getterach: podklasy (np. nagłówek) nadpisują gettery, a XML ma
	 * zawierać wartości tej klasy.
	 */
	@XmlAttribute(name = "name")
	private String name;
	@XmlAttribute(name = "type")
	private String type;
	@XmlAttribute(name = "version")
	private String version;
	@XmlAttribute(name = "label")
	private String label;
	@XmlAttribute(name = "id", required = false)
	private String id;
	private Integer position;
	@XmlAttribute(name = "isRequired")
	private String isRequired;
	@XmlAttribute(name = "updateable")
	private String updateable;
	@XmlAttribute(name = "isEncoded")
	private String isEncoded;
	@XmlElement(name = "value", required = false)
	private String value;

	public MrcSimpleProperty() {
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
	public String getType() {
		return type;
	}

	@Override
	public void setType(String type) {
		this.type = type;
	}

	@Override
	public String getVersion() {
		return version;
	}

	@Override
	public void setVersion(String version) {
		this.version = version;
	}

	@Override
	public String getLabel() {
		return label;
	}

	@Override
	public void setLabel(String label) {
		this.label = label;
	}

	@Override
	public String getIsRequired() {
		return isRequired;
	}

	@Override
	public void setIsRequired(String isRequired) {
		this.isRequired = isRequired;
	}

	@Override
	public String getUpdateable() {
		return updateable;
	}

	@Override
	public void setUpdateable(String updateable) {
		this.updateable = updateable;
	}

	@Override
	public String getIsEncoded() {
		return isEncoded;
	}

	@Override
	public void setIsEncoded(String isEncoded) {
		this.isEncoded = isEncoded;
	}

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

	@Override
	public String getValue() {
		return value;
	}

	@Override
	public void setValue(String value) {
		this.value = value;
	}

	/**
	 * Overwrites the attributes in place (through the setters, so subclasses keep their own rules)
	 * and returns this. The value is taken only from a source that has one (an IMrcProperty).
	 */
	@Override
	public IMrcPropertyAttrs copy(Context context, IMrcPropertyAttrs source) {
		copyAttrs(source, this);
		if (source instanceof IMrcProperty) {
			setValue(((IMrcProperty) source).getValue());
		}
		return this;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = hashAttrs(this);
		result = prime * result + (StringUtils.isBlank(value) ? 0 : value.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!isSameKind(obj)) {
			return false;
		}
		IMrcProperty other = (IMrcProperty) obj;
		return equalsAttrs(this, other, false) && equalsText(value, other.getValue());
	}

	/**
	 * Without ignoreId this is the full equality of the concrete class. With ignoreId only the
	 * attributes other than id and the value are compared.
	 */
	@Override
	public boolean equals(Object obj, boolean ignoreId) {
		if (!ignoreId) {
			return equals(obj);
		}
		if (this == obj) {
			return true;
		}
		if (!isSameKind(obj)) {
			return false;
		}
		IMrcProperty other = (IMrcProperty) obj;
		return equalsAttrs(this, other, true) && equalsText(value, other.getValue());
	}

	/**
	 * The same class, or a simple property against a simple list item (both carry the same data).
	 */
	private boolean isSameKind(Object obj) {
		if (obj == null) {
			return false;
		}
		if (getClass() == obj.getClass()) {
			return true;
		}
		return getClass() == MrcSimpleProperty.class && obj.getClass() == MrcSimpleItem.class;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + " [name=" + getName() + ", type=" + getType() + ", id=" + getId()
				+ ", position=" + getPosition() + ", value=" + value + "]";
	}

	/*
	 * Wspólne reguły atrybutów dla prostych właściwości i elementów list.
	 */

	/**
	 * Copies the attributes of source to target through the setters.
	 */
	static void copyAttrs(IMrcPropertyAttrs source, IMrcPropertyAttrs target) {
		target.setName(source.getName());
		target.setType(source.getType());
		target.setVersion(source.getVersion());
		target.setLabel(source.getLabel());
		target.setId(source.getId());
		target.setPosition(source.getPosition());
		target.setIsRequired(source.getIsRequired());
		target.setUpdateable(source.getUpdateable());
		target.setIsEncoded(source.getIsEncoded());
	}

	/**
	 * Attribute equality with the same defaults the readers fill in: blank strings are equal to
	 * each other, a blank label falls back to the name, and blank isRequired, updateable and
	 * isEncoded stand for their defaults. With ignoreId the id is not compared.
	 */
	static boolean equalsAttrs(IMrcPropertyAttrs a, IMrcPropertyAttrs b, boolean ignoreId) {
		if (!ignoreId && !equalsText(a.getId(), b.getId())) {
			return false;
		}
		if (!equalsText(a.getName(), b.getName())) {
			return false;
		}
		if (!equalsText(effectiveLabel(a), effectiveLabel(b))) {
			return false;
		}
		if (!equalsText(a.getType(), b.getType())) {
			return false;
		}
		if (!equalsText(a.getVersion(), b.getVersion())) {
			return false;
		}
		if (a.getPosition() == null ? b.getPosition() != null : !a.getPosition().equals(b.getPosition())) {
			return false;
		}
		if (!effectiveIsRequired(a).equals(effectiveIsRequired(b))) {
			return false;
		}
		if (!effectiveUpdateable(a).equals(effectiveUpdateable(b))) {
			return false;
		}
		return effectiveIsEncoded(a).equals(effectiveIsEncoded(b));
	}

	/**
	 * Hash of the attributes, consistent with {@link #equalsAttrs(IMrcPropertyAttrs, IMrcPropertyAttrs, boolean)}
	 * without ignoreId.
	 */
	static int hashAttrs(IMrcPropertyAttrs a) {
		final int prime = 31;
		int result = 1;
		result = prime * result + hashText(a.getId());
		result = prime * result + hashText(a.getName());
		result = prime * result + hashText(effectiveLabel(a));
		result = prime * result + hashText(a.getType());
		result = prime * result + hashText(a.getVersion());
		result = prime * result + (a.getPosition() == null ? 0 : a.getPosition().hashCode());
		result = prime * result + effectiveIsRequired(a).hashCode();
		result = prime * result + effectiveUpdateable(a).hashCode();
		result = prime * result + effectiveIsEncoded(a).hashCode();
		return result;
	}

	static boolean equalsText(String s1, String s2) {
		if (StringUtils.isBlank(s1)) {
			return StringUtils.isBlank(s2);
		}
		return s1.equals(s2);
	}

	private static int hashText(String s) {
		return StringUtils.isBlank(s) ? 0 : s.hashCode();
	}

	private static String effectiveLabel(IMrcPropertyAttrs a) {
		return StringUtils.isBlank(a.getLabel()) ? a.getName() : a.getLabel();
	}

	private static String effectiveIsRequired(IMrcPropertyAttrs a) {
		return StringUtils.isBlank(a.getIsRequired()) ? Boolean.toString(MTypeParam.DEFAULT_IS_REQURED) : a.getIsRequired();
	}

	private static String effectiveUpdateable(IMrcPropertyAttrs a) {
		return StringUtils.isBlank(a.getUpdateable()) ? MTypeParam.DEFAULT_UPDATABLE : a.getUpdateable();
	}

	private static String effectiveIsEncoded(IMrcPropertyAttrs a) {
		return StringUtils.isBlank(a.getIsEncoded()) ? XMLReaderHelper.DEFAULT_IS_ENCODED : a.getIsEncoded();
	}
}
