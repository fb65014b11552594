package pro.zentarel.mercury.ws.server.api.actions.arch;

import java.util.Collection;

import javax.jws.WebParam;
import javax.jws.WebService;

import org.apache.cxf.annotations.WSDLDocumentation;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.entities.arch.ArchCaseHistoryTrace;
import pro.zentarel.mercury.ws.server.api.actions.IActionRoot;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithStringValue;
import pro.zentarel.mercury.ws.server.api.returns.arch.WsStatusWithArchCaseHistoryTraceDto;
import pro.zentarel.mercury.ws.server.api.returns.arch.WsStatusWithArchCaseHistoryTraceDtos;
import pro.zentarel.mercury.ws.server.api.returns.arch.WsStatusWithArchCaseHistoryTracePagedResult;

/**
 * SOAP service for ArchCaseHistoryTrace with Long keys. It offers paged filtering, but has no
 * pagedResultNewInstance or persistentClassNewInstance, unlike IArchCaseAction.
 */
@WebService
public interface IArchCaseHistoryTraceAction extends IActionRoot {
    /**
     * Metoda testowa do sprawdzenia komunikacji, echo
     * @param context - kontekst serwera
     * @param someText - tekst do odesłania
     * @return status z odesłanym tekstem
     */
    @WSDLDocumentation("Metoda testowa do sprawdzenia komunikacji: echo.")
    WsStatusWithStringValue echo(
            @WebParam(name = "context") Context context,
            @WebParam(name = "someText") String someText);


    /**
    * Metoda służąca do wstawiania nowego obiektu w bazie danych.
    * @param context -  kontekst żądania
    * @param entityObject - wstawiany obiekt
    * @return  obiekt z uzupełnionym identyfikatorem PK
    */
    WsStatusWithArchCaseHistoryTraceDto insert(
        @WebParam(name = "context")
            Context context,
        @WebParam(name = "entityObject")
            ArchCaseHistoryTrace entityObject);

    /**
    * Metoda służąca do aktualizowania istniejącego obiektu w bazie danych.
    * @param context -  kontekst żądania
    * @param entityObject - aktualizowany obiekt
    * @return  uzupełniony o aktualne dane obiektu
    */
    WsStatusWithArchCaseHistoryTraceDto update(
        @WebParam(name = "context")
            Context context,
        @WebParam(name = "entityObject")
            ArchCaseHistoryTrace entityObject);

    /**
    * Metoda służąca do usuwania istniejącego obiektu w bazie danych.
    * @param context -  kontekst żądania
    * @param entityObject - usuwany obiekt
    * @return status operacji
    */
    WsStatus remove(
        @WebParam(name = "context")
            Context context,
        @WebParam(name = "entityObject")
            ArchCaseHistoryTrace entityObject);

    /**
    * Metoda służąca do wstawiania nowych obiektów w bazie danych.
    * @param context -  kontekst żądania
    * @param entityObjects - kolekcja wstawianych obiekt
    * @return kolekcja wstawianych obiektów z uzupełnionymi identyfikatorami PK
    */
    WsStatusWithArchCaseHistoryTraceDtos insertBag(
        @WebParam(name = "context")
            Context context,
        @WebParam(name = "entityObjects")
            Collection<ArchCaseHistoryTrace> entityObjects);

    /**
    * Metoda służąca do aktualizowania istniejących obiektów w bazie danych.
    * @param context -  kontekst żądania
    * @param entityObjects - kolekcja aktualizowanych obiektów
    * @return  kolekcja obiektów uzupełniona o aktualne dane obiektu
    */
    WsStatusWithArchCaseHistoryTraceDtos updateBag(
        @WebParam(name = "context")
            Context context,
        @WebParam(name = "entityObjects")
            Collection<ArchCaseHistoryTrace> entityObjects);

    /**
    * Metoda służąca do usuwania istniejących obiektów brzegowego modelu danych z bazy danych.
    * @param context -  kontekst żądania
    * @param entityObjects - kolekcja usuwanych obiektów brzegowego modelu danych
    * @return status operacji
    */
    WsStatus removeBag(
        @WebParam(name = "context")
            Context context,
        @WebParam(name = "entityObjects")
            Collection<ArchCaseHistoryTrace> entityObjects);

    /**
    * Metoda służąca do pobrania pierwszego obiektu z bazy danych.
    * @param context -  kontekst żądania
    * @return pierwszy obiekt z bazy danych
    */
    WsStatusWithArchCaseHistoryTraceDto findFirst(
        @WebParam(name = "context")
            Context context);

    /**
    * Metoda służąca do pobrania obiektu z bazy danych na podstawie zadanego klucza identyfikatora encji.
    * @param context -  kontekst żądania
    * @param id - identyfikator encji
    * @return obiekt z bazy danych o zadanym identyfikatorze 
    */
    WsStatusWithArchCaseHistoryTraceDto findByKey(
        @WebParam(name = "context")
            Context context,
        @WebParam(name = "id")
            Long id);

    /**
    * Metoda służąca do pobrania obiektów z bazy danych na podstawie zadanych kluczy.
    * @param context -  kontekst żądania
    * @param idList - kolekcja identyfikatorów kluczy.
    * @return obiekty pobrane z bazy danych
    */
    WsStatusWithArchCaseHistoryTraceDtos findByKeyBag(
        @WebParam(name = "context")
            Context context,
        @WebParam(name = "idList")
            Collection<Long> idList);

    /**
    * Metoda służąca do pobrania obiektów z bazy danych, na podstawie zadanego filtru.
    * @param context -  kontekst żądania
    * @param filter - obiekt filtru
    * @param page - obiekt stronicowania
    * @return obiektu stronicowanych
    */
    WsStatusWithArchCaseHistoryTracePagedResult filterPaged(
        @WebParam(name = "context")
            Context context,
        @WebParam(name = "filter")
            ArchCaseHistoryTrace filter,
        @WebParam(name = "page")
            PageTransportable page);

    /**
    * Metoda służąca do pobrania wszystkich obiektów z bazy danych.
    * @param context -  kontekst żądania
    * @return kolekcja wszystkich obiektów z bazy danych
    */
    WsStatusWithArchCaseHistoryTraceDtos findAll(
        @WebParam(name = "context")
            Context context);
}
