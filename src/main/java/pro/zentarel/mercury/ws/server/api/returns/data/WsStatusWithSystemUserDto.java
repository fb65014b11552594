/*
 * Returns the status of a web-service call together with one system user DTO for the client. The
 * exception constructor fills only the status. The DTO constructor and setDto fill only the dto
 * field.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import pro.zentarel.mercury.dto.SystemUserDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithSystemUserDto
        extends WsStatus
        implements IWsStatusWithDto<SystemUserDto> {
    private static final long serialVersionUID = 861495633L;
    private SystemUserDto dto;

    /**
     * dto starts as null, so callers must check getDto before using the result.
     */
    public WsStatusWithSystemUserDto() { }

    public WsStatusWithSystemUserDto(Exception exception) {
        super(exception);
    }

    /** Коструктор установки dto - данных обьекта для передачи наклиенту
     * @param dto - Dto обьект
     * @throws MercuryException
     */
    public WsStatusWithSystemUserDto(SystemUserDto dto) throws MercuryException {
        // No copy is made, and a null argument leaves the response with no DTO.
        this.dto = dto;
    }

    // Акцесора
    @Override
    public SystemUserDto getDto() {
        return dto;
    }

    @Override
    public void setDto(SystemUserDto dto) {
        this.dto = dto;
    }
}
