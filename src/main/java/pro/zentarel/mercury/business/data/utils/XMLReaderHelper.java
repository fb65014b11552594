/*
 * Turns an XML tree that is already parsed into ParserResult nodes into Mercury property objects:
 * simple and date values, LOB-flagged values, name-value pairs, map entries, URLs, objects, lists,
 * case headers and metadata. The identify* methods read the objects already built for a node's
 * children through getMrcObject. When the node has the expected shape, they build a property, copy
 * the node's attributes onto it with setParamAttributes and store it back with setMrcObject.
 * Children must therefore be finished before their parent. Some of these methods set the node's
 * lob flag instead of building anything when the shape can't be represented. createSimpleProperty
 * and setValueForUnknownType handle leaf text, guessing types with the number and date analysers
 * and the context's date patterns.
 */
package pro.zentarel.mercury.business.data.utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.Locale;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import pro.zentarel.mercury.attrs.AttributeType;
import pro.zentarel.mercury.attrs.CaseDateUtils;
import pro.zentarel.mercury.attrs.DataUri;
import pro.zentarel.mercury.attrs.KnownLobMetadata;
import pro.zentarel.mercury.attrs.html.HtmlSupportedUrl;
import pro.zentarel.mercury.attrs.javax.EntryValue;
import pro.zentarel.mercury.attrs.javax.NameValuePairValue;
import pro.zentarel.mercury.attrs.javax.URLValue;
import pro.zentarel.mercury.attrs.value.DateAnalyser;
import pro.zentarel.mercury.attrs.value.NumberAnalyser;
import pro.zentarel.mercury.business.data.api.IMrcList;
import pro.zentarel.mercury.business.data.api.IMrcLobProperty;
import pro.zentarel.mercury.business.data.api.IMrcObject;
import pro.zentarel.mercury.business.data.api.IMrcProperty;
import pro.zentarel.mercury.business.data.api.IMrcPropertyAttrs;
import pro.zentarel.mercury.business.data.api.MrcCaseHeader;
import pro.zentarel.mercury.business.data.api.MrcCaseStatus;
import pro.zentarel.mercury.business.data.api.MrcDataUtils;
import pro.zentarel.mercury.business.data.api.MrcDateProperty;
import pro.zentarel.mercury.business.data.api.MrcList;
import pro.zentarel.mercury.business.data.api.MrcLobProperty;
import pro.zentarel.mercury.business.data.api.MrcObject;
import pro.zentarel.mercury.business.data.api.MrcObjectMetadata;
import pro.zentarel.mercury.business.data.api.MrcObjectWithRequiredPosition;
import pro.zentarel.mercury.business.data.api.MrcPage;
import pro.zentarel.mercury.business.data.api.MrcPagedResult;
import pro.zentarel.mercury.business.data.api.MrcPagingParams;
import pro.zentarel.mercury.business.data.api.MrcSimpleProperty;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.context.DecodeMethod;
import pro.zentarel.mercury.exceptions.InternalErrorException;

/**
 * Has only static members, and the private constructor blocks instantiation, so all state lives in
 * the ParserResult and Context arguments.
 */
public class XMLReaderHelper {
    private final static Logger logger = LoggerFactory.getLogger(XMLReaderHelper.class);
    /**
     * Text that is blank or longer than this many characters skips type guessing in
     * setValueForUnknownType and is typed as STRING as it stands.
     */
    public static final int MAX_PARAM_STRING_VALUE_LENGTH = 256;

    public static final String TAG_PROPERTY = "property";
    public static final String TAG_METADATA = "metadata";
    public static final String TAG_HEADER = "mrcCaseHeader";
    public static final String TAG_MAIN_DOCUMENT = "variable";
    public static final String TAG_ARRAY = "arrayElement";
    public static final String TAG_ARRAY_ITEM = "item";
    /**
     * Taken from AttributeType so that the entry tag always matches the collection item name of
     * the ENTRY type.
     */
    public static final String TAG_MAP_ENTRY = AttributeType.ENTRY.getCollectionItemName();
    public static final String ATTR_NAME = "name";
    public static final String ATTR_TYPE = "type";
    public static final String ATTR_VERSION = "version";
    public static final String ATTR_LABEL = "label";
    public static final String ATTR_IS_REQUIRED = "isRequired";
    public static final String ATTR_UPDATEABLE = "updateable";
    public static final String ATTR_IS_ENCODED = "isEncoded";
    public static final String ATTR_ID = "id";
    public static final String ATTR_ARRAY_SIZE = "size";
    public static final String ATTR_FORMAT = "format";
    public static final String ATTR_LOCALE = "locale";
    public static final String ATTR_OBJECT_WITH_REQUIRED_POSITION = "withRequiredPosition";
    public static final String ATTR_POSITION = "position";
    /**
     * Key of a Context additional property. When it holds Boolean true, identifyMrcObject builds
     * an MrcObjectWithRequiredPosition even if the XML attribute is absent or false.
     */
    public static final String CONTEXT_OBJECT_WITH_REQUIRED_POSITION = "XMLReaderHelper.withRequiredPosition";

