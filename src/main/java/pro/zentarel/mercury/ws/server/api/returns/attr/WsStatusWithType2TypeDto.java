/*
 * Holds one Type2TypeDto in a WsStatus reply; an exception fills the inherited status, a dto or
 * setDto fills the payload.
 */
package pro.zentarel.mercury.ws.server.api.returns.attr;

import pro.zentarel.mercury.dto.Type2TypeDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithType2TypeDto extends WsStatus implements IWsStatusWithDto<Type2TypeDto> {

    private static final long serialVersionUID = -719021311L;

    /**
     * Null whenever the reply was built from an exception or with no arguments.
     */
    private Type2TypeDto dto;

    public WsStatusWithType2TypeDto() {
    }

    public WsStatusWithType2TypeDto(Exception exception) {
        super(exception);
    }

    public WsStatusWithType2TypeDto(Type2TypeDto dto) throws MercuryException {

        // Stored as given, null included.
        this.dto = dto;
    }

    @Override
    public Type2TypeDto getDto() {
        return dto;
    }

    @Override
    public void setDto(Type2TypeDto dto) {
        this.dto = dto;
    }
}
