/*
 * Jackson serializer, registered as a Spring component, that writes a JSONNameValuePair as a JSON
 * object holding its name and value.
 */
package pro.zentarel.mercury.attrs.json;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;

import org.springframework.stereotype.Component;

import pro.zentarel.mercury.attrs.javax.JSONNameValuePair;

@Component
public class JSONNameValuePairSerializer extends JsonSerializer<JSONNameValuePair> {

	@Override
	public void serialize(JSONNameValuePair value, JsonGenerator gen, SerializerProvider serializers)
			throws IOException, JsonProcessingException {

		// The tree is built first and then written whole, giving fields in the order name, value;
		// a null getter result becomes JSON null.
		ObjectNode jsonObject = JsonNodeFactory.instance.objectNode();
		jsonObject.put("name", value.getName());
		jsonObject.put("value", value.getValue());
		gen.writeObject(jsonObject);
	}

}
