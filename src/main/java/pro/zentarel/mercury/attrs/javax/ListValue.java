package pro.zentarel.mercury.attrs.javax;

import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.List;

import pro.zentarel.mercury.attrs.json.ListValueDeserializer;

/**
 * Value that is a list of elements; in JSON stored as an array (read by
 * {@link ListValueDeserializer}).
 *
 * @param <E>
 *            type of the list element
 */
@JsonDeserialize(using = ListValueDeserializer.class)
public class ListValue<E> extends AnyValue {

	private static final long serialVersionUID = -2297125843932373906L;

	/**
	 * No default, so this is null until setType is called.
	 */
	private String type;

	/**
	 * The given list is stored by reference, so later changes by the caller show through.
	 */
	private final List<E> values;

	public ListValue(List<E> values) {
		this.values = values;
	}

	/**
	 * @return elements of the list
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
		// Gives "null" for a null list, otherwise "[a, b]".
		return String.valueOf(values);
	}
}
