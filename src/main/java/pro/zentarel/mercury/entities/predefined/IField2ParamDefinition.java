package pro.zentarel.mercury.entities.predefined;

/**
 * Odwzorowanie pola obiektu z historią na predefiniowaną definicję parametru
 * oraz na komentarz wpisu historii.
 */
public interface IField2ParamDefinition {

    /**
     * @return predefiniowana definicja parametru, pod którą zapisuje się zmianę
     *         pola
     */
    PredefinedParamDefinition getParamDefinition();

    /**
     * @param oldValue
     *            wartość przed zmianą
     * @param newValue
     *            wartość po zmianie
     * @return komentarz wpisu historii dla zmiany pola
     */
    String getModifyComment(String oldValue, String newValue);
}
