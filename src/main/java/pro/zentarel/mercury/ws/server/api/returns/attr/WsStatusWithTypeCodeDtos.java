/*
 * Pairs a collection of TypeCodeDto with the status inherited from WsStatus, as a web-service
 * return value. The exception constructor passes its argument to WsStatus and leaves dtos null.
 */
package pro.zentarel.mercury.ws.server.api.returns.attr;

import java.util.Collection;

import pro.zentarel.mercury.dto.TypeCodeDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithTypeCodeDtos extends WsStatus implements IWsStatusWithDtos<TypeCodeDto> {
    
    private static final long serialVersionUID = 719438191L;

    private Collection<TypeCodeDto> dtos;
    
    public WsStatusWithTypeCodeDtos() {
    }

    public WsStatusWithTypeCodeDtos(Exception e) {
        super(e);
    }
    
    public WsStatusWithTypeCodeDtos(Collection<TypeCodeDto> dtos) throws MercuryException {
        // Keeps the caller's collection reference, so later changes to it appear through getDtos;
        // null and empty collections are stored as given.
        this.dtos = dtos;
    }
    
    @Override
    public Collection<TypeCodeDto> getDtos() {
        return dtos;
    }

    @Override
    public void setDtos(Collection<TypeCodeDto> dtos) {
        this.dtos = dtos;
    }

}
