/*
 * Turns stored attribute strings into typed values and into AttributeValue items that carry a
 * value, a display name and search-index values. createAttributeValueFromDbValue splits a stored
 * string into its distinct entries with parseMultiValues. It then passes each entry to
 * getValue2Analyze, which resolves LOB references, applies custom sub-type extraction, splits the
 * group and value/name markers, looks up missing names, and builds index values through
 * extractLuceneValues. The number, date and currency helpers turn locale-formatted text into
 * dot-decimal strings, Calendars and Doubles. The static exchange-rate service bean name is shared
 * by all callers; while it is null, currency amounts are indexed unconverted.
 */
package pro.zentarel.mercury.attrs.value;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;

import java.io.ByteArrayInputStream;
import java.math.BigDecimal;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.regex.Matcher;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import pl.slawas.entities.NameValuePair;
import pl.slawas.helpers.Strings;

import pro.zentarel.mercury.attrs.AttributeType;
import pro.zentarel.mercury.attrs.CurrencyValueUtils;
import pro.zentarel.mercury.attrs.IAttributeTypeParameter;
import pro.zentarel.mercury.attrs.IResourceLoader;
import pro.zentarel.mercury.attrs.KnownLobMetadata;
import pro.zentarel.mercury.attrs.html.HtmlSupportedControl;
import pro.zentarel.mercury.attrs.javax.CurrencyValue;
import pro.zentarel.mercury.attrs.javax.URLValue;
import pro.zentarel.mercury.attrs.sub.api.ISubType;
import pro.zentarel.mercury.config.MercuryConfig;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.MExchangeRateService;
import pro.zentarel.mercury.registry.RegistryLayer;
import pro.zentarel.mercury.registry.RegistrySupport;

public class AttributeParser {

    private static final Logger logger = LoggerFactory.getLogger(AttributeParser.class);

    /**
     * Context key under which createAttributeValueFromDbValue stores the arg3 flag for the rest of
     * the parsing.
     */
    public static final String CONTEXT_ARG3_PARAM = "AttributeParser.arg3";
    /**
     * Its length, 4, is the minimum number of fractional digits prepareNumberDbValue writes; the
     * characters themselves are only used as zero padding when no fraction is given.
     */
    public static final String DECIMAL_FORMAT_DEFAULT = "0000";
    public static final String DECIMAL_FORMAT_CURRENCY = "00";
    /**
     * Width to which the deprecated string builders left-pad the integer part.
     */
    public static final int INTEGER_FORMAT_LENGTH = 32;
    public static final String UNKNOWN_NAME_PREFIX = "Non-Name";
    /**
     * Template for names that could not be resolved; getUnknownName("x") yields "Non-Name.'x'",
     * and getValue2Analyze logs any name containing the prefix.
     */
    public static final String UNKNOWN_NAME = "Non-Name.'${VALUE}'";
    public static final String ERROR_NAME_PREFIX = "Error";
    /**
     * Template used by getValue2Analyze when a name lookup throws; getErrorName("x") yields
     * "Error.'x'".
     */
    public static final String ERROR_NAME = "Error.'${VALUE}'";
    public static final String UNKNOWN_VALUE_KEY = "${VALUE}";

    /**
     * Global, mutable setting shared by every caller; while it is null, getExchangeRate always
     * returns 1.
     */
    private static String exchangeRateServiceBeanName = null;

    private AttributeParser() {
    }

    public static String getUnknownName(String value) {
        return UNKNOWN_NAME.replace(UNKNOWN_VALUE_KEY, value);
    }

    public static String getErrorName(String value) {
        return ERROR_NAME.replace(UNKNOWN_VALUE_KEY, value);
    }

    /**
     * A blank input gives null, a null format falls back to the configured short pattern for the
     * locale, and unparsable text gives null rather than an exception. The Calendar uses the
     * default time zone, and DateFormat.parse may ignore trailing text after a valid date.
     */
    public static Calendar analyzeShortDate(Locale lLo, String fieldValue, SimpleDateFormat sdf) {
        if (StringUtils.isBlank(fieldValue)) {
            return null;
        }
        if (sdf == null) {
            sdf = getDateShortformat(lLo);
        }

        Calendar convertedValue = null;
        try {
            convertedValue = Calendar.getInstance();
            convertedValue.setTime(sdf.parse(fieldValue));
        } catch (ParseException e) {
            // unparsable value: no date is returned
            convertedValue = null;
        }
        return convertedValue;
    }

