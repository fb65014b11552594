package pro.zentarel.mercury.attrs.value;

import java.math.BigDecimal;
import java.text.DecimalFormatSymbols;
import java.util.Currency;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;

import pro.zentarel.mercury.attrs.AttributeType;
import pro.zentarel.mercury.attrs.CurrencyValueUtils;
import pro.zentarel.mercury.config.MercuryConfig;

/**
 * Rozpoznawanie liczb i kwot zapisanych tekstem. Rozpoznaje postać zapisaną w
 * bazie (kropka dziesiętna, kwota z doklejonym kodem waluty, np.
 * {@code 12.35PLN}) - wtedy wartość jest zakodowana - oraz postać
 * prezentacyjną według locale (separatory grupujące i dziesiętne locale, np.
 * {@code 1 234,5} albo {@code 1 234,50 PLN}) - wtedy wartość nie jest
 * zakodowana.
 */
public class NumberAnalyser {

	/**
	 * Najwięcej cyfr liczby całkowitej; dłuższe ciągi cyfr (np. numery rachunków)
	 * nie są traktowane jako liczby, bo liczba zmiennoprzecinkowa ich nie
	 * zachowa.
	 */
	private static final int MAX_INTEGER_DIGITS = 15;

	private static final Pattern ENCODED_INTEGER = Pattern.compile("[+-]?(\\d+)");

	private static final Pattern ENCODED_DECIMAL = Pattern.compile("[+-]?(\\d+)\\.\\d+([eE][+-]?\\d+)?");

	private static final Pattern ENCODED_AMOUNT = Pattern.compile("[+-]?(\\d+)(\\.\\d+)?");

	private static final String SPACES = "\u0020\u00A0\u2007\u202F";

	/**
	 * Wynik analizy: rozpoznany typ i to, czy wartość jest w postaci zakodowanej
	 * (zapisanej w bazie).
	 */
	public static class AnalysisResult {

		private final AttributeType type;
		private final boolean encoded;

		AnalysisResult(AttributeType type, boolean encoded) {
			this.type = type;
			this.encoded = encoded;
		}

		/**
		 * @return rozpoznany typ: INTEGER, NUMBER albo CURRENCY
		 */
		public AttributeType getType() {
			return type;
		}

		/**
		 * @return czy wartość jest w postaci zapisanej w bazie
		 */
		public boolean isEncoded() {
			return encoded;
		}

		@Override
		public String toString() {
			return "AnalysisResult [type=" + type + ", encoded=" + encoded + "]";
		}
	}

	private NumberAnalyser() {
		// utility class
	}

	/**
	 * @param locale
	 *            locale postaci prezentacyjnej; null oznacza locale systemu
	 * @param value
	 *            napis
	 * @return wynik analizy albo null, gdy napis nie jest liczbą ani kwotą
	 */
	public static AnalysisResult analyse(Locale locale, String value) {
		if (StringUtils.isBlank(value)) {
			return null;
		}
		Locale lLo = (locale != null) ? locale : MercuryConfig.getSystemLocale();
		String text = value.trim();

		Matcher codeMatcher = CurrencyValueUtils.CODE_PATTERN.matcher(text);
		if (codeMatcher.find()) {
			return analyseCurrency(lLo, text, codeMatcher);
		}

		Matcher m = ENCODED_INTEGER.matcher(text);
		if (m.matches()) {
			String digits = m.group(1);
			if (!isSignificant(digits) || digits.length() > MAX_INTEGER_DIGITS) {
				return null;
			}
			return new AnalysisResult(integerType(new BigDecimal(text)), true);
		}
		m = ENCODED_DECIMAL.matcher(text);
		if (m.matches()) {
			return isSignificant(m.group(1)) ? new AnalysisResult(AttributeType.NUMBER, true) : null;
		}

		BigDecimal number = parseLocalizedNumber(lLo, text);
		if (number == null) {
			return null;
		}
		if (number.scale() > 0 || containsDecimalSeparator(lLo, text)) {
			return new AnalysisResult(AttributeType.NUMBER, false);
		}
		return new AnalysisResult(integerType(number), false);
	}

