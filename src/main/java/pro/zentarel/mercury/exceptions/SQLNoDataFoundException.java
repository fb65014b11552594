package pro.zentarel.mercury.exceptions;

/**
 * Brak danych spełniających warunki zapytania (np. brak encji o podanym
 * kluczu). Zwracany klientowi, ale nie logowany jako błąd.
 */
public class SQLNoDataFoundException extends MercuryException {

    private static final long serialVersionUID = -2183957330741602266L;

    public static final String ERROR_CODE = "ND001";

    public SQLNoDataFoundException(Object key) {
        super(ERROR_CODE, new Object[] { String.valueOf(key) });
    }
}
