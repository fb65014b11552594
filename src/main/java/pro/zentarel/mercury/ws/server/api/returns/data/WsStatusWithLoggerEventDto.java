/*
 * Holds a WsStatus together with a single LoggerEventDto. The exception constructor passes the
 * exception to WsStatus and does not touch the DTO. The result constructor and setDto store the
 * given reference directly, with no copy and no null check.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import pro.zentarel.mercury.dto.LoggerEventDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithLoggerEventDto extends WsStatus implements
        IWsStatusWithDto<LoggerEventDto> {
    private static final long serialVersionUID = -746192983L;
    private LoggerEventDto dto;

    public WsStatusWithLoggerEventDto() {
    }

    public WsStatusWithLoggerEventDto(Exception e) {
        super(e);
    }

    public WsStatusWithLoggerEventDto(LoggerEventDto result)
            throws MercuryException {
        this.dto = result;
    }

    @Override
    public LoggerEventDto getDto() {
        return this.dto;
    }

    @Override
    public void setDto(LoggerEventDto dto) {
        this.dto = dto;
    }

}
