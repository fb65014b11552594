/*
 * Carries a collection of CaseRootVersionDto objects with the inherited WsStatus, for calls that
 * return several root versions with no paging info. The collection reference is held as passed.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import java.util.Collection;

import pro.zentarel.mercury.dto.CaseRootVersionDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithCaseRootVersionDtos extends WsStatus implements IWsStatusWithDtos<CaseRootVersionDto> {

    private static final long serialVersionUID = 16116550L;

    private Collection<CaseRootVersionDto> dtos;

    public WsStatusWithCaseRootVersionDtos() {
        super();
    }

    /**
     * Leaves dtos null, so getDtos returns null until setDtos is called; the exception goes to
     * WsStatus.
     */
    public WsStatusWithCaseRootVersionDtos(Exception e) {
        super(e);
    }

    public WsStatusWithCaseRootVersionDtos(Collection<CaseRootVersionDto> dtos) throws MercuryException {
        super();
        this.dtos = dtos;
    }

    @Override
    public Collection<CaseRootVersionDto> getDtos() {
        return dtos;
    }

    @Override
    public void setDtos(Collection<CaseRootVersionDto> dtos) {
        this.dtos = dtos;
    }

}
