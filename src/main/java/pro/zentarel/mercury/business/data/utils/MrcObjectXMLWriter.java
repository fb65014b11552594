/*
 * Turns a tree of Mrc properties into a DOM element tree inside a new document: toElement creates
 * the document and write recurses over the tree. An object gives one child element per property
 * whose value carries attributes, named by the first part of the decoded property name. A list
 * gives one item element per entry, in index order. A simple property gives its value as the
 * element text, and any blank attribute value is left out of the element.
 */
package pro.zentarel.mercury.business.data.utils;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.commons.lang.StringUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

import pro.zentarel.mercury.business.data.api.IMrcList;
import pro.zentarel.mercury.business.data.api.IMrcObject;
import pro.zentarel.mercury.business.data.api.IMrcProperty;
import pro.zentarel.mercury.business.data.api.IMrcPropertyAttrs;
import pro.zentarel.mercury.business.data.api.MrcDataUtils;
import pro.zentarel.mercury.exceptions.InternalErrorException;

/**
 * Writing of an Mrc object as XML in the format read by
 * {@link MrcVariableReaderStAX}: an element per property (base name), with
 * the attributes type, id, label, position, isEncoded, isRequired, updateable,
 * version; a list as {@code item} elements.
 */
public final class MrcObjectXMLWriter {

    private MrcObjectXMLWriter() {
    }

    public static Element toElement(String rootName, IMrcPropertyAttrs object) throws InternalErrorException {
        try {
            Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            // The root is fully built before it is appended, and DOM allows a single document
            // element, so the new document holds exactly this tree.
            Element root = write(document, rootName, object);
            document.appendChild(root);
            return root;
        } catch (ParserConfigurationException e) {
            // Failing to get a document builder is reported as an InternalErrorException wrapping
            // the parser configuration error.
            throw new InternalErrorException(e);
        }
    }

    private static Element write(Document document, String name, IMrcPropertyAttrs property) {
        Element element = document.createElement(name);
        // Only an object with a blank type falls back to its Mrc class name, so an object with an
        // empty type and class name Person is written with type="Person".
        String type = property instanceof IMrcObject && StringUtils.isBlank(property.getType())
                ? ((IMrcObject) property).getMrcClassName() : property.getType();
        attr(element, "type", type);
        attr(element, "id", property.getId());
        attr(element, "label", property.getLabel());
        // A null position leaves the attribute out; otherwise the number is written as text.
        attr(element, "position", property.getPosition() != null ? property.getPosition().toString() : null);
        attr(element, "isEncoded", property.getIsEncoded());
        attr(element, "isRequired", property.getIsRequired());
        attr(element, "updateable", property.getUpdateable());
        attr(element, "version", property.getVersion());
        if (property instanceof IMrcObject) {
            IMrcObject object = (IMrcObject) property;
            for (String propertyName : object.getPropertyNames()) {
                Object value = object.getPropertyValue(propertyName);
                // Property values that do not carry attributes produce no element at all.
                if (value instanceof IMrcPropertyAttrs) {
                    // Only the first part of the decoded name becomes the element name.
                    element.appendChild(write(document, MrcDataUtils.decodePropertyName(propertyName)[0], (IMrcPropertyAttrs) value));
                }
            }
        } else if (property instanceof IMrcList) {
            IMrcList list = (IMrcList) property;
            for (int i = 0; i < list.getArraySize(); i++) {
                // Every entry is cast to IMrcPropertyAttrs, so an entry of another type throws
                // ClassCastException.
                element.appendChild(write(document, "item", (IMrcPropertyAttrs) list.getArrayData(i)));
            }
        } else if (property instanceof IMrcProperty && ((IMrcProperty) property).getValue() != null) {
            // A null value leaves the element without text.
            element.setTextContent(((IMrcProperty) property).getValue());
        }
        return element;
    }

    private static void attr(Element element, String name, String value) {
        // Null, empty and whitespace-only values are all skipped, whereas
        // XMLVariableBuilder.addAttr skips only null.
        if (StringUtils.isNotBlank(value)) {
            element.setAttribute(name, value);
        }
    }
}
