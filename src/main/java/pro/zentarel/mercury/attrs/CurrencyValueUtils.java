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
 * Narzędzia wartości walutowych. Postać zapisana w bazie to kwota z kropką
 * dziesiętną i doklejonym kodem waluty ISO 4217, np. {@code 12.35PLN}; postać
 * prezentacyjna to kwota sformatowana według locale i wzorca
 * {@code number.format.currency} oraz kod waluty, np. {@code 1 234,50 PLN}.
 */
public class CurrencyValueUtils {

	/**
	 * Kod waluty: trzy wielkie litery (ISO 4217).
	 */
	public static final Pattern CODE_PATTERN = Pattern.compile("[A-Z]{3}");

	/**
	 * Klucz wzorca formatu walut w formatach kontekstu i w konfiguracji.
	 */
	private static final String CURRENCY_FORMAT_KEY = MercuryConfigConst.PROP_CURRENCY_FORMAT;

	private static final String SPACES = " \t\u00A0\u2007\u202F";

	private static final Pattern CANONICAL_AMOUNT_PATTERN = Pattern.compile("[+-]?\\d+(\\.\\d+)?");

	private CurrencyValueUtils() {
		// utility class
	}

	/**
	 * Rozbiór wartości prezentacyjnej waluty. Kod waluty może stać przed albo za
	 * kwotą (bez niego przyjmowany jest kod z konfiguracji); kwota jest czytana
	 * ściśle według locale kontekstu
	 * ({@link NumberAnalyser#parseLocalizedNumber(Locale, String)}), a gdy to się
	 * nie uda - w postaci z kropką dziesiętną (postać bazy danych).
	 *
	 * @param context
	 *            kontekst (locale)
	 * @param presentationValue
	 *            wartość, np. "1 234,50 PLN", "EUR 10.00", "12.35PLN"
	 * @return wartość waluty, null dla pustej wartości
	 * @throws ParseException
	 *             gdy wartość nie jest kwotą z co najwyżej jednym kodem waluty
	 */
	public static CurrencyValue parseCurrency(Context context, String presentationValue) throws ParseException {
		if (StringUtils.isBlank(presentationValue)) {
			return null;
		}
		String text = presentationValue.trim();
		String code = null;
		Matcher m = CODE_PATTERN.matcher(text);
		if (m.find()) {
			code = m.group();
			int start = m.start();
			int end = m.end();
			if (m.find()) {
				throw new ParseException(String.format("More than one currency code in '%s'", presentationValue), m.start());
			}
			text = StringUtils.strip(text.substring(0, start) + text.substring(end), SPACES);
		}
		if (code == null) {
			code = MercuryConfig.getCurrencyCode();
		}
		Double amount = parseAmount(text, getLocale(context));
		CurrencyValue result = new CurrencyValue();
		result.setValue(amount);
		result.setValueCode(code);
		return result;
	}

	/**
	 * Postać prezentacyjna waluty: kwota sformatowana wzorcem
	 * {@code number.format.currency} (z kontekstu albo konfiguracji) według locale
	 * kontekstu, spacja i kod waluty.
	 *
	 * @param context
	 *            kontekst (locale, formaty)
	 * @param currencyValue
	 *            wartość
	 * @return napis, np. "1 234,50 PLN"; null gdy brak kwoty
	 */
	public static String toStringValue(Context context, CurrencyValue currencyValue) {
		if (currencyValue == null || currencyValue.getValue() == null) {
			return null;
		}
		DecimalFormat format = new DecimalFormat(getCurrencyFormatPattern(context), new DecimalFormatSymbols(getLocale(context)));
		String code = StringUtils.isNotBlank(currencyValue.getValueCode()) ? currencyValue.getValueCode() : MercuryConfig.getCurrencyCode();
		return format.format(currencyValue.getValue().doubleValue()) + " " + code;
	}

	private static Double parseAmount(String amountText, Locale locale) throws ParseException {
		String text = StringUtils.strip(amountText, SPACES);
		if (StringUtils.isEmpty(text)) {
			throw new ParseException(String.format("No amount in '%s'", amountText), 0);
		}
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
		if (context == null || StringUtils.isBlank(context.getLocale())) {
			return MercuryConfig.getSystemLocale();
		}
		return MercuryConfig.getUserLocale(context.getLocale());
	}

	private static String getCurrencyFormatPattern(Context context) {
		if (context != null && context.getFormats() != null && StringUtils.isNotBlank(context.getFormats().get(CURRENCY_FORMAT_KEY))) {
			return context.getFormats().get(CURRENCY_FORMAT_KEY);
		}
		return MercuryConfig.getInstance().get(MercuryConfigConst.PROP_CURRENCY_FORMAT, MercuryConfigConst.DEFAULT_CURRENCY_FORMAT);
	}
}
