/*
 * Returns the status of a web-service call together with a collection of role DTOs from the roles
 * dictionary. The exception constructor sets the status and leaves the data null. The collection
 * constructor and setDtos set only the data.
 */
package pro.zentarel.mercury.ws.server.api.returns.dict;

import java.util.Collection;

import pro.zentarel.mercury.dto.RoleDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithRoleDtos
        extends WsStatus
        implements IWsStatusWithDtos<RoleDto> {
    private static final long serialVersionUID = -2098644962L;
    private Collection<RoleDto> dtos;

    public WsStatusWithRoleDtos() {
        super();
    }

    /**
     * Only the status is filled in here, so getDtos returns null for this response.
     */
    public WsStatusWithRoleDtos(Exception exception) {
        super(exception);
    }

    /** Коструктор установки dto - данных обьектов для передачи наклиенту
     * @param dtos - Коллекция Dto обьектов
     * @throws MercuryException
     */
    public WsStatusWithRoleDtos(Collection<RoleDto> dtos) throws MercuryException {
        // Keeps the caller's collection by reference, and any later change to it is visible
        // through getDtos.
        this.dtos = dtos;
    }

     // Акцесора
    @Override
    public Collection<RoleDto> getDtos() {
        return dtos;
    }

    @Override
    public void setDtos(Collection<RoleDto> dtos) {
        this.dtos = dtos;
    }
}
