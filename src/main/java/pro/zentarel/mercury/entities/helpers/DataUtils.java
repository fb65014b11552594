/*
 * Converts values read from the database into Java types and formats values as text. The getDate
 * overloads turn JDBC dates and timestamps into Calendar, getBoolean maps the stored flag letters
 * to Boolean, and clobToString reads a CLOB into a String. dateToString and calendarToString fill
 * a missing format, locale or time zone from MercuryConfig and then call the typed toString. The
 * toString that takes names resolves them the same way and also delegates there, and that method
 * picks a branch by the given class and sends floating and decimal numbers to numberToString. All
 * members are static and the constructor is private.
 */
package pro.zentarel.mercury.entities.helpers;

import java.io.IOException;
import java.io.Reader;
import java.math.BigDecimal;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.NClob;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import pro.zentarel.mercury.config.MercuryConfig;
import pro.zentarel.mercury.entities.MIdModifier;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.exceptions.UnsupportedDataTypeException;

public class DataUtils {

    /**
     * Shared by clobToString and the date helpers to log failures that are then rethrown or turned
     * into an empty result.
     */
    protected static final Logger logger = LoggerFactory.getLogger(DataUtils.class);
    /**
     * Wartość prawdziwa w bazie
     */
    public final static String DB_TRUE_VALUE = "T";
    /**
     * Wartość fałszywa w bazie
     */
    public final static String DB_FALSE_VALUE = "F";

    /**
     * Prywatny konstruktor
     */
    private DataUtils() {
    }

    /**
     * Konwertuje Timestamp na Calendar <code>null</code> zwracane w sytuacji braku daty wejściowej
     *
     * @param timestamp
     * @return
     */
    public static Calendar getDate(Timestamp timestamp) {
        Calendar result = null;

        if (timestamp != null) {
            // Calendar.getInstance uses the default time zone and locale. Only whole milliseconds
            // are copied, so any part of the timestamp below a millisecond is dropped.
            result = Calendar.getInstance();
            result.setTimeInMillis(timestamp.getTime());
        }

        return result;
    }

    /**
     * Zwraca datę z parametru wejściowego
     *
     * @param date
     * @return
     */
    public static Calendar getDate(java.sql.Date date) {
        // Returns null for null input, like the Timestamp overload.
        if (date == null) {
            return null;
        }
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return c;
    }

    /**
     * Zwraca wartość logiczną z parametru wejściowego
     *
     * @param boolVal
     * @return
     */
    public static Boolean getBoolean(String boolVal) {
        if (boolVal == null) {
            return null;
        }
        // Matching against T ignores case: t or T gives true, and any other non-null text,
        // including F or an empty string, gives false.
        return boolVal.toUpperCase().equals(DB_TRUE_VALUE);
    }

