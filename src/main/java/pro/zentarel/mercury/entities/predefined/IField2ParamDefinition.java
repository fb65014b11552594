package pro.zentarel.mercury.entities.predefined;

/**
 * Mapping of a field of an object with history to a predefined parameter definition
 * and to the comment of the history entry.
 */
public interface IField2ParamDefinition {

    /**
     * @return the predefined parameter definition under which the change of the
     *         field is stored
     */
    PredefinedParamDefinition getParamDefinition();

    /**
     * @param oldValue
     *            value before the change
     * @param newValue
     *            value after the change
     * @return comment of the history entry for the change of the field
     */
    String getModifyComment(String oldValue, String newValue);
}
