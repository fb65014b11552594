/*
 * Holds one SubTypeDto as the payload of a WsStatus reply; the exception constructor sets the
 * inherited status, the dto constructor or setDto sets the payload.
 */
package pro.zentarel.mercury.ws.server.api.returns.attr;

import pro.zentarel.mercury.dto.SubTypeDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithSubTypeDto extends WsStatus implements IWsStatusWithDto<SubTypeDto> {

    private static final long serialVersionUID = -1552068359L;

    /**
     * Null after the no-argument or exception constructor.
     */
    private SubTypeDto dto;

    public WsStatusWithSubTypeDto() {
    }

    public WsStatusWithSubTypeDto(Exception exception) {
        super(exception);
    }

    /**
     * The implicit no-argument WsStatus constructor runs before dto is stored.
     */
    public WsStatusWithSubTypeDto(SubTypeDto dto) throws MercuryException {

        this.dto = dto;
    }

    @Override
    public SubTypeDto getDto() {
        return dto;
    }

    @Override
    public void setDto(SubTypeDto dto) {
        this.dto = dto;
    }
}
