package pro.zentarel.mercury.logic;

/**
 * Indeksowanie pełnotekstowe encji z bufora {@code B}.
 */
public interface MIndexerBusiness<B> extends LogicInterface {
}
