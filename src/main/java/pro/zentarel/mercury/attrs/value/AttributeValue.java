package pro.zentarel.mercury.attrs.value;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import pro.zentarel.mercury.attrs.IAttributeTypeParameter;

/**
 * Wartość atrybutu odczytana z bazy: definicja atrybutu, etykieta i lista
 * pozycji (atrybut wielowartościowy ma ich kilka). Buduje ją
 * {@link AttributeParser#createAttributeValueFromDbValue}.
 */
public class AttributeValue implements Serializable {

	private static final long serialVersionUID = -4461372786186733412L;

	private final IAttributeTypeParameter attributeTypeParameter;

	private final String label;

	private final boolean nameAndValueIsNeeded;

	private final boolean arg3;

	private final List<AttributeValueItem> values = new ArrayList<>();

	/**
	 * @param attributeTypeParameter
	 *            definicja atrybutu
	 * @param label
	 *            etykieta atrybutu
	 * @param nameAndValueIsNeeded
	 *            czy dla wartości słownikowych potrzebna jest nazwa
	 * @param arg3
	 *            czy wartość bez separatora '^' jest wartością (a nie nazwą)
	 */
	public AttributeValue(IAttributeTypeParameter attributeTypeParameter, String label, boolean nameAndValueIsNeeded, boolean arg3) {
		this.attributeTypeParameter = attributeTypeParameter;
		this.label = label;
		this.nameAndValueIsNeeded = nameAndValueIsNeeded;
		this.arg3 = arg3;
	}

	/**
	 * Dodaje pozycję wartości.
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
	 * @return pozycje wartości (tylko do odczytu)
	 */
	public List<AttributeValueItem> getValues() {
		return Collections.unmodifiableList(values);
	}

	@Override
	public String toString() {
		return "AttributeValue [name=" + (attributeTypeParameter != null ? attributeTypeParameter.getName() : null) + ", label=" + label + ", values=" + values + "]";
	}
}
