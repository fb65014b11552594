/*
 * Pairs one TypeParamDto with the status inherited from WsStatus, as a web-service return value.
 * The exception constructor passes its argument to WsStatus and leaves dto null.
 */
package pro.zentarel.mercury.ws.server.api.returns.attr;

import pro.zentarel.mercury.dto.TypeParamDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithTypeParamDto extends WsStatus implements IWsStatusWithDto<TypeParamDto> {
    
    private static final long serialVersionUID = -1535691392L;

    private TypeParamDto dto;
    
    public WsStatusWithTypeParamDto() {
    }

    public WsStatusWithTypeParamDto(Exception e) {
        super(e);
    }
    
    public WsStatusWithTypeParamDto(TypeParamDto dto) throws MercuryException {
        // Stores the reference as given, without copying or a null check, until setDto replaces
        // it.
        this.dto = dto;
    }
    
    @Override
    public TypeParamDto getDto() {
        return dto;
    }

    @Override
    public void setDto(TypeParamDto dto) {
        this.dto = dto;
    }

}
