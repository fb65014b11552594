package pro.zentarel.mercury.entities.predefined;

/**
 * Built-in (predefined) parameter definitions under which the changes of fields of
 * system objects are stored in the history; the constant's name is the name of the
 * definition.
 */
public enum PredefinedParamDefinition {

    /** plain text value */
    String,
    /** role */
    Role,
    /** move (rename) of a file */
    MoveFile,
    /** upload of a file */
    UploadFile,
    /** download of a file */
    DownloadFile,
    /** deletion of a file */
    RemoveFile;
}
