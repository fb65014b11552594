package pro.zentarel.mercury.entities.attr;

/**
 * Define source od type or params laoding
 *
 */
public enum KnownSource {

    /**
     * Each constant pairs a loader with a stage, so the stage is part of the name; callers that
     * parse the suffix must allow PROD in the IBMBPM constants as well as PRD.
     */
    USER_DEV,
    USER_TST,
    USER_PRD,
    CMIS_DEV,
    CMIS_TST,
    CMIS_PRD,
    IBMBPM_DEV,
    IBMBPM_TST,
    IBMBPM_PROD,
    /**
     * KnownSource predefined during installation
     */
    PREDEFINED;

    /**
     * Default source of type and param definition
     */
    public static final String DEFAULT_SOURCE_OF_OBJECT = USER_DEV.name();
}
