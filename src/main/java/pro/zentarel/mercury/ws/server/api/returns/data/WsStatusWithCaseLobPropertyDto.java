/*
 * Returns a single CaseLobPropertyDto with the inherited WsStatus from a service call. The three
 * constructors cover no data, a failure passed as an exception, and a ready dto.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import pro.zentarel.mercury.dto.CaseLobPropertyDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithCaseLobPropertyDto extends WsStatus implements IWsStatusWithDto<CaseLobPropertyDto> {

    private static final long serialVersionUID = 1051254127L;

    /**
     * Null after the no-arg and exception constructors until setDto stores one; getDto returns it
     * without checks.
     */
    private CaseLobPropertyDto dto;

    public WsStatusWithCaseLobPropertyDto() {
        super();
    }

    public WsStatusWithCaseLobPropertyDto(Exception e) {
        super(e);
    }

    public WsStatusWithCaseLobPropertyDto(CaseLobPropertyDto dto) throws MercuryException {
        super();
        this.dto = dto;
    }

    @Override
    public CaseLobPropertyDto getDto() {
        return dto;
    }

    @Override
    public void setDto(CaseLobPropertyDto dto) {
        this.dto = dto;
    }

}
