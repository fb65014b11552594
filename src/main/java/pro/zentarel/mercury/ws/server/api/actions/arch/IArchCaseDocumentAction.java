package pro.zentarel.mercury.ws.server.api.actions.arch;

import java.util.Collection;

import javax.jws.WebParam;
import javax.jws.WebService;

import org.apache.cxf.annotations.WSDLDocumentation;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.arch.ArchCaseDocument;
import pro.zentarel.mercury.entities.arch.ArchCaseDocumentPK;
import pro.zentarel.mercury.ws.server.api.actions.IActionRoot;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithStringValue;
import pro.zentarel.mercury.ws.server.api.returns.arch.WsStatusWithArchCaseDocumentDto;
import pro.zentarel.mercury.ws.server.api.returns.arch.WsStatusWithArchCaseDocumentDtos;

/**
 * SOAP service for ArchCaseDocument. It uses the composite key ArchCaseDocumentPK instead of Long,
 * and it has neither persistentClassNewInstance nor paged filtering, even though IActionRoot names
 * those methods.
 */
@WebService
public interface IArchCaseDocumentAction extends IActionRoot {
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
    WsStatusWithArchCaseDocumentDto insert(
        @WebParam(name = "context")
            Context context,
        @WebParam(name = "entityObject")
            ArchCaseDocument entityObject);

    /**
    * Metoda służąca do aktualizowania istniejącego obiektu w bazie danych.
    * @param context -  kontekst żądania
    * @param entityObject - aktualizowany obiekt
    * @return  uzupełniony o aktualne dane obiektu
    */
    WsStatusWithArchCaseDocumentDto update(
        @WebParam(name = "context")
            Context context,
        @WebParam(name = "entityObject")
            ArchCaseDocument entityObject);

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
            ArchCaseDocument entityObject);

    /**
    * Metoda służąca do wstawiania nowych obiektów w bazie danych.
    * @param context -  kontekst żądania
    * @param entityObjects - kolekcja wstawianych obiekt
    * @return kolekcja wstawianych obiektów z uzupełnionymi identyfikatorami PK
    */
    WsStatusWithArchCaseDocumentDtos insertBag(
        @WebParam(name = "context")
            Context context,
        @WebParam(name = "entityObjects")
            Collection<ArchCaseDocument> entityObjects);

    /**
    * Metoda służąca do aktualizowania istniejących obiektów w bazie danych.
    * @param context -  kontekst żądania
    * @param entityObjects - kolekcja aktualizowanych obiektów
    * @return  kolekcja obiektów uzupełniona o aktualne dane obiektu
    */
    WsStatusWithArchCaseDocumentDtos updateBag(
        @WebParam(name = "context")
            Context context,
        @WebParam(name = "entityObjects")
            Collection<ArchCaseDocument> entityObjects);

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
            Collection<ArchCaseDocument> entityObjects);

    /**
    * Metoda służąca do pobrania pierwszego obiektu z bazy danych.
    * @param context -  kontekst żądania
    * @return pierwszy obiekt z bazy danych
    */
    WsStatusWithArchCaseDocumentDto findFirst(
        @WebParam(name = "context")
            Context context);

    /**
    * Metoda służąca do pobrania obiektu z bazy danych na podstawie zadanego klucza identyfikatora encji.
    * @param context -  kontekst żądania
    * @param id - klucz encji
    * @return obiekt z bazy danych o zadanym identyfikatorze 
    */
    WsStatusWithArchCaseDocumentDto findByKey(
        @WebParam(name = "context")
            Context context,
        @WebParam(name = "id")
            ArchCaseDocumentPK id);

    /**
    * Metoda służąca do pobrania obiektów z bazy danych na podstawie zadanego filtra.
    * @param context -  kontekst żądania
    * @param filter - opis zadanego filtra.
    * @return obiekty pobrane z bazy danych
    */
    WsStatusWithArchCaseDocumentDtos filter(
        @WebParam(name = "context")
            Context context,
        @WebParam(name = "filter")
            ArchCaseDocument filter);

    /**
    * Metoda służąca do pobrania obiektów z bazy danych na podstawie zadanych kluczy.
    * @param context -  kontekst żądania
    * @param idList - kolekcja identyfikatorów kluczy.
    * @return obiekty pobrane z bazy danych
    */
    WsStatusWithArchCaseDocumentDtos findByKeyBag(
        @WebParam(name = "context")
            Context context,
        @WebParam(name = "idList")
            Collection<ArchCaseDocumentPK> idList);


    /**
    * Metoda służąca do pobrania wszystkich obiektów z bazy danych.
    * @param context -  kontekst żądania
    * @return kolekcja wszystkich obiektów z bazy danych
    */
    WsStatusWithArchCaseDocumentDtos findAll(
        @WebParam(name = "context")
            Context context);
}
