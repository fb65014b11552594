/*
 * Converts attribute values between their stored form and a presentation form shaped by the user's
 * locale, time zone and formats, and maps type names, including custom sub types from
 * SubTypeConfig, to these constants. getValue turns a stored value into a NameValuePair of
 * presentation and stored value, and encode does the reverse, so each type's encode output is the
 * input its getValue expects. Large content and base64 data URIs are kept as LOB records through
 * the "caseLobPropertyLogic" bean and replaced by "${LOB:id}" keys, which getValue resolves back.
 * The alias constants NVP, ENTRY and MAP pass most calls to their AttributeSubType's sub type. The
 * sub type list is built once under a lock and then cached.
 */
package pro.zentarel.mercury.attrs;

import java.math.BigDecimal;
import java.sql.Time;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;

import pl.slawas.entities.NameValuePair;
import pl.slawas.helpers.Strings;

import pro.zentarel.mercury.attrs.javax.CurrencyValue;
import pro.zentarel.mercury.attrs.javax.DateInString;
import pro.zentarel.mercury.attrs.javax.URLValue;
import pro.zentarel.mercury.attrs.sub.AttributeSubType;
import pro.zentarel.mercury.attrs.sub.SubType;
import pro.zentarel.mercury.attrs.sub.SubTypeConfig;
import pro.zentarel.mercury.attrs.sub.api.ISubType;
import pro.zentarel.mercury.attrs.value.AttributeParser;
import pro.zentarel.mercury.attrs.value.URLValueUtils;
import pro.zentarel.mercury.config.MercuryConfig;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.MTypeCaseUtils;
import pro.zentarel.mercury.entities.beans.BooleanEntity;
import pro.zentarel.mercury.entities.beans.NameValuePairBean;
import pro.zentarel.mercury.entities.data.MCaseLobProperty;
import pro.zentarel.mercury.exceptions.InternalErrorException;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.MCaseLobPropertyLogic;
import pro.zentarel.mercury.registry.RegistryLayer;
import pro.zentarel.mercury.registry.RegistrySupport;

/**
 * Each constant carries a display name, a default sub type name and the Java type of its value;
 * the alias constants take all three from their AttributeSubType.
 */
public enum AttributeType implements ISubType {
	/*
	 * ################################################
	 * ###################   TYPY ATRYBUTÓW  ##########
	 * ################################################
	 */
	BOOLEAN("Boolean", Boolean.class.getSimpleName(), Boolean.class), BOOLEAN_INTEGER("BooleanInteger", Boolean.class.getSimpleName(), Integer.class), TEXT("Text", String.class.getSimpleName(), String.class), STRING("String", String.class.getSimpleName(), String.class), PASSWORD("Password", String.class.getSimpleName(), String.class), NUMBER(
			"Number", Number.class.getSimpleName(), Double.class), DECIMAL("Decimal", Number.class.getSimpleName(), Double.class), DOUBLE("Double", Number.class.getSimpleName(), Double.class), FLOAT("Float", Number.class.getSimpleName(), Float.class), CURRENCY("Currency",
			Number.class.getSimpleName(), CurrencyValue.class), INTEGER("Integer", Integer.class.getSimpleName(), Long.class), DATE("Date", Date.class.getSimpleName(), DateInString.class), DATE_LONG("DateLong", Date.class.getSimpleName(), DateInString.class), TIME("Time", Time.class
			.getSimpleName(), DateInString.class), URL("URL", String.class.getSimpleName(), URLValue.class), SELECT("Select", String.class.getSimpleName(), Collection.class), COMPLEX("Complex", String.class.getSimpleName(), Object.class), LOB("Lob", String.class.getSimpleName(),
			String.class), SUBCASE("SubCase", String.class.getSimpleName(), Object.class),
	/**
	 * These three keep a non-null alias, so isLob, getValue, encode, isCustomExtraction and
	 * getCollectionItemName pass straight to the aliased sub type.
	 */
	NVP(AttributeSubType.NVP), ENTRY(AttributeSubType.ENTRY), MAP(AttributeSubType.MAP);

	/*
	 * ################################################
	 * ###################   ALIAS'y   ################
	 * ################################################
	 */
	/**
	 * Typy atrybutów dla list JSON
	 */
	public static final ISubType JSON_NVP = AttributeSubType.JSON_NVP.getSubType(),//
	/**
	 * Typ dla Lob
	 */
	ANY = AttributeSubType.ANY.getSubType();

