/*
 * Converts XML into an IMrcCase tree by streaming StAX events. readObject builds a ParserResult
 * tree as elements open and gathers their text. As each element closes, postEndingTagAnalysis
 * tries a fixed sequence of XMLReaderHelper recognizers and stores the first mrc object one of
 * them produces on that node. An element that no recognizer accepts becomes an XML LOB property;
 * its children are rebuilt through createElement in a DOM Document that each entry point creates.
 * The three readMrcObject overloads differ only in their input source, and the root node's object
 * is the result.
 */
package pro.zentarel.mercury.business.data.utils;

import java.io.InputStream;
import java.io.StringReader;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Locale;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.stream.XMLEventReader;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.events.Attribute;
import javax.xml.stream.events.Characters;
import javax.xml.stream.events.StartElement;
import javax.xml.stream.events.XMLEvent;
import javax.xml.transform.Source;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import pro.zentarel.mercury.attrs.AttributeType;
import pro.zentarel.mercury.attrs.KnownLobMetadata;
import pro.zentarel.mercury.business.data.api.IMrcCase;
import pro.zentarel.mercury.business.data.api.IMrcLobProperty;
import pro.zentarel.mercury.business.data.api.IMrcPropertyAttrs;
import pro.zentarel.mercury.business.data.api.MrcDataUtils;
import pro.zentarel.mercury.business.data.api.MrcLobProperty;
import pro.zentarel.mercury.config.MercuryConfig;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.context.DecodeMethod;
import pro.zentarel.mercury.exceptions.InternalErrorException;
import pro.zentarel.mercury.exceptions.MercuryException;

/**
 * Holds no per-parse state besides the final logger and static attribute names, so one instance
 * can parse repeatedly; every call builds its own factory, reader and Document.
 */
@SuppressWarnings("all")
public class MrcVariableReaderStAX {

    private static final String ERROR_XML_PARSING = "B\u0142ad parsowania XML";
    private static final String ERROR_XML_CONFIGURATION = "B\u0142ad konfigurowania XML";
    protected final Logger logger = LoggerFactory.getLogger(this.getClass());

    /**
     * Attribute names carry no namespace URI, so only unprefixed attributes in no namespace match
     * them in readAttribute.
     */
    private static final QName typeAttr = new QName("type");
    private static final QName versionAttr = new QName("version");
    private static final QName labelAttr = new QName("label");
    private static final QName idAttr = new QName("id");
    private static final QName positionAttr = new QName("position");
    private static final QName isRequiredAttr = new QName("isRequired");
    private static final QName updateableAttr = new QName("updateable");
    private static final QName isEncodedAttr = new QName("isEncoded");
    private static final QName attrWithRequiredPositionAttr = new QName("withRequiredPosition");
    private static final QName statusAttr = new QName("status");
    private static final QName formatAttr = new QName("format");
    private static final QName localeAttr = new QName("locale");

    /**
     * Nothing here closes the stream, so the caller keeps ownership of it.
     */
    public IMrcCase readMrcObject(Context context, InputStream inputStream) throws MercuryException {
        IMrcCase result = null;
        try {
            XMLInputFactory xmlFactory = XMLInputFactory.newInstance();
            // External entity support is turned off on the factory before the reader is created,
            // so it applies to that reader.
            xmlFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
            XMLEventReader xmlEventReader;

            xmlEventReader = xmlFactory.createXMLEventReader(inputStream);
            DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
            DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
            // The empty Document only serves as a node factory for LOB serialization;
            // createElement never attaches the nodes it builds to it.
            Document document = dBuilder.newDocument();

            // The root element's object must be an IMrcCase; otherwise the cast throws
            // ClassCastException, which is not caught here.
            result = (IMrcCase) readObject(context, xmlEventReader, document);
        } catch (ParserConfigurationException e) {
            // Configuration and stream errors are logged and swallowed, so the caller gets null;
            // MercuryException from readObject still propagates.
            logger.error(ERROR_XML_CONFIGURATION, e);
        } catch (XMLStreamException e) {
            logger.error(ERROR_XML_PARSING, e);
        }
        return result;
    }

