/*
 * Holds a WsStatus together with a collection of Participant2TypeStatsPKDto through
 * IWsStatusWithDtos. The exception constructor hands its argument to WsStatus and does not set the
 * collection. The result constructor and setDtos keep the caller's collection by reference.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import java.util.Collection;

import pro.zentarel.mercury.dto.Participant2TypeStatsPKDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithParticipant2TypeStatsPKDtos extends WsStatus implements
        IWsStatusWithDtos<Participant2TypeStatsPKDto> {
    private static final long serialVersionUID = 643546849L;
    private Collection<Participant2TypeStatsPKDto> dtos;

    public WsStatusWithParticipant2TypeStatsPKDtos() {
    }

    public WsStatusWithParticipant2TypeStatsPKDtos(Exception e) {
        super(e);
    }

    public WsStatusWithParticipant2TypeStatsPKDtos(Collection<Participant2TypeStatsPKDto> result)
            throws MercuryException {
        this.dtos = result;
    }

    @Override
    public Collection<Participant2TypeStatsPKDto> getDtos() {
        // Hands back the same collection object, so edits made through it change what this object
        // holds.
        return this.dtos;
    }

    @Override
    public void setDtos(Collection<Participant2TypeStatsPKDto> dtos) {
        this.dtos = dtos;
    }

}
