/*
 * Pairs a collection of TypeParamDto with the status inherited from WsStatus, as a web-service
 * return value. The exception constructor passes its argument to WsStatus and leaves dtos null.
 */
package pro.zentarel.mercury.ws.server.api.returns.attr;

import java.util.Collection;

import pro.zentarel.mercury.dto.TypeParamDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithTypeParamDtos extends WsStatus implements IWsStatusWithDtos<TypeParamDto> {
    
    private static final long serialVersionUID = -361792781L;

    private Collection<TypeParamDto> dtos;
    
    public WsStatusWithTypeParamDtos() {
    }

    public WsStatusWithTypeParamDtos(Exception e) {
        super(e);
    }
    
    public WsStatusWithTypeParamDtos(Collection<TypeParamDto> dtos) throws MercuryException {
        // Keeps the caller's collection reference, so later changes to it show through getDtos;
        // null or empty collections are stored as given.
        this.dtos = dtos;
    }
    
    @Override
    public Collection<TypeParamDto> getDtos() {
        return dtos;
    }

    @Override
    public void setDtos(Collection<TypeParamDto> dtos) {
        this.dtos = dtos;
    }

}
