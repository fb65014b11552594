/*
 * Pairs one TypeCase2SourceOfObjectPKDto with the status inherited from WsStatus, as the value
 * returned by a web-service call. The exception constructor gives its argument to WsStatus and
 * leaves dto null.
 */
package pro.zentarel.mercury.ws.server.api.returns.attr;

import pro.zentarel.mercury.dto.TypeCase2SourceOfObjectPKDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithTypeCase2SourceOfObjectPKDto extends WsStatus implements IWsStatusWithDto<TypeCase2SourceOfObjectPKDto> {

    private static final long serialVersionUID = 199993439L;

    private TypeCase2SourceOfObjectPKDto dto;

    public WsStatusWithTypeCase2SourceOfObjectPKDto() {
    }

    public WsStatusWithTypeCase2SourceOfObjectPKDto(Exception e) {
        super(e);
    }

    public WsStatusWithTypeCase2SourceOfObjectPKDto(TypeCase2SourceOfObjectPKDto dto) throws MercuryException {
        // The reference is kept as passed, with no copy and no null check, and setDto can
        // overwrite it later.
        this.dto = dto;
    }

    @Override
    public TypeCase2SourceOfObjectPKDto getDto() {
        return dto;
    }

    @Override
    public void setDto(TypeCase2SourceOfObjectPKDto dto) {
        this.dto = dto;
    }

}
