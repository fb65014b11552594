/*
 * Holds a WsStatus together with a single QuickTaskDto through IWsStatusWithDto. The exception
 * constructor passes the exception to WsStatus and does not set the DTO. The result constructor
 * and setDto store the reference exactly as given.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import pro.zentarel.mercury.dto.QuickTaskDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithQuickTaskDto extends WsStatus implements
        IWsStatusWithDto<QuickTaskDto> {
    private static final long serialVersionUID = -1941071487L;
    private QuickTaskDto dto;

    public WsStatusWithQuickTaskDto() {
    }

    public WsStatusWithQuickTaskDto(Exception e) {
        super(e);
    }

    public WsStatusWithQuickTaskDto(QuickTaskDto result)
            throws MercuryException {
        this.dto = result;
    }

    @Override
    public QuickTaskDto getDto() {
        return this.dto;
    }

    @Override
    public void setDto(QuickTaskDto dto) {
        this.dto = dto;
    }

}