    /**
     * Works like analyzeShortDate, except that a null format falls back to the configured long
     * pattern.
     */
    public static Calendar analyzeLongDate(Locale lLo, String fieldValue, SimpleDateFormat sdf) {
        if (StringUtils.isBlank(fieldValue)) {
            return null;
        }
        if (sdf == null) {
            sdf = getDatelongformat(lLo);
        }

        Calendar convertedValue = null;
        try {
            convertedValue = Calendar.getInstance();
            convertedValue.setTime(sdf.parse(fieldValue));
        } catch (ParseException e) {
            // unparsable value: no date is returned
            convertedValue = null;
        }
        return convertedValue;
    }

    /**
     * A new SimpleDateFormat is built on every call, so no instance is shared between callers.
     */
    public static SimpleDateFormat getDatelongformat(Locale lLo) {
        return new SimpleDateFormat(MercuryConfig.getDateLongFormat(), lLo);
    }

    public static SimpleDateFormat getDateShortformat(Locale lLo) {
        return new SimpleDateFormat(MercuryConfig.getDateFormat(), lLo);
    }

    /**
     * Normalizes locale text to a dot-decimal string with at least decimalFormat.length()
     * fractional digits. Example in Locale.US with "0000": "1,234.5" loses the comma to give
     * "1234.5", splits into "1234" and "5", the fraction is padded to "5000", and the result is
     * "1234.5000". A longer fraction is not truncated, "12" becomes "12.0000", and text with no
     * digits, dot or minus gives null.
     */
    public static String prepareNumberDbValue(String fieldValueIn, String decimalFormatIn, Locale lLoIn) {

        logger.trace("--> prepareNumber4DbValue[START]: fieldValue={}", fieldValueIn);

        if (StringUtils.isBlank(fieldValueIn)) {
            return null;
        }

        String decimalFormat = decimalFormatIn;
        if (StringUtils.isBlank(decimalFormat)) {
            decimalFormat = DECIMAL_FORMAT_DEFAULT;
        }
        Locale lLo = lLoIn;
        if (lLo == null) {
            lLo = MercuryConfig.getSystemLocale();
        }
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(lLo);

        // The grouping character is escaped so that it is matched literally inside the regex.
        String fieldValue = fieldValueIn.replaceAll("\\" + symbols.getGroupingSeparator(), "");
        // When the locale groups with a no-break space, ordinary spaces are removed as well, since
        // typed input often uses them instead.
        if (symbols.getGroupingSeparator() == '\u00A0') {
            fieldValue = fieldValue.replaceAll("\\ ", "");
        }
        if (symbols.getDecimalSeparator() != '.') {
            fieldValue = Strings.replaceAll(fieldValue, symbols.getDecimalSeparator() + "", ".");
        }
        // After the locale separator has been mapped to '.', anything but digits, dots and minus
        // signs is dropped, including currency symbols and letters.
        fieldValue = fieldValue.replaceAll("[^\\d.-]", "");

        if (StringUtils.isNotBlank(fieldValue)) {
            // Only the first two dot-separated parts are kept, so "1.2.3" becomes "1.2000" with
            // the default format.
            String[] valueArray = fieldValue.split("\\.");
            String decimalValue = valueArray.length > 1 ? valueArray[1] : "";

            if (StringUtils.isNotBlank(decimalValue)) {
                decimalFormat = StringUtils.rightPad(decimalValue, decimalFormat.length(), "0");
            }

            fieldValue = valueArray[0] + "." + decimalFormat;
        } else {
            fieldValue = null;
        }

        logger.trace("--> prepareNumber4DbValue[END]: fieldValue={}", fieldValue);

        return fieldValue;
    }

