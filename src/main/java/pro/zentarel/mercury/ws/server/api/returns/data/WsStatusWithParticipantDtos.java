/*
 * Holds a WsStatus together with a collection of ParticipantDto through IWsStatusWithDtos. An
 * exception is passed to WsStatus, and the collection is not set. A given collection is stored by
 * reference and is not copied.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import java.util.Collection;

import pro.zentarel.mercury.dto.ParticipantDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithParticipantDtos extends WsStatus implements
        IWsStatusWithDtos<ParticipantDto> {
    private static final long serialVersionUID = -399371853L;
    private Collection<ParticipantDto> dtos;

    public WsStatusWithParticipantDtos() {
    }

    public WsStatusWithParticipantDtos(Exception e) {
        super(e);
    }

    public WsStatusWithParticipantDtos(Collection<ParticipantDto> result)
            throws MercuryException {
        this.dtos = result;
    }

    @Override
    public Collection<ParticipantDto> getDtos() {
        // Callers get the stored collection itself, not a copy of it.
        return this.dtos;
    }

    @Override
    public void setDtos(Collection<ParticipantDto> dtos) {
        this.dtos = dtos;
    }

}
