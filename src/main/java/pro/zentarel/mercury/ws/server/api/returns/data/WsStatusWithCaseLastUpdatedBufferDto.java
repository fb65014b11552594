/*
 * Pairs a WsStatus with one CaseLastUpdatedBufferDto so a single buffer record and the call status
 * travel together. The held dto may be null, for example after the exception constructor, and
 * getDto returns it without checks.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import pro.zentarel.mercury.dto.CaseLastUpdatedBufferDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithCaseLastUpdatedBufferDto extends WsStatus implements IWsStatusWithDto<CaseLastUpdatedBufferDto> {

    private static final long serialVersionUID = 1456579870L;

    private CaseLastUpdatedBufferDto dto;

    public WsStatusWithCaseLastUpdatedBufferDto() {
        super();
    }

    public WsStatusWithCaseLastUpdatedBufferDto(Exception e) {
        super(e);
    }

    public WsStatusWithCaseLastUpdatedBufferDto(CaseLastUpdatedBufferDto dto) throws MercuryException {
        super();
        this.dto = dto;
    }

    @Override
    public CaseLastUpdatedBufferDto getDto() {
        return dto;
    }

    /**
     * Replaces the reference outright; passing null clears the held dto.
     */
    @Override
    public void setDto(CaseLastUpdatedBufferDto dto) {
        this.dto = dto;
    }

}
