/*
 * Converts between Calendar values and their text, millisecond and field-by-field forms. The
 * locale comes from an explicit argument, then the context's locale, then the system locale. The
 * pattern comes from an explicit argument, then the context's "date.format.long" or
 * "date.format.short" entry, then MercuryConfig defaults. Parsing chooses the long or short
 * pattern by comparing the input length with the configured short pattern, builds a fresh
 * SimpleDateFormat through prepareSimpleDateFormat and getFormatPattern, and throws on unparseable
 * text.
 */
package pro.zentarel.mercury.attrs;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import pro.zentarel.mercury.attrs.javax.DateInMillis;
import pro.zentarel.mercury.attrs.javax.DateInString;
import pro.zentarel.mercury.config.MercuryConfig;
import pro.zentarel.mercury.context.Context;

/**
 * Utilities for comercial date representation used in Marcury.
 */
public class CaseDateUtils {

    public static final String MRC_XML_DATE_FORMAT = "yyyy/MM/dd HH:mm:ss.SS z";
    private static final Logger logger = LoggerFactory.getLogger(CaseDateUtils.class);

    private CaseDateUtils() {
        // Utility class
    }

    public static String convertCalendarToString(Context context, Calendar calendar) {
        if (calendar == null) {
            return null;
        }
        // A null calendar returns before any lookup; otherwise the long pattern applies.
        return convertCalendarToString(context, calendar, getLongDateFormatPattern(context));
    }

    public static String convertCalendarToString(Context context, Calendar calendar, String fromatPattern) {
        if (calendar == null) {
            return null;
        }
        // A null context or blank context locale falls back to the system locale.
        Locale lLoc = null;
        if (context != null && StringUtils.isNotBlank(context.getLocale())) {
            lLoc = MercuryConfig.getUserLocale(context.getLocale());
        } else {
            lLoc = MercuryConfig.getSystemLocale();
        }
        return convertCalendarToString(calendar, fromatPattern, lLoc);
    }

    public static String convertCalendarToString(Calendar calendar, String fromatPattern, Locale locale) {
        String result = null;
        if (calendar != null) {
            // A new SimpleDateFormat on each call, because that class is not thread-safe and must
            // not be shared.
            SimpleDateFormat sdf = new SimpleDateFormat(fromatPattern, locale);
            result = sdf.format(calendar.getTime());
        }
        return result;
    }

    public static String getLongDateFormatPattern(Context context) {
        // A null context, a null formats map or a missing entry all fall back to the configured
        // default.
        return (context == null || context.getFormats() == null || context.getFormats().get("date.format.long") == null)
                ? MercuryConfig.getDateLongFormat()
                : context.getFormats().get("date.format.long");
    }

    public static String getShortDateFormatPattern(Context context) {
        return (context == null || context.getFormats() == null || context.getFormats().get("date.format.short") == null)
                ? MercuryConfig.getDateFormat()
                : context.getFormats().get("date.format.short");
    }

    /**
     * Blank text yields null. There is no fallback pattern here, and a parse failure surfaces as
     * IllegalAccessError from parseDateWithCustomFormat.
     */
    public static Calendar parseDate(Context context, String date) {
        if (date == null) {
            return null;
        }
        // Strings longer than the configured short format are parsed with the long pattern. The
        // overload that takes DateInString uses the same rule.
        boolean isLong = date.length() > MercuryConfig.getDateFormat().length(); // short_format is only date
                                                                                 // without time part
        return parseDateWithCustomFormat(context, date, isLong);
    }

    /**
     * Encoded values are epoch milliseconds read with Long.parseLong, whose NumberFormatException
     * is not caught. Other text is parsed with the value's own format and locale when given, then
     * retried with MRC_XML_DATE_FORMAT. Only when both attempts fail is an IllegalStateException
     * naming the value, pattern and locale thrown.
     */
    public static Calendar parseDate(Context context, DateInString date) {
        if (date == null || StringUtils.isBlank(date.getString())) {
            return null;
        }
        String dateString = date.getString();
        boolean isLong = dateString.length() > MercuryConfig.getDateFormat().length(); // short_format is only date
                                                                                        // without time part
        Calendar result = null;
        if (StringUtils.isNotBlank(dateString)) {
            try {
                result = Calendar.getInstance();
                if (date.isEncoded()) {
                    result.setTimeInMillis(Long.parseLong(dateString));
                } else {
                    SimpleDateFormat sdf = prepareSimpleDateFormat(context, isLong, date.getFormat(), date.getLocale());
                    result.setTime(sdf.parse(dateString));
                }
            } catch (ParseException e) {
                String fromatPattern = null;
                // The pattern is resolved for the message only when debug logging is enabled,
                // though the message is logged at warn level.
                if (logger.isDebugEnabled()) {
                    fromatPattern = getFormatPattern(context, isLong, date.getFormat());
                    logger.warn("-->parseDate: Can't format date by pattern '{}'. Trying use default pattern '{}'",
                            fromatPattern, MRC_XML_DATE_FORMAT);
                }
                // try use default format
                SimpleDateFormat sdfAlt = prepareSimpleDateFormat(context, true, MRC_XML_DATE_FORMAT, date.getLocale());
                try {
                    result.setTime(sdfAlt.parse(dateString));
                } catch (ParseException ex) {
                    // Resolves the pattern for the error text if the debug branch did not already
                    // do so.
                    if (fromatPattern == null) {
                        fromatPattern = getFormatPattern(context, isLong, date.getFormat());
                    }
                    throw new IllegalStateException(
                            String.format(
                                    "Wrong value with date representation: value: '%s', format: '%s', locale: '%s'",
                                    dateString, fromatPattern, date.getLocale()),
                            e);
                }
            }
        }
        return result;
    }

