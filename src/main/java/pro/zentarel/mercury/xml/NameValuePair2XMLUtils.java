package pro.zentarel.mercury.xml;

import org.apache.commons.lang.StringEscapeUtils;

import pl.slawas.entities.NameValuePair;
import pro.zentarel.mercury.entities.beans.NameValuePairWSC;
import pro.zentarel.mercury.entities.beans.NameValuePairWSCGroupedBean;

/**
 * Writing name-value pairs as XML elements of a choice list.
 */
public class NameValuePair2XMLUtils {

    /**
     * The constructor is private because the class has only static methods.
     */
    private NameValuePair2XMLUtils() {
    }

    /**
     * @return the element {@code <item value="value">name</item>}
     */
    public static StringBuilder toXMLItem(NameValuePair nvp) {
        // Both the value and the name are escaped, so quotes, ampersands and angle brackets cannot
        // break the attribute or the element text.
        return new StringBuilder("<item value=\"")
                .append(StringEscapeUtils.escapeXml(nvp.getValue())).append("\">")
                .append(StringEscapeUtils.escapeXml(nvp.getName())).append("</item>");
    }

    /**
     * Writing a group of name-value pairs with search data.
     *
     * @param group
     *            the group
     * @param asGroup
     *            false: the group alone as the element
     *            {@code <item value="value" searchCredentials="...">name</item>};
     *            true: the group with the elements
     *            {@code <group name="name" value="value" searchCredentials="...">}
     *            and its items as {@code <item>} elements
     * @return the XML text
     */
    public static StringBuilder advandedToXMLItem(NameValuePairWSCGroupedBean group, boolean asGroup) {
        // When the group is written as a single item, only its own value, name and search data are
        // written and its items are not.
        if (!asGroup) {
            return advancedItem(group);
        }
        StringBuilder sb = new StringBuilder("<group name=\"")
                .append(StringEscapeUtils.escapeXml(group.getName())).append("\" value=\"")
                .append(StringEscapeUtils.escapeXml(group.getValue())).append('"');
        // The searchCredentials attribute is written only when it is not null, so a null leaves
        // the attribute out entirely.
        appendSearchCredentials(sb, group.getSearchCredentials());
        sb.append('>');
        // A null item list and null entries are skipped, so such a group becomes an empty <group
        // ...></group> element.
        if (group.getItems() != null) {
            for (NameValuePairWSC item : group.getItems()) {
                if (item != null) {
                    sb.append(advancedItem(item));
                }
            }
        }
        return sb.append("</group>");
    }

    /**
     * The grouped bean is passed here as well, so it has to remain a NameValuePairWSC.
     */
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
