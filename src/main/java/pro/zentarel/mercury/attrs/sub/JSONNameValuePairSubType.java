/*
 * Same JSON pair scheme as the Entry subtype, but with a "name" field instead of "key", under the
 * subtype name "JSONNameValuePair". encode normalises input to {"name":...,"value":...}, copying a
 * missing half from the other. getValue parses that back into a pair, falling back to the raw
 * text. Unlike Entry, it is not reported as a large object.
 */
package pro.zentarel.mercury.attrs.sub;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Locale;
import java.util.TimeZone;

import org.apache.commons.lang.StringUtils;

import pl.slawas.entities.NameValuePair;

import pro.zentarel.mercury.attrs.javax.JSONNameValuePair;
import pro.zentarel.mercury.attrs.sub.api.ISubType;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.beans.NameValuePairBean;
import pro.zentarel.mercury.exceptions.MercuryException;

public final class JSONNameValuePairSubType implements ISubType {

	/**
	 * Package-private constructor, so instances are created only inside this package.
	 */
	JSONNameValuePairSubType() {
		
	}
	
	@Override
	public boolean isNumber() {
		return false;
	}

	@Override
	public boolean isIndexable() {
		return true;
	}

	@Override
	public boolean isDate() {
		return false;
	}

	@Override
	public NameValuePair getValue(Context context, String key) {
		// Blank or null input keeps the original text as the value, with an empty name.
		if (StringUtils.isBlank(key)) {
			return new NameValuePairBean("", key);
		}
		
		try {
			ObjectMapper mapper = new ObjectMapper();
			JsonNode jsonNVP = mapper.readTree(key);
			// A missing field throws here and is caught below; a number or other non-text field
			// gives null instead.
			String pKey = jsonNVP.get("name").textValue();
			String value = jsonNVP.get("value").textValue();
			return new NameValuePairBean(pKey, value); 
		} catch (Exception e) {
			// Example: the text pair1, which is not JSON, comes back as pair1/pair1.
			return new NameValuePairBean(key, key);
		}
	}

	@Override
	public String getName() {
		return "JSONNameValuePair";
	}

	@Override
	public String encode(Context context, String presentationValue, Locale locale, TimeZone tz, NameValuePair metadataHint) throws MercuryException {
		if (StringUtils.isBlank(presentationValue)) {
			return null;
		}
		
		final String NAME = "name";
		final String VALUE = "value";
		boolean hasName = false;
		boolean hasValue = false;
		ObjectNode jsonObject;
		
		try {
			ObjectMapper mapper = new ObjectMapper();
			// A JSON array or scalar fails this cast inside the try and is wrapped like plain
			// text: hello becomes {"name":"hello","value":"hello"}.
			jsonObject = (ObjectNode) mapper.readTree(presentationValue);
		} catch (Exception e) {
			jsonObject = JsonNodeFactory.instance.objectNode();
			jsonObject.put(NAME, presentationValue);
			jsonObject.put(VALUE, presentationValue);
		}
		
		if (jsonObject.has(NAME)) {
			hasName = true;
		}
		if (jsonObject.has(VALUE)) {
			hasValue = true;
		}
		
		if (hasName && hasValue) {
			return jsonObject.toString();
		} else if (hasName) {
			// Example: {"name":"n"} becomes {"name":"n","value":"n"}.
			jsonObject.set(VALUE, jsonObject.get(NAME));
			return jsonObject.toString();
		} else if (hasValue) {
			jsonObject.set(NAME, jsonObject.get(VALUE));
			return jsonObject.toString();
		} else {
			// An object with neither field, such as {}, is stored as an empty string, whereas
			// blank input gave null.
			return "";
		}
	}

	@Override
	public boolean canUseRangeCriteria() {
		return false;
	}

	@Override
	public int hashCode() {
		final int PRIME = 31;
		int result = 1;
		result = PRIME * result + this.getName().hashCode();
		return result;
	}

	@Override
	public final boolean equals(Object other) {
		if (other == null) {
			return false;
		}
		if (!(other instanceof ISubType)) {
			return false;
		}
		ISubType oSubtype = (ISubType) other;
		// Equal to any ISubType named "JSONNameValuePair", regardless of class.
		return getName().equals(oSubtype.getName());
	}

	@Override
	public boolean isLob() {
		return false;
	}

	@Override
	public Class<?> getJavaType() {
		return JSONNameValuePair.class;
	}

	@Override
	public boolean isCustomExtraction() {
		return true;
	}

	@Override
	public boolean isURL() {
		return false;
	}

	@Override
	public String getCollectionItemName() {
		return "item";
	}
}