	/**
	 * Display name used in name lookups, next to the constant name returned by name().
	 */
	private final String name;
	private final String defaultSubType;
	private final Class<?> javaType;
	/**
	 * Null for every constant built with the three-argument constructor; non-null only for NVP,
	 * ENTRY and MAP.
	 */
	private final ISubType alias;

	AttributeType(String name, String defaultSubType, Class<?> javaType) {
		this.name = name;
		this.defaultSubType = defaultSubType;
		this.javaType = javaType;
		this.alias = null;
	}

	/**
	 * An alias constant takes its name and Java type from the aliased sub type, and its default
	 * sub type is always the simple name of String.
	 */
	AttributeType(AttributeSubType alias) {
		this.name = alias.getSubType().getName();
		this.defaultSubType = String.class.getSimpleName();
		this.javaType = alias.getSubType().getJavaType();
		this.alias = alias.getSubType();
	}

	@Override
	public String getName() {
		return this.name;
	}

	public String getDefaultSubType() {
		return defaultSubType;
	}

	@Override
	public Class<?> getJavaType() {
		return javaType;
	}

	/*
	 * ################################################
	 * ###################   AttributeType   #########
	 * ################################################
	 */

	public static AttributeType getType(String typeName) {
		// A blank name resolves to STRING rather than failing.
		if (StringUtils.isBlank(typeName))
			return STRING;

		// The separator is a regex metacharacter, so it is escaped, and only the last segment
		// counts: "pkg.Date" gives "Date" and then DATE.
		String[] typeNameElements = typeName.split("\\" + getTypeNameSeparator());
		String baseTypeName = typeNameElements[typeNameElements.length - 1];

		// JSON, entry and NVP names resolve to STRING, and ANY resolves to LOB, before the general
		// loop runs.
		if ("JSON_NVP".equalsIgnoreCase(baseTypeName) || AttributeType.JSON_NVP.getName().equalsIgnoreCase(baseTypeName)) {
			return STRING;
		}

		if ("ENTRY".equalsIgnoreCase(baseTypeName) || AttributeType.ENTRY.getName().equalsIgnoreCase(baseTypeName)) {
			return STRING;
		}

		if ("NVP".equalsIgnoreCase(baseTypeName) || AttributeType.NVP.getName().equalsIgnoreCase(baseTypeName)) {
			return STRING;
		}

		if ("ANY".equalsIgnoreCase(baseTypeName) || AttributeType.ANY.getName().equalsIgnoreCase(baseTypeName)) {
			return LOB;
		}

		for (AttributeType type : AttributeType.values()) {
			// Alias constants are skipped, and both the constant name ("DATE_LONG") and the
			// display name ("DateLong") match, in any case.
			if (type.alias == null && (type.name().equalsIgnoreCase(baseTypeName) || type.getName().equalsIgnoreCase(baseTypeName))) {
				return type;
			}
		}

		Map<String, String> customSubTypes = SubTypeConfig.getInstance().getSubTypesMap();
		if ((customSubTypes != null) && (!customSubTypes.isEmpty())) {
			String attrType = customSubTypes.get(baseTypeName);
			if (StringUtils.isNotBlank(attrType)) {
				// The configured value must be the exact name of a constant here; any other value
				// makes valueOf throw IllegalArgumentException.
				return AttributeType.valueOf(attrType);
			}
		}

		return STRING;
	}

	/**
	 * Unlike getType, the name is not split on the separator, and only display names match, alias
	 * constants included.
	 */
	public static boolean isAttributeType(String name) {
		if (StringUtils.isBlank(name))
			return false;

		if (AttributeType.JSON_NVP.getName().equalsIgnoreCase(name))
			return true;

		if (AttributeType.ENTRY.getName().equalsIgnoreCase(name))
			return true;

		if (AttributeType.NVP.getName().equalsIgnoreCase(name))
			return true;

		if (AttributeType.ANY.getName().equalsIgnoreCase(name))
			return true;

		for (AttributeType type : AttributeType.values()) {
			if (type.getName().equalsIgnoreCase(name)) {
				return true;
			}
		}

		Map<String, String> customSubTypes = SubTypeConfig.getInstance().getSubTypesMap();
		if ((customSubTypes != null) && (!customSubTypes.isEmpty())) {
			String attrType = customSubTypes.get(name);
			if (StringUtils.isNotBlank(attrType)) {
				return true;
			}
		}

		return false;
	}

	public static boolean isLob(String name) {
		// subTypeValueOf falls back to ANY for unknown or blank names, so the answer then comes
		// from ANY.
		ISubType subType = subTypeValueOf(name);
		return subType.isLob();
	}

