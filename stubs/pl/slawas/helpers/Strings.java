/*
 * Stand-in for outside code: the pl.slawas library is served by no registry here.
 * Small text helpers: left padding, left trim, literal replace and Polish letters to ASCII.
 */
package pl.slawas.helpers;

/**
 * Null-safe string helpers.
 */
public final class Strings {

    /** Polish letters with diacritics, small then capital: a c e l n o s z(acute) z(dot). */
    private static final String PL_LETTERS = "\u0105\u0107\u0119\u0142\u0144\u00F3\u015B\u017A\u017C"
            + "\u0104\u0106\u0118\u0141\u0143\u00D3\u015A\u0179\u017B";

    /** Plain letters at the same positions as in PL_LETTERS. */
    private static final String ASCII_LETTERS = "acelnoszzACELNOSZZ";

    private Strings() {
    }

    /**
     * Pads {@code text} on the left with {@code padding} until it is {@code length} characters
     * long; text already that long or longer is returned unchanged. Example:
     * lpad("42", "0", 5) gives "00042".
     *
     * @param text    text to pad (null is taken as empty)
     * @param padding text repeated on the left (null or empty means a space)
     * @param length  wanted length
     * @return the padded text
     */
    public static String lpad(String text, String padding, int length) {
        String value = text == null ? "" : text;
        String pad = padding == null || padding.isEmpty() ? " " : padding;
        int missing = length - value.length();
        if (missing <= 0) {
            return value;
        }
        StringBuilder sb = new StringBuilder(length);
        while (sb.length() < missing) {
            sb.append(pad);
        }
        sb.setLength(missing);
        return sb.append(value).toString();
    }

    /**
     * Removes white space from the start of the text.
     *
     * @param text text to trim (may be null)
     * @return the text without leading white space, or null for null
     */
    public static String ltrim(String text) {
        if (text == null) {
            return null;
        }
        int i = 0;
        while (i < text.length() && Character.isWhitespace(text.charAt(i))) {
            i++;
        }
        return text.substring(i);
    }

    /**
     * Replaces every occurrence of {@code search} in {@code text} with {@code replacement}. The
     * search text is literal, not a regular expression. Example:
     * replaceAll("1,5", ",", ".") gives "1.5".
     *
     * @param text        text to change (null gives null)
     * @param search      text to look for (null or empty leaves the text unchanged)
     * @param replacement new text (null is taken as empty)
     * @return the changed text
     */
    public static String replaceAll(String text, String search, String replacement) {
        if (text == null || search == null || search.isEmpty()) {
            return text;
        }
        return text.replace(search, replacement == null ? "" : replacement);
    }

    /**
     * Replaces the Polish letters with diacritics (a, c, e, l, n, o, s, z with ogonek, acute,
     * stroke or dot, small and capital) with the plain ASCII letters, e.g. "l" with stroke
     * becomes "l" and capital "Z" with dot becomes "Z".
     *
     * @param text text to convert (null gives null)
     * @return the converted text
     */
    public static String codeUTF82ASCIIpl(String text) {
        if (text == null) {
            return null;
        }
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int pos = PL_LETTERS.indexOf(chars[i]);
            if (pos >= 0) {
                chars[i] = ASCII_LETTERS.charAt(pos);
            }
        }
        return new String(chars);
    }
}