    public IMrcCase readMrcObject(Context context, Source inputSource) throws MercuryException {
        IMrcCase result = null;
        try {
            XMLInputFactory xmlFactory = XMLInputFactory.newInstance();
            xmlFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
            XMLEventReader xmlEventReader;

            xmlEventReader = xmlFactory.createXMLEventReader(inputSource);
            DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
            DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
            Document document = dBuilder.newDocument();

            result = (IMrcCase) readObject(context, xmlEventReader, document);
        } catch (ParserConfigurationException e) {
            logger.error(ERROR_XML_CONFIGURATION, e);
        } catch (XMLStreamException e) {
            logger.error(ERROR_XML_PARSING, e);
        }
        return result;
    }


    /**
     * A null string makes the StringReader constructor throw NullPointerException before any
     * parsing starts.
     */
    public IMrcCase readMrcObject(Context context, String string) throws MercuryException {
        IMrcCase result = null;
        try {
            StringReader reader = new StringReader(string);
            XMLInputFactory xmlFactory = XMLInputFactory.newInstance();
            xmlFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
            XMLEventReader xmlEventReader;

            xmlEventReader = xmlFactory.createXMLEventReader(reader);
            DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
            DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
            Document document = dBuilder.newDocument();

            result = (IMrcCase) readObject(context, xmlEventReader, document);
        } catch (ParserConfigurationException e) {
            logger.error(ERROR_XML_CONFIGURATION, e);
        } catch (XMLStreamException e) {
            logger.error(ERROR_XML_PARSING, e);
        }
        return result;
    }

