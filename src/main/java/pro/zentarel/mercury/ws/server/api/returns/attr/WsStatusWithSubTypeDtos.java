/*
 * Carries a collection of SubTypeDto in a WsStatus reply, status from the exception constructor
 * and items from the collection constructor or setDtos.
 */
package pro.zentarel.mercury.ws.server.api.returns.attr;

import java.util.Collection;

import pro.zentarel.mercury.dto.SubTypeDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithSubTypeDtos extends WsStatus implements IWsStatusWithDtos<SubTypeDto> {

    private static final long serialVersionUID = -869478758L;

    private Collection<SubTypeDto> dtos;

    public WsStatusWithSubTypeDtos() {
    }

    /**
     * Only the status is set; getDtos returns null for such a reply.
     */
    public WsStatusWithSubTypeDtos(Exception exception) {
        super(exception);
    }

    public WsStatusWithSubTypeDtos(Collection<SubTypeDto> dtos) throws MercuryException {

        this.dtos = dtos;
    }

    @Override
    public Collection<SubTypeDto> getDtos() {
        return dtos;
    }

    @Override
    public void setDtos(Collection<SubTypeDto> dtos) {
        // Replaces the stored reference without copying.
        this.dtos = dtos;
    }
}
