package pro.zentarel.mercury.exceptions;

/**
 * Position of a case parameter outside the range of the parameter columns.
 */
public class ParameterPositionOutOfBoundException extends MercuryException {

    private static final long serialVersionUID = 8310468203915543237L;

    public static final String ERROR_CODE = "PP001";

    public ParameterPositionOutOfBoundException(Integer position) {
        // The position is argument {0} of the PP001 text; null is formatted as "null".
        super(ERROR_CODE, new Object[] { position });
    }
}
