package pro.zentarel.mercury.ws.server.api.actions.cache;

import javax.jws.WebParam;
import javax.jws.WebService;

import org.apache.cxf.annotations.WSDLDocumentation;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.ws.server.api.actions.IActionRoot;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithStatsInfoRecordPagedResult;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithStringValue;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithStringsPagedResult;

/**
 * Interfejs metod pozwalających na zarządzanie cache'ami w aplikacji.
 */
@WebService
public interface ICacheManagerAction extends IActionRoot {

    /**
     * Metoda testowa, do sprawdzania komunikacji. Metoda przyjmuje kontekst
     * oraz dowolny string, który jest zwracany przez metode.
     */
    @WSDLDocumentation(value = "Metoda testowa do sprawdzenia komunikacji: echo.")
    public WsStatusWithStringValue echo(@WebParam(name = "context") Context context, @WebParam(name = "someText") String someText);

    /**
     * Czyszczenie cache'a poprzez podanie jego nazwy.
     */
    public WsStatus clearCache(
            @WebParam(name = "context") Context context,
            @WebParam(name = "cacheName") String cacheName
    );

    /**
     * Czyszczenie wszystkich cache'y kojarzonych z podanym ciągiem reprezentującym nazwę encji.
     */
    public WsStatus clearEntityCaches(
            @WebParam(name = "context") Context context,
            @WebParam(name = "entityName") String entityName
    );

    /**
     * Metoda pozwalająca na pobranie dostępnych cache'y.
     *
     * @param context
     * @param page
     * @return
     */
    WsStatusWithStringsPagedResult getCacheNames(
            @WebParam(name = "context") Context context,
            @WebParam(name = "page") PageTransportable page
    );

    /**
     * Metoda pozwalająca na pobranie statystyk dostępnych cache'y.
     *
     * @param context
     * @param page
     * @return
     */
    WsStatusWithStatsInfoRecordPagedResult getCachesStatistics(
            @WebParam(name = "context") Context context,
            @WebParam(name = "page") PageTransportable page
    );

}
