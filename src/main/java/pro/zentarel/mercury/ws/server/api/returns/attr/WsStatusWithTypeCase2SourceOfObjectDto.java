/*
 * Pairs one TypeCase2SourceOfObjectDto with the status inherited from WsStatus, as the value
 * returned by a web-service call. The exception constructor hands its argument to WsStatus and
 * leaves dto null.
 */
package pro.zentarel.mercury.ws.server.api.returns.attr;

import pro.zentarel.mercury.dto.TypeCase2SourceOfObjectDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithTypeCase2SourceOfObjectDto extends WsStatus implements IWsStatusWithDto<TypeCase2SourceOfObjectDto> {
    
    private static final long serialVersionUID = 219192058L;

    private TypeCase2SourceOfObjectDto dto;
    
    public WsStatusWithTypeCase2SourceOfObjectDto() {
    }

    public WsStatusWithTypeCase2SourceOfObjectDto(Exception e) {
        super(e);
    }
    
    public WsStatusWithTypeCase2SourceOfObjectDto(TypeCase2SourceOfObjectDto dto) throws MercuryException {
        // Stores the reference as given, without copying it and without a null check, so a null
        // argument yields an object whose getDto returns null.
        this.dto = dto;
    }
    
    @Override
    public TypeCase2SourceOfObjectDto getDto() {
        return dto;
    }

    @Override
    public void setDto(TypeCase2SourceOfObjectDto dto) {
        this.dto = dto;
    }

}
