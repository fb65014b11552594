/*
 * Pairs a WsStatus with a collection of CaseDto objects for returning many cases at once; the
 * collection is held by reference, not copied.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import java.util.Collection;

import pro.zentarel.mercury.dto.CaseDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithCaseDtos extends WsStatus implements IWsStatusWithDtos<CaseDto> {

    private static final long serialVersionUID = -1810741800L;

    /**
     * Null unless passed to the collection constructor or setDtos; whatever is passed, empty or
     * null, is stored as is.
     */
    private Collection<CaseDto> dtos;

    public WsStatusWithCaseDtos() {
        super();
    }

    public WsStatusWithCaseDtos(Exception e) {
        super(e);
    }

    public WsStatusWithCaseDtos(Collection<CaseDto> dtos) throws MercuryException {
        super();
        this.dtos = dtos;
    }

    @Override
    public Collection<CaseDto> getDtos() {
        return dtos;
    }

    @Override
    public void setDtos(Collection<CaseDto> dtos) {
        this.dtos = dtos;
    }

}
