package pro.zentarel.mercury.ws.server.api.actions;

import javax.jws.WebParam;

import org.apache.cxf.annotations.WSDLDocumentation;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.exceptions.MercuryException;

/**
 * Paged filtering contract. SingleKeyPKArg is declared but no method here uses it, so
 * implementations may bind it to any type. The page window travels in a separate argument, apart
 * from the filter mask.
 */
public interface IBigDataAction<SingleArg, SingleKeyPKArg, PagedResult> {
    /**
     * Metoda służąca do utworzenia nowej instancji obiektu reprezentującego stronę.
     *
     * @param context - kontekst serwera
     * @return nowa instancja obiektu strony
     */
    @WSDLDocumentation("Utworzenie nowej instancji obiektu reprezentującego stronę.")
    public PagedResult pagedResultNewInstance(
            @WebParam(name = "context") Context context);

    /**
     * Metoda służąca do filtrowania obiektów na podstawie obiektu maski. Przy czym parametry stronicowania są zdefiniowane
     * osobnym parametrem.
     *
     * @param filter - obiekt maska
     * @param page   - opisuje jakich obiektów pobieramy
     *               (parametry strony: offset, limit, wartość warunku dla parametru label,
     *               nazwa parametru warunku, warunek asc);
     * @return obiekt reprezentujący listę obiektów stronicowanych
     * @throws MercuryException
     */
    @WSDLDocumentation("Filtrowanie dużego wolumenu danych - wynik stronicowany.")
    public PagedResult filterPaged(
            @WebParam(name = "context")
            Context context,
            @WebParam(name = "filter")
            SingleArg filter,
            @WebParam(name = "page")
            PageTransportable page
    ) throws MercuryException;


}