	/**
	 * Kwota: dokładnie jeden znany kod waluty, na początku albo na końcu napisu.
	 */
	private static AnalysisResult analyseCurrency(Locale locale, String text, Matcher codeMatcher) {
		String code = codeMatcher.group();
		int start = codeMatcher.start();
		int end = codeMatcher.end();
		if (codeMatcher.find() || (start != 0 && end != text.length()) || !isCurrencyCode(code)) {
			return null;
		}
		String amount = (start == 0) ? text.substring(end) : text.substring(0, start);
		boolean attached = start > 0 && !Character.isWhitespace(amount.charAt(amount.length() - 1)) && !isSpace(amount.charAt(amount.length() - 1));
		amount = StringUtils.strip(amount, SPACES + "\t");
		if (StringUtils.isEmpty(amount)) {
			return null;
		}
		Matcher m = ENCODED_AMOUNT.matcher(amount);
		if (attached && m.matches()) {
			return new AnalysisResult(AttributeType.CURRENCY, true);
		}
		if (parseLocalizedNumber(locale, amount) != null || m.matches()) {
			return new AnalysisResult(AttributeType.CURRENCY, false);
		}
		return null;
	}

	/**
	 * Ścisły odczyt liczby w postaci locale: opcjonalny znak, cyfry pogrupowane
	 * po trzy separatorem grupującym (albo bez grupowania) i opcjonalna część
	 * dziesiętna po separatorze dziesiętnym. Spacja i twarda spacja są
	 * równoważne. Np. dla pl_PL "1 234,5", dla en_US "1,234.5"; "12.10.2018"
	 * nie jest liczbą w żadnym locale.
	 *
	 * @param locale
	 *            locale napisu
	 * @param text
	 *            napis (bez otaczających spacji)
	 * @return liczba albo null, gdy napis nie jest liczbą w tym locale
	 */
	public static BigDecimal parseLocalizedNumber(Locale locale, String text) {
		DecimalFormatSymbols symbols = new DecimalFormatSymbols(locale);
		char grouping = symbols.getGroupingSeparator();
		char decimal = symbols.getDecimalSeparator();
		char minus = symbols.getMinusSign();

		String groupingClass = isSpace(grouping) ? "[" + SPACES + "]" : regexChar(grouping);
		String signClass = "[+\\-" + regexChar(minus) + "]";
		Pattern localized = Pattern.compile("(" + signClass + ")?(\\d{1,3}(?:" + groupingClass + "\\d{3})+|\\d+)(?:" + regexChar(decimal) + "(\\d+))?");
		Matcher m = localized.matcher(text);
		if (!m.matches()) {
			return null;
		}
		String integerPart = m.group(2).replaceAll("\\D", "");
		if (integerPart.length() > MAX_INTEGER_DIGITS || (!isSignificant(integerPart) && m.group(3) == null)) {
			return null;
		}
		StringBuilder canonical = new StringBuilder();
		if (m.group(1) != null && !"+".equals(m.group(1))) {
			canonical.append('-');
		}
		canonical.append(integerPart);
		if (m.group(3) != null) {
			canonical.append('.').append(m.group(3));
		}
		return new BigDecimal(canonical.toString());
	}

	private static boolean containsDecimalSeparator(Locale locale, String text) {
		return text.indexOf(new DecimalFormatSymbols(locale).getDecimalSeparator()) >= 0;
	}

	/**
	 * Ciąg cyfr zaczynający się od zera (np. "007") jest identyfikatorem, nie
	 * liczbą - zapis liczbowy zgubiłby zera.
	 */
	private static boolean isSignificant(String digits) {
		return digits.length() == 1 || digits.charAt(0) != '0';
	}

	private static AttributeType integerType(BigDecimal number) {
		BigDecimal n = number.stripTrailingZeros();
		if (n.compareTo(BigDecimal.valueOf(Integer.MAX_VALUE)) <= 0 && n.compareTo(BigDecimal.valueOf(Integer.MIN_VALUE)) >= 0) {
			return AttributeType.INTEGER;
		}
		return AttributeType.NUMBER;
	}

	/**
	 * @return znak jako element wyrażenia regularnego (\x{...})
	 */
	private static String regexChar(char c) {
		return String.format("\\x{%x}", (int) c);
	}

	private static boolean isSpace(char c) {
		return SPACES.indexOf(c) >= 0;
	}

	private static boolean isCurrencyCode(String code) {
		try {
			Currency.getInstance(code);
			return true;
		} catch (IllegalArgumentException e) {
			return false;
		}
	}
}
