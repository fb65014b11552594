package pro.zentarel.mercury.attrs.javax;

import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.List;

import pro.zentarel.mercury.attrs.json.ListValueDeserializer;

/**
 * Wartość będąca listą elementów; w JSON zapisywana jako tablica (czyta ją
 * {@link ListValueDeserializer}).
 *
 * @param <E>
 *            typ elementu listy
 */
@JsonDeserialize(using = ListValueDeserializer.class)
public class ListValue<E> extends AnyValue {

	private static final long serialVersionUID = -2297125843932373906L;

	private String type;

	private final List<E> values;

	public ListValue(List<E> values) {
		this.values = values;
	}

	/**
	 * @return elementy listy
	 */
	@JsonValue
	public List<E> getValues() {
		return values;
	}

	@Override
	public void setType(String type) {
		this.type = type;
	}

	@Override
	public String getType() {
		return type;
	}

	@Override
	public String toString() {
		return String.valueOf(values);
	}
}
