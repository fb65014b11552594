/*
 * Holds a WsStatus together with one Participant2TypeStatsPKDto through IWsStatusWithDto. An
 * exception passed in goes to WsStatus. A DTO passed in is stored as given, with no copy.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import pro.zentarel.mercury.dto.Participant2TypeStatsPKDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithParticipant2TypeStatsPKDto extends WsStatus implements
        IWsStatusWithDto<Participant2TypeStatsPKDto> {
    private static final long serialVersionUID = 2098969554L;
    private Participant2TypeStatsPKDto dto;

    /**
     * Does not set the DTO. The status part relies on WsStatus's own no-argument constructor,
     * which must therefore exist.
     */
    public WsStatusWithParticipant2TypeStatsPKDto() {
    }

    public WsStatusWithParticipant2TypeStatsPKDto(Exception e) {
        super(e);
    }

    public WsStatusWithParticipant2TypeStatsPKDto(Participant2TypeStatsPKDto result)
            throws MercuryException {
        this.dto = result;
    }

    @Override
    public Participant2TypeStatsPKDto getDto() {
        return this.dto;
    }

    @Override
    public void setDto(Participant2TypeStatsPKDto dto) {
        this.dto = dto;
    }

}
