package pro.zentarel.mercury.logic.api.data;

import java.util.List;

/**
 * Builds a file from mail content; the extension argument chooses the output file format, and the
 * result is returned as a string.
 */
public interface IMailFileLogic {

    /**
     * Tworzy plik z treści listu. Jako formatu pliku będzie użyty format podany we argumencie 'extension'.
     * @param dokument
     * @param mailCss
     * @param subject temat maila
     * @param encoding kodowanie
     * @param to lista odbiorców maila
     * @param extension rozszerzenie pliku, do którego będzie zapisywana wiadomość
     */
    String createMessage(String subject, String dokument, String mailCss, String encoding, List<String> to, String extension);
}
