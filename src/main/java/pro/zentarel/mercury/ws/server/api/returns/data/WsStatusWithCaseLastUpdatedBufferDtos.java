/*
 * Pairs a WsStatus with a collection of CaseLastUpdatedBufferDto objects. The collection comes in
 * through the constructor or setDtos and goes out through getDtos as the same reference, so no
 * copy separates it from the caller's collection.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import java.util.Collection;

import pro.zentarel.mercury.dto.CaseLastUpdatedBufferDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithCaseLastUpdatedBufferDtos extends WsStatus implements IWsStatusWithDtos<CaseLastUpdatedBufferDto> {

    private static final long serialVersionUID = -2090664171L;

    private Collection<CaseLastUpdatedBufferDto> dtos;

    public WsStatusWithCaseLastUpdatedBufferDtos() {
        super();
    }

    /**
     * Leaves dtos null; only the WsStatus part is set from the exception.
     */
    public WsStatusWithCaseLastUpdatedBufferDtos(Exception e) {
        super(e);
    }

    public WsStatusWithCaseLastUpdatedBufferDtos(Collection<CaseLastUpdatedBufferDto> dtos) throws MercuryException {
        super();
        this.dtos = dtos;
    }

    @Override
    public Collection<CaseLastUpdatedBufferDto> getDtos() {
        return dtos;
    }

    @Override
    public void setDtos(Collection<CaseLastUpdatedBufferDto> dtos) {
        this.dtos = dtos;
    }

}
