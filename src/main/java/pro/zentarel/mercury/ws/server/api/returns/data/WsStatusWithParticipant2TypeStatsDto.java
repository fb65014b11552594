/*
 * Holds a WsStatus together with one Participant2TypeStatsDto through IWsStatusWithDto. The result
 * constructor stores the given reference unchanged. In that constructor and in the empty one, the
 * status part comes from WsStatus's no-argument constructor.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import pro.zentarel.mercury.dto.Participant2TypeStatsDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithParticipant2TypeStatsDto extends WsStatus implements
        IWsStatusWithDto<Participant2TypeStatsDto> {
    private static final long serialVersionUID = -368775379L;
    private Participant2TypeStatsDto dto;

    public WsStatusWithParticipant2TypeStatsDto() {
    }

    /**
     * Sends the exception to WsStatus and does not set the DTO, so getDto returns whatever setDto
     * later stores.
     */
    public WsStatusWithParticipant2TypeStatsDto(Exception e) {
        super(e);
    }

    public WsStatusWithParticipant2TypeStatsDto(Participant2TypeStatsDto result)
            throws MercuryException {
        this.dto = result;
    }

    @Override
    public Participant2TypeStatsDto getDto() {
        return this.dto;
    }

    @Override
    public void setDto(Participant2TypeStatsDto dto) {
        this.dto = dto;
    }

}