	@Override
	public boolean canUseRangeCriteria() {
		// Range criteria apply to types whose stored value is numeric; dates count because encode
		// stores them as epoch milliseconds.
		switch (this) {
			case CURRENCY:
			case DATE:
			case DATE_LONG:
			case TIME:
			case INTEGER:
			case NUMBER:
			case FLOAT:
			case DOUBLE:
			case DECIMAL:
				return true;
		}
		return false;
	}

	/**
	 * Matches a whole string made of 4-character base64 groups with optional "=" or "==" padding;
	 * the empty string also matches.
	 */
	public static final Pattern BASE_64_PATTERN = Pattern.compile(AttributeType.BASE_64_REGEXP_STRING);

	/**
	 * Anchored at the start and case-insensitive; for "data:image/png;base64,xyz", group 1 is
	 * "image/png" and group 2 is "xyz".
	 */
	public static final Pattern DATA_URI_PATTERN = Pattern.compile("^data:(.*?);base64,(.*)", Pattern.CASE_INSENSITIVE);

	/**
	 * Returns null for blank or non-matching input, which callers use to tell plain values from
	 * data URIs.
	 */
	public static DataUri checkDataUriValue(String value) {
		if (StringUtils.isBlank(value)) {
			return null;
		}
		Matcher matcher = DATA_URI_PATTERN.matcher(value);
		if (!matcher.find()) {
			return null;
		}
		String contentType = matcher.group(1);
		String data = matcher.group(2);
		return new DataUri(data, contentType);
	}

	/**
	 * With id "abc" the key is "${LOB:abc}".
	 */
	public static String encodeValueWithLobId(String lobId) {
		return LOB_PREFIX + lobId + LOB_SUFFIX;
	}

	public static String decodeValueWithLobId(String value) {
		// Strips the 6-character prefix and the 1-character suffix, so the value must already have
		// the key form; a shorter string throws StringIndexOutOfBoundsException.
		return value.substring(LOB_PREFIX.length(), value.length() - LOB_SUFFIX.length());
	}

	public static boolean isValueWithLobId(String value) {
		// Only the prefix is checked, not the suffix.
		return (value != null) && value.startsWith(LOB_PREFIX);
	}

	/**
	 * Guards the lazy build of sTypes so that concurrent first calls build the array once.
	 */
	private static final Object sTypesLock = new Object();

	private static ISubType[] sTypes = null;

	/**
	 * Lazily builds the cached list of base sub types extended with the
	 * configured custom ones.
	 */
	public static final ISubType[] subTypes() {
		// Once built, the array is never rebuilt, so custom sub types added to the configuration
		// later are not seen.
		synchronized (sTypesLock) {
			if (sTypes == null) {
				// SELECT, LOB and SUBCASE are not in this list, and the list order decides ties in
				// subTypeValueOf and subTypeClassOf.
				ISubType[] baseSubtypes = { BOOLEAN, BOOLEAN_INTEGER, TEXT, STRING, PASSWORD, NUMBER, DECIMAL, CURRENCY, INTEGER, DATE, DATE_LONG, TIME, URL, COMPLEX, JSON_NVP, DOUBLE, FLOAT, ENTRY, NVP, MAP };

				Map<String, String> customSubTypes = SubTypeConfig.getInstance().getSubTypesMap();
				if ((customSubTypes != null) && (!customSubTypes.isEmpty())) {
					List<ISubType> subTypes = new ArrayList<>(baseSubtypes.length);
					for (ISubType baseSubType : baseSubtypes) {
						subTypes.add(baseSubType);
					}
					// Custom entries come after the base types, so a custom name equal to a base
					// name is never returned by subTypeValueOf.
					for (Map.Entry<String, String> entry : customSubTypes.entrySet()) {
						// Each custom entry pairs its key, the sub type name, with the constant
						// named by its value.
						subTypes.add(new SubType(AttributeType.valueOf(entry.getValue()), entry.getKey()));
					}
					sTypes = subTypes.toArray(new ISubType[0]);
				} else {
					sTypes = baseSubtypes;
				}
			}

			return sTypes;
		}
	}

	/**
	 * Unlike getType, this lookup is case-sensitive, and unknown or blank names give ANY.
	 */
	public static final ISubType subTypeValueOf(String subtypeName) {
		if (StringUtils.isBlank(subtypeName))
			return ANY;

		String[] typeNameElements = subtypeName.split("\\" + getTypeNameSeparator());
		String subtypeDefinition = typeNameElements[typeNameElements.length - 1];

		for (ISubType subType : subTypes()) {
			// "Lob" finds no entry here, because LOB is not in the list, so it resolves to ANY.
			if (subType.getName().equals(subtypeDefinition)) {
				return subType;
			}
		}

		return ANY;
	}