    @Deprecated
    private static String prepareNumberAsString(String integerValue, String decimalValue, String decimalFormat) {
        if (decimalValue == null) {
            decimalValue = "";
        }

        String dec = integerValue.indexOf("-") == 0 ? integerValue.substring(1) : integerValue;

        if (StringUtils.isNotBlank(decimalValue)) {
            decimalFormat = StringUtils.rightPad(decimalValue, decimalFormat.length(), "0");
        }
        return (integerValue.indexOf("-") == 0 ? "-" : "+") + Strings.lpad(dec, "0", INTEGER_FORMAT_LENGTH) + "." + decimalFormat;
    }

    /**
     * Uses the same separator cleanup as prepareNumberDbValue but keeps only the part before the
     * first dot, so the value is truncated: "1,234.9" in Locale.US gives "1234", and "-12.7" gives
     * "-12". Text without digits gives an empty string rather than null.
     */
    public static String prepareIntegerDbValue(String fieldValueIn, Locale lLoIn) {
        if (StringUtils.isBlank(fieldValueIn)) {
            return null;
        }

        Locale lLo = lLoIn;
        if (lLo == null) {
            lLo = MercuryConfig.getSystemLocale();
        }
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(lLo);

        String fieldValue = fieldValueIn.replaceAll("\\" + symbols.getGroupingSeparator(), "");
        if (symbols.getGroupingSeparator() == '\u00A0') {
            fieldValue = fieldValue.replaceAll("\\ ", "");
        }
        if (symbols.getDecimalSeparator() != '.') {
            fieldValue = Strings.replaceAll(fieldValue, symbols.getDecimalSeparator() + "", ".");
        }

        fieldValue = fieldValue.replaceAll("[^\\d.-]", "");
        String[] valueArray = fieldValue.split("\\.");
        fieldValue = valueArray[0];

        return fieldValue;
    }

    @Deprecated
    private static String prepareIntegerAsString(String fieldValue) {
        if (fieldValue.indexOf("-") == 0) {
            fieldValue = "-" + Strings.lpad(fieldValue.substring(1), "0", INTEGER_FORMAT_LENGTH);
        } else {
            fieldValue = "+" + Strings.lpad(fieldValue, "0", INTEGER_FORMAT_LENGTH);
        }
        return fieldValue;
    }

    /**
     * Truncates the value before converting it, so "3.9" gives 3.0; blank or digit-free input
     * gives null.
     */
    public static Double analyzeInteger(String fieldValue, Locale lLo) {
        fieldValue = prepareIntegerDbValue(fieldValue, lLo);
        return convert2Double(fieldValue);
    }

    /**
     * Expects the dot-decimal form produced by the prepare methods; a blank or unparsable string
     * gives null instead of throwing.
     */
    public static Double convert2Double(String dbValue) {
        try {
            if (StringUtils.isNotBlank(dbValue)) {
                return Double.valueOf(dbValue);
            }
        } catch (NumberFormatException e) {
            if (logger.isTraceEnabled()) {
                logger.warn("--> convert2Double: Błąd parsowania wartości {} : {}", dbValue, e.getMessage());
            }

        }
        return null;
    }

    /**
     * Splits a stored amount into a code and a number. The first match of
     * CurrencyValueUtils.CODE_PATTERN replaces the configured default code, then every run of
     * three capital letters is stripped and the rest is parsed with convert2Double. For example,
     * "12.5" with no code gives 12.5 in the system currency. Null is returned when nothing numeric
     * remains or the number does not parse.
     */
    public static CurrencyValue convert2Currency(String dbValue) {
        if (!StringUtils.isBlank(dbValue)) {
            CurrencyValue instance = new CurrencyValue();
            String currCode = MercuryConfig.getCurrencyCode();

            Matcher m = CurrencyValueUtils.CODE_PATTERN.matcher(dbValue);
            if (m.find()) {
                currCode = m.group();
            }

            String currValue = dbValue.replaceAll("([A-Z]{3})", "");
            if(StringUtils.isBlank(currValue)){
                return null;
            }
            Double doubleValue = convert2Double(currValue);
            if(doubleValue == null){
                return null;
            }

            instance.setValue(doubleValue);
            instance.setValueCode(currCode);
            return instance;
        }

        return null;
    }

