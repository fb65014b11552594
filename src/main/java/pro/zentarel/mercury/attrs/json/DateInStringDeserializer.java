package pro.zentarel.mercury.attrs.json;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;
import java.util.Locale;

import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Component;

import pro.zentarel.mercury.attrs.CaseDateUtils;
import pro.zentarel.mercury.attrs.javax.DateInString;
import pro.zentarel.mercury.attrs.value.DateAnalyser;
import pro.zentarel.mercury.config.MercuryConfig;

/**
 * Reading of {@link DateInString} from JSON. A number (or a string of digits only) is a date
 * encoded in milliseconds; a string must be a date in the long or short
 * format from the configuration ({@code date.format.long}, {@code date.format.default})
 * in the system locale or in the format {@link CaseDateUtils#MRC_XML_DATE_FORMAT} -
 * the recognized format is remembered in the value.
 */
@Component
public class DateInStringDeserializer extends JsonDeserializer<DateInString> {

	@Override
	public DateInString deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
		JsonToken token = p.currentToken();
		if (token == JsonToken.VALUE_NUMBER_INT) {
			return encoded(Long.toString(p.getLongValue()));
		}
		if (token != JsonToken.VALUE_STRING) {
			// Any other token, e.g. a boolean or an object, goes to the context's problem
			// handling, which fails by default.
			return (DateInString) ctxt.handleUnexpectedToken(DateInString.class, p);
		}
		String text = p.getText().trim();
		// A blank string gives null rather than an error.
		if (text.isEmpty()) {
			return null;
		}
		// A string of digits with an optional minus is taken as milliseconds before any format is
		// tried, so "20180123" is kept as encoded and never read as a date.
		if (text.matches("-?\\d+")) {
			return encoded(text);
		}
		Locale locale = MercuryConfig.getSystemLocale();
		String format = null;
		// The first match wins, in this order: long format, short format, XML format.
		for (String candidate : new String[] { MercuryConfig.getDateLongFormat(), MercuryConfig.getDateFormat(), CaseDateUtils.MRC_XML_DATE_FORMAT }) {
			if (DateAnalyser.analyse(candidate, locale, text)) {
				format = candidate;
				break;
			}
		}
		if (StringUtils.isBlank(format)) {
			return (DateInString) ctxt.handleWeirdStringValue(DateInString.class, text, "expected a date in format '%s' or '%s'", MercuryConfig.getDateLongFormat(),
					MercuryConfig.getDateFormat());
		}
		DateInString result = new DateInString();
		result.setEncoded(false);
		result.setString(text);
		result.setFormat(format);
		// Stored as Locale.toString(), e.g. "pl_PL".
		result.setLocale(locale.toString());
		return result;
	}

	private static DateInString encoded(String millis) {
		DateInString result = new DateInString();
		result.setEncoded(true);
		result.setString(millis);
		return result;
	}

	@Override
	public Class<?> handledType() {
		return DateInString.class;
	}
}