    /**
     * Used by createSimpleProperty when the isEncoded attribute is blank and the decode mode is
     * NOTHING or LOB_ONLY, so a date is then read as epoch milliseconds.
     */
    public static final String DEFAULT_IS_ENCODED = Boolean.toString(true);
    /**
     * Used when the isEncoded attribute is blank and the decode mode is any other mode, so date
     * text is kept as formatted text instead of parsed as milliseconds.
     */
    public static final String DEFAULT_DATE_IS_ENCODED = Boolean.toString(false);
    public static final String EMPTY_ID = "";
    public static final String MAP_CLASS_NAME = "Map";
    public static final String INDEXED_MAP_CLASS_NAME = "IndexedMap";
    public static final String ANY_TYPE_CLASS_NAME = "ANY";
    public static final String ANY_TYPE_ARRAY_CLASS_NAME = "ANY[]";

    private XMLReaderHelper() {
    }

    /**
     * Walks the siblings from the first child and skips text, comment and other non-element nodes.
     * Returns null when the node has no element child.
     */
    public static Element getFirstChildElement(final Node node) {
        Node returnNode = node.getFirstChild();
        while (returnNode != null && returnNode.getNodeType() != Node.ELEMENT_NODE) {
            returnNode = returnNode.getNextSibling();
        }
        return (Element) returnNode;
    }

    /**
     * Returns the value of the first TEXT or CDATA child only and ignores later ones, so text
     * split by a comment yields only its first piece. Whitespace-only text nodes count as well.
     * Returns null when there is no such child.
     */
    public static String readTextValue(Node node) {
        final NodeList props = node.getChildNodes();

        String value = null;

        for (int i = 0; i < props.getLength(); i++) {
            final Node prop = props.item(i);

            if (prop.getNodeType() == Node.CDATA_SECTION_NODE || prop.getNodeType() == Node.TEXT_NODE) {
                value = prop.getNodeValue();
                break;
            }
        }
        return value;
    }