    /**
     * Parses locale text into a Double by way of prepareNumberDbValue, so "1,5" in a comma-decimal
     * locale gives 1.5.
     */
    public static Double analyzeNumber(String fieldValue, String decimalFormat, Locale lLo) {
        fieldValue = prepareNumberDbValue(fieldValue, decimalFormat, lLo);
        return convert2Double(fieldValue);
    }

    /**
     * When no locale is given, it comes from the context's locale or, if that is blank, from the
     * system locale. A null atp gives null before the context is touched. A blank stored value
     * gives an AttributeValue without items, but only after the arg3 flag has been stored in the
     * context.
     */
    public static AttributeValue createAttributeValueFromDbValue(Context context, Locale lLo, IAttributeTypeParameter atp, String dbValue, String attributeLabel,
                                                                 boolean nameAndValueIsNeeded, boolean arg3, IResourceLoader resourceLoader) {
        Locale lLoc = lLo;
        if (lLoc == null) {
            if (StringUtils.isBlank(context.getLocale())) {
                lLoc = MercuryConfig.getSystemLocale();
            } else {
                lLoc = MercuryConfig.getUserLocale(context.getLocale());
            }
        }

        if (atp == null) {
            return null;
        }

        context.setAdditionalPropertyValue(AttributeParser.CONTEXT_ARG3_PARAM, arg3);

        AttributeValue result = new AttributeValue(atp, attributeLabel, nameAndValueIsNeeded, arg3);

        if (StringUtils.isBlank(dbValue)) {
            return result;
        }

        // The entries come from a HashSet, so duplicates are collapsed and the order in which
        // items are added is not the stored order.
        Set<String> values = parseMultiValues(dbValue);
        for (String val : values) {
            AttributeValueItem avi = getValue2Analyze(context, lLoc, atp, val, nameAndValueIsNeeded, arg3, resourceLoader);
            // Entries that getValue2Analyze rejects, such as a blank entry part, are skipped.
            if (avi != null) {
                result.addValue(avi);
            }

        }
        return result;
    }

    /**
     * A value enclosed in square brackets is read as a JSON array, and anything else is a single
     * entry. For example, ["a","b","a"] gives {a, b}, [1,2] gives {"1","2"}, and [] gives an empty
     * set.
     */
    public static Set<String> parseMultiValues(String value) {
        Set<String> result = new HashSet<>();
        if (StringUtils.isNotBlank(value)) {
            if (value.startsWith("[") && value.endsWith("]")) {
                readArrayNode(value, result);
            } else {
                result.add(value);
            }
        }
        return result;
    }

    /**
     * Textual elements contribute their raw text and other elements their asText form. If the text
     * fails to parse or is not an array, the whole string is kept as one entry, so "[x]" gives
     * {"[x]"}.
     */
    private static void readArrayNode(String value, Set<String> result) {
        try {
            ObjectMapper mapper = new ObjectMapper();
            ArrayNode jsonObject = (ArrayNode) mapper.readTree(value);
            if (jsonObject != null && jsonObject.size() > 0) {
                for (JsonNode objNode : jsonObject) {
                    if (objNode.isTextual()) {
                        result.add(objNode.textValue());
                    } else {
                        result.add(objNode.asText());
                    }
                }
            }
        } catch (Exception e) {
            result.add(value);
        }
    }