    /**
     * Returns the root element's mrc object, or null if the input held no element; the Document is
     * passed on to build LOB content.
     */
    public Object readObject(Context context, XMLEventReader xmlEventReader, Document document) throws MercuryException, XMLStreamException {
        Locale locale;
        // A blank context locale falls back to the system locale; otherwise the context value is
        // resolved through the configuration.
        if (StringUtils.isBlank(context.getLocale())) {
            locale = MercuryConfig.getSystemLocale();
        } else {
            locale = MercuryConfig.getUserLocale(context.getLocale());
        }

        // With no decodeRequest in the context, DATE_AND_LOB is used; a name that matches no
        // constant makes valueOf throw IllegalArgumentException.
        DecodeMethod decodeRequestMethod = context.getDecodeRequest() != null ? DecodeMethod.valueOf(context.getDecodeRequest()) :
                DecodeMethod.DATE_AND_LOB;

        // The four listed values throw an Error before any input is read; being an Error, it is
        // not caught by the readMrcObject catch blocks.
        switch (decodeRequestMethod) {
            case NOTHING:
            case DATE_ONLY:
            case ALL:
            case ALL_WITHOUT_LOB:
                throw new IllegalAccessError("Dla przesłanych w postaci XML danych dozwolone jest użycie tylko wartości: " +
                        "LOB_ONLY oraz DATE_AND_LOB dla parametru 'decodeRequest' zdefiniowanego w argumencie kontekstu.");
        }

        // Captured once per document, so every trace timing below is the time elapsed since
        // parsing began, not the time per element.
        Long startDate = Calendar.getInstance().getTimeInMillis();
        ParserResult node = null;

        // node works as a cursor on the innermost open element: a start tag descends into a new
        // child and an end tag climbs to the parent. After the root closes it has no parent, so
        // node stays on the root, which is why the root's object is returned at the end.
        while (xmlEventReader.hasNext()) { // iterating over entries
            XMLEvent xmlEvent = xmlEventReader.nextEvent();
            switch (xmlEvent.getEventType()) {
                case XMLEvent.START_ELEMENT:
                    final StartElement startElement = xmlEvent.asStartElement();
                    final String tagName = startElement.getName().getLocalPart();
                    // Every known attribute is read for every element; absent ones stay null and
                    // are interpreted later by the helpers.
                    final String status = readAttribute(startElement, statusAttr);

                    final String type = readAttribute(startElement, typeAttr);
                    final String version = readAttribute(startElement, versionAttr);
                    final String label = readAttribute(startElement, labelAttr);
                    final String id = readAttribute(startElement, idAttr);
                    final String isRequired = readAttribute(startElement, isRequiredAttr);
                    final String updateable = readAttribute(startElement, updateableAttr);
                    final String isEncoded = readAttribute(startElement, isEncodedAttr);
                    final String attrWithRequiredPosition = readAttribute(startElement, attrWithRequiredPositionAttr);
                    final String format = readAttribute(startElement, formatAttr);
                    final String localeStr = readAttribute(startElement, localeAttr);

                    // A non-numeric position makes Integer.parseInt throw NumberFormatException,
                    // which no caller here catches.
                    Integer position = null;
                    final String positionStr = readAttribute(startElement, positionAttr);
                    if (StringUtils.isNotBlank(positionStr)) {
                        position = Integer.parseInt(positionStr);
                    }

                    // The first start tag becomes the root; each later one is attached as a child
                    // of the current node and becomes the new current node.
                    if (node == null) {
                        node = new ParserResult(tagName, type, version, label, id, position, isRequired, updateable, isEncoded,
                                attrWithRequiredPosition, format, localeStr, status);
                        node.setAttributes(startElement.getAttributes());
                    } else {
                        final ParserResult child = new ParserResult(tagName, type, version, label, id, position, isRequired, updateable,
                                isEncoded, attrWithRequiredPosition, format, localeStr, status);
                        child.setParent(node);
                        child.setAttributes(startElement.getAttributes());
                        node.addChild(child);
                        node = child;
                    }
                    break;
                case XMLEvent.END_ELEMENT:
                    // Children close before their parent, so analysis runs bottom-up: each child
                    // already holds its mrc object when the parent is analysed.
                    node.setText(StringUtils.trim(node.getText()));
                    postEndingTagAnalysis(context, locale, startDate, node, document);
                    final ParserResult parent = node.getParent();
                    if (parent != null) {
                        // The LOB flag is passed up only one level; the parent uses hasLobElements
                        // to skip the recognizers that must not see LOB children.
                        if (node.isLob()) {
                            parent.setHasLobElements(true);
                        }
                        node = parent;
                    }
                    break;
                case XMLEvent.CHARACTERS:
                case XMLEvent.CDATA:
                    final Characters characters = xmlEvent.asCharacters();
                    // Text chunks are appended to any previous text of the current node and the
                    // whole text is trimmed when the element ends. Character
                    // events before the first start element would hit a null node.
                    final String text = characters.getData();
                    final String previousText = node.getText();
                    node.setText(previousText == null ? text : previousText + text);
                    break;
            }
        }
        // Logs the total time for the whole document, labelled with the root tag, or "n/a" if no
        // element was read.
        logTimeOfExecution(startDate, node);
        return node != null ? node.getMrcObject() : null;
    }

