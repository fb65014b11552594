/*
 * Holds a WsStatus together with a collection of Participant2TypeStatsDto. An exception goes to
 * WsStatus and the collection is not set. Otherwise the caller's collection is kept as the same
 * reference and is returned unchanged by getDtos.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import java.util.Collection;

import pro.zentarel.mercury.dto.Participant2TypeStatsDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithParticipant2TypeStatsDtos extends WsStatus implements
        IWsStatusWithDtos<Participant2TypeStatsDto> {
    private static final long serialVersionUID = 1452865254L;
    private Collection<Participant2TypeStatsDto> dtos;

    public WsStatusWithParticipant2TypeStatsDtos() {
    }

    public WsStatusWithParticipant2TypeStatsDtos(Exception e) {
        super(e);
    }

    public WsStatusWithParticipant2TypeStatsDtos(Collection<Participant2TypeStatsDto> result)
            throws MercuryException {
        this.dtos = result;
    }

    @Override
    public Collection<Participant2TypeStatsDto> getDtos() {
        return this.dtos;
    }

    @Override
    public void setDtos(Collection<Participant2TypeStatsDto> dtos) {
        // Replaces the held reference. Passing null is accepted, and getDtos then returns null.
        this.dtos = dtos;
    }

}