	public static final ISubType subTypeClassOf(Class<?> clazz) {
		if (clazz == null)
			return ANY;

		// First match in list order wins: Double.class gives NUMBER rather than DOUBLE, and
		// String.class gives TEXT.
		for (ISubType subType : subTypes()) {
			if (subType.getJavaType().getName().equals(clazz.getName())) {
				return subType;
			}
		}

		return ANY;
	}

	@Override
	public boolean isIndexable() {
		// Every type except PASSWORD can be indexed.
		return !this.equals(PASSWORD);
	}

	@Override
	public boolean isNumber() {
		// Same set as canUseRangeCriteria plus BOOLEAN_INTEGER, whose stored value is an integer
		// id.
		switch (this) {
			case CURRENCY:
			case DATE:
			case DATE_LONG:
			case TIME:
			case INTEGER:
			case NUMBER:
			case FLOAT:
			case DOUBLE:
			case DECIMAL:
			case BOOLEAN_INTEGER:
				return true;
		}
		return false;
	}

	@Override
	public boolean isLob() {
		if (alias != null) return alias.isLob();
		switch (this) {
			case LOB:
				return true;
		}
		return false;
	}

	@Override
	public boolean isDate() {
		switch (this) {
			case DATE:
			case DATE_LONG:
			case TIME:
				return true;
		}
		return false;
	}

