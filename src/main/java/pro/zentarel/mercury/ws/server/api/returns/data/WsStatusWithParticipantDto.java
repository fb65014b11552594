/*
 * Holds a WsStatus together with a single ParticipantDto. The exception constructor defers to
 * WsStatus and does not set the DTO. The result constructor and setDto store the reference exactly
 * as passed, null included.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import pro.zentarel.mercury.dto.ParticipantDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithParticipantDto extends WsStatus implements
        IWsStatusWithDto<ParticipantDto> {
    private static final long serialVersionUID = -1398356288L;
    private ParticipantDto dto;

    public WsStatusWithParticipantDto() {
    }

    public WsStatusWithParticipantDto(Exception e) {
        super(e);
    }

    public WsStatusWithParticipantDto(ParticipantDto result)
            throws MercuryException {
        this.dto = result;
    }

    @Override
    public ParticipantDto getDto() {
        return this.dto;
    }

    @Override
    public void setDto(ParticipantDto dto) {
        this.dto = dto;
    }

}
