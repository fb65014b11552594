package pro.zentarel.mercury.entities.predefined;

/**
 * Wbudowane (predefiniowane) definicje parametrów, pod którymi zapisuje się w
 * historii zmiany pól obiektów systemowych; nazwa stałej jest nazwą
 * definicji.
 */
public enum PredefinedParamDefinition {

    /** zwykła wartość tekstowa */
    String,
    /** rola */
    Role,
    /** przeniesienie (zmiana nazwy) pliku */
    MoveFile,
    /** załadowanie pliku */
    UploadFile,
    /** pobranie pliku */
    DownloadFile,
    /** usunięcie pliku */
    RemoveFile;
}
