package pro.zentarel.mercury.attrs.value;

import java.io.Serializable;
import java.util.Set;

/**
 * Pojedyncza pozycja wartości atrybutu: wartość, nazwa (prezentacja), znacznik
 * pozycji z grupy (opcje wielokrotne, sufiks {@code |G}), wartość zapisana w
 * bazie oraz wartość albo wartości do indeksu Lucene.
 */
public class AttributeValueItem implements Serializable {

	private static final long serialVersionUID = 2968813394157232245L;

	private final String value;

	private final String name;

	private final boolean groupEntry;

	private final String dbValue;

	private Object luceneValue;

	private Set<?> luceneValueSet;

	/**
	 * @param value
	 *            wartość
	 * @param name
	 *            nazwa (prezentacja wartości)
	 * @param groupEntry
	 *            czy pozycja pochodzi z grupy
	 * @param dbValue
	 *            wartość zapisana w bazie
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
	 * @return pojedyncza wartość do indeksu (np. liczba, tekst)
	 */
	public Object getLuceneValue() {
		return luceneValue;
	}

	/**
	 * @param luceneValue
	 *            pojedyncza wartość do indeksu
	 */
	public void setLuceneValue(Object luceneValue) {
		this.luceneValue = luceneValue;
	}

	/**
	 * @return wartości do indeksu, gdy pozycja ma ich kilka (np. nazwa i wartość)
	 */
	public Set<?> getLuceneValueSet() {
		return luceneValueSet;
	}

	/**
	 * @param luceneValueSet
	 *            wartości do indeksu
	 */
	public void setLuceneValue(Set<?> luceneValueSet) {
		this.luceneValueSet = luceneValueSet;
	}

	@Override
	public String toString() {
		return "AttributeValueItem [value=" + value + ", name=" + name + ", groupEntry=" + groupEntry + ", dbValue=" + dbValue + "]";
	}
}
