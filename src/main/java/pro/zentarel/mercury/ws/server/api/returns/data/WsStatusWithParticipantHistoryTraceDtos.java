/*
 * Holds a WsStatus together with a collection of ParticipantHistoryTraceDto through
 * IWsStatusWithDtos. The exception constructor sends its argument to WsStatus and does not set the
 * collection. A collection passed to the other constructor is stored by reference.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import java.util.Collection;

import pro.zentarel.mercury.dto.ParticipantHistoryTraceDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithParticipantHistoryTraceDtos extends WsStatus implements
        IWsStatusWithDtos<ParticipantHistoryTraceDto> {
    private static final long serialVersionUID = -2093119516L;
    private Collection<ParticipantHistoryTraceDto> dtos;

    public WsStatusWithParticipantHistoryTraceDtos() {
    }

    public WsStatusWithParticipantHistoryTraceDtos(Exception e) {
        super(e);
    }

    public WsStatusWithParticipantHistoryTraceDtos(Collection<ParticipantHistoryTraceDto> result)
            throws MercuryException {
        this.dtos = result;
    }

    @Override
    public Collection<ParticipantHistoryTraceDto> getDtos() {
        return this.dtos;
    }

    @Override
    public void setDtos(Collection<ParticipantHistoryTraceDto> dtos) {
        // Stores the reference as given. Null is accepted, and a later getDtos call returns it.
        this.dtos = dtos;
    }

}
