package pro.zentarel.mercury.attrs.value;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import pro.zentarel.mercury.attrs.IAttributeTypeParameter;

/**
 * Attribute value read from the database: attribute definition, label and list
 * of items (a multi-valued attribute has several of them). It is built by
 * {@link AttributeParser#createAttributeValueFromDbValue}.
 */
public class AttributeValue implements Serializable {

	private static final long serialVersionUID = -4461372786186733412L;

	private final IAttributeTypeParameter attributeTypeParameter;

	private final String label;

	private final boolean nameAndValueIsNeeded;

	private final boolean arg3;

	/**
	 * Items are kept in the order they were added, and only addValue appends to this list.
	 */
	private final List<AttributeValueItem> values = new ArrayList<>();

	/**
	 * @param attributeTypeParameter
	 *            attribute definition
	 * @param label
	 *            attribute label
	 * @param nameAndValueIsNeeded
	 *            whether the name is needed for dictionary values
	 * @param arg3
	 *            whether a value without the '^' separator is the value (and not the name)
	 */
	public AttributeValue(IAttributeTypeParameter attributeTypeParameter, String label, boolean nameAndValueIsNeeded, boolean arg3) {
		this.attributeTypeParameter = attributeTypeParameter;
		this.label = label;
		this.nameAndValueIsNeeded = nameAndValueIsNeeded;
		this.arg3 = arg3;
	}

	/**
	 * Adds a value item.
	 */
	public void addValue(AttributeValueItem value) {
		this.values.add(value);
	}

	public IAttributeTypeParameter getAttributeTypeParameter() {
		return attributeTypeParameter;
	}

	public String getLabel() {
		return label;
	}

	public boolean isNameAndValueIsNeeded() {
		return nameAndValueIsNeeded;
	}

	public boolean isArg3() {
		return arg3;
	}

	/**
	 * @return value items (read-only)
	 */
	public List<AttributeValueItem> getValues() {
		// This is a read-only view, not a copy, so items added later through addValue still show
		// up in it.
		return Collections.unmodifiableList(values);
	}

	@Override
	public String toString() {
		// The definition may be null here, and then the name is printed as null.
		return "AttributeValue [name=" + (attributeTypeParameter != null ? attributeTypeParameter.getName() : null) + ", label=" + label + ", values=" + values + "]";
	}
}
