package pro.zentarel.mercury.attrs.javax.api;

import java.util.Map;

/**
 * A object representing a single entry in a dictionary
 *
 */
public interface IEntryValue extends IObjectValue, Map.Entry<String, String> {

}
