/*
 * Holds a WsStatus together with one ParticipantHistoryStreamDto through IWsStatusWithDto. The
 * exception constructor passes its argument to WsStatus and does not set the DTO. The result
 * constructor stores the DTO it is given, and setDto can replace it at any time.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import pro.zentarel.mercury.dto.ParticipantHistoryStreamDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithParticipantHistoryStreamDto extends WsStatus implements
        IWsStatusWithDto<ParticipantHistoryStreamDto> {
    private static final long serialVersionUID = 1162388682L;
    private ParticipantHistoryStreamDto dto;

    public WsStatusWithParticipantHistoryStreamDto() {
    }

    public WsStatusWithParticipantHistoryStreamDto(Exception e) {
        super(e);
    }

    /**
     * The status part comes from WsStatus's no-argument constructor, as with the empty
     * constructor.
     */
    public WsStatusWithParticipantHistoryStreamDto(ParticipantHistoryStreamDto result)
            throws MercuryException {
        this.dto = result;
    }

    @Override
    public ParticipantHistoryStreamDto getDto() {
        return this.dto;
    }

    @Override
    public void setDto(ParticipantHistoryStreamDto dto) {
        this.dto = dto;
    }

}
