package pro.zentarel.mercury.entities;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Narzędzia typów spraw.
 */
public class MTypeCaseUtils {

    private MTypeCaseUtils() {
    }

    /**
     * Wylicza sumę kontrolną treści: skrót MD5 jej bajtów UTF-8, zapisany
     * szesnastkowo małymi literami (32 znaki). Ta sama treść daje zawsze tę
     * samą sumę, więc suma może służyć za identyfikator treści.
     *
     * @param content
     *            treść
     * @return suma kontrolna albo {@code null}, gdy treści brak
     */
    public static String calculateSumControl(String content) {
        if (content == null) {
            return null;
        }
        MessageDigest md;
        try {
            md = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform has to provide MD5.
            throw new IllegalStateException(e);
        }
        byte[] digest = md.digest(content.getBytes(StandardCharsets.UTF_8));
        StringBuilder sb = new StringBuilder(digest.length * 2);
        for (byte b : digest) {
            sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString();
    }
}
