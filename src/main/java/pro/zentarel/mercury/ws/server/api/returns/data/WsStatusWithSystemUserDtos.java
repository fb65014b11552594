/*
 * Returns the status of a web-service call together with a collection of system user DTOs. The
 * status comes from WsStatus. The collection is a single field that is set by a constructor or by
 * setDtos.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import java.util.Collection;

import pro.zentarel.mercury.dto.SystemUserDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithSystemUserDtos
        extends WsStatus
        implements IWsStatusWithDtos<SystemUserDto> {
    private static final long serialVersionUID = 936560962L;
    private Collection<SystemUserDto> dtos;

    public WsStatusWithSystemUserDtos() { }

    /**
     * For the error path: the exception goes to WsStatus and dtos is left null.
     */
    public WsStatusWithSystemUserDtos(Exception exception) {
        super(exception);
    }

    /** Коструктор установки dto - данных обьектов для передачи наклиенту
     * @param dtos - Коллекция Dto обьектов
     * @throws MercuryException
     */
    public WsStatusWithSystemUserDtos(Collection<SystemUserDto> dtos) throws MercuryException {
        // Stores the reference only, so an empty collection stays empty and null stays null.
        this.dtos = dtos;
    }

    // Акцесора
    @Override
    public Collection<SystemUserDto> getDtos() {
        // Returns the same object that was stored, without copying it.
        return dtos;
    }

    @Override
    public void setDtos(Collection<SystemUserDto> dtos) {
        this.dtos = dtos;
    }
}
