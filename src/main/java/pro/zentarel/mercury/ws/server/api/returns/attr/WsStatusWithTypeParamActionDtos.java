/*
 * Pairs a collection of TypeParamActionDto with the status inherited from WsStatus, as the value
 * returned by a web-service call. The exception constructor passes its argument to WsStatus and
 * leaves dtos null.
 */
package pro.zentarel.mercury.ws.server.api.returns.attr;

import java.util.Collection;

import pro.zentarel.mercury.dto.TypeParamActionDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithTypeParamActionDtos extends WsStatus implements IWsStatusWithDtos<TypeParamActionDto> {
    
    private static final long serialVersionUID = 244238089L;

    private Collection<TypeParamActionDto> dtos;
    
    public WsStatusWithTypeParamActionDtos() {
    }

    public WsStatusWithTypeParamActionDtos(Exception e) {
        super(e);
    }
    
    public WsStatusWithTypeParamActionDtos(Collection<TypeParamActionDto> dtos) throws MercuryException {
        // Keeps the caller's collection reference rather than a copy, so later changes to it show
        // through getDtos; null or empty collections are stored as given.
        this.dtos = dtos;
    }
    
    @Override
    public Collection<TypeParamActionDto> getDtos() {
        return dtos;
    }

    @Override
    public void setDtos(Collection<TypeParamActionDto> dtos) {
        this.dtos = dtos;
    }

}
