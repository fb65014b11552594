package pro.zentarel.mercury.attrs.json;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;
import java.util.Calendar;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

import pro.zentarel.mercury.attrs.CaseDateUtils;
import pro.zentarel.mercury.attrs.javax.DateInString;
import pro.zentarel.mercury.config.MercuryConfig;

/**
 * Writing of {@link DateInString} to JSON as a string in the long date format from
 * the configuration ({@code date.format.long}) and in the system locale, e.g.
 * "23-01-2018 10:15:00". An encoded date (milliseconds) is first converted
 * to a date; a string that cannot be read is left unchanged.
 */
@Component
public class DateInStringSerializer extends JsonSerializer<DateInString> {

	private static final Logger logger = LoggerFactory.getLogger(DateInStringSerializer.class);

	@Override
	public void serialize(DateInString value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
		// A missing value and a blank string both become JSON null.
		if (value == null || StringUtils.isBlank(value.getString())) {
			gen.writeNull();
			return;
		}
		String text = value.getString();
		try {
			Calendar calendar = value.toCalendar();
			if (calendar != null) {
				// The output is always in the long format, even for a value read in the short
				// format or given as milliseconds.
				text = CaseDateUtils.convertCalendarToString(calendar, MercuryConfig.getDateLongFormat(), MercuryConfig.getSystemLocale());
			}
		} catch (RuntimeException e) {
			logger.warn("-->serialize: can't read date '{}' (format: '{}', encoded: {}): {}; written as is", value.getString(), value.getFormat(), value.isEncoded(),
					e.getMessage());
		}
		gen.writeString(text);
	}

	@Override
	public Class<DateInString> handledType() {
		return DateInString.class;
	}
}