    /**
     * True when the property name is itself the header tag, or when a direct element child carries
     * that tag. Deeper descendants are not searched.
     */
    public static boolean isMercuryObject(final String propertyName, final Node node) {
        if (propertyName.equals(TAG_HEADER)) {
            return true;
        }

        final NodeList props = node.getChildNodes();

        for (int i = 0; i < props.getLength(); i++) {
            final Node prop = props.item(i);

            if (prop.getNodeType() == Node.ELEMENT_NODE) {

                final Element nElement = (Element) prop;
                final String name = nElement.getNodeName();

                if (StringUtils.isNotBlank(name) && name.equals(TAG_HEADER)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Same direct-child search for a header element as isMercuryObject, without the shortcut on
     * the property's own name.
     */
    public static boolean isMrcCaseObject(final Node node) {

        final NodeList props = node.getChildNodes();

        for (int i = 0; i < props.getLength(); i++) {
            final Node prop = props.item(i);

            if (prop.getNodeType() == Node.ELEMENT_NODE) {

                final Element nElement = (Element) prop;
                final String name = nElement.getNodeName();

                if (StringUtils.isNotBlank(name) && name.equals(TAG_HEADER)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Builds the leaf property for a node from its type, text and isEncoded attributes, and stores
     * it on the ParserResult. Date types become MrcDateProperty. Every other type becomes a simple
     * property, or an LOB property when the text is a data URI or an LOB id. checkDateFormat
     * enables pattern detection for unencoded dates that have no explicit format.
     */
    public static IMrcPropertyAttrs createSimpleProperty(Context context, ParserResult parserResult, boolean checkDateFormat) throws InternalErrorException {
        IMrcPropertyAttrs property = null;
        // Without a decode request the mode defaults to DATE_AND_LOB. This call sits outside the
        // try block, so a request name unknown to the enum throws IllegalArgumentException
        // unwrapped.
        final DecodeMethod decodeRequestMethod = context.getDecodeRequest() != null ? DecodeMethod.valueOf(context.getDecodeRequest()) : DecodeMethod.DATE_AND_LOB;
        String typeName = parserResult.getType();
        String value = parserResult.getText();
        String isEncodedStr = parserResult.getIsEncoded();

        if (logger.isTraceEnabled()) {
            logger.trace(String.format("-->createSimpleProperty[BEFORE]: typeName: %s, value: %s, isEncodedStr: %s", typeName, value, isEncodedStr));
        }

        // Only a blank attribute is defaulted. For example, with no decode request the mode is
        // DATE_AND_LOB, so isEncodedStr becomes "false" and a date's text is kept as formatted
        // text.
        if (StringUtils.isBlank(isEncodedStr)) {

            if (!decodeRequestMethod.equals(DecodeMethod.NOTHING) && !decodeRequestMethod.equals(DecodeMethod.LOB_ONLY)) {

                isEncodedStr = DEFAULT_DATE_IS_ENCODED;
            } else {

                isEncodedStr = DEFAULT_IS_ENCODED;
            }
        }

        // parseBoolean yields true only for "true" in any letter case; any other text counts as
        // not encoded.
        final boolean isEncoded = Boolean.parseBoolean(isEncodedStr);

        if (logger.isTraceEnabled()) {
            logger.trace(String.format("-->createSimpleProperty[AFTER]: typeName: %s, value: %s, isEncodedStr: %s", typeName, value, isEncoded));
        }

        // attr type
        AttributeType mrcType = AttributeType.getType(typeName);

        try {
            switch (mrcType) {
                case DATE:
                case TIME:
                case DATE_LONG:
                    // Date
                    MrcDateProperty dVal = new MrcDateProperty();

                    if (StringUtils.isNotBlank(value)) {

                        // An encoded date must be a decimal long of epoch milliseconds. Other text
                        // raises NumberFormatException, which the catch below wraps in
                        // InternalErrorException.
                        if (isEncoded) {

                            Long millis = Long.parseLong(value);

                            dVal.setValue(millis);

                        } else {
                            // check custom format
                            String customFormat = parserResult.getFormat();

                            // An explicit format attribute wins, and its locale attribute is
                            // copied as given. Without one, the context patterns are tried only
                            // when checkDateFormat is set. In both cases the raw text is stored as
                            // the value.
                            if (StringUtils.isNotBlank(customFormat)) {

                                dVal.setFormat(customFormat);
                                dVal.setLocale(parserResult.getLocale());
                            } else {
                                if (checkDateFormat) {
                                    dVal = checkDateFormat(context, parserResult, value, dVal, mrcType);
                                }
                            }

                            dVal.setValue(value);
                        }
                    }

                    if (logger.isTraceEnabled()) {
                        logger.trace(String.format("-->createSimpleProperty: %s, DATE, format: %s, locale: %s ", parserResult.getTagName(), dVal.getFormat(), dVal.getLocale()));
                    }

                    property = dVal;
                    break;
                case STRING:
                case MAP:
                case ENTRY:
                case NVP:
                case URL:
                case NUMBER:
                case INTEGER:
                // The default branch covers every non-date type, including types not listed here.
                default:
                    // Check to see if it is a LOB
                    final DataUri dataUri = AttributeType.checkDataUriValue(value);

                    final IMrcProperty pVal;
                    // A data URI or an LOB id turns the value into an LOB property. The type is
                    // switched to LOB, and the parser's isEncoded is overwritten with the LOB's
                    // flag so that a later setParamAttributes copies the right flag.
                    if (dataUri != null || AttributeType.isValueWithLobId(value)) {
                        pVal = createLobProperty(parserResult, value, dataUri);
                        mrcType = AttributeType.LOB;
                        parserResult.setIsEncoded(pVal.getIsEncoded());
                    } else {
                        pVal = new MrcSimpleProperty();
                    }

                    // The raw text is stored unchanged, for LOB properties too; createLobProperty
                    // sets only the MIME type, metadata info and encoded flag.
                    pVal.setValue(value);

                    property = pVal;
                    break;
            }

        } catch (Exception e) {
            throw new InternalErrorException(e);
        }

        if (logger.isTraceEnabled()) {
            logger.trace("-->createSimpleProperty: {} mrcType = {} ({}): {}, isEncoded: {}", parserResult.getTagName(), mrcType, typeName, value, property.getIsEncoded());
        }

        // Stored on the node so that a parent's identify* call can read it through getMrcObject.
        parserResult.setMrcObject(property);
        return property;
    }

    /**
     * Tries the context's short date pattern first and the long one second. The first pattern that
     * matches sets the format and the locale string. When neither matches, dVal is returned
     * unchanged, with no format. Returns the same instance it receives.
     */
    private static MrcDateProperty checkDateFormat(Context context, ParserResult parserResult, String value, MrcDateProperty dVal, AttributeType mrcType) {
        String customFormat = CaseDateUtils.getShortDateFormatPattern(context);
        boolean isDate = DateAnalyser.analyse(customFormat, parserResult.getJavaLocale(), value);

        if (isDate) {

            dVal.setFormat(customFormat);
            dVal.setLocale(parserResult.getJavaLocale().toString());
        } else {

            customFormat = CaseDateUtils.getLongDateFormatPattern(context);
            isDate = DateAnalyser.analyse(customFormat, parserResult.getJavaLocale(), value);

            if (isDate) {

                dVal.setFormat(customFormat);
                dVal.setLocale(parserResult.getJavaLocale().toString());
            }

        }
        return dVal;
    }

    /**
     * For a data URI, takes the MIME type from the URI and marks the metadata as FILE. The encoded
     * flag is "true" only when the URI's data part is itself an LOB id, and "false" for inline
     * data. A plain LOB id with no data URI is always "true".
     */
    private static IMrcLobProperty createLobProperty(ParserResult parserResult, String value, DataUri dataUri) {
        IMrcLobProperty lobVal = new MrcLobProperty();

        if (dataUri != null) {
            lobVal.setMimeType(dataUri.getContentType());
            lobVal.setMetadataInfo(KnownLobMetadata.FILE.name());
            String data = dataUri.getData();

            if (AttributeType.isValueWithLobId(data)) {
                lobVal.setIsEncoded("true");
            } else {

                lobVal.setIsEncoded("false");
            }
        } else {
            lobVal.setIsEncoded("true");
        }

        return lobVal;
    }

    /**
     * Guesses a type for untyped text and writes the type, text, isEncoded and possibly the format
     * back into the parser result. Number analysis runs first, then the short date pattern (or the
     * node's own format), then the long date pattern. When nothing matches, the type is STRING and
     * the original isEncoded attribute stays.
     */
    public static void setValueForUnknownType(Context context, Locale locale, ParserResult parserResult) {
        String value = parserResult.getText();

        // The early return leaves isEncoded and the text untouched; only the type is set.
        if (StringUtils.isBlank(value) || value.length() > MAX_PARAM_STRING_VALUE_LENGTH) {
            parserResult.setType(AttributeType.STRING.getName());
            return; // IGNORE
        }

        String isEncodedStr = parserResult.getIsEncoded();
        String identifiedType = AttributeType.STRING.getName();
        NumberAnalyser.AnalysisResult result;

        result = NumberAnalyser.analyse(locale, value);
        // A number result supplies both the type and the encoded flag, and dates are not tried.
        if (result != null) {
            identifiedType = result.getType().getName();
            isEncodedStr = result.isEncoded() ? "true" : "false";
        } else {

            String customFormat = parserResult.getFormat();

            if (StringUtils.isBlank(customFormat)) {
                customFormat = CaseDateUtils.getShortDateFormatPattern(context);
            }

            boolean isDate = DateAnalyser.analyse(customFormat, locale, value);

            // A date match records the pattern and isEncoded "false", so a later
            // createSimpleProperty takes its branch for unencoded text with a custom format and
            // does not re-detect the pattern.
            if (isDate) {
                identifiedType = AttributeType.DATE.getName();
                isEncodedStr = "false";
                parserResult.setFormat(customFormat);
            } else {
                // The long pattern always comes from the context, even when the node supplied its
                // own format that failed to match.
                isDate = DateAnalyser.analyse(CaseDateUtils.getLongDateFormatPattern(context), locale, value);
                if (isDate) {
                    identifiedType = AttributeType.DATE_LONG.getName();
                    isEncodedStr = "false";
                    parserResult.setFormat(CaseDateUtils.getLongDateFormatPattern(context));
                }
            }
        }

        parserResult.setText(value);
        if (StringUtils.isNotBlank(identifiedType)) {
            parserResult.setType(identifiedType);
        }
        parserResult.setIsEncoded(isEncodedStr);
    }

    /**
     * Copies nine attributes from the parser result onto the property and returns the same
     * property for chaining. Values are read at call time, so the node's type and isEncoded must
     * be final before this is called.
     */
    public static IMrcPropertyAttrs setParamAttributes(IMrcPropertyAttrs property, ParserResult parserResult) {

        property.setIsEncoded(parserResult.getIsEncoded());
        property.setName(parserResult.getTagName());
        property.setType(parserResult.getType());
        property.setIsRequired(parserResult.getIsRequired());
        property.setVersion(parserResult.getVersion());
        property.setLabel(parserResult.getLabel());
        property.setUpdateable(parserResult.getUpdateable());
        property.setId(parserResult.getId());
        property.setPosition(parserResult.getPosition());

        return property;
    }

    /**
     * Recognises a node with exactly two children and two tags, named name and value, and turns it
     * into an NVP simple property. When either child holds something other than a simple or date
     * property, the lob flag is set and nothing is built. The lob flag is always written, as false
     * when the shape does not match.
     */
    public static void identifyNameValuePair(final Context context, ParserResult result) {
        boolean isLob = false;
        if (result.childrenSize() == 2 && result.tagsSize() == 2 &&
                result.containsTag("name") && result.containsTag("value")) {

            String name = null;
            String value = null;

            final ParserResult nameChild = result.getChildByTagName("name");
            IdentifiedValue val = getValue(context, nameChild);
            isLob = val.isLob;

            // The value child is examined only when the name child is plain.
            if (!isLob) {
                name = val.value;

                final ParserResult valueChild = result.getChildByTagName("value");
                val = getValue(context, valueChild);
                isLob = val.isLob;
                value = val.value;
            }

            if (!isLob) {
                String typeName = result.getType();

                // Type merging: a blank or STRING type becomes NVP, and any other type gets NVP
                // appended after the separator, so a declared type T becomes T, then the
                // separator, then NVP.
                if (StringUtils.isBlank(typeName) || typeName.equals(AttributeType.STRING.getName())) {

                    typeName = AttributeType.NVP.getName();

                } else if (StringUtils.isNotBlank(typeName) && !typeName.equals(AttributeType.NVP.getName())) {
                    typeName += AttributeType.getTypeNameSeparator() + AttributeType.NVP.getName();
                }

                result.setType(typeName);

                final String encodedValue = new NameValuePairValue(name, value).toString();

                final IMrcProperty property = new MrcSimpleProperty();
                property.setValue(encodedValue);

                // The combined NameValuePairValue string is an encoded form, so the flag is forced
                // to "true" before the attributes are copied.
                result.setIsEncoded("true");

                setParamAttributes(property, result);

                result.setMrcObject(property);
            }
        }
        result.setLob(isLob);
    }

    /**
     * Same shape check and merging as identifyNameValuePair, but with key and value children
     * encoded through EntryValue and the type marked ENTRY.
     */
    public static void identifyEntry(final Context context, ParserResult result) {
        boolean isLob = false;
        if (result.childrenSize() == 2 && result.tagsSize() == 2 &&
                result.containsTag("key") && result.containsTag("value")) {

            String key = null;
            String value = null;

            final ParserResult nameChild = result.getChildByTagName("key");

            IdentifiedValue val = getValue(context, nameChild);
            isLob = val.isLob;

            if (!isLob) {
                key = val.value;

                final ParserResult valueChild = result.getChildByTagName("value");
                val = getValue(context, valueChild);
                isLob = val.isLob;
                value = val.value;
            }

            if (!isLob) {
                String typeName = result.getType();

                if (StringUtils.isBlank(typeName) || typeName.equals(AttributeType.STRING.getName())) {

                    typeName = AttributeType.ENTRY.getName();

                } else if (StringUtils.isNotBlank(typeName) && !typeName.equals(AttributeType.ENTRY.getName())) {
                    typeName += AttributeType.getTypeNameSeparator() + AttributeType.ENTRY.getName();
                }

                result.setType(typeName);
                final String encodedValue = new EntryValue(key, value).toString();

                final IMrcProperty property = new MrcSimpleProperty();
                property.setValue(encodedValue);

                result.setIsEncoded("true");

                setParamAttributes(property, result);

                result.setMrcObject(property);
            }
        }
        result.setLob(isLob);
    }

    /**
     * Recognises a node whose child count equals its tag count and that has a urlReference child,
     * and builds a URL simple property from the reference, an optional title and an optional type.
     * A title or type child that is not plain marks the lob flag and stops. When the shape does
     * not match, the lob flag is left untouched, unlike the pair and entry methods.
     */
    public static void identifyUrl(final Context context, ParserResult result) {
        boolean isLob = false;

        if (result.childrenSize() == result.tagsSize() && result.containsTag("urlReference")) {
            if (logger.isTraceEnabled()) {
                logger.trace(String.format("-->identifyUrl[BEFORE]: typeName: %s, isEncodedStr: %s", result.getType(), result.getIsEncoded()));
            }
            String isEncoded = "true";

            String urlReference = null;
            String mimeType = null;

            final ParserResult referenceChild = result.getChildByTagName("urlReference");
            Object mrcValue = referenceChild.getMrcObject();

            urlReference = "";
            // An LOB reference is checked first so that its MIME type and encoded flag are kept. A
            // plain reference only supplies its text, and any other object leaves the reference
            // empty.
            if (mrcValue instanceof MrcLobProperty) {
                final MrcLobProperty mrcLob = (MrcLobProperty) mrcValue;
                mimeType = mrcLob.getMimeType();
                urlReference = mrcLob.getValue();
                isEncoded = mrcLob.getIsEncoded();
            } else if (mrcValue instanceof MrcSimpleProperty) {
                urlReference = ((MrcSimpleProperty) mrcValue).getValue();
            }

            if (logger.isTraceEnabled()) {
                logger.trace(String.format("-->identifyUrl[BEFORE]: referenceId: %s", urlReference));
            }

            String title = "";
            final ParserResult titleChild = result.getChildByTagName("title");
            if (titleChild != null) {
                IdentifiedValue val = getValue(context, titleChild);
                isLob = val.isLob;

                if (!isLob) {
                    title = val.value;
                }
            }

            if (logger.isTraceEnabled()) {
                logger.trace(String.format("-->identifyUrl[BEFORE]: title: %s, isLob: %s", title, isLob));
            }

            if (isLob) {
                result.setLob(isLob);
                return;
            }

            final ParserResult typeChild = result.getChildByTagName("type");
            String type = "";
            if (typeChild != null) {
                IdentifiedValue val = getValue(context, typeChild);
                isLob = val.isLob;

                if (!isLob) {
                    type = val.value;
                }
            }

            if (logger.isTraceEnabled()) {
                logger.trace(String.format("-->identifyUrl[BEFORE]: type: %s, isLob: %s", type, isLob));
            }

            if (isLob) {
                result.setLob(isLob);
                return;
            }

            // Type fallback order: the explicit type child, then a type derived from the LOB's
            // MIME type, then URL.
            if (StringUtils.isNotBlank(mimeType) && StringUtils.isBlank(type)) {
                final HtmlSupportedUrl urlType = HtmlSupportedUrl.valueOfMimeType(mimeType);
                type = urlType.name();
            }

            if (StringUtils.isBlank(type)) {
                type = HtmlSupportedUrl.URL.name();
            }

            String typeName = result.getType();

            if (StringUtils.isBlank(typeName) || typeName.equals(AttributeType.STRING.getName())) {

                typeName = AttributeType.URL.getName();

            } else if (StringUtils.isNotBlank(typeName) && !typeName.equals(AttributeType.URL.getName())) {
                typeName += AttributeType.getTypeNameSeparator() + AttributeType.URL.getName();
            }

            result.setType(typeName);
            final String encodedValue = new URLValue(title, urlReference, type).toString();

            final IMrcProperty property = new MrcSimpleProperty();
            property.setValue(encodedValue);
            // The flag is "true" unless the reference was an LOB, in which case the LOB's own flag
            // is used, on both the property and the node.
            property.setIsEncoded(isEncoded);

            result.setIsEncoded(isEncoded);
            setParamAttributes(property, result);

            result.setMrcObject(property);

            if (logger.isTraceEnabled()) {
                logger.trace(String.format("-->identifyUrl[AFTER]: typeName: %s, value: %s, isEncodedStr: %s", typeName, encodedValue, property.getIsEncoded()));
            }
        }
    }

    /**
     * Reads the string value of a child's built object. Date properties are checked before simple
     * ones. Any other object, including a missing null one, returns isLob true with an empty
     * value, and callers treat that as a shape they can't encode.
     */
    private static IdentifiedValue getValue(Context context, ParserResult valueResult) {

        final Object mrcValue = valueResult.getMrcObject();
        String value = "";

        if (mrcValue instanceof MrcDateProperty) {

            value = ((MrcDateProperty) mrcValue).getValue();
        } else if (mrcValue instanceof MrcSimpleProperty) {

            value = ((MrcSimpleProperty) mrcValue).getValue();
        } else {

            return new IdentifiedValue(true, value);
        }

        return new IdentifiedValue(false, value);
    }

    /**
     * Holds a value from getValue together with a flag saying the child was not a simple or date
     * property.
     */
    private static class IdentifiedValue {
        private final boolean isLob;
        private final String value;

        private IdentifiedValue(boolean isLob, String value) {
            this.isLob = isLob;
            this.value = value;
        }
    }

    /**
     * Builds an object from a node that has a header child. The type comes from the node, else the
     * header's class name, else its type code. Metadata comes from a metadata child, with a blank
     * class name filled from the type, or is created new. Each child's property is then added
     * under its encoded name.
     */
    public static void identifyMrcObject(final Context context, ParserResult result) {

        if (result.containsTag(TAG_HEADER)) {


            final ParserResult headerResult = result.getChildByTagName(TAG_HEADER);
            final MrcCaseHeader header = (MrcCaseHeader) headerResult.getMrcObject();

            String typeName = result.getType();

            if (StringUtils.isBlank(typeName)) {
                typeName = header.getClassName();
            }

            if (StringUtils.isBlank(typeName)) {
                typeName = header.getTypeCode();
            }

            result.setType(typeName);
            final ParserResult child = result.getMetadataTag();
            MrcObjectMetadata metadata;

            if (child != null) {

                metadata = (MrcObjectMetadata) child.getMrcObject();

                String className = metadata.getClassName();

                if (StringUtils.isBlank(className)) {

                    metadata.setClassName(typeName);
                }
            } else {
                metadata = createMetadata(result, typeName);
            }

            boolean mrcObjectWithRequiredPosition = false;

            // A blank attribute keeps the default false; otherwise only "true", in any letter
            // case, enables required positions.
            if (StringUtils.isNotBlank(result.getAttrWithRequiredPosition())) {
                mrcObjectWithRequiredPosition = Boolean.parseBoolean(result.getAttrWithRequiredPosition());
            }

            // The context value is cast to boolean, so a non-Boolean value stored under this key
            // throws ClassCastException.
            boolean requiredPositionFromContext = ((null != context.getAdditionalPropertyValue(CONTEXT_OBJECT_WITH_REQUIRED_POSITION))
                    ? (boolean) context.getAdditionalPropertyValue(CONTEXT_OBJECT_WITH_REQUIRED_POSITION) : false);

            IMrcObject mrcObject;

            if (!mrcObjectWithRequiredPosition && !requiredPositionFromContext) {
                mrcObject = new MrcObject(metadata);
            } else {
                mrcObject = new MrcObjectWithRequiredPosition(metadata);
            }

            // Each child must already hold an IMrcPropertyAttrs object, or this cast throws
            // ClassCastException.
            for (ParserResult propResult : result.getChildren()) {

                final IMrcPropertyAttrs property = (IMrcPropertyAttrs) propResult.getMrcObject();
                mrcObject.setPropertyValue(context, MrcDataUtils.encodePropertyName(property), property);
            }
            setParamAttributes(mrcObject, result);

            result.setMrcObject(mrcObject);
        }
    }

    /**
     * Builds a list from a node that has at least one child, all under the single tag itemTagName.
     * Mixed item types are widened where possible. A nested list, or a mismatch that can't be
     * widened, sets the lob flag and no list is stored. The final type gets "[]", except that a
     * list of entries becomes MAP.
     */
    public static void identifyMrcList(final Context context, ParserResult result, String itemTagName, String typeName) {

        if (result.childrenSize() >= 1 && result.tagsSize() == 1) {

            if (result.containsTag(itemTagName)) {
                boolean isLob = false;
                final ParserResult lastItem = result.getChildByTagName(itemTagName);
                final IMrcPropertyAttrs lastProperty = (IMrcPropertyAttrs) lastItem.getMrcObject();
                // Seeded from the item that getChildByTagName returns, so the first comparison in
                // the loop runs against that item's type.
                String previousItemType = lastProperty.getType();

                if (logger.isTraceEnabled()) {
                    logger.trace("-->identifyMrcList: '{}'; type = {}, previousItemType={} ", result.getTagName(), typeName, previousItemType);
                }

                final ParserResult child = result.getMetadataTag();
                MrcObjectMetadata metadata;
                String className;

                if (child != null) {

                    metadata = (MrcObjectMetadata) child.getMrcObject();

                    className = metadata.getClassName();

                    // A class name like X[] taken from the metadata becomes X, the item class.
                    if (StringUtils.isNotBlank(className) && className.endsWith("[]")) {

                        className = className.substring(0, className.length() - 2);
                    }
                } else {
                    metadata = createMetadata(result, typeName);

                    className = typeName;
                }


                final IMrcList mrcList = new MrcList(metadata);

                for (ParserResult propResult : result.getChildren()) {

                    final IMrcPropertyAttrs property = (IMrcPropertyAttrs) propResult.getMrcObject();


                    if (logger.isTraceEnabled()) {
                        logger.trace("-->identifyMrcList: name = {}; type = {},  class = {} ", property.getName(), property.getType(), property.getClass());
                    }

                    // Untyped object items take the list's item class as both their metadata class
                    // name and their type.
                    if (property.getType() == null && property instanceof MrcObject && StringUtils.isNotBlank(className)) {
                        ((MrcObject) property).getMetadata().setClassName(className);
                        ((MrcObject) property).setType(className);
                    }

                    // Widening writes to the child ParserResult, not to the property, and
                    // previousItemType then reads that widened type. For example, a STRING item
                    // followed by any other type turns the second child into STRING, and later
                    // items are compared against STRING.
                    if (previousItemType != null && !previousItemType.equals(property.getType())) {

                        String currentItemType = property.getType();

                        if (AttributeType.STRING.getName().equals(previousItemType) || AttributeType.STRING.getName().equals(currentItemType)) {

                            //Convert to AttributeType.STRING
                            propResult.setType(AttributeType.STRING.getName());

                        } else if (AttributeType.CURRENCY.getName().equals(previousItemType) || AttributeType.CURRENCY.getName().equals(currentItemType)) {

                            propResult.setType(AttributeType.CURRENCY.getName());

                        } else if (AttributeType.INTEGER.getName().equals(previousItemType) || AttributeType.INTEGER.getName().equals(currentItemType)) {

                            //<item type="Number">100</item><item type="Float">100.101</item>
                            propResult.setType(AttributeType.NUMBER.getName());

                        } else if (AttributeType.DATE.getName().equals(previousItemType) || AttributeType.DATE.getName().equals(currentItemType)) {

                            //<item type="Date">2018-01-23</item> <item type="DateTime">2018-01-24T10:11:12</item>
                            propResult.setType(AttributeType.DATE_LONG.getName());

                        } else if (AttributeType.TIME.getName().equals(previousItemType) || AttributeType.TIME.getName().equals(currentItemType)) {

                            propResult.setType(AttributeType.DATE_LONG.getName());

                        } else {

                            // Complex array
                            isLob = true;
                        }
                    }

                    // Stops at the first item that can't be represented, so any items already
                    // added are discarded along with the list.
                    if (isLob || property instanceof IMrcList) {
                        // unsupported - array into array <String[]>
                        isLob = true;

                        if (logger.isTraceEnabled()) {
                            logger.trace("-->identifyMrcList: type = {} is broken ", typeName);
                        }

                        break;
                    }

                    previousItemType = propResult.getType();

                    mrcList.addArrayData(property);
                }

                if (!isLob) {
                    // With no useful declared type, the list type comes from the last item type.
                    // For example, if all items are STRING, the type becomes STRING, the class
                    // name becomes STRING, and the final type is STRING with "[]" appended.
                    if (StringUtils.isBlank(typeName) || typeName.equals(AttributeType.STRING.getName())) {

                        typeName = previousItemType;
                    }

                    if (typeName != null) {

                        if (typeName.endsWith("[]")) {

                            typeName = typeName.substring(0, typeName.length() - 2);
                        }

                        // A declared element type that differs from the item type gets the item
                        // type appended after the separator.
                        if (StringUtils.isNotBlank(previousItemType) && !previousItemType.equals(typeName)) {
                            typeName += AttributeType.getTypeNameSeparator() + previousItemType;
                        }
                    }

                    // data type modification
                    if (AttributeType.ENTRY.getName().equals(typeName)) {

                        typeName = AttributeType.MAP.getName();

                        if (StringUtils.isBlank(className)) {
                            className = typeName;
                        }
                    } else {
                        if (StringUtils.isBlank(className)) {
                            className = typeName;
                        }

                        typeName += "[]";
                    }

                    if (logger.isTraceEnabled()) {
                        logger.trace("-->identifyMrcList: type = {}", typeName);
                    }
                    result.setType(typeName);
                    mrcList.getMetadata().setClassName(className);
                    setParamAttributes(mrcList, result);

                    result.setMrcObject(mrcList);
                }
                result.setLob(isLob);
            }
        }
    }

    /**
     * Creates metadata with the given class name and the status taken from the parser result.
     */
    public static MrcObjectMetadata createMetadata(ParserResult result, String typeName) {
        final MrcCaseStatus status = result.getStatus();

        final MrcObjectMetadata metadata = new MrcObjectMetadata();

        metadata.setClassName(typeName);
        metadata.setStatus(status);

        if (logger.isTraceEnabled()) {

            logger.trace("-->createMetadata: typeName='{}', status='{}'", typeName, status);
        }

        return metadata;
    }

    /**
     * Builds an MrcCaseHeader for a node tagged as header, always typed MrcCaseHeader. Metadata
     * comes from a metadata child or is created with that class name.
     */
    public static void identifyMrcHeader(final Context context, ParserResult result) {
        if (result.getTagName().equals(TAG_HEADER)) {

            final ParserResult child = result.getMetadataTag();
            MrcObjectMetadata metadata;

            if (child != null) {
                metadata = (MrcObjectMetadata) child.getMrcObject();
            } else {
                metadata = createMetadata(result, "MrcCaseHeader");
            }

            result.setType("MrcCaseHeader");

            final IMrcObject mrcObject = new MrcCaseHeader(metadata);

            if (result.getChildren() != null) {
                for (ParserResult propResult : result.getChildren()) {

                    final IMrcPropertyAttrs property = (IMrcPropertyAttrs) propResult.getMrcObject();
                    mrcObject.setPropertyValue(context, MrcDataUtils.encodePropertyName(property), property);
                }
            } else {
                metadata.setStatus(MrcCaseStatus.NULL);

                if (logger.isTraceEnabled()) {
                    logger.trace("-->identifyMrcHeader: typeName='{}': status changed to '{}'", metadata.getClassName(), MrcCaseStatus.NULL);
                }
            }

            setParamAttributes(mrcObject, result);

            result.setMrcObject(mrcObject);
        }

    }

    /**
     * Builds metadata from the text of the className and status children of a metadata node.
     * Missing children leave the class name null or the status at DEFAULT_STATUS.
     */
    public static void identifyMetaData(final Context context, ParserResult result) {
        if (result.getTagName().equals(TAG_METADATA)) {

            String className = null;
            String classStatus = null;
            ParserResult child = result.getChildByTagName("className");

            if (child != null) {

                className = child.getText();
            }

            child = result.getChildByTagName("status");

            if (child != null) {

                classStatus = child.getText();
            }

            final MrcObjectMetadata metadata = new MrcObjectMetadata();

            metadata.setClassName(className);

            if (StringUtils.isNotBlank(classStatus)) {
                // The status text is upper-cased before the enum lookup. Text that names no
                // MrcCaseStatus constant throws IllegalArgumentException.
                metadata.setStatus(MrcCaseStatus.valueOf(classStatus.toUpperCase()));
            } else {
                metadata.setStatus(MrcCaseStatus.DEFAULT_STATUS);
            }

            result.setMrcObject(metadata);
        }
    }

    /**
     * Recognises only the type names MrcPage, MrcPagedResult and MrcPagingParams. For these it
     * fills the matching object from the children's properties. Any other or blank name leaves the
     * node unchanged.
     */
    public static void identifyOtherMrcObject(final Context context, ParserResult result, String typeName) {

        IMrcObject mrcObject = null;

        if (StringUtils.isNotBlank(typeName)) {

            MrcObjectMetadata metadata = createMetadata(result, typeName);

            if (typeName.equals("MrcPage")) {

                mrcObject = new MrcPage(metadata);
            } else if (typeName.equals("MrcPagedResult")) {

                mrcObject = new MrcPagedResult(metadata);
            } else if (typeName.equals("MrcPagingParams")) {

                mrcObject = new MrcPagingParams(metadata);
            }
        }

        if (mrcObject != null) {
            result.setType(typeName);

            for (ParserResult propResult : result.getChildren()) {

                final IMrcPropertyAttrs property = (IMrcPropertyAttrs) propResult.getMrcObject();
                mrcObject.setPropertyValue(context, MrcDataUtils.encodePropertyName(property), property);
            }

            setParamAttributes(mrcObject, result);

            result.setMrcObject(mrcObject);
        }

    }

    /**
     * Strips leading and trailing whitespace from each line and joins the lines with no separator,
     * so "<a>\n  <b/>\n</a>" becomes "<a><b/></a>". Note that "foo\n bar" becomes "foobar". The
     * IOException declared by readLine is rethrown as IllegalStateException.
     */
    public static String trim(String input) {
        BufferedReader reader = new BufferedReader(new StringReader(input));

        StringBuilder result = new StringBuilder();
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                result.append(line.trim());
            }
            return result.toString();

        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Builds a list with no items for a node without items. Metadata comes from a metadata child,
     * with its class name defaulted to typeName and any "[]" stripped, or is created new. The list
     * type is always typeName with "[]" appended.
     */
    public static IMrcPropertyAttrs createEmptyMrcList(ParserResult result, String typeName) {
        final ParserResult child = result.getMetadataTag();
        MrcObjectMetadata metadata;

        if (child != null) {
            metadata = (MrcObjectMetadata) child.getMrcObject();

            String className = metadata.getClassName();

            if (StringUtils.isBlank(className)) {

                className = typeName;
            }

            if (className.endsWith("[]")) {

                className = className.substring(0, className.length() - 2);
            }
            metadata.setClassName(className);
        } else {
            metadata = createMetadata(result, typeName);
        }

        final IMrcList mrcList = new MrcList(metadata);
        String listTypeName = typeName + "[]";
        mrcList.setType(listTypeName);

        return mrcList;
    }

    /**
     * Builds an empty object or list for a node that has a metadata child. This method expects
     * that child; without it the call fails with NullPointerException. A class name ending in "[]"
     * selects a list. For example, class Item[] with typeName Item gives an MrcList with class
     * Item and type Item[].
     */
    public static IMrcPropertyAttrs createEmptyMrcObject(ParserResult result, String typeName) {
        final ParserResult child = result.getMetadataTag();
        MrcObjectMetadata metadata;
        metadata = (MrcObjectMetadata) child.getMrcObject();
        String className = metadata.getClassName();

        if (StringUtils.isBlank(className)) {

            className = typeName;
        }

        boolean isArray = className.endsWith("[]");
        if (isArray) {

            className = className.substring(0, className.length() - 2);
        }
        metadata.setClassName(className);

        IMrcPropertyAttrs property;
        if (isArray) {
            property = new MrcList(metadata);
            String listTypeName = typeName + "[]";
            property.setType(listTypeName);
        } else {
            property = new MrcObject(metadata);
            property.setType(typeName);
        }

        return property;
    }
}
