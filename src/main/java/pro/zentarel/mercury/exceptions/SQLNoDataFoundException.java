package pro.zentarel.mercury.exceptions;

/**
 * No data matching the query conditions (e.g. no entity with the given
 * key). Returned to the client, but not logged as an error.
 */
public class SQLNoDataFoundException extends MercuryException {

    private static final long serialVersionUID = -2183957330741602266L;

    public static final String ERROR_CODE = "ND001";

    public SQLNoDataFoundException(Object key) {
        // String.valueOf turns a null key into "null" and stops MessageFormat from grouping
        // numeric keys, so 12345 shows as "12345", not "12,345".
        super(ERROR_CODE, new Object[] { String.valueOf(key) });
    }
}
