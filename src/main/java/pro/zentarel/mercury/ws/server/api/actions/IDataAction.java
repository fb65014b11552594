package pro.zentarel.mercury.ws.server.api.actions;

import javax.jws.WebParam;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.exceptions.MercuryException;

/**
 * Read only subset of the data operations. Only the key and filter lookups are declared, so the
 * other type parameters are unused by this interface.
 */
public interface IDataAction<
        SingleArg,
        SingleKeyPKArg,
        CollectionArg,
        CollectionKeyPKArg,
        SingleResult,
        KeyPKResult,
        ListResult,
        ListKeyPKResult
        >  {

    /**
     * Metoda służąca do pobrania listy obiektów o podanych kluczach.
     *
     * @param context           - kontekst serwera
     * @param idList - kolekcja z kluczami obiektów do zwrócenia
     * @return obiekty o podanych kluczach
     * @throws MercuryException
     */
    public ListResult findByIdList(
            @WebParam(name = "context") Context context,
            @WebParam(name = "idList") CollectionKeyPKArg idList) throws MercuryException;

    /**
     * Metoda służąca do filtrowania obiektów na podstawie obiektu filtru.
     *
     * @param context - kontekst serwera
     * @param filter - obiekt filtru
     * @return obiekty spełniające filtr
     * @throws MercuryException
     */
    public ListResult filter(
            @WebParam(name = "context") Context context,
            @WebParam(name = "filter") SingleArg filter) throws MercuryException;

}
