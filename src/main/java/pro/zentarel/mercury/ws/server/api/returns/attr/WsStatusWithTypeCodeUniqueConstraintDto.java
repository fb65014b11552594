/*
 * Pairs one TypeCodeUniqueConstraintDto with the status inherited from WsStatus, as the value
 * returned by a web-service call. The exception constructor passes its argument to WsStatus and
 * leaves dto null.
 */
package pro.zentarel.mercury.ws.server.api.returns.attr;

import pro.zentarel.mercury.dto.TypeCodeUniqueConstraintDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithTypeCodeUniqueConstraintDto extends WsStatus implements IWsStatusWithDto<TypeCodeUniqueConstraintDto> {

    private static final long serialVersionUID = -1600442858L;

    private TypeCodeUniqueConstraintDto dto;

    public WsStatusWithTypeCodeUniqueConstraintDto() {
    }

    public WsStatusWithTypeCodeUniqueConstraintDto(Exception e) {
        super(e);
    }

    public WsStatusWithTypeCodeUniqueConstraintDto(TypeCodeUniqueConstraintDto dto) throws MercuryException {
        // Stores the reference as passed, without copying or a null check, so getDto returns
        // exactly this object until setDto replaces it.
        this.dto = dto;
    }

    @Override
    public TypeCodeUniqueConstraintDto getDto() {
        return dto;
    }

    @Override
    public void setDto(TypeCodeUniqueConstraintDto dto) {
        this.dto = dto;
    }

}
