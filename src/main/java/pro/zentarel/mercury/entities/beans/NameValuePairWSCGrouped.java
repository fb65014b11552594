package pro.zentarel.mercury.entities.beans;

import java.util.List;

/**
 * Group of name-value pairs (with search data): the group's header and its
 * items.
 */
public interface NameValuePairWSCGrouped extends NameValuePairWSC {

    /**
     * @return the group's header
     */
    NameValuePairWSC getGroup();

    void setGroup(NameValuePairWSC group);

    /**
     * @return the group's items
     */
    List<NameValuePairWSC> getItems();

    /**
     * Items are pairs with search data, of the same type as the header.
     */
    void setItems(List<NameValuePairWSC> items);

    /**
     * @return the group as an XML element
     */
    @Deprecated
    String toXMLGroup();
}
