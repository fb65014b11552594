package pro.zentarel.mercury.attrs.value;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import pro.zentarel.mercury.config.MercuryConfig;

/**
 * Recognition of dates written as text according to a pattern.
 */
public class DateAnalyser {

	private static final Logger logger = LoggerFactory.getLogger(DateAnalyser.class);

	private DateAnalyser() {
		// utility class
	}

	/**
	 * Checks whether the whole string is a valid date in the given pattern (strict
	 * parsing: e.g. 31-02-2018 is not a date, and "2018-01-23 10:00" does not match
	 * the pattern "yyyy-MM-dd").
	 *
	 * @param format
	 *            {@link SimpleDateFormat} pattern
	 * @param locale
	 *            locale of the string; null means the system locale
	 * @param value
	 *            string
	 * @return whether the string is a date in this pattern
	 */
	public static boolean analyse(String format, Locale locale, String value) {
		if (StringUtils.isBlank(format) || StringUtils.isBlank(value)) {
			return false;
		}
		String text = value.trim();
		SimpleDateFormat dateFormat;
		try {
			// An invalid pattern throws IllegalArgumentException, which is turned into false. A
			// new formatter is built on every call because SimpleDateFormat is not thread-safe.
			dateFormat = new SimpleDateFormat(format, (locale != null) ? locale : MercuryConfig.getSystemLocale());
		} catch (IllegalArgumentException e) {
			logger.warn("-->analyse: wrong date pattern '{}': {}", format, e.getMessage());
			return false;
		}
		// Without this, 31-02-2018 would be rolled over into March instead of being rejected.
		dateFormat.setLenient(false);
		ParsePosition position = new ParsePosition(0);
		Date date = dateFormat.parse(text, position);
		// The parse stops at the first character it cannot use. Requiring the index to reach the
		// end rejects trailing text, e.g. " 10:00" after "yyyy-MM-dd".
		return date != null && position.getErrorIndex() < 0 && position.getIndex() == text.length();
	}
}
