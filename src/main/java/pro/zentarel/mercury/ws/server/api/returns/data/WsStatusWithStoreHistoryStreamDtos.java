/*
 * Returns the status of a web-service call together with a collection of store history stream
 * DTOs. A constructor either takes an exception for the status or takes the collection. After
 * that, getDtos and setDtos read and replace that single field.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import java.util.Collection;

import pro.zentarel.mercury.dto.StoreHistoryStreamDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithStoreHistoryStreamDtos
        extends WsStatus
        implements IWsStatusWithDtos<StoreHistoryStreamDto> {
    private static final long serialVersionUID = 477420539L;
    /**
     * Stays null unless a collection is given to the constructor or to setDtos.
     */
    private Collection<StoreHistoryStreamDto> dtos;

    public WsStatusWithStoreHistoryStreamDtos() { }

    public WsStatusWithStoreHistoryStreamDtos(Exception exception) {
        super(exception);
    }

    /** Коструктор установки dto - данных обьектов для передачи наклиенту
     * @param dtos - Коллекция Dto обьектов
     * @throws MercuryException
     */
    public WsStatusWithStoreHistoryStreamDtos(Collection<StoreHistoryStreamDto> dtos) throws MercuryException {
        // The caller's collection is kept by reference, so later changes to it show up in what
        // getDtos returns.
        this.dtos = dtos;
    }

    // Акцесора
    @Override
    public Collection<StoreHistoryStreamDto> getDtos() {
        return dtos;
    }

    @Override
    public void setDtos(Collection<StoreHistoryStreamDto> dtos) {
        // Replaces the whole reference; earlier contents are not merged with the new ones.
        this.dtos = dtos;
    }
}
