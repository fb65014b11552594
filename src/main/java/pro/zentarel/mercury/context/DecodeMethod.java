package pro.zentarel.mercury.context;

/**
 * Constant names are what Context.decodeResult and decodeRequest hold as strings.
 */
public enum DecodeMethod {
    /**
     * Wartości przekazane do odpowiedzi bez konwersji.
     */
    NOTHING,

    /**
     * Tylko konwersja dat.
     */
    DATE_ONLY,

    /**
     * Tylko konwersja obiektów.
     */
    LOB_ONLY,

    /**
     * Kombinacja dwóch konwersji: dat oraz obiektów.
     */
    DATE_AND_LOB,

    /**
     * Wszystko poza obiektami.
     */
    ALL_WITHOUT_LOB,

    /**
     * Wszystkie pola ze wszystkimi obiektami wypakowane.
     */
    ALL;
}
