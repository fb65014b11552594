/*
 * Pairs a web service status with one BPM task record; only the payload constructor fills the
 * record, and the other two leave it null.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import pro.zentarel.mercury.dto.BpmTaskDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithBpmTaskDto extends WsStatus implements IWsStatusWithDto<BpmTaskDto> {

    private static final long serialVersionUID = -752074161L;
    private BpmTaskDto dto;

    public WsStatusWithBpmTaskDto() {
        super();
    }

    public WsStatusWithBpmTaskDto(Exception ex) {
        super(ex);
    }

    /**
     * Status defaults come from the implicit no-argument parent constructor before the record is
     * stored.
     */
    public WsStatusWithBpmTaskDto(BpmTaskDto dto) throws MercuryException {
        this.dto = dto;
    }

    @Override
    public BpmTaskDto getDto() {

        return this.dto;
    }

    @Override
    public void setDto(BpmTaskDto dto) {
        this.dto = dto;
    }

}
