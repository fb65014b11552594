package pro.zentarel.mercury.attrs;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;

import pro.zentarel.mercury.attrs.javax.CurrencyValue;
import pro.zentarel.mercury.attrs.value.NumberAnalyser;
import pro.zentarel.mercury.config.MercuryConfig;
import pro.zentarel.mercury.config.MercuryConfigConst;
import pro.zentarel.mercury.context.Context;

/**
 * Currency value utilities. The form stored in the database is the amount with
 * a decimal point and the ISO 4217 currency code appended, e.g. {@code 12.35PLN};
 * the presentation form is the amount formatted according to the locale and the
 * pattern {@code number.format.currency} plus the currency code, e.g. {@code 1 234,50 PLN}.
 */
public class CurrencyValueUtils {

	/**
	 * Currency code: three capital letters (ISO 4217).
	 */
	public static final Pattern CODE_PATTERN = Pattern.compile("[A-Z]{3}");

	/**
	 * Key of the currency format pattern in the context formats and in the configuration.
	 */
	private static final String CURRENCY_FORMAT_KEY = MercuryConfigConst.PROP_CURRENCY_FORMAT;

	/**
	 * Characters stripped around the amount: space, tab, no-break space, figure space and narrow
	 * no-break space. Some locales format grouping with no-break spaces, so "1 234,50 PLN" can
	 * contain them.
	 */
	private static final String SPACES = " \t\u00A0\u2007\u202F";

	/**
	 * Fallback form with a decimal point: optional sign, digits, and an optional fraction with at
	 * least one digit. "12." ".5" and "1e3" are rejected.
	 */
	private static final Pattern CANONICAL_AMOUNT_PATTERN = Pattern.compile("[+-]?\\d+(\\.\\d+)?");

	private CurrencyValueUtils() {
		// utility class
	}

	/**
	 * Parsing of the presentation value of a currency. The currency code may stand
	 * before or after the amount (without it the code from the configuration is
	 * assumed); the amount is read strictly according to the context locale
	 * ({@link NumberAnalyser#parseLocalizedNumber(Locale, String)}), and when that
	 * fails - in the form with a decimal point (the database form).
	 *
	 * @param context
	 *            context (locale)
	 * @param presentationValue
	 *            value, e.g. "1 234,50 PLN", "EUR 10.00", "12.35PLN"
	 * @return currency value, null for an empty value
	 * @throws ParseException
	 *             when the value is not an amount with at most one currency code
	 */
	public static CurrencyValue parseCurrency(Context context, String presentationValue) throws ParseException {
		if (StringUtils.isBlank(presentationValue)) {
			return null;
		}
		String text = presentationValue.trim();
		String code = null;
		// The search is unanchored and case-sensitive, so any three capitals count as a code and
		// lower-case "pln" stays in the amount text.
		Matcher m = CODE_PATTERN.matcher(text);
		if (m.find()) {
			code = m.group();
			int start = m.start();
			int end = m.end();
			// The second search continues after the first match, so "EUR 10 PLN" or "ABCDEF" is
			// rejected. The error offset refers to the trimmed text.
			if (m.find()) {
				throw new ParseException(String.format("More than one currency code in '%s'", presentationValue), m.start());
			}
			// The code is cut out and the remaining parts are joined before stripping: "EUR 10.00"
			// gives "10.00".
			text = StringUtils.strip(text.substring(0, start) + text.substring(end), SPACES);
		}
		if (code == null) {
			code = MercuryConfig.getCurrencyCode();
		}
		// The amount is parsed only after the code is removed. A value that is only a code, such
		// as "PLN", fails in parseAmount.
		Double amount = parseAmount(text, getLocale(context));
		CurrencyValue result = new CurrencyValue();
		result.setValue(amount);
		result.setValueCode(code);
		return result;
	}

	/**
	 * Presentation form of a currency: the amount formatted with the pattern
	 * {@code number.format.currency} (from the context or the configuration)
	 * according to the context locale, a space and the currency code.
	 *
	 * @param context
	 *            context (locale, formats)
	 * @param currencyValue
	 *            value
	 * @return string, e.g. "1 234,50 PLN"; null when there is no amount
	 */
	public static String toStringValue(Context context, CurrencyValue currencyValue) {
		if (currencyValue == null || currencyValue.getValue() == null) {
			return null;
		}
		// The pattern decides the grouping and decimals, and the locale symbols decide the
		// characters. For example, "#,##0.00" with Polish symbols formats 1234.5 as "1 234,50".
		DecimalFormat format = new DecimalFormat(getCurrencyFormatPattern(context), new DecimalFormatSymbols(getLocale(context)));
		// A blank stored code is shown as the configured currency code.
		String code = StringUtils.isNotBlank(currencyValue.getValueCode()) ? currencyValue.getValueCode() : MercuryConfig.getCurrencyCode();
		return format.format(currencyValue.getValue().doubleValue()) + " " + code;
	}

	private static Double parseAmount(String amountText, Locale locale) throws ParseException {
		String text = StringUtils.strip(amountText, SPACES);
		// There is nothing left after the code is removed, or the input was only spacing.
		if (StringUtils.isEmpty(text)) {
			throw new ParseException(String.format("No amount in '%s'", amountText), 0);
		}
		// A null result means the locale rules did not accept the text. Only then is the point
		// form tried.
		BigDecimal number = NumberAnalyser.parseLocalizedNumber(locale, text);
		if (number != null) {
			return number.doubleValue();
		}
		if (CANONICAL_AMOUNT_PATTERN.matcher(text).matches()) {
			return Double.valueOf(text);
		}
		throw new ParseException(String.format("Wrong amount '%s' (locale: %s)", amountText, locale), 0);
	}

	private static Locale getLocale(Context context) {
		// A null context or a blank locale falls back to the system locale.
		if (context == null || StringUtils.isBlank(context.getLocale())) {
			return MercuryConfig.getSystemLocale();
		}
		return MercuryConfig.getUserLocale(context.getLocale());
	}

	private static String getCurrencyFormatPattern(Context context) {
		// A context format is used only when it is non-blank. Otherwise the configuration is used,
		// with its default.
		if (context != null && context.getFormats() != null && StringUtils.isNotBlank(context.getFormats().get(CURRENCY_FORMAT_KEY))) {
			return context.getFormats().get(CURRENCY_FORMAT_KEY);
		}
		return MercuryConfig.getInstance().get(MercuryConfigConst.PROP_CURRENCY_FORMAT, MercuryConfigConst.DEFAULT_CURRENCY_FORMAT);
	}
}
