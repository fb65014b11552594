/*
 * Pairs one TypeCodeDto with the status inherited from WsStatus, as a web-service return value.
 * The exception constructor passes its argument to WsStatus and leaves dto null.
 */
package pro.zentarel.mercury.ws.server.api.returns.attr;

import pro.zentarel.mercury.dto.TypeCodeDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithTypeCodeDto extends WsStatus implements IWsStatusWithDto<TypeCodeDto> {
    
    private static final long serialVersionUID = 161755012L;

    private TypeCodeDto dto;
    
    public WsStatusWithTypeCodeDto() {
    }

    public WsStatusWithTypeCodeDto(Exception e) {
        super(e);
    }
    
    public WsStatusWithTypeCodeDto(TypeCodeDto dto) throws MercuryException {
        // Stores the reference as given, without copying or a null check.
        this.dto = dto;
    }
    
    @Override
    public TypeCodeDto getDto() {
        return dto;
    }

    @Override
    public void setDto(TypeCodeDto dto) {
        this.dto = dto;
    }

}