    /**
     * Stored entries have the form value^name, optionally followed by |G to mark an entry that
     * comes from a multiple-option group. For example, "v^Red|G" gives value "v", name "Red" and a
     * group flag. A single part without '^' is read as the value when arg3 is set and as the name
     * otherwise; the missing side is then copied from the other. The item keeps the original
     * dbValueIn as its stored form.
     */
    public static AttributeValueItem getValue2Analyze(Context context, Locale lLo, IAttributeTypeParameter atp, String dbValueIn, boolean nameAndValueIsNeeded, boolean arg3,
                                                      IResourceLoader resourceLoader) {
        Locale lLoc = lLo;
        if (lLoc == null) {
            if (StringUtils.isBlank(context.getLocale())) {
                lLoc = MercuryConfig.getSystemLocale();
            } else {
                lLoc = MercuryConfig.getUserLocale(context.getLocale());
            }
        }

        HtmlSupportedControl htmlSupportedControl = atp.getHtmlSupportedControl();
        AttributeType type = atp.getAttributeType();

        // LOB references are resolved to their content first, so all later splitting works on the
        // actual text.
        String dbValue = checkValueStoredAsLOB(context, dbValueIn, htmlSupportedControl, type);

        ISubType subType = AttributeType.subTypeValueOf(atp.getSubType());
        // For STRING and SELECT attributes, a custom sub-type decides value, name and index values
        // on its own, and the rest of this method is skipped. Other types log a warning and
        // continue with the normal parsing.
        if (subType.isCustomExtraction()) {
            switch (type) {
                case STRING:
                case SELECT: {
                    return extractSubType(context, subType, dbValue, lLoc, null, null);
                }
                default:
                    if (logger.isTraceEnabled()) {
                        logger.warn("-->getValue2Analyze[{}]: {}: Podtyp '{}' może być zdefiniowany tylko dla typów: {} oraz {}", atp.getName(), subType, subType.getName(), AttributeType.STRING.name(), AttributeType.SELECT.name());
                    }
            }
        }

        // With a limit of 2, only the first '|' splits, so "a|b|G" does not count as a group entry
        // and is then parsed whole.
        String[] dbValueGroupedElements = dbValue.split("\\|", 2);
        boolean isGroupEntry = false;
        if (dbValueGroupedElements.length > 1) {
            //  wartość pochodzi z grupy (opcje wielokrotne)
            if (dbValueGroupedElements[1].equals("G")) {
                isGroupEntry = true;
            }
        }

        String entryValue = isGroupEntry ? dbValueGroupedElements[0] : dbValue;
        if (StringUtils.isBlank(entryValue)) {
            return null;
        }

        String[] entryValueElements = entryValue.split("\\^", 2);
        String value = null;
        String name = null;
        if (entryValueElements.length > 1) {
            value = entryValueElements[0];
            name = entryValueElements[1];
        } else if (arg3) {
            value = entryValueElements[0];
        } else {
            name = entryValueElements[0];
        }

        if (logger.isTraceEnabled()) {
            logger.trace("-->getValue2Analyze[{}]: nameAndValueIsNeeded={}, isAllowedValue={}, value='{}', name='{}'", atp.getName(), nameAndValueIsNeeded, atp.isAllowedValue(), value, name);
        }

        // The name is looked up only when the caller wants both parts, the attribute has a list of
        // allowed values, and the entry gave a value but no name. A lookup failure gives an
        // "Error.'value'" name instead of aborting.
        if (nameAndValueIsNeeded && atp.isAllowedValue() && StringUtils.isNotBlank(value) && StringUtils.isBlank(name)) {

            try {
                name = atp.getValue(context, value, resourceLoader).getName();
                if (logger.isTraceEnabled()) {
                    logger.trace("-->getValue2Analyze[{}]: atp.getValue(): value='{}', name='{}'", atp.getName(), value, name);
                }
            } catch (MercuryException e) {
                if (logger.isTraceEnabled()) {
                    logger.warn(String.format("-->getValue2Analyze[%s]: Błąd pobierania nazwy dla '%s'", atp.getName(), value), e);
                }
                name = AttributeParser.getErrorName(value);
            }
            if (name.contains(AttributeParser.UNKNOWN_NAME_PREFIX)) {
                logger.warn("{}: Nieznana nazwa dla '{}'", atp.getName(), value);
            }
        }

        if (StringUtils.isBlank(value)) {
            value = name;
        }

        if (StringUtils.isBlank(name)) {
            name = value;
        }

        if (logger.isTraceEnabled()) {
            logger.trace("-->getValue2Analyze[{}]: value='{}', name='{}'", atp.getName(), value, name);
        }

        AttributeValueItem result = new AttributeValueItem(value, name, isGroupEntry, dbValueIn);
        // Index values are computed from the name as display text and the value as stored text.
        // When both the single value and the set are present, the set is applied last.
        if (name != null) {
            LuceneValues luceneValues = extractLuceneValues(context, name, value, atp.getAttributeType(), htmlSupportedControl, atp.getName(), atp, lLo);
            if (luceneValues.getLuceneValue() != null) {
                result.setLuceneValue(luceneValues.getLuceneValue());
            }

            if (luceneValues.getLuceneValueSet() != null) {
                result.setLuceneValue(luceneValues.getLuceneValueSet());
            }
        }

        return result;
    }