    /**
     * Always returns the same node it receives, with its mrc object set. A leaf is turned directly
     * into a simple, empty-list or empty-object property. Any other element goes through the
     * recognizers in a fixed order, and the first that sets an mrc object wins. Otherwise the
     * element falls back to an XML LOB built from its children.
     */
    private ParserResult postEndingTagAnalysis(Context context, Locale locale, Long startDate, ParserResult result, Document document) throws InternalErrorException {
        boolean attributeWithTypeIsNotSet = false;
        // Fills in the effective locale when the element has none, so the helpers can parse
        // locale-dependent values for this node.
        if (result.getLocale() == null) {
            result.setLocale(locale.toString());
        }
        String typeName = result.getType();
        // A missing type is treated as STRING, but the flag remembers this so the value is derived
        // by setValueForUnknownType and the date-format check is skipped.
        if (StringUtils.isBlank(typeName)) {
            typeName = AttributeType.STRING.getName();
            attributeWithTypeIsNotSet = true;
        }

        // For example, type "Integer[]" gives isArray true and typeName "Integer"; the suffix is
        // put back when a LOB type is set below.
        boolean isArray = typeName.endsWith("[]");
        if (isArray) {
            typeName = typeName.substring(0, typeName.length() - 2);
        }

        boolean isLob = result.isLob();

        // Leaf branch for non-LOB elements without children; mrcCaseHeader is excluded so that
        // even an empty header falls through to the recognizers below.
        if (!isLob && result.childrenSize() == 0 && !result.getTagName().equals("mrcCaseHeader")) {
            final IMrcPropertyAttrs property;
            // An array type with no child elements becomes an empty list of the element type.
            if (isArray) { // if element is an array without any elements
                property = XMLReaderHelper.createEmptyMrcList(result, typeName);
            } else { // element without children, probably a simple property
                if (result.getMetadataTag() != null) {
                    property = XMLReaderHelper.createEmptyMrcObject(result, typeName);
                } else {
                    boolean checkDateFormat = true;
                    if (attributeWithTypeIsNotSet) {
                        XMLReaderHelper.setValueForUnknownType(context, locale, result);
                        checkDateFormat = false;
                    }
                    property = XMLReaderHelper.createSimpleProperty(context, result, checkDateFormat);
                }
            }
            // Copies the element's parameter attributes onto the property before storing it on the
            // node.
            XMLReaderHelper.setParamAttributes(property, result);
            result.setMrcObject(property);
            logTimeOfExecution(startDate, result);
            return result;
        }

        // After each recognizer, isLob is read again, because a helper may mark the node as LOB;
        // that skips the remaining recognizers and leads to LOB serialization. Array elements can
        // only reach the list, map and URL checks. Elements with LOB children skip the name-value
        // pair, entry, metadata and header checks.
        if (!isArray && !isLob && !result.hasLobElements()) {  // check if element is NameValuePair
            XMLReaderHelper.identifyNameValuePair(context, result);
            if (result.getMrcObject() != null) {
                logTimeOfExecution(startDate, result);
                return result;
            }
            isLob = result.isLob();
        }

        if (!isArray && !isLob && !result.hasLobElements()) {  // check if element is Entry
            XMLReaderHelper.identifyEntry(context, result);
            if (result.getMrcObject() != null) {
                logTimeOfExecution(startDate, result);
                return result;
            }
            isLob = result.isLob();
        }

        if (!isArray && !isLob && !result.hasLobElements()) {  // check if element is MetaData
            XMLReaderHelper.identifyMetaData(context, result);
            if (result.getMrcObject() != null) {
                logTimeOfExecution(startDate, result);
                return result;
            }
            isLob = result.isLob();
        }

        // Unlike the checks before it, the object recognizer is tried even when the element has
        // LOB children.
        if (!isArray && !isLob) { // check if element is MrcObject
            XMLReaderHelper.identifyMrcObject(context, result);
            if (result.getMrcObject() != null) {
                logTimeOfExecution(startDate, result);
                return result;
            }
            isLob = result.isLob();
        }

        if (!isLob) { // check if element is MrcList
            // Lists and maps use the same helper: lists are recognised by "item" children, maps by
            // the map-entry tag.
            XMLReaderHelper.identifyMrcList(context, result, "item", typeName);
            if (result.getMrcObject() != null) {
                logTimeOfExecution(startDate, result);
                return result;
            }
            isLob = result.isLob();
        }

        if (!isLob) { //check if element is MrcMap
            XMLReaderHelper.identifyMrcList(context, result, XMLReaderHelper.TAG_MAP_ENTRY, typeName);
            if (result.getMrcObject() != null) {
                logTimeOfExecution(startDate, result);
                return result;
            }
            isLob = result.isLob();
        }

        if (!isLob) { // check if element is MrcUrl
            XMLReaderHelper.identifyUrl(context, result);
            if (result.getMrcObject() != null) {
                logTimeOfExecution(startDate, result);
                return result;
            }
            isLob = result.isLob();
        }

        // The header check comes after the list, map and URL checks, so an element they accept is
        // never treated as a header.
        if (!isArray && !isLob && !result.hasLobElements()) { // check if element is MrcHeader
            XMLReaderHelper.identifyMrcHeader(context, result);
            if (result.getMrcObject() != null) {
                logTimeOfExecution(startDate, result);
                return result;
            }
            isLob = result.isLob();
        }

        if (!isArray && !isLob) {  // check if element is MrcTypeObject
            XMLReaderHelper.identifyOtherMrcObject(context, result, typeName);
            if (result.getMrcObject() != null) {
                logTimeOfExecution(startDate, result);
                return result;
            }
        }

        // Fallback: the element becomes a LOB whose value is its children (not the element itself)
        // serialised one after another as XML text.
        result.setLob(true);
        StringBuilder sb = new StringBuilder();

        for (ParserResult child : result.getChildren()) {
            Node node = createElement(document, child);
            ((Element) node).setAttribute("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
            String nodeStr = MrcDataUtils.nodeToString(node);
            sb.append(nodeStr);
        }
        // Children with no text and no nested elements still appear as empty elements, since
        // createElement omits only blank text.
        String lobValue = XMLReaderHelper.trim(sb.toString());
        IMrcLobProperty lobProperty = new MrcLobProperty();
        lobProperty.setValue(lobValue);
        XMLReaderHelper.setParamAttributes(lobProperty, result);
        // The array suffix is restored, so an "Integer[]" element keeps the type "Integer[]" on
        // its LOB property.
        lobProperty.setType(typeName + (isArray?"[]":""));
        // The LOB is labelled as XML, with XML's default content type as its MIME type.
        lobProperty.setMetadataInfo(KnownLobMetadata.XML.name());
        lobProperty.setMimeType(KnownLobMetadata.XML.getDefaultContentType());
        result.setMrcObject(lobProperty);

        logTimeOfExecution(startDate, result);
        return result;
    }


    /**
     * Recursively copies a ParserResult subtree into DOM elements. Attributes are copied by local
     * name only, so prefixes and namespaces are dropped. Leaf text goes into a CDATA section, so
     * markup characters are kept without escaping, and blank leaf text is omitted. Text held by
     * elements that have children is not copied.
     */
    private Element createElement(Document xmlDoc, ParserResult parserResult) {
        String tagName = parserResult.getTagName();
        Element element = xmlDoc.createElement(tagName);
        Iterator<Attribute> attrs = parserResult.getAttributes();
        while (attrs.hasNext()) {
            Attribute attr = attrs.next();
            XMLVariableBuilder.addAttr(element, attr.getName().getLocalPart(), attr.getValue());
        }
        if (parserResult.childrenSize() == 0) {
            if (StringUtils.isNotBlank(parserResult.getText())) {
                element.appendChild(xmlDoc.createCDATASection(parserResult.getText()));
            }
        } else {
            for (ParserResult child : parserResult.getChildren()) {
                Element childElement = createElement(xmlDoc, child);
                element.appendChild(childElement);
            }
        }
        return element;
    }

    /**
     * Returns the attribute's value, or null when the element lacks it.
     */
    private String readAttribute(StartElement startElement, QName attrName) {
        Attribute attribute = startElement.getAttributeByName(attrName);

        if (attribute != null) {
            return attribute.getValue();
        }
        return null;
    }

    /**
     * Logs only at trace level; a reading equal to the start time is skipped, so steps finishing
     * within the same millisecond produce no log line.
     */
    private void logTimeOfExecution(Long startDate, ParserResult result) {
        if (this.logger.isTraceEnabled()) {
            Long endDate = Calendar.getInstance().getTimeInMillis();
            if (endDate - startDate != 0) {
                this.logger.trace(String.format("--->parse: element:%s, timeOfExecution: %s[ms]", result != null ? result.getTagName() : "n/a", (endDate - startDate)));
            }
        }
    }
}
