package pro.zentarel.mercury.logic;

/**
 * Logika kolejki encji {@code E} (klucz {@code EK}) do zapisania w indeksie
 * pełnotekstowym: wiersze bufora {@code B} o kluczu {@code BK}.
 */
public interface MLucSaveBufferLogic<B, BK, E, EK> extends MDataLogic<B, BK> {
}
