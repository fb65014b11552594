package pro.zentarel.mercury.logic;

/**
 * Logika kolejki encji {@code E} (klucz {@code EK}) do zapisania w indeksie
 * archiwum: wiersze bufora {@code B} o kluczu {@code BK}.
 */
public interface MLucArchSaveBufferLogic<B, BK, E, EK> extends MDataLogic<B, BK> {
}
