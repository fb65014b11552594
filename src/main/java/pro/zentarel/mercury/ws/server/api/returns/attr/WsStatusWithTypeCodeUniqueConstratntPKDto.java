/*
 * Pairs one TypeCodeUniqueConstratntPKDto with the status inherited from WsStatus, as the value
 * returned by a web-service call. The exception constructor passes its argument to WsStatus and
 * leaves dto null.
 */
package pro.zentarel.mercury.ws.server.api.returns.attr;

import pro.zentarel.mercury.dto.TypeCodeUniqueConstratntPKDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithTypeCodeUniqueConstratntPKDto extends WsStatus implements IWsStatusWithDto<TypeCodeUniqueConstratntPKDto> {
    
    private static final long serialVersionUID = 1573573136L;

    private TypeCodeUniqueConstratntPKDto dto;
    
    public WsStatusWithTypeCodeUniqueConstratntPKDto() {
    }

    public WsStatusWithTypeCodeUniqueConstratntPKDto(Exception e) {
        super(e);
    }
    
    public WsStatusWithTypeCodeUniqueConstratntPKDto(TypeCodeUniqueConstratntPKDto dto) throws MercuryException {
        // Keeps the reference exactly as passed, with no copy and no null check, so getDto returns
        // this same object until setDto replaces it.
        this.dto = dto;
    }
    
    @Override
    public TypeCodeUniqueConstratntPKDto getDto() {
        return dto;
    }

    @Override
    public void setDto(TypeCodeUniqueConstratntPKDto dto) {
        this.dto = dto;
    }

}
