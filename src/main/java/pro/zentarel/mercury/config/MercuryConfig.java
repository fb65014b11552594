/*
 * Loads the settings once, at class initialization, into a single Properties instance and exposes
 * them through typed static getters. Each getter falls back to its default when the key is missing
 * or blank, so if the file is absent every getter returns its default.
 */
package pro.zentarel.mercury.config;

import static pro.zentarel.mercury.config.MercuryConfigConst.*;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.TimeZone;

import org.apache.commons.lang.StringUtils;

import pro.zentarel.mercury.context.Context;

/**
 * System settings: the file {@link MercuryConfigConst#CONFIG_FILE_NAME_PATH} from the
 * classpath; a system property of the same name or an environment variable
 * (name in upper case, dots replaced by underscores, e.g.
 * MERCURY_DB_URL) replaces the value from the file.
 */
public class MercuryConfig {

    /**
     * Created eagerly when the class loads. An IOException while reading the file makes class
     * initialization fail.
     */
    private static final MercuryConfig INSTANCE = new MercuryConfig();

    private final Properties properties = new Properties();

    private MercuryConfig() {
        try (InputStream in = MercuryConfig.class.getResourceAsStream(CONFIG_FILE_NAME_PATH)) {
            // A missing file is not an error; the properties just stay empty.
            if (in != null) {
                // Read as UTF-8 rather than the ISO-8859-1 that Properties.load(InputStream)
                // assumes.
                properties.load(new InputStreamReader(in, StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            throw new IllegalStateException("Can't read " + CONFIG_FILE_NAME_PATH, e);
        }
        // Only keys already in the file can be overridden; a variable for a key the file lacks is
        // never read.
        for (String key : properties.stringPropertyNames()) {
            // The system property wins over the environment variable. For the key mercury.db.url,
            // -Dmercury.db.url=x beats MERCURY_DB_URL=y, which in turn beats the file value.
            String override = System.getProperty(key, System.getenv(key.toUpperCase().replace('.', '_')));
            if (override != null) {
                properties.setProperty(key, override);
            }
        }
    }

    public static MercuryConfig getInstance() {
        return INSTANCE;
    }

    public String get(String key) {
        return properties.getProperty(key);
    }

    public String get(String key, String defaultValue) {
        // A blank value counts as missing, so a key set to spaces in the file gives the default.
        return StringUtils.defaultIfBlank(get(key), defaultValue);
    }

    /**
     * Returns the live Properties object, so changes made through it are seen by later get calls.
     */
    public Map<?, ?> getProperties() {
        return properties;
    }

    public static String getSystemLang() {
        return INSTANCE.get(PROP_LANG, DEFAULT_LANG);
    }

    public static Locale getSystemLocale() {
        return new Locale(getSystemLang(), INSTANCE.get(PROP_TERRITORY, DEFAULT_TERRITORY));
    }

    /**
     * @param locale
     *            the user's locale in the form "pl_PL"; empty means the
     *            system locale
     */
    public static Locale getUserLocale(String locale) {
        if (StringUtils.isBlank(locale)) {
            return getSystemLocale();
        }
        // LOCALE_SEPARATOR is used as a regular expression. In the documented form "pl_PL" gives
        // language pl and country PL, "pl" gives only the language, and any parts after the second
        // are ignored.
        String[] parts = locale.split(LOCALE_SEPARATOR);
        return parts.length > 1 ? new Locale(parts[0], parts[1]) : new Locale(parts[0]);
    }

    public static TimeZone getSystemTimeZone() {
        return TimeZone.getTimeZone(INSTANCE.get(PROP_TIMEZONE, DEFAULT_TIMEZONE));
    }

    public static String getNodeName() {
        return INSTANCE.get(PROP_NODE_NAME, DAFAULT_NODE_NAME);
    }

    public static Integer getQueryMaxHits() {
        // A non-numeric setting throws NumberFormatException on every call.
        return Integer.valueOf(INSTANCE.get(PROP_QUERY_MAX_HITS, Integer.toString(DEFAULT_MAX_QUERY_HITS)));
    }

    public static String getDateFormat() {
        return INSTANCE.get(PROP_DATE_DEFAULT_FORMAT, DEFAULT_DATE_DEFAULT_FORMAT);
    }

    public static String getDateLongFormat() {
        return INSTANCE.get(PROP_DATE_LONG_FORMAT, DEFAULT_DATE_LONG_FORMAT);
    }

    public static String getDateLoggerFormat() {
        return INSTANCE.get(PROP_DATE_LOGGER_FORMAT, DEFAULT_DATE_LOGGER_FORMAT);
    }

    public static String getNumberFormat() {
        return INSTANCE.get(PROP_NUMBER_FORMAT, DEFAULT_NUMBER_FORMAT);
    }

    public static String getIntegerFormat() {
        return INSTANCE.get(PROP_INTEGER_FORMAT, DEFAULT_INTEGER_FORMAT);
    }

    public static String getCurrencyCode() {
        return INSTANCE.get(PROP_CURRENCY_FORMAT_CODE, DEFAULT_CURRENCY_FORMAT_CODE);
    }

    /**
     * @return the source that creates records when the context does not give one
     */
    public static String getDefaultSourceOfObject() {
        // Always the system name constant; no setting is read.
        return SYSTEM_NAME;
    }

    /**
     * @return system context with the regional settings from the configuration
     */
    public static Context createDefaultContext() {
        // The locale is passed in its toString form, e.g. pl_PL, and the time zone as its ID.
        Locale locale = getSystemLocale();
        return new Context(SYSTEM_NAME, INSTANCE.get(PROP_LIB_VERSION), SYSTEM_NAME, SYSTEM_COMMENT,
                getQueryMaxHits(), null, locale.toString(), getSystemTimeZone().getID(), SYSTEM_NAME);
    }
}
