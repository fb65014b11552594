/*
 * Carries a collection of CaseHistoryTraceDto objects with the inherited WsStatus, for calls
 * returning several trace records with no paging info. The collection reference is stored as given
 * by the constructor or setDtos.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import java.util.Collection;

import pro.zentarel.mercury.dto.CaseHistoryTraceDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithCaseHistoryTraceDtos extends WsStatus implements IWsStatusWithDtos<CaseHistoryTraceDto> {

    private static final long serialVersionUID = 1969204361L;

    private Collection<CaseHistoryTraceDto> dtos;

    public WsStatusWithCaseHistoryTraceDtos() {
        super();
    }

    /**
     * Leaves dtos null and passes the exception to WsStatus, so getDtos returns null for such an
     * instance.
     */
    public WsStatusWithCaseHistoryTraceDtos(Exception e) {
        super(e);
    }

    public WsStatusWithCaseHistoryTraceDtos(Collection<CaseHistoryTraceDto> dtos) throws MercuryException {
        super();
        this.dtos = dtos;
    }

    @Override
    public Collection<CaseHistoryTraceDto> getDtos() {
        return dtos;
    }

    @Override
    public void setDtos(Collection<CaseHistoryTraceDto> dtos) {
        this.dtos = dtos;
    }

}
