/*
 * Pairs one TypeParamActionDto with the status inherited from WsStatus, as the value returned by a
 * web-service call. The exception constructor passes its argument to WsStatus and leaves dto null.
 */
package pro.zentarel.mercury.ws.server.api.returns.attr;

import pro.zentarel.mercury.dto.TypeParamActionDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithTypeParamActionDto extends WsStatus implements IWsStatusWithDto<TypeParamActionDto> {
    
    private static final long serialVersionUID = 1808993962L;

    private TypeParamActionDto dto;
    
    public WsStatusWithTypeParamActionDto() {
    }

    public WsStatusWithTypeParamActionDto(Exception e) {
        super(e);
    }
    
    public WsStatusWithTypeParamActionDto(TypeParamActionDto dto) throws MercuryException {
        // Stores the reference as given, with no copy and no null check, until setDto replaces it.
        this.dto = dto;
    }
    
    @Override
    public TypeParamActionDto getDto() {
        return dto;
    }

    @Override
    public void setDto(TypeParamActionDto dto) {
        this.dto = dto;
    }

}
