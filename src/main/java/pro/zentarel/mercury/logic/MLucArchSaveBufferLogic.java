package pro.zentarel.mercury.logic;

import java.util.List;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.exceptions.MercuryException;

/**
 * Logika kolejki encji {@code E} (klucz {@code EK}) do zapisania w indeksie
 * archiwum: wiersze bufora {@code B} o kluczu {@code BK}.
 */
public interface MLucArchSaveBufferLogic<B, BK, E, EK> extends MDataLogic<B, BK> {

    /**
     * Dodaje do kolejki encję przeniesioną do archiwum.
     */
    B addToBuffer(Context context, EK matterId, String typeCode) throws MercuryException;

    /**
     * @return do {@code max} nieprzetworzonych wpisów pod nowym SCN
     */
    List<B> getNextPackageForIndexer(Integer max) throws MercuryException;

    /**
     * Oznacza zaindeksowane wpisy jako przetworzone.
     */
    void archivePackage(List<B> entries) throws MercuryException;
}
