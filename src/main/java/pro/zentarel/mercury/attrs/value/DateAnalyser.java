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
 * Rozpoznawanie dat zapisanych tekstem według wzorca.
 */
public class DateAnalyser {

	private static final Logger logger = LoggerFactory.getLogger(DateAnalyser.class);

	private DateAnalyser() {
		// utility class
	}

	/**
	 * Sprawdza, czy cały napis jest poprawną datą w podanym wzorcu (parsowanie
	 * ścisłe: np. 31-02-2018 nie jest datą, a "2018-01-23 10:00" nie pasuje do
	 * wzorca "yyyy-MM-dd").
	 *
	 * @param format
	 *            wzorzec {@link SimpleDateFormat}
	 * @param locale
	 *            locale napisu; null oznacza locale systemu
	 * @param value
	 *            napis
	 * @return czy napis jest datą w tym wzorcu
	 */
	public static boolean analyse(String format, Locale locale, String value) {
		if (StringUtils.isBlank(format) || StringUtils.isBlank(value)) {
			return false;
		}
		String text = value.trim();
		SimpleDateFormat dateFormat;
		try {
			dateFormat = new SimpleDateFormat(format, (locale != null) ? locale : MercuryConfig.getSystemLocale());
		} catch (IllegalArgumentException e) {
			logger.warn("-->analyse: wrong date pattern '{}': {}", format, e.getMessage());
			return false;
		}
		dateFormat.setLenient(false);
		ParsePosition position = new ParsePosition(0);
		Date date = dateFormat.parse(text, position);
		return date != null && position.getErrorIndex() < 0 && position.getIndex() == text.length();
	}
}
