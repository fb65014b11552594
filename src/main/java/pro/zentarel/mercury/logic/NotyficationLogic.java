/*
 * Turns a notification type and an optional text into a mail. It reads the recipients from a
 * comma-separated setting and builds the subject from the localized message NT_<type name> in the
 * caller's language. It then assembles a small HTML document with the escaped subject as heading,
 * the escaped user name and, when given, the escaped message. The document goes to the injected
 * mail file logic with the CSS from a second setting and the default encoding. Both settings are
 * read on every call, so a changed value applies to the next notification.
 */
package pro.zentarel.mercury.logic;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Service;

import pro.zentarel.mercury.config.MercuryConfig;
import pro.zentarel.mercury.config.MercuryConfigConst;
import pro.zentarel.mercury.config.MercuryMessageFactory;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.exceptions.InternalErrorException;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.api.INotyficationLogic;
import pro.zentarel.mercury.logic.api.NotyficationType;
import pro.zentarel.mercury.logic.api.data.IMailFileLogic;

/**
 * Notifications as mails to the recipients from the settings
 * ({@link #PROP_NOTYFICATION_TO}), saved by {@link IMailFileLogic}.
 * The subject is the message {@code NT_<type>} in the user's language.
 */
@Service
public class NotyficationLogic implements INotyficationLogic {

    public static final String PROP_NOTYFICATION_TO = "mercury.notyfication.to";
    public static final String PROP_NOTYFICATION_CSS = "mercury.notyfication.css";
    public static final String SUBJECT_PREFIX = "NT_";

    private final IMailFileLogic mailFileLogic;

    public NotyficationLogic(IMailFileLogic mailFileLogic) {
        this.mailFileLogic = mailFileLogic;
    }

    @Override
    public void sendNotyfication(Context context, NotyficationType notyficationType) throws MercuryException {
        // With a null message the content paragraph is left out.
        sendNotyfication(context, notyficationType, null);
    }

    @Override
    public void sendNotyfication(Context context, NotyficationType notyficationType, String message) throws MercuryException {
        if (notyficationType == null) {
            throw new InternalErrorException("Notification type is required");
        }
        List<String> to = new ArrayList<>();
        // An unset setting becomes an empty string, which yields no recipients. A value such as
        // 'one, ,two' gives the two trimmed entries 'one' and 'two'.
        for (String address : StringUtils.split(StringUtils.defaultString(MercuryConfig.getInstance().get(PROP_NOTYFICATION_TO)), ',')) {
            if (StringUtils.isNotBlank(address)) {
                to.add(address.trim());
            }
        }
        // No mail is created without recipients; the caller gets an InternalErrorException
        // instead.
        if (to.isEmpty()) {
            throw new InternalErrorException("No recipients of notifications in " + PROP_NOTYFICATION_TO);
        }
        // The language comes from the context locale when one is set, otherwise from the system
        // language.
        String lang = StringUtils.isNotBlank(context.getLocale()) ? MercuryConfig.getUserLocale(context.getLocale()).getLanguage()
                : MercuryConfig.getSystemLang();
        String subject = MercuryMessageFactory.getInstance(lang).getLocalized(SUBJECT_PREFIX + notyficationType.name());
        // The full name is preferred and the login is used when it is blank; if both are blank,
        // the user paragraph is empty.
        String user = StringUtils.defaultIfBlank(context.getUserFullName(), context.getUserName());
        // Each piece is HTML-escaped, so text in the subject, user name or message is shown as
        // text and not read as markup.
        StringBuilder document = new StringBuilder("<h1>").append(StringEscapeUtils.escapeHtml(subject)).append("</h1>")
                .append("<p class=\"user\">").append(StringEscapeUtils.escapeHtml(StringUtils.defaultString(user))).append("</p>");
        if (StringUtils.isNotBlank(message)) {
            document.append("<p class=\"content\">").append(StringEscapeUtils.escapeHtml(message)).append("</p>");
        }
        mailFileLogic.createMessage(subject, document.toString(),
                MercuryConfig.getInstance().get(PROP_NOTYFICATION_CSS), MercuryConfigConst.DEFAULT_ENCODING, to, null);
    }
}
