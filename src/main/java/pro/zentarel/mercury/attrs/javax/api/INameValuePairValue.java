package pro.zentarel.mercury.attrs.javax.api;

import pl.slawas.entities.NameValuePair;

/**
 * A object representing a single name/value pair
 *
 */
public interface INameValuePairValue extends IObjectValue, NameValuePair {

}