    /**
     * Only entries that AttributeType recognizes as LOB references are resolved, and never for LOB
     * attributes or file controls, which keep the reference. When no logic registry is present, or
     * the lookup returns the id itself, the original encoded string is returned. A
     * MercuryException is rethrown as an unchecked IllegalAccessError.
     */
    public static String checkValueStoredAsLOB(Context context, String dbValueIn, HtmlSupportedControl htmlSupportedControl, AttributeType type) throws IllegalAccessError {
        String dbValue = dbValueIn;
        if (AttributeType.isValueWithLobId(dbValue)
                && !(AttributeType.LOB.equals(type) || HtmlSupportedControl.FILE.equals(htmlSupportedControl))
        ) {
            try {
                RegistrySupport logicRegistry = RegistrySupport.getRegistryImplementation(RegistryLayer.Logic);
                String lobId = AttributeType.decodeValueWithLobId(dbValue);

                if (logicRegistry != null) {
                    dbValue = AttributeType.getLobValue(context, lobId, logicRegistry);
                }

                if (dbValue.equals(lobId)) {
                    dbValue = dbValueIn;
                }
            } catch (MercuryException e) {
                throw new IllegalAccessError(e.getMessage());
            }
        }
        return dbValue;
    }

    /**
     * Pairs a single index value with a set of alternatives; the callers fill in one of the two or
     * neither.
     */
    private static class LuceneValues {
        private final Object luceneValue;
        private final Set<Object> luceneValueSet;

        public LuceneValues(Object luceneValue, Set<Object> luceneValueSet) {
            this.luceneValue = luceneValue;
            this.luceneValueSet = luceneValueSet;
        }

        public Object getLuceneValue() {
            return luceneValue;
        }

        public Set<Object> getLuceneValueSet() {
            return luceneValueSet;
        }
    }

