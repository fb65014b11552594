/*
 * Pairs a web service status with one BPD instance buffer record: callers read the outcome from
 * the inherited WsStatus state and the record through getDto.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import pro.zentarel.mercury.dto.BpmBPDInstanceBufferDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithBpmBPDInstanceBufferDto extends WsStatus implements IWsStatusWithDto<BpmBPDInstanceBufferDto> {

    private static final long serialVersionUID = 111151903L;
    private BpmBPDInstanceBufferDto dto;

    public WsStatusWithBpmBPDInstanceBufferDto() {
        super();
    }

    public WsStatusWithBpmBPDInstanceBufferDto(Exception ex) {
        super(ex);
    }

    /**
     * Only the implicit no-argument parent constructor runs here, so the status keeps its
     * defaults; the record is stored by reference and may be null.
     */
    public WsStatusWithBpmBPDInstanceBufferDto(BpmBPDInstanceBufferDto dto) throws MercuryException {
        this.dto = dto;
    }

    @Override
    public BpmBPDInstanceBufferDto getDto() {

        return this.dto;
    }

    @Override
    public void setDto(BpmBPDInstanceBufferDto dto) {
        this.dto = dto;
    }

}
