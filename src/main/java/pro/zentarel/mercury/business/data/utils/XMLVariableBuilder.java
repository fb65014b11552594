package pro.zentarel.mercury.business.data.utils;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.commons.lang.StringUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

import pro.zentarel.mercury.attrs.AttributeType;
import pro.zentarel.mercury.attrs.KnownLobMetadata;
import pro.zentarel.mercury.business.data.api.IMrcCase;
import pro.zentarel.mercury.business.data.api.IMrcCaseHeader;
import pro.zentarel.mercury.business.data.api.IMrcDate;
import pro.zentarel.mercury.business.data.api.IMrcList;
import pro.zentarel.mercury.business.data.api.IMrcLobProperty;
import pro.zentarel.mercury.business.data.api.IMrcObject;
import pro.zentarel.mercury.business.data.api.IMrcObjectMetadata;
import pro.zentarel.mercury.business.data.api.IMrcProperty;
import pro.zentarel.mercury.business.data.api.IMrcPropertyAttrs;
import pro.zentarel.mercury.business.data.api.MrcCaseHeaderField;
import pro.zentarel.mercury.business.data.api.MrcDataUtils;
import pro.zentarel.mercury.business.data.api.MrcObjectWithRequiredPosition;
import pro.zentarel.mercury.exceptions.InternalErrorException;

/**
 * Buduje XML zmiennej sprawy (obiektu albo listy Mrc) w postaci, którą czyta
 * {@link MrcVariableReaderStAX}:
 * <ul>
 * <li>właściwość prosta: element o nazwie właściwości z atrybutami (type, version, label, id,
 * position, isRequired, updateable, isEncoded) i wartością jako tekst;</li>
 * <li>data: wartość jako milisekundy od Epoki z {@code isEncoded="true"};</li>
 * <li>LOB: wartość jako tekst (data URI albo odnośnik {@code ${LOB:id}}), a LOB z metadanymi XML
 * jako zagnieżdżone elementy;</li>
 * <li>obiekt: dziecko {@code metadata} (className, status), nagłówek {@code mrcCaseHeader} z polami
 * nagłówka i właściwości w kolejności pozycji;</li>
 * <li>lista: dziecko {@code metadata} i elementy {@code item} (dla mapy {@code entry}).</li>
 * </ul>
 * Korzeń nosi nazwę zmiennej, a bez nazwy {@code variable}.
 */
public final class XMLVariableBuilder {

	private static final String TAG_CLASS_NAME = "className";
	private static final String TAG_STATUS = "status";
	private static final String ATTR_STATUS = "status";
	private static final String CDATA_END = "]]>";

	private XMLVariableBuilder() {
	}

	/**
	 * Sets the attribute on the element; a null value leaves the attribute out.
	 */
	public static void addAttr(Element element, String name, String value) {
		if (value != null) {
			element.setAttribute(name, value);
		}
	}

	/**
	 * Builds the XML document of a case variable.
	 *
	 * @param variable
	 *            object ({@link IMrcObject}) or list ({@link IMrcList}) of the variable
	 * @return document whose root element holds the variable
	 * @throws InternalErrorException
	 *             when no DOM document can be created
	 */
	public static Document buildDocument(IMrcCase variable) throws InternalErrorException {
		Document document = newDocument();
		IMrcPropertyAttrs attrs = (IMrcPropertyAttrs) variable;
		String rootName = StringUtils.isNotBlank(attrs.getName()) ? attrs.getName() : XMLReaderHelper.TAG_MAIN_DOCUMENT;
		document.appendChild(createElement(document, rootName, attrs, true));
		return document;
	}

	/**
	 * Builds the XML of a case variable as text (no XML declaration, no indentation, so that the
	 * text of each element is read back unchanged).
	 *
	 * @see #buildDocument(IMrcCase)
	 */
	public static String buildString(IMrcCase variable) throws InternalErrorException {
		Document document = buildDocument(variable);
		StringWriter sw = new StringWriter();
		try {
			TransformerFactory factory = TransformerFactory.newInstance();
			factory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
			Transformer t = factory.newTransformer();
			t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
			t.setOutputProperty(OutputKeys.INDENT, "no");
			t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
			t.transform(new DOMSource(document.getDocumentElement()), new StreamResult(sw));
		} catch (TransformerException e) {
			throw new InternalErrorException("[XMLVariableBuilder] XML serialization failed", e);
		}
		return sw.toString();
	}

	/**
	 * Element for one value, chosen by its kind. The order matters: a case header is also an
	 * object, and a LOB and a date are also simple properties.
	 */
	private static Element createElement(Document document, String tagName, IMrcPropertyAttrs value, boolean withId) throws InternalErrorException {
		Element element = document.createElement(tagName);
		if (value instanceof IMrcCaseHeader) {
			fillHeader(document, element, value, (IMrcCaseHeader) value, withId);
		} else if (value instanceof IMrcObject) {
			fillObject(document, element, (IMrcObject) value, withId);
		} else if (value instanceof IMrcList) {
			fillList(document, element, (IMrcList) value, withId);
		} else if (value instanceof IMrcDate) {
			fillDate(document, element, (IMrcDate) value, withId);
		} else if (value instanceof IMrcLobProperty) {
			fillLob(document, element, (IMrcLobProperty) value, withId);
		} else {
			addAttrs(element, value, value.getType(), withId);
			if (value instanceof IMrcProperty) {
				addText(document, element, ((IMrcProperty) value).getValue());
			}
		}
		return element;
	}

