package pro.zentarel.mercury.ws.server.api.returns.dict;

import pro.zentarel.mercury.dto.RoleDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

/** Установка возвращаемуего (в ответ на Ws вызов) статуса и Dto данных
 * справочиика ролей
 */
public class WsStatusWithRoleDto
        extends WsStatus
        implements IWsStatusWithDto<RoleDto> {
    /**
     * Must stay fixed for serialized instances to remain compatible.
     */
    private static final long serialVersionUID = 1317775093L;
    private RoleDto dto;

    public WsStatusWithRoleDto() {
        super();
    }

    /**
     * Failure reply: the status comes from the exception and dto stays null.
     */
    public WsStatusWithRoleDto(Exception exception) {
        super(exception);
    }

    /** Коструктор установки dto - данных обьекта для передачи наклиенту
     * @param dto - Dto обьект
     * @throws MercuryException
     */
    public WsStatusWithRoleDto(RoleDto dto) throws MercuryException {
        // Stored as passed with no null check. MercuryException is declared but never thrown here.
        this.dto = dto;
    }

     // Акцесора
    @Override
    public RoleDto getDto() {
        return dto;
    }

    @Override
    public void setDto(RoleDto dto) {
        this.dto = dto;
    }
}
