package pro.zentarel.mercury.attrs.value;

import java.io.Serializable;
import java.util.Set;

/**
 * Single item of an attribute value: value, name (presentation), marker of an
 * item from a group (multiple options, suffix {@code |G}), value stored in the
 * database and the value or values for the Lucene index.
 */
public class AttributeValueItem implements Serializable {

	private static final long serialVersionUID = 2968813394157232245L;

	private final String value;

	private final String name;

	private final boolean groupEntry;

	private final String dbValue;

	/**
	 * The index values are not final. They are set after construction and stay null until a setter
	 * is called.
	 */
	private Object luceneValue;

	private Set<?> luceneValueSet;

	/**
	 * @param value
	 *            value
	 * @param name
	 *            name (presentation of the value)
	 * @param groupEntry
	 *            whether the item comes from a group
	 * @param dbValue
	 *            value stored in the database
	 */
	public AttributeValueItem(String value, String name, boolean groupEntry, String dbValue) {
		this.value = value;
		this.name = name;
		this.groupEntry = groupEntry;
		this.dbValue = dbValue;
	}

	public String getValue() {
		return value;
	}

	public String getName() {
		return name;
	}

	public boolean isGroupEntry() {
		return groupEntry;
	}

	public String getDbValue() {
		return dbValue;
	}

	/**
	 * @return single value for the index (e.g. a number, a text)
	 */
	public Object getLuceneValue() {
		return luceneValue;
	}

	/**
	 * @param luceneValue
	 *            single value for the index
	 */
	public void setLuceneValue(Object luceneValue) {
		this.luceneValue = luceneValue;
	}

	/**
	 * @return values for the index, when the item has several of them (e.g. name and value)
	 */
	public Set<?> getLuceneValueSet() {
		return luceneValueSet;
	}

	/**
	 * @param luceneValueSet
	 *            values for the index
	 */
	public void setLuceneValue(Set<?> luceneValueSet) {
		// This overload is chosen only when the argument's static type is a Set. A Set passed as
		// Object goes to setLuceneValue(Object) and ends up in luceneValue.
		this.luceneValueSet = luceneValueSet;
	}

	@Override
	public String toString() {
		// The index values are left out of this text.
		return "AttributeValueItem [value=" + value + ", name=" + name + ", groupEntry=" + groupEntry + ", dbValue=" + dbValue + "]";
	}
}