    /**
     * Chooses index values by attribute type. STRING indexes the display text alone when it equals
     * the stored value, and otherwise both, for example {"Red", "R"}. SELECT repeats that decision
     * using the type of the attribute's sub-type; because the nested call gets a null atp, it
     * recurses at most one level. Types that are not listed yield no index value.
     */
    private static LuceneValues extractLuceneValues(Context context, String presentationValue, String dbValue, AttributeType type, HtmlSupportedControl htmlSupportedControl,
                                                    String atpName, IAttributeTypeParameter atp, Locale lLo) {
        Object luceneValue = null;
        Set<Object> luceneValueSet = null;
        switch (type) {
            case STRING: {
                if (!presentationValue.equals(dbValue)) {
                    luceneValueSet = new HashSet<>();
                    luceneValueSet.add(presentationValue);
                    luceneValueSet.add(dbValue);
                } else {
                    luceneValue = presentationValue;
                }
                break;
            }
            case SELECT: {
                if (atp != null) {
                    AttributeType subAttrType = AttributeType.getType(atp.getSubType());
                    LuceneValues subValues = extractLuceneValues(context, presentationValue, dbValue, subAttrType, htmlSupportedControl, atpName, null, lLo);
                    luceneValue = subValues.getLuceneValue();
                    luceneValueSet = subValues.getLuceneValueSet();
                } else {
                    if (!presentationValue.equals(dbValue)) {
                        luceneValueSet = new HashSet<>();
                        luceneValueSet.add(presentationValue);
                        luceneValueSet.add(dbValue);
                    } else {
                        luceneValue = dbValue;
                    }
                }
                break;
            }
            case BOOLEAN:
            case BOOLEAN_INTEGER:
            // Boolean and text values are indexed exactly as stored.
            case TEXT: {
                luceneValue = dbValue;
                break;
            }
            case DATE:
            case TIME:
            case DATE_LONG:
            case INTEGER:
            case DECIMAL:
            case DOUBLE:
            case FLOAT:
            // Dates, times and every numeric type share this numeric path. When NumberAnalyser
            // recognizes a non-currency form, the raw string goes straight to Double.valueOf;
            // otherwise the locale-aware analyzeNumber is used.
            case NUMBER: {
                NumberAnalyser.AnalysisResult aResult = NumberAnalyser.analyse(lLo, dbValue);
                if (aResult != null && !AttributeType.CURRENCY.equals(aResult.getType())) {
                    luceneValue = convert2Double(dbValue);
                } else {
                    luceneValue = analyzeNumber(dbValue, DECIMAL_FORMAT_DEFAULT, lLo);
                }
                break;
            }
            case CURRENCY: {
                CurrencyValue currencyValue = convert2Currency(dbValue);
                if (currencyValue != null && currencyValue.getValue() != null) {
                    // Amounts are indexed in the system currency: 10.5 at a rate of 4.0 gives
                    // 42.0. BigDecimal is used for the multiplication, and the rate is 1 whenever
                    // getExchangeRate finds no conversion to apply.
                    Double priceExchangeRate = getExchangeRate(context, currencyValue.getValueCode());
                    BigDecimal currencyNumber = BigDecimal.valueOf(currencyValue.getValue());
                    BigDecimal multiplicand = BigDecimal.valueOf(priceExchangeRate);
                    luceneValue = currencyNumber.multiply(multiplicand).doubleValue();
                }
                break;
            }
            case URL: {
                URLValue urlValue = URLValueUtils.getUrlValue(context, dbValue);
                // The URL title and host name are indexed as alternatives; either one is left out
                // when blank, so the set may be empty.
                luceneValueSet = new HashSet<>();
                if (StringUtils.isNotBlank(urlValue.getTitle())) {
                    luceneValueSet.add(urlValue.getTitle());
                }
                String hostName = URLValueUtils.getHostName(urlValue);
                if (StringUtils.isNotBlank(hostName)) {
                    luceneValueSet.add(hostName);
                }
                break;
            }
            case LOB: {
                luceneValue = extractLuceneValueFromLOB(context, dbValue, htmlSupportedControl, atpName, atp);
                break;
            }
            default:
        }

        return new LuceneValues(luceneValue, luceneValueSet);
    }

    /**
     * Only STRING and TEXT controls produce a value; other controls, a blank value or a null atp
     * give null. The presentation text comes from atp.getValue without a resource loader. For XML
     * metadata it is wrapped in one root element, so that text or several sibling elements still
     * parse, and only its text content is kept. Any failure is logged and gives null.
     */
    private static Object extractLuceneValueFromLOB(Context context, String dbValue, HtmlSupportedControl htmlSupportedControl, String atpName, IAttributeTypeParameter atp) {
        Object luceneValue = null;
        switch (htmlSupportedControl) {
            case STRING:
            case TEXT: {
                if (StringUtils.isNotBlank(dbValue) && atp != null) {
                    try {
                        NameValuePair nvp = atp.getValue(context, dbValue, null);
                        String lobPresentationValue = nvp.getName();
                        if (KnownLobMetadata.XML.name().equals(atp.getKnownLobMetadata())) {
                            StringBuilder xml = new StringBuilder();
                            xml.append("<luceneValue>").append(lobPresentationValue).append("</luceneValue>");

                            DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
                            DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
                            Document lobDoc = dBuilder.parse(new InputSource(new ByteArrayInputStream(xml.toString().getBytes("UTF-8"))));
                            lobPresentationValue = extractTextChildren(lobDoc.getDocumentElement());
                        }
                        // Trimming removes the leading space that extractTextChildren puts before
                        // each fragment.
                        luceneValue = StringUtils.trim(lobPresentationValue);
                    } catch (Exception e1) {
                        logger.warn("{}: Błąd dekodowania wartości typu LOB dla '{}': {}", atpName, dbValue, e1.getMessage());
                    }
                }
                break;
            }
        }
        return luceneValue;
    }

