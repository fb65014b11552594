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
 * Recognition of numbers and amounts written as text. Recognizes the form stored in
 * the database (decimal point, amount with the currency code appended, e.g.
 * {@code 12.35PLN}) - then the value is encoded - and the presentation
 * form according to the locale (grouping and decimal separators of the locale, e.g.
 * {@code 1 234,5} or {@code 1 234,50 PLN}) - then the value is not
 * encoded.
 */
public class NumberAnalyser {

	/**
	 * Maximum number of digits of an integer; longer digit sequences (e.g. account
	 * numbers) are not treated as numbers, because a floating-point number would not
	 * preserve them.
	 */
	private static final int MAX_INTEGER_DIGITS = 15;

	/**
	 * Group 1 holds the digits without the sign, so the leading-zero and length checks ignore "+"
	 * and "-".
	 */
	private static final Pattern ENCODED_INTEGER = Pattern.compile("[+-]?(\\d+)");

	/**
	 * A point followed by fraction digits is required, and the exponent is optional: "1.5e3"
	 * matches, "1." does not.
	 */
	private static final Pattern ENCODED_DECIMAL = Pattern.compile("[+-]?(\\d+)\\.\\d+([eE][+-]?\\d+)?");

	/**
	 * The fraction is optional here, so "12PLN" is an encoded amount too.
	 */
	private static final Pattern ENCODED_AMOUNT = Pattern.compile("[+-]?(\\d+)(\\.\\d+)?");

	/**
	 * These are the space, no-break space, figure space and narrow no-break space.
	 */
	private static final String SPACES = "\u0020\u00A0\u2007\u202F";

	/**
	 * Result of the analysis: the recognized type and whether the value is in the encoded
	 * form (stored in the database).
	 */
	public static class AnalysisResult {

		private final AttributeType type;
		private final boolean encoded;

		AnalysisResult(AttributeType type, boolean encoded) {
			this.type = type;
			this.encoded = encoded;
		}

		/**
		 * @return recognized type: INTEGER, NUMBER or CURRENCY
		 */
		public AttributeType getType() {
			return type;
		}

		/**
		 * @return whether the value is in the form stored in the database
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
	 *            locale of the presentation form; null means the system locale
	 * @param value
	 *            string
	 * @return result of the analysis or null when the string is neither a number nor an amount
	 */
	public static AnalysisResult analyse(Locale locale, String value) {
		if (StringUtils.isBlank(value)) {
			return null;
		}
		Locale lLo = (locale != null) ? locale : MercuryConfig.getSystemLocale();
		String text = value.trim();

		// The currency check comes first, so "12.35PLN" never reaches the integer or decimal
		// patterns.
		Matcher codeMatcher = CurrencyValueUtils.CODE_PATTERN.matcher(text);
		if (codeMatcher.find()) {
			return analyseCurrency(lLo, text, codeMatcher);
		}

		Matcher m = ENCODED_INTEGER.matcher(text);
		if (m.matches()) {
			String digits = m.group(1);
			// "007" is rejected by the leading zero, and a 16-digit sequence by its length.
			if (!isSignificant(digits) || digits.length() > MAX_INTEGER_DIGITS) {
				return null;
			}
			// BigDecimal accepts the leading "+", so "+12" is typed as INTEGER.
			return new AnalysisResult(integerType(new BigDecimal(text)), true);
		}
		m = ENCODED_DECIMAL.matcher(text);
		if (m.matches()) {
			// "0.5" passes because a single "0" counts as significant. "00.5" gives null.
			return isSignificant(m.group(1)) ? new AnalysisResult(AttributeType.NUMBER, true) : null;
		}

		BigDecimal number = parseLocalizedNumber(lLo, text);
		if (number == null) {
			return null;
		}
		// Any fraction makes the value a NUMBER, even an integral one: "1,0" in pl_PL is NUMBER,
		// not INTEGER.
		if (number.scale() > 0 || containsDecimalSeparator(lLo, text)) {
			return new AnalysisResult(AttributeType.NUMBER, false);
		}
		return new AnalysisResult(integerType(number), false);
	}

	/**
	 * Amount: exactly one known currency code, at the beginning or at the end of the string.
	 */
	private static AnalysisResult analyseCurrency(Locale locale, String text, Matcher codeMatcher) {
		String code = codeMatcher.group();
		int start = codeMatcher.start();
		int end = codeMatcher.end();
		// The value is rejected in three cases: a second code is found, the code touches neither
		// end of the string, or Java's Currency does not know the code.
		if (codeMatcher.find() || (start != 0 && end != text.length()) || !isCurrencyCode(code)) {
			return null;
		}
		String amount = (start == 0) ? text.substring(end) : text.substring(0, start);
		// start > 0 means the amount is not empty, so charAt is valid. This must be checked before
		// stripping, because stripping removes the spaces it looks at. "12.35PLN" is attached and
		// "12.35 PLN" is not. A leading code is never attached.
		boolean attached = start > 0 && !Character.isWhitespace(amount.charAt(amount.length() - 1)) && !isSpace(amount.charAt(amount.length() - 1));
		amount = StringUtils.strip(amount, SPACES + "\t");
		if (StringUtils.isEmpty(amount)) {
			return null;
		}
		Matcher m = ENCODED_AMOUNT.matcher(amount);
		// Only the attached form with a decimal point is encoded. "PLN12.35" falls through to the
		// presentation checks.
		if (attached && m.matches()) {
			return new AnalysisResult(AttributeType.CURRENCY, true);
		}
		// A plain decimal amount with a separate code, e.g. "12.35 PLN" in pl_PL, is accepted as a
		// presentation value.
		if (parseLocalizedNumber(locale, amount) != null || m.matches()) {
			return new AnalysisResult(AttributeType.CURRENCY, false);
		}
		return null;
	}

