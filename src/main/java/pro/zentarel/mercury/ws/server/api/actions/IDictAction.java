package pro.zentarel.mercury.ws.server.api.actions;

import java.lang.reflect.InvocationTargetException;
import java.util.Collection;

import javax.jws.WebParam;

import org.apache.cxf.annotations.WSDLDocumentation;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.dto.IDtoObjectInitializer;
import pro.zentarel.mercury.exceptions.MercuryException;

/**
 * Full CRUD contract for one entity type. The single and list variants return matching result
 * types, and removals return keys rather than entities. persistentClassNewInstance and findFirst
 * must keep the names held in IActionRoot constants.
 */
public interface IDictAction<
        SingleArg,
        SingleKeyPKArg,
        CollectionArg,
        CollectionKeyPKArg,
        SingleResult,
        KeyPKResult,
        ListResult,
        ListKeyPKResult
        > {

    /**
     * Metoda służąca do utworzenia nowej instancji obiektu reprezentującego encję.
     *
     * @param context - kontekst serwera
     * @return nowa instancja encji
     */
    @WSDLDocumentation("Utworzenie nowej instancji obiektu reprezentującego encję.")
    public SingleArg persistentClassNewInstance(
            @WebParam(name = "context") Context context);

    /**
     * Metoda służąca do pobrania obiektu o podanym id.
     * @param context - ogólnie używany obiekt server->client->server.
     * @param id - identyfikator obiektu do wyszukania
     * @return obiekt o podanym id
     * @throws MercuryException
     */
    public SingleResult find(
            @WebParam(name = "context") Context context,
            @WebParam(name = "id") SingleKeyPKArg id) throws MercuryException;

    /**
     * Metoda służąca do pobrania wszystkich obiektów
     * @param context - kontekst serwera
     * @return - wszystkie obiekty
     * @throws MercuryException
     */
    public ListResult findAll(
            @WebParam(name = "context") Context context) throws MercuryException;

    /**
     * Metoda służąca do pobrania pierwszego obiektu w bazie.
     * @param context - kontekst serwera
     * @return pierwszy obiekt
     * @throws MercuryException
     */
    public SingleResult findFirst(
            @WebParam(name = "context") Context context) throws MercuryException;

    /**
     * Metoda służąca do wstawia nowego obiektu do bazy.
     * @param context - kontekst serwera
     * @param entityObject - wstawiany obiekt
     * @return wstawiony obiekt
     * @throws MercuryException
     */
    public SingleResult insert(
            @WebParam(name = "context") Context context,
            @WebParam(name = "entityObject") SingleArg entityObject) throws MercuryException;

    /**
     * Metoda służąca do wstawienia listy nowych obiektów do bazy
     * @param context - kontekst serwera
     * @param entityObjects - obiekty do wstawienia
     * @throws MercuryException
     */
    public ListResult insertList(
            @WebParam(name = "context") Context context,
            @WebParam(name = "entityObjects") CollectionArg entityObjects) throws MercuryException;

    /**
     * Metoda służąca do aktualizacji istniejącego obiektu w bazie.
     * @param context - kontekst serwera
     * @param entityObject - aktualizowany obiekt
     * @return - zaktualizowany obiekt
     * @throws MercuryException
     */
    public SingleResult update(
            @WebParam(name = "context") Context context,
            @WebParam(name = "entityObject") SingleArg entityObject) throws MercuryException;

    /**
     * Metoda służąca do aktualizacji listy istniejących obiektów w bazie
     * @param context - kontekst serwera
     * @param entityObjects - obiekty do aktualizacji
     * @return - zaktualizowane obiekty
     * @throws MercuryException
     */
    public ListResult updateList(
            @WebParam(name = "context") Context context,
            @WebParam(name = "entityObjects") CollectionArg entityObjects) throws MercuryException;

    /**
     * Metoda służąca do usunięcia obiektu w bazie
     * @param context - kontekst serwera
     * @param entityObject - usuwany obiekt
     * @return - klucz usuniętego obiektu
     * @throws MercuryException
     */
    public KeyPKResult remove(
            @WebParam(name = "context") Context context,
            @WebParam(name = "entityObject") SingleArg entityObject) throws MercuryException;


    /**
     * Metoda służąca do usunięcia listy istniejących obiektow w bazie
     * @param context - kontekst serwera
     * @param entityObjects - usuwane obiekty
     * @return - klucze usuniętych obiektów
     * @throws MercuryException
     */
    public ListKeyPKResult removeList(
            @WebParam(name = "context") Context context,
            @WebParam(name = "entityObjects") CollectionArg entityObjects) throws MercuryException;

    /**
     * Metoda służąca do nadania referencji (proxy) do listy elementów z tablicy (o ile dostępna) powiązaniej
     * z obiektem entity w modelu BO.
     * @param context - kontekst serwera
     * @param entityObject - obiekt encji
     * @return - obiekt encji wzbogacony o referencje do elementów z tablicy.
     * @throws MercuryException
     * @throws NoSuchMethodException
     * @throws InvocationTargetException
     * @throws IllegalAccessException
     * @throws InstantiationException
     */
    public SingleResult initObj(
            @WebParam(name = "context") Context context,
            @WebParam(name = "entityObject") SingleArg entityObject)
            throws MercuryException, InstantiationException, IllegalAccessException, InvocationTargetException, NoSuchMethodException;

    /**
     * Metoda służąca do nadania referencji (proxy) do listy elementów z tablicy (o ile dostępna) powiązaniej
     * z kolecja obiektów entity w modelu BO.
     * @param context - kontekst serwera
     * @param entityObjects - obiekty modelu BO do inicjalizacji
     * @return - zainicjalizowane obiekty
     * @throws MercuryException
     * @throws NoSuchMethodException
     * @throws InvocationTargetException
     * @throws IllegalAccessException
     * @throws InstantiationException
     */
    public ListResult initObjs(
            @WebParam(name = "context") Context context,
            @WebParam(name = "entityObjects") Collection<SingleArg> entityObjects)
            throws MercuryException, InstantiationException, IllegalAccessException, InvocationTargetException, NoSuchMethodException;

    /**
     * metoda służąca do ustawiania inicjalizatora obiektu (single)
     * @param initializer - inicjalizator lazy
     * @throws MercuryException
     */
    public void setSingleObjectInitializer(IDtoObjectInitializer initializer)
            throws MercuryException;

    /**
     * metoda służąca do ustawiania inicjalizatora obiektu (single)
     * @param initializer - inicjalizator eager
     * @throws MercuryException
     */
    public void setSingleObjectInitializerEager(IDtoObjectInitializer initializer)
            throws MercuryException;

    /**
     * metoda służąca do ustawiania inicjalizatora obiektu (collection)
     * @param initializer - inicjalizator lazy
     * @throws MercuryException
     */
    public void setCollectionObjectInitializer(IDtoObjectInitializer initializer)
            throws MercuryException;

    /**
     * metoda służąca do ustawiania inicjalizatora obiektu (collection eager)
     * @param initializer - inicjalizator eager
     * @throws MercuryException
     */
    public void setCollectionObjectInitializerEager(IDtoObjectInitializer initializer)
            throws MercuryException;



}
