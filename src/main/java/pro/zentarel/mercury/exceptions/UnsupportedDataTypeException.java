/*
 * Signals code UD001; the type name is formatted as argument {0} into the text looked up for that
 * code.
 */
package pro.zentarel.mercury.exceptions;

/**
 * Unsupported data type.
 */
public class UnsupportedDataTypeException extends MercuryException {

    private static final long serialVersionUID = 2905318820145237614L;

    public static final String ERROR_CODE = "UD001";

    public UnsupportedDataTypeException(String typeName) {
        super(ERROR_CODE, new Object[] { typeName });
    }
}
