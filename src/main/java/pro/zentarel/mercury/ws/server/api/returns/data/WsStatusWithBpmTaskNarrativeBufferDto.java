/*
 * Pairs a web service status with one BPM task narrative buffer record; building from an exception
 * fills only the status, leaving the record null.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import pro.zentarel.mercury.dto.BpmTaskNarrativeBufferDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithBpmTaskNarrativeBufferDto extends WsStatus
        implements IWsStatusWithDto<BpmTaskNarrativeBufferDto> {

    private static final long serialVersionUID = -841834819L;
    private BpmTaskNarrativeBufferDto dto;

    public WsStatusWithBpmTaskNarrativeBufferDto() {
        super();
    }

    public WsStatusWithBpmTaskNarrativeBufferDto(Exception ex) {
        super(ex);
    }

    /**
     * Only the implicit no-argument parent constructor runs, so the status keeps its defaults; the
     * record is stored as passed, null included.
     */
    public WsStatusWithBpmTaskNarrativeBufferDto(BpmTaskNarrativeBufferDto dto) throws MercuryException {
        this.dto = dto;
    }

    @Override
    public BpmTaskNarrativeBufferDto getDto() {

        return this.dto;
    }

    @Override
    public void setDto(BpmTaskNarrativeBufferDto dto) {
        this.dto = dto;
    }

}