	@Override
	public NameValuePair getValue(Context context, String encodedValue) {
		// A blank value, or one that is blank after left-trimming, gets an empty presentation and
		// keeps the original stored value.
		if (alias != null) return alias.getValue(context, encodedValue);
		if (StringUtils.isBlank(encodedValue) || (StringUtils.isBlank(Strings.ltrim(encodedValue)))) {
			return new NameValuePairBean("", encodedValue);
		}

		Locale locale = null;
		// The locale and time zone come from the context when it sets them and otherwise from the
		// system settings in MercuryConfig.
		if (StringUtils.isBlank(context.getLocale())) {
			locale = MercuryConfig.getSystemLocale();
		} else {
			locale = MercuryConfig.getUserLocale(context.getLocale());
		}

		TimeZone tz = null;
		if (StringUtils.isBlank(context.getTimeZone())) {
			tz = MercuryConfig.getSystemTimeZone();
		} else {
			tz = TimeZone.getTimeZone(context.getTimeZone());
		}

		String fromatPattern = null;
		NumberFormat numberFormat = null;
		Double number = null;

		String presentationValue = null;

		BooleanEntity booleanEntity = null;

		RegistrySupport logicRegistry = null;

		switch (this) {
			case CURRENCY:
				CurrencyValue currencyValue = AttributeParser.convert2Currency(encodedValue);
				if (currencyValue != null) {
					presentationValue = CurrencyValueUtils.toStringValue(context, currencyValue);
				} else {
					presentationValue = encodedValue;
				}
				break;
			case DATE:
				// DATE uses the short pattern, and DATE_LONG and TIME share the long one.
				presentationValue = decodeDate(context, encodedValue, locale, tz, CaseDateUtils.getShortDateFormatPattern(context));
				break;
			case DATE_LONG:
			case TIME:
				presentationValue = decodeDate(context, encodedValue, locale, tz, CaseDateUtils.getLongDateFormatPattern(context));
				break;
			case INTEGER:
				// A format set in the context under "number.format.integer" takes precedence over
				// the configured integer format.
				fromatPattern = ((context.getFormats() != null) && (context.getFormats().get("number.format.integer") != null)) ? context.getFormats().get("number.format.integer") : MercuryConfig.getIntegerFormat();
				numberFormat = new DecimalFormat(fromatPattern, new DecimalFormatSymbols(locale));
				// A value that does not convert to a number is shown unchanged instead of failing.
				number = AttributeParser.convert2Double(encodedValue);
				if (number != null) {
					presentationValue = numberFormat.format(number.doubleValue());
				} else {
					presentationValue = encodedValue;
				}
				break;
			case NUMBER:
			case DECIMAL:
			case FLOAT:
			case DOUBLE:
				fromatPattern = ((context.getFormats() != null) && (context.getFormats().get("number.format.number") != null)) ? context.getFormats().get("number.format.number") : MercuryConfig.getNumberFormat();
				numberFormat = new DecimalFormat(fromatPattern, new DecimalFormatSymbols(locale));
				number = AttributeParser.convert2Double(encodedValue);
				if (number != null) {
					presentationValue = numberFormat.format(number.doubleValue());
				} else {
					presentationValue = encodedValue;
				}
				break;
			case BOOLEAN_INTEGER:
				// The stored value must be an integer id; text that is not an integer throws
				// NumberFormatException here.
				booleanEntity = BooleanEntity.loadById(context, Integer.parseInt(encodedValue));
				if (booleanEntity != null) {
					presentationValue = booleanEntity.getName();
				} else {
					presentationValue = encodedValue;
				}
				break;
			case BOOLEAN:
				booleanEntity = BooleanEntity.loadByValue(context, encodedValue);
				if (booleanEntity != null) {
					presentationValue = booleanEntity.getName();
				} else {
					presentationValue = encodedValue;
				}
				break;
			case LOB:
				try {
					logicRegistry = RegistrySupport.getRegistryImplementation(RegistryLayer.Logic);
					if (logicRegistry != null) {
						// LOB values come in three forms: a data URI whose data is a LOB key, a
						// bare "${LOB:id}" key, and an id with no key syntax.
						boolean isNewKeySyntax = true;
						DataUri dataUri = checkDataUriValue(encodedValue);
						String lobId;
						if (dataUri != null) {
							lobId = decodeValueWithLobId(dataUri.getData());
						} else {
							isNewKeySyntax = isValueWithLobId(encodedValue);
							lobId = (!isNewKeySyntax) ? encodedValue : decodeValueWithLobId(encodedValue);
						}
						// getLobValue returns the id itself when no record exists; for the key
						// forms the check below then shows the original key, so "${LOB:abc}" stays
						// "${LOB:abc}" and does not become "abc".
						String lobPresentation = getLobValue(context, lobId, logicRegistry);
						if (isNewKeySyntax) {
							if (lobPresentation.equals(lobId)) {
								lobPresentation = dataUri != null ? dataUri.getData() : encodedValue;
							}
						}
						// For a data URI only the data part is replaced with the LOB content,
						// keeping the content type.
						if (dataUri != null) {
							dataUri.setData(lobPresentation);
							presentationValue = dataUri.toString();
						} else {
							presentationValue = lobPresentation;
						}
					} else {
						presentationValue = encodedValue;
					}
				} catch (MercuryException e) {
					// Store failures become an unchecked IllegalAccessError, since this method
					// does not declare MercuryException.
					throw new IllegalAccessError(e.getMessage());
				}
				break;
			case URL:
				try {
					URLValue urlValue = URLValueUtils.getUrlValue(context, encodedValue);
					// Only a URL whose reference is a data URI needs LOB resolution; any other URL
					// is shown through URLValue's string form.
					DataUri dataUri = checkDataUriValue(urlValue.getUrlReference());
					if (dataUri != null) {
						String lobId = decodeValueWithLobId(dataUri.getData());
						logicRegistry = RegistrySupport.getRegistryImplementation(RegistryLayer.Logic);
						if (logicRegistry != null) {
							String urlReference = getLobValue(context, lobId, logicRegistry);
							// When the LOB record is missing, the data URI keeps its key,
							// mirroring the LOB case.
							if (urlReference.equals(lobId)) {
								urlReference = dataUri.getData();
							}
							dataUri.setData(urlReference);
						}
						urlValue.setUrlReference(dataUri.toString());
					}
					presentationValue = urlValue.toString();
				} catch (MercuryException e) {
					throw new IllegalAccessError(e.getMessage());
				}
				break;
			case TEXT:
			case PASSWORD:
			case STRING:
			case COMPLEX:
			default:
				presentationValue = encodedValue;
				// Text-like types may also hold a LOB key; without a logic registry, or when the
				// record is missing, the key itself is shown.
				if (isValueWithLobId(encodedValue)) {
					try {
						logicRegistry = RegistrySupport.getRegistryImplementation(RegistryLayer.Logic);
						String lobId = decodeValueWithLobId(encodedValue);
						if (logicRegistry != null) {
							presentationValue = getLobValue(context, lobId, logicRegistry);
						}
						if (presentationValue.equals(lobId)) {
							presentationValue = encodedValue;
						}
					} catch (MercuryException e) {
						throw new IllegalAccessError(e.getMessage());
					}
				}
				break;
		}

		return new NameValuePairBean(presentationValue, encodedValue);
	}

