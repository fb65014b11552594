package pro.zentarel.mercury.actions.cache;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.paging.IPage;

/**
 * Type parameters let each implementation pick its own result shapes: E for the paged statistics,
 * R for the list of cache names and P for the extra parameter that getCacheNames takes.
 */
public interface ICacheManagerAction<E,R,P> {

    /**
     * Metoda odpowiedzialna za pobranie informacji o cache'ach
     * @param context kontekst aktualnej sesji użytkownika
     * @param page stronicowanie aktualnego wyniku
     * @return niepusta lista informacji o kolejnych cache'ach
     * @throws MercuryException w przypadku niepoprawnych danych
     */
    public E getCachesStatistics(Context context, IPage page) throws MercuryException;

    /**
     * Metoda odpowiedzialna za pobranie informacji o dostępnych cache'ach
     * @param context kontekst aktualnej sesji użytkownika
     * @param parameter dodatkowe parametry
     * @return niepusta lista nazw cache'y
     * @throws MercuryException w przypadku niepoprawnych danych
     */
    R getCacheNames(Context context, P parameter) throws MercuryException;

    /**
     * Metoda czyszcząca cache o podanej nazwie
     * @param context kontekst aktualnej sesji użytkownika
     * @param cacheName nazwa cache'a do wyczyszczenia
     * @throws MercuryException w przypadku niepoprawnych danych
     */
    void clearCache(Context context, String cacheName) throws MercuryException;

    /**
     * Metoda czyszcząca cache o podanym teoretycznym, głównym elemencie (np nazwa agregatu)
     * @param context kontekst aktualnej sesji użytkownika
     * @param entityName nazwa "głównego" elementu cache'a
     * @throws MercuryException w przypadku niepoprawnych danych
     */
    public void clearEntityCaches(Context context, String entityName) throws MercuryException;
}
