/*
 * Pairs a web service status with one BPD instance variables buffer record, read through getDto;
 * building from an exception sets only the status.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import pro.zentarel.mercury.dto.BpmBPDInstanceVarsBufferDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithBpmBPDInstanceVarsBufferDto extends WsStatus implements IWsStatusWithDto<BpmBPDInstanceVarsBufferDto> {

    private static final long serialVersionUID = -1631162797L;
    private BpmBPDInstanceVarsBufferDto dto;

    public WsStatusWithBpmBPDInstanceVarsBufferDto() {
        super();
    }

    public WsStatusWithBpmBPDInstanceVarsBufferDto(Exception ex) {
        super(ex);
    }

    /**
     * The implicit no-argument parent constructor sets the default status; the record is stored as
     * given, so null is allowed and no copy is taken.
     */
    public WsStatusWithBpmBPDInstanceVarsBufferDto(BpmBPDInstanceVarsBufferDto dto) throws MercuryException {
        this.dto = dto;
    }

    @Override
    public BpmBPDInstanceVarsBufferDto getDto() {

        return this.dto;
    }

    @Override
    public void setDto(BpmBPDInstanceVarsBufferDto dto) {
        this.dto = dto;
    }

}
