/*
 * Subtype "Entry" that stores a dictionary entry as a JSON object with "key" and "value" text
 * fields. encode turns user input into that JSON, filling a missing half from the other and
 * wrapping non-JSON text as both halves. getValue reads the JSON back into a name/value pair,
 * falling back to the raw text when parsing fails. Equality and hash use only getName, which
 * MapSubType overrides.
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

import pro.zentarel.mercury.attrs.javax.EntryValue;
import pro.zentarel.mercury.attrs.sub.api.ISubType;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.beans.NameValuePairBean;
import pro.zentarel.mercury.exceptions.MercuryException;

/**
 * This submodule implement is responsible for providing data for Entry filed type
 *
 */
public class EntrySubType implements ISubType {

    /**
     * Package-private, so instances are created only inside this package, such as by the enum
     * constants.
     */
    EntrySubType() { }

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
        // A blank or null key yields an empty name, with the original key kept as the value.
        if (StringUtils.isBlank(key)) {
            return new NameValuePairBean("", key);
        }

        try {
            ObjectMapper mapper = new ObjectMapper();
            JsonNode jsonNVP = mapper.readTree(key);
            // A missing field makes get return null and the call throws, landing in the fallback;
            // a non-text field gives a null textValue instead.
            String pKey = jsonNVP.get("key").textValue();
            String value = jsonNVP.get("value").textValue();
            return new NameValuePairBean(pKey, value);
            
        } catch (Exception e) {
            // Unparseable input, such as plain abc, becomes the pair abc/abc.
            return new NameValuePairBean(key, key);
        }
    }

    @Override
    public String getName() {
        return "Entry";
    }

    @Override
    public String encode(Context context, String presentationValue, Locale locale, TimeZone tz, NameValuePair metadataHint) throws MercuryException {
        // Blank input is stored as null, unlike an empty JSON object, which yields an empty string
        // below.
        if (StringUtils.isBlank(presentationValue)) {
            return null;
        }
        
        final String KEY = "key";
        final String VALUE = "value";
        boolean hasKey = false;
        boolean hasValue = false;
        ObjectNode jsonObject;
        
        try {
        	ObjectMapper mapper = new ObjectMapper();
        	// The cast sits inside the try, so valid JSON that is not an object, such as 42, also
        	// takes the fallback and becomes {"key":"42","value":"42"}.
        	jsonObject = (ObjectNode) mapper.readTree(presentationValue);
        } catch (Exception e) {
        	jsonObject = JsonNodeFactory.instance.objectNode();
        	jsonObject.put(KEY, presentationValue);
        	jsonObject.put(VALUE, presentationValue);
        }

        if (jsonObject.has(KEY)) {
        	hasKey = true;
        }
        if (jsonObject.has(VALUE)) {
			hasValue = true;
		}

        if (hasKey && hasValue) {
        	return jsonObject.toString();
        } else if (hasKey) {
        	jsonObject.set(VALUE, jsonObject.get(KEY));
        	return jsonObject.toString();
        } else if (hasValue) {
        	jsonObject.set(KEY, jsonObject.get(VALUE));
        	return jsonObject.toString();
        } else {
        	// Objects with neither field, such as {} or {"x":1}, encode to an empty string.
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
        result = PRIME * result + getName().hashCode();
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
        return getName().equals(oSubtype.getName());
    }

    @Override
    public boolean isLob() {
        return true;
    }

    @Override
    public Class<?> getJavaType() {
        return EntryValue.class;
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
        return "entry";
    }
}
