package pro.zentarel.mercury.entities.beans;

/**
 * Notations of a three-state logical value (yes, no, unknown) in various
 * storage "languages".
 */
public enum BooleanLangEnum {

    /** numeric notation: 1 - yes, 0 - no, -1 - unknown */
    INTEGER("1", "0", "-1");

    /**
     * Kept as text; BooleanEntity.getIntegerId parses these, so each must be a valid int.
     */
    private final String yes;

    private final String no;

    private final String unknown;

    private BooleanLangEnum(String yes, String no, String unknown) {
        this.yes = yes;
        this.no = no;
        this.unknown = unknown;
    }

    public String getYes() {
        return yes;
    }

    public String getNo() {
        return no;
    }

    public String getUnknown() {
        return unknown;
    }
}
