package pro.zentarel.mercury.entities;

import org.apache.commons.lang.StringUtils;

import pro.zentarel.mercury.entities.data.BComment;
import pro.zentarel.mercury.entities.helpers.DataUtils;

/**
 * Helper for case comments.
 */
public class CommentHelper {

    private CommentHelper() {
    }

    /**
     * Computes the name of a comment the same way as its name representation in
     * queries ({@code createDate||' '||content||' '||username}): creation
     * date (the system's long format), content and user name, separated
     * by a space; empty parts are skipped.
     *
     * @param comment
     *            the comment
     * @return the comment's name, or {@code null} when there is no comment
     */
    public static String createCommentName(BComment<?> comment) {
        if (comment == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        append(sb, DataUtils.calendarToString(comment.getCreateDate(), null, null, null));
        append(sb, comment.getContent());
        append(sb, comment.getUsername());
        // When all three parts are blank the result is an empty string, not null; null comes only
        // from a null comment.
        return sb.toString();
    }

    /**
     * Skips blank parts and adds one space only between parts. So no name starts or ends with a
     * space or holds doubled spaces, even when the date or user name is missing.
     */
    private static void append(StringBuilder sb, String part) {
        if (StringUtils.isBlank(part)) {
            return;
        }
        if (sb.length() > 0) {
            sb.append(' ');
        }
        sb.append(part);
    }
}
