/*
 * Returns the status of a web-service call together with a collection of store DTOs for the
 * client. A constructor either passes an exception to WsStatus or stores the given collection.
 * setDtos can fill in or replace that collection later.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import java.util.Collection;

import pro.zentarel.mercury.dto.StoreDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithStoreDtos
        extends WsStatus
        implements IWsStatusWithDtos<StoreDto> {
    private static final long serialVersionUID = 746919265L;
    private Collection<StoreDto> dtos;

    public WsStatusWithStoreDtos() { }

    /**
     * Sets only the status from the exception, so dtos stays null and getDtos returns null.
     */
    public WsStatusWithStoreDtos(Exception exception) {
        super(exception);
    }

    /** Коструктор установки dto - данных обьектов для передачи наклиенту
     * @param dtos - Коллекция Dto обьектов
     * @throws MercuryException
     */
    public WsStatusWithStoreDtos(Collection<StoreDto> dtos) throws MercuryException {
        // WsStatus is built by its no-argument constructor here, because no super call is written.
        this.dtos = dtos;
    }

    // Акцесора
    @Override
    public Collection<StoreDto> getDtos() {
        return dtos;
    }

    @Override
    public void setDtos(Collection<StoreDto> dtos) {
        this.dtos = dtos;
    }
}
