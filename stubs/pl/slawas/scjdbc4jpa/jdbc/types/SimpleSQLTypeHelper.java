/*
 * Stand-in for outside code: the pl.slawas library is served by no registry here.
 * Turns a configuration text into a boolean, logging a warning for text it does not know.
 */
package pl.slawas.scjdbc4jpa.jdbc.types;

import org.apache.log4j.Logger;

/**
 * Helpers for simple SQL values.
 */
public final class SimpleSQLTypeHelper {

    private SimpleSQLTypeHelper() {
    }

    /**
     * Reads a boolean setting. "true", "yes", "y", "on", "1" (any case, spaces trimmed) give
     * true; "false", "no", "n", "off", "0", blank or null give false; any other text gives false
     * and a warning.
     *
     * @param paramName name of the setting, for the log
     * @param value     text to read
     * @param log       logger for the warning (may be null)
     * @return the boolean value
     */
    public static boolean validateBooleanValue(String paramName, String value, Logger log) {
        if (value == null || value.isBlank()) {
            return false;
        }
        switch (value.trim().toLowerCase()) {
            case "true":
            case "yes":
            case "y":
            case "on":
            case "1":
                return true;
            case "false":
            case "no":
            case "n":
            case "off":
            case "0":
                return false;
            default:
                if (log != null) {
                    log.warn("Parameter '" + paramName + "' has the value '" + value
                            + "', which is not a boolean; false is used.");
                }
                return false;
        }
    }
}