	private String decodeDate(Context context, String encodedValue, Locale locale, TimeZone tz, String fromatPattern) {
		// A non-numeric value is returned as is; a numeric one is read as epoch milliseconds, with
		// any fraction cut off by longValue.
		Double number = AttributeParser.convert2Double(encodedValue);
		if (number == null) {
			return encodedValue;
		}

		// The format is built per call with the given locale and time zone, so 0 shows as the
		// start of 1970 UTC moved into that zone.
		SimpleDateFormat dateFormat = new SimpleDateFormat(fromatPattern, locale);
		dateFormat.setTimeZone(tz);

		Long dateTime = number.longValue();

		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(dateTime);

		return dateFormat.format(calendar.getTime());
	}

	public static String getLobValue(Context context, String lobId, RegistrySupport logicRegistry) throws MercuryException {
		String presentationValue;
		// Fetches the LOB record by id through the logic bean "caseLobPropertyLogic", falling back
		// to the id when none exists.
		MCaseLobPropertyLogic objLogic = (MCaseLobPropertyLogic) logicRegistry.getContextBean("caseLobPropertyLogic");
		MCaseLobProperty founded = (MCaseLobProperty) objLogic.find(context, lobId);

		if (founded != null) {
			presentationValue = founded.getContent();
		} else {
			presentationValue = lobId;
		}
		return presentationValue;
	}

	@Override
	public String encode(Context context, String presentationValue, Locale locale, TimeZone tz, NameValuePair metadataHint) throws MercuryException {
		if (alias != null) return alias.encode(context, presentationValue, locale, tz, metadataHint);
		// Blank input, including null, is returned unchanged, so encoding a blank value never
		// touches the store.
		if (StringUtils.isBlank(presentationValue)) {
			return presentationValue;
		}

		// Every case that cannot convert the input keeps the presentation value as the stored
		// value.
		String encodedValue = presentationValue;
		BooleanEntity booleanEntity = null;
		String tmpEncodedValue;

		AttributeLobValueInfo lobInfo;
		AttributeUrlValueInfo urlInfo;

		switch (this) {
			case CURRENCY:
				try {
					CurrencyValue currencyValue = CurrencyValueUtils.parseCurrency(context, presentationValue);
					if (currencyValue != null) {
						// The amount is rounded half-up to 2 places and the currency code
						// appended: 12.345 becomes "12.35" followed by the code.
						BigDecimal result = BigDecimal.valueOf(currencyValue.getValue().doubleValue()).setScale(2, BigDecimal.ROUND_HALF_UP);
						encodedValue = result.toString();
						encodedValue = encodedValue.concat(currencyValue.getValueCode());
					}
				} catch (ParseException e) {
					throw new MercuryException("M0001", e);
				}
				break;
			case DATE:
				// The parsed date is stored as epoch milliseconds in text, the form that
				// decodeDate reads back.
				encodedValue = checkDateValue(presentationValue, locale, tz, CaseDateUtils.getShortDateFormatPattern(context));
				break;
			case DATE_LONG:
			case TIME:
				encodedValue = checkDateValue(presentationValue, locale, tz, CaseDateUtils.getLongDateFormatPattern(context));
				break;
			case INTEGER:
				tmpEncodedValue = AttributeParser.prepareIntegerDbValue(presentationValue, locale);
				// The result goes through Integer.valueOf, so a value outside the int range fails
				// with M0001.
				encodedValue = checkIntegerValue(tmpEncodedValue);
				break;
			case NUMBER:
			case DECIMAL:
			case FLOAT:
			case DOUBLE:
				// checkDoubleValue then normalises the text through Double, so "1.50" is stored as
				// "1.5" and "100" as "100.0".
				tmpEncodedValue = AttributeParser.prepareNumberDbValue(presentationValue, "0000", locale);
				encodedValue = checkDoubleValue(tmpEncodedValue);
				break;
			case BOOLEAN_INTEGER:
				// Both boolean types look the entry up by its display name; an unknown name is
				// stored unchanged.
				booleanEntity = BooleanEntity.loadByName(context, presentationValue);
				if (booleanEntity != null) {
					encodedValue = Integer.toString(booleanEntity.getIntegerId());
				}
				break;
			case BOOLEAN:
				booleanEntity = BooleanEntity.loadByName(context, presentationValue);
				if (booleanEntity != null) {
					encodedValue = booleanEntity.getCode();
				}
				break;
			case LOB:
				// LOB content is saved if new and replaced by its key; the metadata hint's name
				// and value give the LOB kind and MIME type.
				lobInfo = encodeLobValue(context, presentationValue, metadataHint);
				encodedValue = lobInfo.getEncodedLobValue();
				break;
			case URL:
				urlInfo = encodeUrlValue(context, presentationValue);
				encodedValue = urlInfo.getEncodedUrlValue();
				break;
			case STRING:
			case PASSWORD:
			case TEXT:
			default:
				break;
		}

		return encodedValue;
	}

