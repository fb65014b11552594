/*
 * Stand-in for outside code: the pl.slawas library is served by no registry here.
 * A name with a value, which can also write itself as one XML item.
 */
package pl.slawas.entities;

/**
 * A name and value pair.
 */
public interface NameValuePair {

    String getName();

    void setName(String name);

    String getValue();

    void setValue(String value);

    /**
     * @return the pair written as one XML item
     */
    String toXMLItem();
}
