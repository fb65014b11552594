package pro.zentarel.mercury.logic.data;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;

import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Service;

import pro.zentarel.mercury.config.MercuryConfig;
import pro.zentarel.mercury.config.MercuryConfigConst;
import pro.zentarel.mercury.logic.api.data.IMailFileLogic;

/**
 * Saves a mail as a MIME message file (by default {@code .eml}) in the pickup
 * directory from the settings ({@link #PROP_MAIL_PICKUP_DIR}), from where a
 * mail server or mail client picks it up.
 */
@Service
public class MailFileLogic implements IMailFileLogic {

    public static final String PROP_MAIL_PICKUP_DIR = "mercury.mail.pickup.dir";
    public static final String PROP_MAIL_FROM = "mercury.mail.from";
    public static final String DEFAULT_EXTENSION = "eml";

    private static final String CRLF = "\r\n";

    /**
     * @param document
     *            HTML content (a whole document or a body fragment)
     * @param mailCss
     *            style included in the head of the document
     * @param encoding
     *            encoding of the content and subject (by default UTF-8)
     * @param extension
     *            file extension (by default eml)
     * @return path of the saved file
     */
    @Override
    public String createMessage(String subject, String document, String mailCss, String encoding, List<String> to,
            String extension) {
        // A blank encoding falls back to the default. An unknown charset name makes
        // Charset.forName throw, so no file is written.
        Charset charset = Charset.forName(StringUtils.defaultIfBlank(encoding, MercuryConfigConst.DEFAULT_ENCODING));
        String html = StringUtils.defaultString(document);
        // A fragment has no closing head tag, so it is wrapped in a full document that declares
        // the charset. The lower-casing means an upper-case HEAD tag is found too, and such a
        // document is not wrapped twice.
        if (!html.toLowerCase().contains("</head>")) {
            html = "<html><head><meta http-equiv=\"Content-Type\" content=\"text/html; charset=" + charset.name()
                    + "\"></head><body>" + html + "</body></html>";
        }
        if (StringUtils.isNotBlank(mailCss)) {
            // The style goes only before the first closing head tag. quoteReplacement keeps any $
            // or \ in the CSS from being read as a group reference.
            html = html.replaceFirst("(?i)</head>",
                    Matcher.quoteReplacement("<style type=\"text/css\">" + mailCss + "</style></head>"));
        }
        // Header lines end in CRLF and an empty line ends the headers. The body is MIME base64
        // (lines of at most 76 characters), so it is plain ASCII. An empty recipient list gives an
        // empty To header; a null list makes String.join throw.
        StringBuilder mail = new StringBuilder()
                .append("From: ").append(MercuryConfig.getInstance().get(PROP_MAIL_FROM)).append(CRLF)
                .append("To: ").append(String.join(", ", to)).append(CRLF)
                .append("Subject: ").append(encodedWord(StringUtils.defaultString(subject), charset)).append(CRLF)
                .append("Date: ").append(DateTimeFormatter.RFC_1123_DATE_TIME.format(ZonedDateTime.now())).append(CRLF)
                .append("Message-ID: <").append(UUID.randomUUID()).append("@mercury>").append(CRLF)
                .append("MIME-Version: 1.0").append(CRLF)
                .append("Content-Type: text/html; charset=").append(charset.name()).append(CRLF)
                .append("Content-Transfer-Encoding: base64").append(CRLF).append(CRLF)
                .append(Base64.getMimeEncoder().encodeToString(html.getBytes(charset))).append(CRLF);
        try {
            // createDirectories also succeeds when the directory already exists.
            Path dir = Files.createDirectories(Paths.get(MercuryConfig.getInstance().get(PROP_MAIL_PICKUP_DIR)));
            // The random UUID keeps two mails saved in the same millisecond from sharing a name.
            // Files.write would otherwise truncate the earlier file.
            Path file = dir.resolve("mercury-" + System.currentTimeMillis() + "-" + UUID.randomUUID() + "."
                    + StringUtils.defaultIfBlank(extension, DEFAULT_EXTENSION));
            // Subject and body are ASCII by now. getBytes replaces any other unmappable character,
            // for example in From or To, with '?'.
            Files.write(file, mail.toString().getBytes(StandardCharsets.US_ASCII));
            return file.toAbsolutePath().toString();
        } catch (IOException e) {
            // The method declares no checked exceptions, so I/O failures leave it unchecked.
            throw new UncheckedIOException(e);
        }
    }

    /**
     * @return the subject as an RFC 2047 "encoded-word" when it is not in ASCII
     */
    private static String encodedWord(String text, Charset charset) {
        // Example: "Hi" is returned as is, while "Ł" in UTF-8 (bytes C5 81) becomes
        // "=?UTF-8?B?xYE=?=".
        if (StandardCharsets.US_ASCII.newEncoder().canEncode(text)) {
            return text;
        }
        return "=?" + charset.name() + "?B?" + Base64.getEncoder().encodeToString(text.getBytes(charset)) + "?=";
    }
}
