package pro.zentarel.mercury.xml;

import org.apache.commons.lang.StringEscapeUtils;

import pl.slawas.entities.NameValuePair;
import pro.zentarel.mercury.entities.beans.NameValuePairWSC;
import pro.zentarel.mercury.entities.beans.NameValuePairWSCGroupedBean;

/**
 * Zapis par nazwa-wartość jako elementów XML listy wyboru.
 */
public class NameValuePair2XMLUtils {

    private NameValuePair2XMLUtils() {
    }

    /**
     * @return element {@code <item value="wartość">nazwa</item>}
     */
    public static StringBuilder toXMLItem(NameValuePair nvp) {
        return new StringBuilder("<item value=\"")
                .append(StringEscapeUtils.escapeXml(nvp.getValue())).append("\">")
                .append(StringEscapeUtils.escapeXml(nvp.getName())).append("</item>");
    }

    /**
     * Zapis grupy par nazwa-wartość z danymi wyszukiwania.
     *
     * @param group
     *            grupa
     * @param asGroup
     *            false: sama grupa jako element
     *            {@code <item value="wartość" searchCredentials="...">nazwa</item>};
     *            true: grupa z elementami
     *            {@code <group name="nazwa" value="wartość" searchCredentials="...">}
     *            i jej pozycjami jako elementami {@code <item>}
     * @return zapis XML
     */
    public static StringBuilder advandedToXMLItem(NameValuePairWSCGroupedBean group, boolean asGroup) {
        if (!asGroup) {
            return advancedItem(group);
        }
        StringBuilder sb = new StringBuilder("<group name=\"")
                .append(StringEscapeUtils.escapeXml(group.getName())).append("\" value=\"")
                .append(StringEscapeUtils.escapeXml(group.getValue())).append('"');
        appendSearchCredentials(sb, group.getSearchCredentials());
        sb.append('>');
        if (group.getItems() != null) {
            for (NameValuePairWSC item : group.getItems()) {
                if (item != null) {
                    sb.append(advancedItem(item));
                }
            }
        }
        return sb.append("</group>");
    }

    private static StringBuilder advancedItem(NameValuePairWSC nvp) {
        StringBuilder sb = new StringBuilder("<item value=\"").append(StringEscapeUtils.escapeXml(nvp.getValue())).append('"');
        appendSearchCredentials(sb, nvp.getSearchCredentials());
        return sb.append('>').append(StringEscapeUtils.escapeXml(nvp.getName())).append("</item>");
    }

    private static void appendSearchCredentials(StringBuilder sb, String searchCredentials) {
        if (searchCredentials != null) {
            sb.append(" searchCredentials=\"").append(StringEscapeUtils.escapeXml(searchCredentials)).append('"');
        }
    }
}
