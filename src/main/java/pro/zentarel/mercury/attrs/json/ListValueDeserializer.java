/*
 * Jackson deserializer, registered as a Spring component, that reads the current JSON content as a
 * List and wraps it in a ListValue.
 */
package pro.zentarel.mercury.attrs.json;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;
import java.util.List;

import org.springframework.stereotype.Component;

import pro.zentarel.mercury.attrs.javax.ListValue;

@Component
public class ListValueDeserializer extends JsonDeserializer<ListValue> {

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public ListValue deserialize(JsonParser p, DeserializationContext ctxt) throws IOException, JsonProcessingException {
		// Raw List.class carries no element type, so the codec picks plain Java types for the
		// items.
		List value = p.getCodec().readValue(p, List.class);
		return new ListValue<>(value);
	}

}
