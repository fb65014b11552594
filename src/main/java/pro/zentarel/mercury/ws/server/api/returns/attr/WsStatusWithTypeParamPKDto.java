/*
 * Pairs one TypeParamPKDto with the status inherited from WsStatus, as a web-service return value.
 * The exception constructor passes its argument to WsStatus and leaves dto null.
 */
package pro.zentarel.mercury.ws.server.api.returns.attr;

import pro.zentarel.mercury.dto.TypeParamPKDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithTypeParamPKDto extends WsStatus implements IWsStatusWithDto<TypeParamPKDto> {
    
    private static final long serialVersionUID = 1679145317L;

    private TypeParamPKDto dto;
    
    public WsStatusWithTypeParamPKDto() {
    }

    public WsStatusWithTypeParamPKDto(Exception e) {
        super(e);
    }
    
    public WsStatusWithTypeParamPKDto(TypeParamPKDto dto) throws MercuryException {
        // Stores the reference as given, without copying or a null check, until setDto replaces
        // it.
        this.dto = dto;
    }
    
    @Override
    public TypeParamPKDto getDto() {
        return dto;
    }

    @Override
    public void setDto(TypeParamPKDto dto) {
        this.dto = dto;
    }

}
