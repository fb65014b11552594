/*
 * Holds a plain name and value as a NameValuePair, with XmlAccessType.FIELD binding the two
 * private fields directly in XML. It can also render itself as an XML item string.
 */
package pro.zentarel.mercury.entities.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

import pl.slawas.entities.NameValuePair;
import pro.zentarel.mercury.xml.NameValuePair2XMLUtils;

/**
 * Name-value pair: the representation of an entity in selection lists.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class NameValuePairBean implements NameValuePair {

    private static final long serialVersionUID = 3317419541372893211L;

    private String name;

    private String value;

    public NameValuePairBean() {
    }

    public NameValuePairBean(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Delegates to NameValuePair2XMLUtils with this pair and returns the text form of what it
     * builds.
     */
    @Override
    public String toXMLItem() {
        return NameValuePair2XMLUtils.toXMLItem(this).toString();
    }
}
