package pro.zentarel.mercury.ws.server.api.actions.arch;

import java.util.Collection;

import javax.jws.WebParam;
import javax.jws.WebService;

import org.apache.cxf.annotations.WSDLDocumentation;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.arch.ArchCaseHistoryStream;
import pro.zentarel.mercury.ws.server.api.actions.IActionRoot;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithStringValue;
import pro.zentarel.mercury.ws.server.api.returns.arch.WsStatusWithArchCaseHistoryStreamDto;
import pro.zentarel.mercury.ws.server.api.returns.arch.WsStatusWithArchCaseHistoryStreamDtos;

/**
 * SOAP service for ArchCaseHistoryStream with Long keys. It offers an unpaged filter only and has
 * no persistentClassNewInstance.
 */
@WebService
public interface IArchCaseHistoryStreamAction extends IActionRoot {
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
    WsStatusWithArchCaseHistoryStreamDto insert(
        @WebParam(name = "context")
            Context context,
        @WebParam(name = "entityObject")
            ArchCaseHistoryStream entityObject);

    /**
    * Metoda służąca do aktualizowania istniejącego obiektu w bazie danych.
    * @param context -  kontekst żądania
    * @param entityObject - aktualizowany obiekt
    * @return  uzupełniony o aktualne dane obiektu
    */
    WsStatusWithArchCaseHistoryStreamDto update(
        @WebParam(name = "context")
            Context context,
        @WebParam(name = "entityObject")
            ArchCaseHistoryStream entityObject);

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
            ArchCaseHistoryStream entityObject);

    /**
    * Metoda służąca do wstawiania nowych obiektów w bazie danych.
    * @param context -  kontekst żądania
    * @param entityObjects - kolekcja wstawianych obiekt
    * @return kolekcja wstawianych obiektów z uzupełnionymi identyfikatorami PK
    */
    WsStatusWithArchCaseHistoryStreamDtos insertBag(
        @WebParam(name = "context")
            Context context,
        @WebParam(name = "entityObjects")
            Collection<ArchCaseHistoryStream> entityObjects);

    /**
    * Metoda służąca do aktualizowania istniejących obiektów w bazie danych.
    * @param context -  kontekst żądania
    * @param entityObjects - kolekcja aktualizowanych obiektów
    * @return  kolekcja obiektów uzupełniona o aktualne dane obiektu
    */
    WsStatusWithArchCaseHistoryStreamDtos updateBag(
        @WebParam(name = "context")
            Context context,
        @WebParam(name = "entityObjects")
            Collection<ArchCaseHistoryStream> entityObjects);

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
            Collection<ArchCaseHistoryStream> entityObjects);

    /**
    * Metoda służąca do pobrania pierwszego obiektu z bazy danych.
    * @param context -  kontekst żądania
    * @return pierwszy obiekt z bazy danych
    */
    WsStatusWithArchCaseHistoryStreamDto findFirst(
        @WebParam(name = "context")
            Context context);

    /**
    * Metoda służąca do pobrania obiektu z bazy danych na podstawie zadanego klucza identyfikatora encji.
    * @param context -  kontekst żądania
    * @param id - identyfikator encji
    * @return obiekt z bazy danych o zadanym identyfikatorze 
    */
    WsStatusWithArchCaseHistoryStreamDto findByKey(
        @WebParam(name = "context")
            Context context,
        @WebParam(name = "id")
            Long id);

    /**
    * Metoda służąca do pobrania obiektów z bazy danych na podstawie zadanego filtra.
    * @param context -  kontekst żądania
    * @param filter - opis zadanego filtra.
    * @return obiekty pobrane z bazy danych
    */
    WsStatusWithArchCaseHistoryStreamDtos filter(
        @WebParam(name = "context")
            Context context,
        @WebParam(name = "filter")
            ArchCaseHistoryStream filter);

    /**
    * Metoda służąca do pobrania obiektów z bazy danych na podstawie zadanych kluczy.
    * @param context -  kontekst żądania
    * @param idList - kolekcja identyfikatorów kluczy.
    * @return obiekty pobrane z bazy danych
    */
    WsStatusWithArchCaseHistoryStreamDtos findByKeyBag(
        @WebParam(name = "context")
            Context context,
        @WebParam(name = "idList")
            Collection<Long> idList);


    /**
    * Metoda służąca do pobrania wszystkich obiektów z bazy danych.
    * @param context -  kontekst żądania
    * @return kolekcja wszystkich obiektów z bazy danych
    */
    WsStatusWithArchCaseHistoryStreamDtos findAll(
        @WebParam(name = "context")
            Context context);
}
