/*
 * Pairs a web service status with a single BPM task buffer record, reachable through getDto and
 * replaceable through setDto.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import pro.zentarel.mercury.dto.BpmTaskBufferDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithBpmTaskBufferDto extends WsStatus implements IWsStatusWithDto<BpmTaskBufferDto> {

    private static final long serialVersionUID = -2020492817L;
    private BpmTaskBufferDto dto;

    public WsStatusWithBpmTaskBufferDto() {
        super();
    }

    public WsStatusWithBpmTaskBufferDto(Exception ex) {
        super(ex);
    }

    /**
     * The status keeps the defaults of the implicit parent constructor; the record is stored by
     * reference, and a null record is accepted.
     */
    public WsStatusWithBpmTaskBufferDto(BpmTaskBufferDto dto) throws MercuryException {
        this.dto = dto;
    }

    @Override
    public BpmTaskBufferDto getDto() {

        return this.dto;
    }

    @Override
    public void setDto(BpmTaskBufferDto dto) {
        this.dto = dto;
    }

}