	/**
	 * @param withId
	 *            whether the id goes out: a property of an object gets its id in XML only when the
	 *            object keys it with the id (name^id); otherwise the id was given by the object
	 *            from the position and is given again when the XML is read
	 */
	private static void addAttrs(Element element, IMrcPropertyAttrs attrs, String type, boolean withId) {
		addAttr(element, XMLReaderHelper.ATTR_TYPE, StringUtils.isNotBlank(type) ? type : null);
		addAttr(element, XMLReaderHelper.ATTR_VERSION, attrs.getVersion());
		addAttr(element, XMLReaderHelper.ATTR_LABEL, attrs.getLabel());
		addAttr(element, XMLReaderHelper.ATTR_ID, withId && StringUtils.isNotBlank(attrs.getId()) ? attrs.getId() : null);
		addAttr(element, XMLReaderHelper.ATTR_POSITION, attrs.getPosition() != null ? attrs.getPosition().toString() : null);
		addAttr(element, XMLReaderHelper.ATTR_IS_REQUIRED, attrs.getIsRequired());
		addAttr(element, XMLReaderHelper.ATTR_UPDATEABLE, attrs.getUpdateable());
		addAttr(element, XMLReaderHelper.ATTR_IS_ENCODED, attrs.getIsEncoded());
	}

	/**
	 * Text as one CDATA section, so that the reader gets it in one piece; text that contains the
	 * end of a CDATA section goes as an escaped text node.
	 */
	private static void addText(Document document, Element element, String text) {
		if (StringUtils.isEmpty(text)) {
			return;
		}
		if (text.contains(CDATA_END)) {
			element.appendChild(document.createTextNode(text));
		} else {
			element.appendChild(document.createCDATASection(text));
		}
	}

	private static void addMetadata(Document document, Element element, IMrcObjectMetadata metadata) {
		if (metadata == null) {
			return;
		}
		if (metadata.getStatus() != null) {
			addAttr(element, ATTR_STATUS, metadata.getStatus().name());
		}
		Element metadataElement = document.createElement(XMLReaderHelper.TAG_METADATA);
		Element classNameElement = document.createElement(TAG_CLASS_NAME);
		addText(document, classNameElement, metadata.getClassName());
		metadataElement.appendChild(classNameElement);
		if (metadata.getStatus() != null) {
			Element statusElement = document.createElement(TAG_STATUS);
			addText(document, statusElement, metadata.getStatus().name());
			metadataElement.appendChild(statusElement);
		}
		element.appendChild(metadataElement);
	}

	/**
	 * Header fields are written by their field name and the field's type, so that dates come back
	 * as dates; fields without a value are left out.
	 */
	private static void fillHeader(Document document, Element element, IMrcPropertyAttrs attrs, IMrcCaseHeader header, boolean withId) {
		addAttrs(element, attrs, attrs.getType(), withId);
		addMetadata(document, element, header.getHeaderMetadata());
		for (String fieldName : header.getPropertyNames()) {
			Object fieldValue = header.getPropertyValue(fieldName);
			if (!(fieldValue instanceof IMrcPropertyAttrs) || !hasValue(fieldValue)) {
				continue;
			}
			IMrcPropertyAttrs field = (IMrcPropertyAttrs) fieldValue;
			Element fieldElement = document.createElement(fieldName);
			String type = StringUtils.isNotBlank(field.getType()) ? field.getType() : headerFieldType(fieldName);
			addAttr(fieldElement, XMLReaderHelper.ATTR_TYPE, type);
			if (field instanceof IMrcDate) {
				addAttr(fieldElement, XMLReaderHelper.ATTR_IS_ENCODED, Boolean.TRUE.toString());
				addText(document, fieldElement, ((IMrcDate) field).getTimeInMillis().toString());
			} else {
				addText(document, fieldElement, ((IMrcProperty) field).getValue());
			}
			element.appendChild(fieldElement);
		}
	}

	private static boolean hasValue(Object fieldValue) {
		if (fieldValue instanceof IMrcDate) {
			return ((IMrcDate) fieldValue).getTimeInMillis() != null;
		}
		return fieldValue instanceof IMrcProperty && ((IMrcProperty) fieldValue).getValue() != null;
	}

	private static String headerFieldType(String fieldName) {
		try {
			return MrcCaseHeaderField.valueOf(fieldName).getType();
		} catch (IllegalArgumentException e) {
			return null;
		}
	}

