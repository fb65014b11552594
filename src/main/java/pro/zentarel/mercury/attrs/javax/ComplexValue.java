package pro.zentarel.mercury.attrs.javax;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.Map;
import java.util.TimeZone;

/**
 * Converts a value of type T to and from its string and JSON forms.
 */
public interface ComplexValue<T> {
	
	public Class<T> getPersistentClass();
	
	/**
	 * Returns a string representation of 
	 * the complex value. 
	 * 
	 * @param value
	 * @param key
	 * @param timeZone
	 * @return
	 */
	public String encode(T value, String key, TimeZone timeZone);
	
	/**
	 * Parses a string into 
	 * the complex value object, if possible.
	 * 
	 * @param value
	 * @param key
	 * @param locale
	 * @return
	 */
	public T decode(String value, String key, String locale);
	
	/**
	 * Returns a JSON representation of the complex value.
	 * 
	 * @param value
	 * @param key
	 * @param timeZone 
	 * @return
	 */
	public JsonNode toJSON(String value, String key, TimeZone timeZone);
	
	
	/**
	 * Returns a map of external labels
	 *  
	 * @return
	 */
	public Map<String, String> getLabels();
	
}
