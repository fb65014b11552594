/*
 * Holds a WsStatus together with one ParticipantHistoryTraceDto through IWsStatusWithDto. The
 * exception constructor gives its argument to WsStatus and does not set the DTO. The result
 * constructor and setDto store the DTO by reference.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import pro.zentarel.mercury.dto.ParticipantHistoryTraceDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithParticipantHistoryTraceDto extends WsStatus implements
        IWsStatusWithDto<ParticipantHistoryTraceDto> {
    private static final long serialVersionUID = -1037351313L;
    private ParticipantHistoryTraceDto dto;

    /**
     * Sets nothing. The status part comes from WsStatus's no-argument constructor.
     */
    public WsStatusWithParticipantHistoryTraceDto() {
    }

    public WsStatusWithParticipantHistoryTraceDto(Exception e) {
        super(e);
    }

    public WsStatusWithParticipantHistoryTraceDto(ParticipantHistoryTraceDto result)
            throws MercuryException {
        this.dto = result;
    }

    @Override
    public ParticipantHistoryTraceDto getDto() {
        return this.dto;
    }

    @Override
    public void setDto(ParticipantHistoryTraceDto dto) {
        this.dto = dto;
    }

}
