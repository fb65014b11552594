package pro.zentarel.mercury.business.data.api;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;

import org.apache.commons.lang.StringUtils;

import pro.zentarel.mercury.business.data.utils.XMLReaderHelper;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.attr.MTypeParam;

/**
 * Common part of the properties with a value in the form of a string: attributes (name, type, version, label,
 * id, position, flags) and the value. {@link MrcSimpleProperty},
 * {@link MrcSimpleItem} and {@link MrcLobProperty} inherit from it; none of them is a subclass of another, because
 * callers tell them apart with {@code instanceof}.
 */
@XmlTransient
public abstract class AbstractMrcProperty implements IMrcProperty, Serializable {

	/**
	 * Changing this breaks deserialization of instances serialized earlier.
	 */
	private static final long serialVersionUID = -3392604018512233012L;

	/*
	 * The annotations are on the fields, not on the getters: subclasses (e.g. the header) override the getters, and the XML
	 * is to contain the values of this class.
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
	 * Overwrites the attributes in place through the setters (so subclasses keep their own rules)
	 * and returns this. The value is taken only from a source that has one.
	 */
	@Override
	public IMrcPropertyAttrs copy(Context context, IMrcPropertyAttrs source) {
		// Every attribute is overwritten, so a null on the source clears the value here.
		setName(source.getName());
		setType(source.getType());
		setVersion(source.getVersion());
		setLabel(source.getLabel());
		setId(source.getId());
		setPosition(source.getPosition());
		setIsRequired(source.getIsRequired());
		setUpdateable(source.getUpdateable());
		setIsEncoded(source.getIsEncoded());
		// A source with attributes only leaves the current value untouched.
		if (source instanceof IMrcProperty) {
			setValue(((IMrcProperty) source).getValue());
		}
		return this;
	}

	@Override
	public int hashCode() {
		// Uses the same normalizations as equals (blank text hashes as 0, effective label and
		// flags), so equal properties hash alike. The class is left out so a simple property and
		// an equal item hash alike. Keep it in step with equalsProperty.
		final int prime = 31;
		int result = 1;
		// The id is always included, so the hash agrees only with the one-argument equals, not
		// with equals ignoring the id.
		result = prime * result + hashText(getId());
		result = prime * result + hashText(getName());
		result = prime * result + hashText(effectiveLabel(this));
		result = prime * result + hashText(getType());
		result = prime * result + hashText(getVersion());
		// Position is compared exactly, and null matches only null.
		result = prime * result + (getPosition() == null ? 0 : getPosition().hashCode());
		result = prime * result + effectiveIsRequired(this).hashCode();
		result = prime * result + effectiveUpdateable(this).hashCode();
		result = prime * result + effectiveIsEncoded(this).hashCode();
		result = prime * result + hashText(getValue());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		return equalsProperty(obj, false);
	}

	/**
	 * Attributes and value compared with the defaults the readers fill in: blank strings are equal
	 * to each other, a blank label stands for the name, blank isRequired, updateable and isEncoded
	 * for their defaults. With ignoreId the id is not compared. A simple property and a simple
	 * list item holding the same data are equal (like MrcDateProperty and MrcDateItem).
	 */
	@Override
	public boolean equals(Object obj, boolean ignoreId) {
		return equalsProperty(obj, ignoreId);
	}

	private boolean equalsProperty(Object obj, boolean ignoreId) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Classes must match exactly, except that MrcSimpleProperty and MrcSimpleItem may be
		// compared with each other.
		if (getClass() != obj.getClass() && !(isSimple(this) && isSimple(obj))) {
			return false;
		}
		// The cast holds because both objects are of the same class as this or are simple ones.
		AbstractMrcProperty other = (AbstractMrcProperty) obj;
		if (!ignoreId && !equalsText(getId(), other.getId())) {
			return false;
		}
		return equalsText(getName(), other.getName())
				&& equalsText(effectiveLabel(this), effectiveLabel(other))
				&& equalsText(getType(), other.getType())
				&& equalsText(getVersion(), other.getVersion())
				&& (getPosition() == null ? other.getPosition() == null : getPosition().equals(other.getPosition()))
				&& effectiveIsRequired(this).equals(effectiveIsRequired(other))
				&& effectiveUpdateable(this).equals(effectiveUpdateable(other))
				&& effectiveIsEncoded(this).equals(effectiveIsEncoded(other))
				&& equalsText(getValue(), other.getValue());
	}

	@Override
	public String toString() {
		// Label and flags are left out.
		return getClass().getSimpleName() + " [name=" + getName() + ", type=" + getType() + ", id=" + getId()
				+ ", position=" + getPosition() + ", value=" + getValue() + "]";
	}

	private static boolean isSimple(Object o) {
		// Exact classes only, so subclasses of these two are not treated as simple.
		return o.getClass() == MrcSimpleProperty.class || o.getClass() == MrcSimpleItem.class;
	}

	/**
	 * Null, empty and whitespace strings all equal each other. Other text is compared exactly, so
	 * "a" and "a " differ.
	 */
	static boolean equalsText(String s1, String s2) {
		if (StringUtils.isBlank(s1)) {
			return StringUtils.isBlank(s2);
		}
		return s1.equals(s2);
	}

	static int hashText(String s) {
		return StringUtils.isBlank(s) ? 0 : s.hashCode();
	}

	private static String effectiveLabel(IMrcPropertyAttrs a) {
		// A property labelled "x" with name "x" equals one with no label and name "x".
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