	/**
	 * Strict reading of a number in the locale form: an optional sign, digits grouped
	 * by three with the grouping separator (or without grouping) and an optional decimal
	 * part after the decimal separator. A space and a non-breaking space are
	 * equivalent. E.g. for pl_PL "1 234,5", for en_US "1,234.5"; "12.10.2018"
	 * is not a number in any locale.
	 *
	 * @param locale
	 *            locale of the string
	 * @param text
	 *            string (without surrounding spaces)
	 * @return number or null when the string is not a number in this locale
	 */
	public static BigDecimal parseLocalizedNumber(Locale locale, String text) {
		DecimalFormatSymbols symbols = new DecimalFormatSymbols(locale);
		char grouping = symbols.getGroupingSeparator();
		char decimal = symbols.getDecimalSeparator();
		char minus = symbols.getMinusSign();

		// Any of the four spaces is accepted where the locale groups with a space.
		String groupingClass = isSpace(grouping) ? "[" + SPACES + "]" : regexChar(grouping);
		// The sign may be "+", an ASCII hyphen or the locale's own minus sign.
		String signClass = "[+\\-" + regexChar(minus) + "]";
		// Each group after the first needs exactly three digits, so "12 34" is rejected. A decimal
		// separator needs at least one digit after it, so "12," is rejected.
		Pattern localized = Pattern.compile("(" + signClass + ")?(\\d{1,3}(?:" + groupingClass + "\\d{3})+|\\d+)(?:" + regexChar(decimal) + "(\\d+))?");
		Matcher m = localized.matcher(text);
		if (!m.matches()) {
			return null;
		}
		// This removes the grouping separators, so "1 234" becomes "1234".
		String integerPart = m.group(2).replaceAll("\\D", "");
		// A leading zero is allowed only when a fraction follows: "007" gives null, "007,5" gives
		// 7.5.
		if (integerPart.length() > MAX_INTEGER_DIGITS || (!isSignificant(integerPart) && m.group(3) == null)) {
			return null;
		}
		StringBuilder canonical = new StringBuilder();
		// The locale's minus becomes "-", and "+" is dropped.
		if (m.group(1) != null && !"+".equals(m.group(1))) {
			canonical.append('-');
		}
		canonical.append(integerPart);
		if (m.group(3) != null) {
			canonical.append('.').append(m.group(3));
		}
		// E.g. "-1 234,5" in pl_PL becomes "-1234.5" with scale 1.
		return new BigDecimal(canonical.toString());
	}

	private static boolean containsDecimalSeparator(Locale locale, String text) {
		return text.indexOf(new DecimalFormatSymbols(locale).getDecimalSeparator()) >= 0;
	}

	/**
	 * A digit sequence starting with zero (e.g. "007") is an identifier, not a
	 * number - a numeric representation would lose the zeros.
	 */
	private static boolean isSignificant(String digits) {
		// "0" alone is significant. Any longer sequence must not start with zero.
		return digits.length() == 1 || digits.charAt(0) != '0';
	}

	private static AttributeType integerType(BigDecimal number) {
		BigDecimal n = number.stripTrailingZeros();
		// A value just outside the int range, such as 2147483648, is typed as NUMBER.
		if (n.compareTo(BigDecimal.valueOf(Integer.MAX_VALUE)) <= 0 && n.compareTo(BigDecimal.valueOf(Integer.MIN_VALUE)) >= 0) {
			return AttributeType.INTEGER;
		}
		return AttributeType.NUMBER;
	}

	/**
	 * @return the character as a regular expression element (\x{...})
	 */
	private static String regexChar(char c) {
		// The hex escape keeps "." or "," from acting as regex metacharacters: "," becomes \x{2c}.
		return String.format("\\x{%x}", (int) c);
	}

	private static boolean isSpace(char c) {
		return SPACES.indexOf(c) >= 0;
	}

	private static boolean isCurrencyCode(String code) {
		try {
			// Only codes known to java.util.Currency count. Any other code raises
			// IllegalArgumentException.
			Currency.getInstance(code);
			return true;
		} catch (IllegalArgumentException e) {
			return false;
		}
	}
}
