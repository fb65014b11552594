/*
 * A property that holds a single string value on top of the shared attributes.
 */
package pro.zentarel.mercury.business.data.api;

public interface IMrcProperty extends IMrcPropertyAttrs {

    String getValue();

    void setValue(String value);
}