	/**
	 * The type falls back to the class name from the metadata. Properties follow in the order of
	 * {@link IMrcObject#getPropertyNames()} (the header first, then by position).
	 */
	private static void fillObject(Document document, Element element, IMrcObject object, boolean withId) throws InternalErrorException {
		IMrcObjectMetadata metadata = object.getMetadata();
		String type = StringUtils.isNotBlank(object.getType()) ? object.getType() : (metadata != null ? metadata.getClassName() : null);
		addAttrs(element, object, type, withId);
		if (object instanceof MrcObjectWithRequiredPosition) {
			addAttr(element, XMLReaderHelper.ATTR_OBJECT_WITH_REQUIRED_POSITION, Boolean.TRUE.toString());
		}
		addMetadata(document, element, metadata);
		for (String propertyName : object.getPropertyNames()) {
			Object propertyValue = object.getPropertyValue(propertyName);
			if (propertyValue instanceof IMrcPropertyAttrs) {
				IMrcPropertyAttrs property = (IMrcPropertyAttrs) propertyValue;
				String[] key = MrcDataUtils.decodePropertyName(propertyName);
				String tagName;
				if (property instanceof IMrcCaseHeader) {
					tagName = XMLReaderHelper.TAG_HEADER;
				} else if (StringUtils.isNotBlank(property.getName())) {
					tagName = property.getName();
				} else {
					tagName = key[0];
				}
				element.appendChild(createElement(document, tagName, property, key[1] != null));
			}
		}
	}

	/**
	 * A map (type Map) goes as {@code entry} elements without its own type, so that the reader
	 * derives the Map type from the entries again; other lists keep their type ending with "[]".
	 */
	private static void fillList(Document document, Element element, IMrcList list, boolean withId) throws InternalErrorException {
		IMrcObjectMetadata metadata = list.getMetadata();
		String className = metadata != null ? metadata.getClassName() : null;
		String type = StringUtils.isNotBlank(list.getType()) ? list.getType() : className;
		boolean isMap = XMLReaderHelper.MAP_CLASS_NAME.equals(type) || AttributeType.MAP.getName().equals(type);
		String listType;
		if (isMap && !list.isEmptyArray()) {
			listType = null;
		} else if (StringUtils.isBlank(type) || type.endsWith("[]")) {
			listType = type;
		} else {
			listType = type + "[]";
		}
		addAttrs(element, list, listType, withId);
		addMetadata(document, element, metadata);
		String itemTag = isMap ? XMLReaderHelper.TAG_MAP_ENTRY : XMLReaderHelper.TAG_ARRAY_ITEM;
		for (Object item : list.getUnmodifiableArray()) {
			if (item instanceof IMrcPropertyAttrs) {
				element.appendChild(createElement(document, itemTag, (IMrcPropertyAttrs) item, true));
			}
		}
	}

	/**
	 * Dates always go encoded (milliseconds since the Epoch); a date without a type is written as
	 * {@code Date}, otherwise the reader would take the number for an integer.
	 */
	private static void fillDate(Document document, Element element, IMrcDate date, boolean withId) {
		String type = StringUtils.isNotBlank(date.getType()) ? date.getType() : AttributeType.DATE.getName();
		addAttrs(element, date, type, withId);
		addAttr(element, XMLReaderHelper.ATTR_IS_ENCODED, Boolean.TRUE.toString());
		if (date.getTimeInMillis() != null) {
			addText(document, element, date.getTimeInMillis().toString());
		}
	}

	/**
	 * An XML LOB (inline XML, not a LOB reference or data URI) is written as the nested elements
	 * of its content, which the reader turns back into an XML LOB; any other LOB goes as text.
	 */
	private static void fillLob(Document document, Element element, IMrcLobProperty lob, boolean withId) {
		addAttrs(element, lob, lob.getType(), withId);
		String value = lob.getValue();
		if (KnownLobMetadata.XML.name().equals(lob.getMetadataInfo()) && StringUtils.isNotBlank(value)
				&& !AttributeType.isValueWithLobId(value) && AttributeType.checkDataUriValue(value) == null) {
			Element content = parseFragment(value);
			if (content != null) {
				for (Node child = content.getFirstChild(); child != null; child = child.getNextSibling()) {
					element.appendChild(document.importNode(child, true));
				}
				return;
			}
		}
		addText(document, element, value);
	}

	/**
	 * @return a wrapper element holding the parsed fragment, or null when the text is not XML or
	 *         holds no element
	 */
	private static Element parseFragment(String xml) {
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
			factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			factory.setExpandEntityReferences(false);
			DocumentBuilder builder = factory.newDocumentBuilder();
			// Errors are not printed: a value that is not XML is simply written as text.
			builder.setErrorHandler(new DefaultHandler());
			Document fragment = builder.parse(new InputSource(new StringReader("<fragment>" + xml + "</fragment>")));
			Element wrapper = fragment.getDocumentElement();
			for (Node child = wrapper.getFirstChild(); child != null; child = child.getNextSibling()) {
				if (child.getNodeType() == Node.ELEMENT_NODE) {
					return wrapper;
				}
			}
			return null;
		} catch (Exception e) {
			return null;
		}
	}

	private static Document newDocument() throws InternalErrorException {
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			return factory.newDocumentBuilder().newDocument();
		} catch (ParserConfigurationException e) {
			throw new InternalErrorException("[XMLVariableBuilder] DOM configuration failed", e);
		}
	}
}
