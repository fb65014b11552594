/*
 * Returns the status of a web-service call together with one source DTO. The status is held by
 * WsStatus, and the DTO is a separate field that a constructor or setDto assigns.
 */
package pro.zentarel.mercury.ws.server.api.returns.dict;

import pro.zentarel.mercury.dto.SourceDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithSourceDto
        extends WsStatus
        implements IWsStatusWithDto<SourceDto> {
    private static final long serialVersionUID = 1651947056L;
    private SourceDto dto;

    public WsStatusWithSourceDto() {
        super();
    }

    /**
     * dto is left null, so a failed response carries no data.
     */
    public WsStatusWithSourceDto(Exception exception) {
        super(exception);
    }

    /** Коструктор установки dto - данных обьекта для передачи наклиенту
     * @param dto - Dto обьект
     * @throws MercuryException
     */
    public WsStatusWithSourceDto(SourceDto dto) throws MercuryException {
        // The given DTO is stored unchanged, and null is allowed.
        this.dto = dto;
    }

     // Акцесора
    @Override
    public SourceDto getDto() {
        return dto;
    }

    @Override
    public void setDto(SourceDto dto) {
        // Overwrites any DTO that was set before.
        this.dto = dto;
    }
}