    public static String clobToString(Clob data) throws SQLException {
        // A null or zero-length CLOB gives an empty string, never null. length() itself may throw
        // SQLException.
        if (data == null || data.length() == 0) {
            return "";
        }
        final StringBuilder sb = new StringBuilder();

        Reader reader = null;

        try {
            reader = data.getCharacterStream();

            int ch;

            // Reads one character at a time until read returns -1 at the end of the stream.
            while (-1 != (ch = reader.read())) {
                sb.append((char) ch);
            }
        } catch (IOException e) {
            logger.error("IO. Could not convert CLOB to string", e);

            // On a read error an SQLException wrapping the cause is thrown.
            throw new SQLException("IO. Could not convert CLOB to string", e);
        } finally {
            // The reader is closed whether reading succeeded or not. A failure while closing is
            // only logged, so it neither replaces the IOException already being thrown nor
            // discards a finished result.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    logger.warn("IO. Nie mogę zamknąć cztnika. Zobacz błędy wcześniejsze.", e);

                }
            }
        }

        return sb.toString();
    }

    /**
     * Umożliwia sformatowanie podanej daty; przy braku formatu, locale lub strefy czasowej pobiera wartości
     * systemu MRC
     *
     * @param value
     * @return String
     */
    public static String dateToString(java.util.Date value, String dateFormat, String locale, String timeZone) {
        // Null gives an empty string here, whereas the typed toString returns null.
        if (value == null) {
            return "";
        }
        if (StringUtils.isBlank(dateFormat)) {
            dateFormat = MercuryConfig.getDateLongFormat();
        }
        Locale lLoc = null;
        if (StringUtils.isBlank(locale)) {
            lLoc = MercuryConfig.getSystemLocale();
        } else {
            // A given locale name is resolved through MercuryConfig.getUserLocale and a given zone
            // id through TimeZone.getTimeZone, which falls back to GMT for an unknown id.
            lLoc = MercuryConfig.getUserLocale(locale);
        }
        TimeZone tz = null;
        if (StringUtils.isBlank(timeZone)) {
            tz = MercuryConfig.getSystemTimeZone();
        } else {
            tz = TimeZone.getTimeZone(timeZone);
        }
        String rsl = "";
        try {
            // Always formats through the java.util.Date branch, so a java.sql.Date, Timestamp or
            // other subclass value uses the same pattern.
            rsl = DataUtils.toString(java.util.Date.class, value, dateFormat, null, lLoc, tz);
        } catch (MercuryException e) {
            // A MercuryException is logged and turned into an empty string, so callers get the
            // same result as for a null date.
            logger.error("Problem z parsowaniem daty", e);
            return "";
        }
        return rsl;
    }

    /**
     * Umożliwia sformatowanie podanego kalendarza; przy braku formatu, locale lub strefy czasowej pobiera wartości
     * systemu MRC
     *
     * @param value
     * @return String
     */
    public static String calendarToString(Calendar value, String dateFormat, String locale, String timeZone) {
        if (value == null) {
            return "";
        }
        if (StringUtils.isBlank(dateFormat)) {
            dateFormat = MercuryConfig.getDateLongFormat();
        }
        Locale lLoc = null;
        if (StringUtils.isBlank(locale)) {
            lLoc = MercuryConfig.getSystemLocale();
        } else {
            lLoc = MercuryConfig.getUserLocale(locale);
        }
        TimeZone tz = null;
        if (StringUtils.isBlank(timeZone)) {
            tz = MercuryConfig.getSystemTimeZone();
        } else {
            tz = TimeZone.getTimeZone(timeZone);
        }
        String rsl = "";
        try {
            // Same defaults as dateToString, but formats through the Calendar branch using the
            // calendar's instant. The calendar's own time zone is replaced by the resolved one.
            rsl = DataUtils.toString(java.util.Calendar.class, value, dateFormat, null, lLoc, tz);
        } catch (MercuryException e) {
            logger.error("Problem z parsowaniem daty", e);
            return "";
        }
        return rsl;
    }

    /**
     * Umożliwia sformatowanie podanego obiektu, przyjmuje wszystkie parametry konfiguracji oraz lokalizacji
     *
     * @param objectClass
     * @param value
     * @param dateFormat
     * @param decimalFormat
     * @param locale        - nazwa lokalizacji np. pl_PL
     * @param timeZone      - identyfikator strefy czasowej
     * @return
     * @throws MercuryException
     */
    public static String toString(Class<?> objectClass, Object value, String dateFormat, String decimalFormat, String locale, String timeZone)
                    throws MercuryException {
        // Resolves the locale name and zone id the same way as dateToString before delegating; a
        // blank name picks the system value.
        Locale lLoc = null;
        if (StringUtils.isBlank(locale)) {
            lLoc = MercuryConfig.getSystemLocale();
        } else {
            lLoc = MercuryConfig.getUserLocale(locale);
        }
        TimeZone tz = null;
        if (StringUtils.isBlank(timeZone)) {
            tz = MercuryConfig.getSystemTimeZone();
        } else {
            tz = TimeZone.getTimeZone(timeZone);
        }
        return DataUtils.toString(objectClass, value, dateFormat, decimalFormat, lLoc, tz);
    }

    /**
     * Umożliwia sformatowanie podanego obiektu, przyjmuje wszystkie parametry konfiguracji oraz lokalizacji
     *
     * @param objectClass
     * @param value
     * @param dateFormat
     * @param decimalFormat
     * @param locale        - lokalizacja
     * @param tz            - strefa czasowa
     * @return
     * @throws MercuryException
     */
    public static String toString(Class<?> objectClass, Object value, String dateFormat, String decimalFormat, Locale locale, TimeZone tz)
                    throws MercuryException {
        // A null value gives null. The branch is chosen from objectClass, not from the value's
        // runtime class, and the value is cast to the matching type, so a mismatched pair throws
        // ClassCastException.
        if (value == null) {
            return null;
        }
        if (objectClass.equals(String.class)) {
            return (String) value;
        } else if (objectClass.equals(Integer.class) || objectClass.equals(int.class)) {
            return Integer.toString(((Integer) value).intValue());
        } else if (objectClass.equals(Long.class) || objectClass.equals(long.class)) {
            return Long.toString((Long) value);
        } else if (objectClass.equals(Double.class) || objectClass.equals(double.class)) {
            // Double, BigDecimal and Float go through numberToString. The other numeric types and
            // Boolean use plain toString and ignore decimalFormat and locale.
            return numberToString((Double) value, decimalFormat, locale);
        } else if (objectClass.equals(BigDecimal.class)) {
            return numberToString((BigDecimal) value, decimalFormat, locale);
        } else if (objectClass.equals(Byte.class) || objectClass.equals(byte.class)) {
            return Byte.toString(((Byte) value).byteValue());
        } else if (objectClass.equals(Boolean.class) || objectClass.equals(boolean.class)) {
            return Boolean.toString(((Boolean) value).booleanValue());// konwertowana informacja binarna na tekst
        } else if (objectClass.equals(java.util.Date.class) || objectClass.equals(Date.class)) {
            // formatowanie daty z użyciem formatu strefy oraz lokalizacji
            if (StringUtils.isBlank(dateFormat)) {
                dateFormat = MercuryConfig.getDateLongFormat();
            }
            // java.util.Date and java.sql.Date share this branch. A new SimpleDateFormat is built
            // on each call with the given locale and zone, and a blank pattern defaults to the
            // long date format.
            SimpleDateFormat formatDate = new SimpleDateFormat(dateFormat, locale);
            formatDate.setTimeZone(tz);
            return formatDate.format((java.util.Date) value);
        } else if (objectClass.equals(Calendar.class) || objectClass.equals(GregorianCalendar.class)) {
            // formatowanie daty z użyciem formatu strefy oraz lokalizacji
            if (StringUtils.isBlank(dateFormat)) {
                dateFormat = MercuryConfig.getDateLongFormat();
            }
            SimpleDateFormat formatDate = new SimpleDateFormat(dateFormat, locale);
            formatDate.setTimeZone(tz);
            return formatDate.format(((Calendar) value).getTime());
        } else if (objectClass.equals(Time.class)) {
            // Time and Timestamp use their own toString and ignore the format, locale and zone.
            return ((Time) value).toString();
        } else if (objectClass.equals(Timestamp.class)) {
            return ((Timestamp) value).toString();
        } else if (objectClass.equals(Short.class) || objectClass.equals(short.class)) {
            return Short.toString(((Short) value).shortValue());
        } else if (objectClass.equals(Float.class) || objectClass.equals(float.class)) {
            return numberToString((Float) value, decimalFormat, locale);
        } else if (ArrayUtils.contains(objectClass.getInterfaces(), Clob.class) || objectClass.equals(Clob.class)) {
            throw new UnsupportedDataTypeException(objectClass.getName());
        } else if (ArrayUtils.contains(objectClass.getInterfaces(), NClob.class) || objectClass.equals(NClob.class)) {
            throw new UnsupportedDataTypeException(objectClass.getName());
        } else if (ArrayUtils.contains(objectClass.getInterfaces(), Blob.class) || objectClass.equals(Blob.class)) {
            throw new UnsupportedDataTypeException(objectClass.getName());
        } else {
            // Any class not listed above is rejected with its name.
            throw new UnsupportedDataTypeException(objectClass.getName());
        }

    }

    /**
     * Private method that convert parameter to String object.
     *
     * @param value         - number to convert
     * @param decimalFormat - format of decimal number string
     * @param locale        - country and language
     * @return number as string
     */
    private static String numberToString(Object value, String decimalFormat, Locale locale) {
        // A blank pattern is replaced by the configured number format. The locale only supplies
        // the symbols, e.g. pattern #,##0.00 formats 1234.5 as 1,234.50 with Locale.US.
        if (StringUtils.isBlank(decimalFormat)) {
            decimalFormat = MercuryConfig.getNumberFormat();
        }
        DecimalFormat myFormatter = new DecimalFormat(decimalFormat, new DecimalFormatSymbols(locale));
        return myFormatter.format(value);
    }

    /**
     * Null-safe id accessor: returns null for a null object instead of throwing.
     */
    public static <I> I getId(MIdModifier<I> obj) {
        return obj != null ? obj.getId() : null;
    }
}
