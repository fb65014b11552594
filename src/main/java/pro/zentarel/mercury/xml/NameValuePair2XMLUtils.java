package pro.zentarel.mercury.xml;

import org.apache.commons.lang.StringEscapeUtils;

import pl.slawas.entities.NameValuePair;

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
}