    /**
     * Collects text and CDATA content depth-first, putting a space before each non-blank piece;
     * whitespace-only nodes, comments and other node types add nothing. For example, the children
     * "a" and <b>c</b> give " a" plus " " plus " c", which is " a  c".
     */
    public static String extractTextChildren(Element parentNode) {
        NodeList childNodes = parentNode.getChildNodes();
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < childNodes.getLength(); i++) {
            Node node = childNodes.item(i);
            String txt = null;
            if (node.getNodeType() == Node.TEXT_NODE || node.getNodeType() == Node.CDATA_SECTION_NODE) {
                txt = node.getNodeValue();
            }
            if (node.getNodeType() == Node.ELEMENT_NODE) {
                txt = extractTextChildren((Element) node);
            }

            if (StringUtils.isNotBlank(txt)) {
                result.append(" ").append(txt);
            }
        }

        return result.toString();
    }

    /**
     * Lets the sub-type encode the raw value, falling back to the raw value when encoding throws,
     * then asks it for a name/value pair. A null pair gives null. A name that differs from the
     * value indexes both, and otherwise only the value is indexed. The item is never flagged as a
     * group entry and keeps the encoded form as its stored value.
     */
    public static AttributeValueItem extractSubType(Context context, ISubType subType, String dbValue, Locale lLo, TimeZone tz, NameValuePair metadataHint) {

        Object luceneValue = null;
        Set<String> luceneValueSet = null;

        String encodedValue;
        try {
            encodedValue = subType.encode(context, dbValue, lLo, tz, metadataHint);
        } catch (MercuryException e) {
            encodedValue = dbValue;
        }

        NameValuePair nvp = subType.getValue(context, encodedValue);

        if (nvp == null) {
            return null;
        }

        String value = nvp.getValue();
        String name = nvp.getName();

        if (!name.equals(value)) {
            luceneValueSet = new HashSet<>();
            luceneValueSet.add(name);
            luceneValueSet.add(value);
        } else {
            luceneValue = value;
        }

        AttributeValueItem result = new AttributeValueItem(value, name, false, encodedValue);

        if (luceneValue != null) {
            result.setLuceneValue(luceneValue);
        }

        if (luceneValueSet != null) {
            result.setLuceneValue(luceneValueSet);
        }

        return result;
    }

    /**
     * Returns 1 unless every condition for a conversion holds: a non-blank code, a configured bean
     * name, a code different from the system currency, an exchange date stored in the context
     * under "CurrencyValueUtils.exhangeDate", and an available logic registry. Only then is the
     * rate for that date loaded from the service bean.
     */
    public static Double getExchangeRate(Context context, String currencyCode) {

        if (StringUtils.isNotBlank(currencyCode) && getExchangeRateServiceBeanName() != null) {
            String systemCurrencyCode = MercuryConfig.getCurrencyCode();
            Calendar exchangeDate = (Calendar) context.getAdditionalPropertyValue("CurrencyValueUtils.exhangeDate");

            if (!systemCurrencyCode.equals(currencyCode) && exchangeDate != null) {
                RegistrySupport logicRegistry = RegistrySupport.getRegistryImplementation(RegistryLayer.Logic);
                if (logicRegistry != null) {
                    MExchangeRateService service = (MExchangeRateService) logicRegistry.getContextBean(getExchangeRateServiceBeanName());
                    return service.loadExchangeRate(context, exchangeDate, currencyCode);
                }

            }
        }

        return 1D;
    }

    public static String getExchangeRateServiceBeanName() {
        return exchangeRateServiceBeanName;
    }

    /**
     * Setting this globally enables exchange-rate conversion in every later currency indexing;
     * setting null turns it off.
     */
    public static void setExchangeRateServiceBeanName(String exchangeRateServiceBeanName) {
        AttributeParser.exchangeRateServiceBeanName = exchangeRateServiceBeanName;
    }
}