	/**
	 * Only a URL whose reference is a data URI is stored as a LOB; otherwise the info carries a
	 * null LOB reference and isNewValue false.
	 */
	public static AttributeUrlValueInfo encodeUrlValue(Context context, String presentationValue) throws InternalErrorException {
		String referenceLobValue = null;
		boolean isNewValue = false;
		URLValue urlValue = URLValueUtils.encode2Value(context, presentationValue);
		DataUri dataUri = checkDataUriValue(urlValue.getUrlReference());
		if (dataUri != null) {
			String mimeType = dataUri.getContentType();
			String lobValue = dataUri.getData();
			// Data URI content is always stored with FILE metadata and the content type taken from
			// the URI.
			String lobMetadata = KnownLobMetadata.FILE.name();

			// The id is computed from the content, so equal content gets the same id and reuses
			// the stored record.
			String lobId = MTypeCaseUtils.calculateSumControl(lobValue);
			if (StringUtils.isNotBlank(lobId)) {
				RegistrySupport logicRegistry = RegistrySupport.getRegistryImplementation(RegistryLayer.Logic);
				if (logicRegistry != null) {
					isNewValue = saveLobValue(logicRegistry, context, mimeType, lobMetadata, lobValue, lobId);
				}
			}

			// The data part is replaced by the key, so the stored URL holds a reference rather
			// than the data.
			dataUri.setData(encodeValueWithLobId(lobId));
			referenceLobValue = dataUri.toString();
			urlValue.setUrlReference(referenceLobValue);
		}
		String encodedUrlValue = urlValue.toString();
		return new AttributeUrlValueInfo(encodedUrlValue, referenceLobValue, isNewValue);
	}

	public static AttributeLobValueInfo encodeLobValue(Context context, String presentationValue, NameValuePair metadataHint) throws MercuryException {
		boolean isNewValue = false;
		// Without a hint the MIME type and metadata come from KnownLobMetadata.ANY; a data URI
		// overrides both with its own content type and FILE.
		String mimeType = ((metadataHint != null) ? metadataHint.getValue() : KnownLobMetadata.ANY.getDefaultContentType());
		String lobMetadata = (metadataHint != null) ? metadataHint.getName() : KnownLobMetadata.ANY.name();
		DataUri dataUri = checkDataUriValue(presentationValue);
		String lobValue = presentationValue;
		if (dataUri != null) {
			mimeType = dataUri.getContentType();
			lobValue = dataUri.getData();
			lobMetadata = KnownLobMetadata.FILE.name();
		}
		String lobId = MTypeCaseUtils.calculateSumControl(lobValue);
		if (StringUtils.isNotBlank(lobId)) {
			RegistrySupport logicRegistry = RegistrySupport.getRegistryImplementation(RegistryLayer.Logic);
			if (logicRegistry != null) {
				isNewValue = saveLobValue(logicRegistry, context, mimeType, lobMetadata, lobValue, lobId);
			}
		}
		String key;
		// A data URI input keeps its wrapper around the key; plain content becomes a bare
		// "${LOB:id}" key.
		if (dataUri != null) {
			dataUri.setData(encodeValueWithLobId(lobId));
			key = dataUri.toString();
		} else {
			key = encodeValueWithLobId(lobId);
		}
		return new AttributeLobValueInfo(key, isNewValue);
	}

	/**
	 * Inserts only when no record with this id exists, so true means a record was created by this
	 * call.
	 */
	private static boolean saveLobValue(RegistrySupport logicRegistry, Context context, String mimeType, String lobMetadata, String lobValue, String lobId) throws IllegalAccessError {
		boolean isNewValue = false;
		try {
			MCaseLobPropertyLogic objLogic = (MCaseLobPropertyLogic) logicRegistry.getContextBean("caseLobPropertyLogic");
			MCaseLobProperty founded = (MCaseLobProperty) objLogic.find(context, lobId);
			if (founded == null) {
				MCaseLobProperty newLob = (MCaseLobProperty) objLogic.createNewLobInstance(context, lobMetadata, lobId, lobValue);
				// File name and path come from context properties that callers set beforehand;
				// when they are absent the record gets whatever the context returns.
				String fileName = (String) context.getAdditionalPropertyValue("MCaseLobProperty.fileName");
				newLob.setFileName(fileName);
				String path = (String) context.getAdditionalPropertyValue("MCaseLobProperty.path");
				newLob.setPath(path);
				newLob.setMimeType(mimeType);

				objLogic.insert(context, newLob);
				isNewValue = true;
			}
		} catch (MercuryException e) {
			// Store failures become an unchecked IllegalAccessError so that callers that do not
			// declare MercuryException can use it.
			throw new IllegalAccessError(e.getMessage());
		}
		return isNewValue;
	}