    /**
     * Blank or null text returns null. The pattern comes only from the context or config, and a
     * ParseException is rethrown as IllegalAccessError carrying its message.
     */
    public static Calendar parseDateWithCustomFormat(Context context, String date, boolean isLong) {
        Calendar result = null;
        if (StringUtils.isNotBlank(date)) {
            SimpleDateFormat sdf = prepareSimpleDateFormat(context, isLong, null, null);
            try {
                Date time = sdf.parse(date);
                result = Calendar.getInstance();
                result.setTime(time);
            } catch (ParseException e) {
                throw new IllegalAccessError(e.getMessage());
            }
        }
        return result;
    }

    /**
     * A non-blank customLocale or defaultFormatPattern overrides the context; passing null for
     * both gives the context's or config's settings.
     */
    public static SimpleDateFormat prepareSimpleDateFormat(Context context, boolean isLong,
            String defaultFormatPattern, String customLocale) {
        Locale lLoc = null;
        if (StringUtils.isNotBlank(customLocale)) {
            lLoc = MercuryConfig.getUserLocale(customLocale);
        } else if (context != null && StringUtils.isNotBlank(context.getLocale())) {
            lLoc = MercuryConfig.getUserLocale(context.getLocale());
        } else {
            lLoc = MercuryConfig.getSystemLocale();
        }
        String fromatPattern = getFormatPattern(context, isLong, defaultFormatPattern);
        return new SimpleDateFormat(fromatPattern, lLoc);
    }

    private static String getFormatPattern(Context context, boolean isLong, String defaultFormatPattern) {
        String formatPattern = defaultFormatPattern;
        // An explicit pattern is returned as is, whatever isLong says.
        if (StringUtils.isNotBlank(formatPattern)) {
            return formatPattern;
        }
        if (isLong) {
            formatPattern = getLongDateFormatPattern(context);
        } else {
            formatPattern = getShortDateFormatPattern(context);
        }
        return formatPattern;
    }

    /**
     * Returns null when the year is unset; every other field is unboxed, so a null one throws
     * NullPointerException. The zone is set first so the fields are read in it. ICaseDate months
     * are 1-based, so month 3 becomes Calendar.MONTH 2 (March). Lenient Calendar rolls over
     * out-of-range values, so day 32 of January becomes 1 February.
     */
    public static Calendar encodeDate(ICaseDate mrcDate) {
        if (mrcDate == null || mrcDate.getFullYear() == null) {
            return null;
        }
        Calendar cal = Calendar.getInstance();
        String timeZone = mrcDate.getTimeZone();
        if (StringUtils.isNotBlank(timeZone)) {
            cal.setTimeZone(TimeZone.getTimeZone(timeZone));
        }
        cal.set(Calendar.YEAR, mrcDate.getFullYear());
        cal.set(Calendar.MONTH, mrcDate.getMonth() - 1);
        cal.set(Calendar.DAY_OF_MONTH, mrcDate.getDate());
        cal.set(Calendar.HOUR_OF_DAY, mrcDate.getHours());
        cal.set(Calendar.MINUTE, mrcDate.getMinutes());
        cal.set(Calendar.SECOND, mrcDate.getSeconds());
        cal.set(Calendar.MILLISECOND, mrcDate.getMilliseconds());
        return cal;
    }

    public static Calendar encodeDate(DateInMillis timeInMillis) {
        if (timeInMillis == null) {
            return null;
        }
        // Uses the JVM default time zone; only the instant is carried over.
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timeInMillis.getMillis());
        return cal;
    }

    /**
     * Fills every field except dayOfWeek, turning Calendar's 0-based month back into a 1-based one
     * and storing the zone ID.
     */
    public static void setDateValue(ICaseDate resultDate, Calendar date) {
        resultDate.setTimeZone(date.getTimeZone().getID());
        resultDate.setFullYear(date.get(Calendar.YEAR));
        resultDate.setMonth(date.get(Calendar.MONTH) + 1);
        resultDate.setDate(date.get(Calendar.DAY_OF_MONTH));
        resultDate.setHours(date.get(Calendar.HOUR_OF_DAY));
        resultDate.setMinutes(date.get(Calendar.MINUTE));
        resultDate.setSeconds(date.get(Calendar.SECOND));
        resultDate.setMilliseconds(date.get(Calendar.MILLISECOND));
    }

    /**
     * Copies field by field and also leaves dayOfWeek untouched.
     */
    public static void copyDateValue(ICaseDate targetDate, ICaseDate sourceDate) {
        targetDate.setTimeZone(sourceDate.getTimeZone());
        targetDate.setFullYear(sourceDate.getFullYear());
        targetDate.setMonth(sourceDate.getMonth());
        targetDate.setDate(sourceDate.getDate());
        targetDate.setHours(sourceDate.getHours());
        targetDate.setMinutes(sourceDate.getMinutes());
        targetDate.setSeconds(sourceDate.getSeconds());
        targetDate.setMilliseconds(sourceDate.getMilliseconds());
    }

}
