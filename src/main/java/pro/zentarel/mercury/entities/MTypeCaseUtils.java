package pro.zentarel.mercury.entities;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Utilities for case types.
 */
public class MTypeCaseUtils {

    private MTypeCaseUtils() {
    }

    /**
     * Computes the checksum of a content: the MD5 digest of its UTF-8 bytes, written
     * in lowercase hexadecimal (32 characters). The same content always gives the
     * same checksum, so the checksum can serve as an identifier of the content.
     *
     * @param content
     *            the content
     * @return the checksum, or {@code null} when there is no content
     */
    public static String calculateSumControl(String content) {
        if (content == null) {
            return null;
        }
        MessageDigest md;
        try {
            // A new digest is created on each call, so no MessageDigest is shared between threads.
            md = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform has to provide MD5.
            throw new IllegalStateException(e);
        }
        // UTF-8 is fixed so the checksum does not depend on the platform's default charset.
        byte[] digest = md.digest(content.getBytes(StandardCharsets.UTF_8));
        StringBuilder sb = new StringBuilder(digest.length * 2);
        for (byte b : digest) {
            // Each byte gives two hex digits, high half first; masking with 0xF stops negative
            // bytes from sign-extending. For example, byte -1 gives "ff", and 16 bytes give 32
            // characters.
            sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString();
    }
}
