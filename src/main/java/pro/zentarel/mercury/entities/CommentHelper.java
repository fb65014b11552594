package pro.zentarel.mercury.entities;

import org.apache.commons.lang.StringUtils;

import pro.zentarel.mercury.entities.data.BComment;
import pro.zentarel.mercury.entities.helpers.DataUtils;

/**
 * Pomocnik komentarzy spraw.
 */
public class CommentHelper {

    private CommentHelper() {
    }

    /**
     * Wylicza nazwę komentarza tak samo, jak jego reprezentacja nazwy w
     * zapytaniach ({@code createDate||' '||content||' '||username}): data
     * utworzenia (format długi systemu), treść i nazwa użytkownika, rozdzielone
     * spacją; puste części są pomijane.
     *
     * @param comment
     *            komentarz
     * @return nazwa komentarza albo {@code null}, gdy komentarza brak
     */
    public static String createCommentName(BComment<?> comment) {
        if (comment == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        append(sb, DataUtils.calendarToString(comment.getCreateDate(), null, null, null));
        append(sb, comment.getContent());
        append(sb, comment.getUsername());
        return sb.toString();
    }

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