	public static final String PROPERTY_NAME_ELEMENTS_SEPARATOR = "^";

	/**
	 * Builds "parentCaseId^fieldName", so 42 and "items" give "42^items"; a null id or blank field
	 * name throws IllegalArgumentException.
	 */
	public static final String encodeSubCasePropertyValue(Long parentCaseId, String fieldName) {
		if (parentCaseId == null) {
			throw new IllegalArgumentException("Argument[0] parentCaseId nie może być pusty");
		}
		if (StringUtils.isBlank(fieldName)) {
			throw new IllegalArgumentException("Argument[1] fieldName nie może być pusty");
		}

		return Long.toString(parentCaseId) + PROPERTY_NAME_ELEMENTS_SEPARATOR + fieldName;
	}

	public static final Object[] decodeSubCasePropertyValue(String encodedSubCasePropertyValue) {
		if (StringUtils.isNotBlank(encodedSubCasePropertyValue)) {
			// "^" is a regex metacharacter, so it is escaped before splitting.
			String[] elements = encodedSubCasePropertyValue.split("\\" + PROPERTY_NAME_ELEMENTS_SEPARATOR);

			// A value without the separator fails; with more than one separator only the first two
			// parts are used.
			if (elements.length < 2) {
				throw new IllegalArgumentException("Nieprawidłowa wartość.");
			}

			// A first part that is not a number throws NumberFormatException.
			Long caseId = Long.parseLong(elements[0]);
			String fieldName = elements[1];
			return new Object[] { caseId, fieldName };
		}

		// Blank input yields an empty array rather than null.
		return ArrayUtils.EMPTY_OBJECT_ARRAY;
	}

	@Override
	public boolean isCustomExtraction() {
		if (alias != null) return alias.isCustomExtraction();
		return false;
	}

	public static final String LOB_PREFIX = "${LOB:";
	public static final String LOB_SUFFIX = "}";

	public static final String BASE_64_REGEXP_STRING = "^(?:[A-Za-z0-9+/]{4})*(?:[A-Za-z0-9+/]{2}==|[A-Za-z0-9+/]{3}=)?$";

	/**
	 * Used as the literal separator in type names; callers escape it before passing it to split.
	 */
	public static String getTypeNameSeparator() {
		return ".";
	}

	@Override
	public String getCollectionItemName() {
		if (alias != null) return alias.getCollectionItemName();
		return "item";
	}

	private static String checkDoubleValue(String doubleValue) throws MercuryException {
		try {
			// Blank input gives null; otherwise the text must parse as a double, or M0001 is
			// thrown.
			if (!StringUtils.isNotBlank(doubleValue)) {
				return null;
			}
			return Double.valueOf(doubleValue).toString();
		} catch (NumberFormatException e) {
			throw new MercuryException("M0001", e);
		}
	}

	private static String checkIntegerValue(String integerValue) throws MercuryException {
		try {
			// Blank input gives null; a value that is not a plain int, such as "1.5", throws
			// M0001.
			if (!StringUtils.isNotBlank(integerValue)) {
				return null;
			}
			return Integer.valueOf(integerValue).toString();
		} catch (NumberFormatException e) {
			throw new MercuryException("M0001", e);
		}
	}

	private String checkDateValue(String presentationValue, Locale locale, TimeZone tz, String fromatPattern) throws MercuryException {

		String encodedValue = null;

		// The pattern, locale and time zone must match those used by decodeDate, or a value that
		// is written and read back shifts or fails.
		SimpleDateFormat dateFormat = new SimpleDateFormat(fromatPattern, locale);
		dateFormat.setTimeZone(tz);

		Date date = null;
		try {
			// DateFormat.parse reads from the start of the text and may leave trailing characters
			// unread; text that cannot be parsed gives an InternalErrorException that holds the
			// value, pattern and locale.
			date = dateFormat.parse(presentationValue);
		} catch (ParseException e) {
			throw new InternalErrorException(String.format("-->checkDateValue: presentationValue: '%s', expectedFormat: '%s', locale: '%s", presentationValue, fromatPattern, locale), e);
		}

		if (date != null) {
			encodedValue = Long.toString(date.getTime());
		}

		return encodedValue;
	}

	@Override
	public boolean isURL() {
		return this.equals(URL);
	}
}
