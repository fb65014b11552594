/*
 * Reads the supported-language list from configuration and maps a requested language, or the
 * locale of a Context, onto one of its entries. Any language not on the list is replaced by the
 * system language after a warning is logged.
 */
package pro.zentarel.mercury.config;

import static org.apache.commons.lang.StringUtils.isBlank;
import static org.apache.commons.lang.StringUtils.isNotBlank;
import static pro.zentarel.mercury.config.MercuryConfigConst.DEFAULT_LANG_SUPPORTED;
import static pro.zentarel.mercury.config.MercuryConfigConst.LOCALE_SEPARATOR;
import static pro.zentarel.mercury.config.MercuryConfigConst.PROP_LANG_SUPPORTED;
import static pro.zentarel.mercury.config.MercuryConfigConst.SINGLE_COMMA;

import org.apache.commons.lang.ArrayUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import pro.zentarel.mercury.context.Context;

public class SupportedLang {
    protected final static Logger log = LoggerFactory.getLogger(SupportedLang.class);

    private SupportedLang() {
    }

    public static String[] loadSupportedLangs() {
        String supportedSystemLangs = MercuryConfig.getInstance().get(PROP_LANG_SUPPORTED);
        if (isBlank(supportedSystemLangs)) {
            supportedSystemLangs = DEFAULT_LANG_SUPPORTED;
        }
        // The comma is escaped because split takes a regular expression; "pl,en" gives
        // ["pl","en"], and entries are not trimmed.
        return supportedSystemLangs.split("\\" + SINGLE_COMMA);
    }

    public static String loadSupportedLang(String lang) {
        String[] supportedLangs = loadSupportedLangs();
        String supportedLang;
        // The match is exact and case-sensitive, so "EN" or " en" is not found and the system
        // language is returned instead.
        if (ArrayUtils.indexOf(supportedLangs, lang) < 0) {
            log.warn("Can't set the language for '{}'", lang);
            supportedLang = MercuryConfig.getSystemLang();
        } else {
            supportedLang = lang;
        }
        return supportedLang;
    }

    public static String loadSupportedLang(Context context) {
        String lang = MercuryConfig.getSystemLang();
        if (isNotBlank(context.getLocale())) {
            // Keeps only the lower-cased part before the separator, so "pl_PL" becomes "pl" and
            // "EN_US" becomes "en".
            lang = context.getLocale().split("\\" + LOCALE_SEPARATOR)[0].toLowerCase();
        }
        return loadSupportedLang(lang);
    }
}
