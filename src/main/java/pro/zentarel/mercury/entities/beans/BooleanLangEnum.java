package pro.zentarel.mercury.entities.beans;

/**
 * Zapisy wartości logicznej trójstanowej (tak, nie, nieznana) w różnych
 * "językach" przechowywania.
 */
public enum BooleanLangEnum {

    /** zapis liczbowy: 1 - tak, 0 - nie, -1 - nieznana */
    INTEGER("1", "0", "-1");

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
