/*
 * Pairs one TypeCaseDto with the status inherited from WsStatus, as a web-service return value.
 * The exception constructor passes its argument to WsStatus and leaves dto null.
 */
package pro.zentarel.mercury.ws.server.api.returns.attr;

import pro.zentarel.mercury.dto.TypeCaseDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithTypeCaseDto extends WsStatus implements IWsStatusWithDto<TypeCaseDto> {
    
    private static final long serialVersionUID = -225200287L;

    private TypeCaseDto dto;
    
    public WsStatusWithTypeCaseDto() {
    }

    public WsStatusWithTypeCaseDto(Exception e) {
        super(e);
    }
    
    public WsStatusWithTypeCaseDto(TypeCaseDto dto) throws MercuryException {
        // Stores the reference as given, without copying or a null check.
        this.dto = dto;
    }
    
    @Override
    public TypeCaseDto getDto() {
        return dto;
    }

    @Override
    public void setDto(TypeCaseDto dto) {
        this.dto = dto;
    }

}
