package pro.zentarel.mercury.entities.beans;

import java.util.List;

/**
 * Grupa par nazwa-wartość (z danymi wyszukiwania): nagłówek grupy i jej
 * pozycje.
 */
public interface NameValuePairWSCGrouped extends NameValuePairWSC {

    /**
     * @return nagłówek grupy
     */
    NameValuePairWSC getGroup();

    void setGroup(NameValuePairWSC group);

    /**
     * @return pozycje grupy
     */
    List<NameValuePairWSC> getItems();

    void setItems(List<NameValuePairWSC> items);

    /**
     * @return grupa jako element XML
     */
    @Deprecated
    String toXMLGroup();
}
