/*
 * Holds a WsStatus together with a collection of ParticipantHistoryStreamDto. An exception is
 * handed to WsStatus with no collection set. A collection passed in is kept as the same object.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import java.util.Collection;

import pro.zentarel.mercury.dto.ParticipantHistoryStreamDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithParticipantHistoryStreamDtos extends WsStatus implements
        IWsStatusWithDtos<ParticipantHistoryStreamDto> {
    private static final long serialVersionUID = 1674310889L;
    private Collection<ParticipantHistoryStreamDto> dtos;

    public WsStatusWithParticipantHistoryStreamDtos() {
    }

    public WsStatusWithParticipantHistoryStreamDtos(Exception e) {
        super(e);
    }

    public WsStatusWithParticipantHistoryStreamDtos(Collection<ParticipantHistoryStreamDto> result)
            throws MercuryException {
        this.dtos = result;
    }

    @Override
    public Collection<ParticipantHistoryStreamDto> getDtos() {
        // Returns the held collection directly, so any mutation a caller makes alters this
        // object's contents.
        return this.dtos;
    }

    @Override
    public void setDtos(Collection<ParticipantHistoryStreamDto> dtos) {
        this.dtos = dtos;
    }

}
