/*
 * Pairs a collection of TypeCaseDto with the status inherited from WsStatus, as a web-service
 * return value. The exception constructor passes its argument to WsStatus and leaves dtos null.
 */
package pro.zentarel.mercury.ws.server.api.returns.attr;

import java.util.Collection;

import pro.zentarel.mercury.dto.TypeCaseDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithTypeCaseDtos extends WsStatus implements IWsStatusWithDtos<TypeCaseDto> {
    
    private static final long serialVersionUID = 1608725810L;

    private Collection<TypeCaseDto> dtos;
    
    public WsStatusWithTypeCaseDtos() {
    }

    public WsStatusWithTypeCaseDtos(Exception e) {
        super(e);
    }
    
    public WsStatusWithTypeCaseDtos(Collection<TypeCaseDto> dtos) throws MercuryException {
        // Keeps the caller's collection reference, so later changes to it appear through getDtos;
        // null and empty collections are stored as given.
        this.dtos = dtos;
    }
    
    @Override
    public Collection<TypeCaseDto> getDtos() {
        return dtos;
    }

    @Override
    public void setDtos(Collection<TypeCaseDto> dtos) {
        this.dtos = dtos;
    }

}
