/*
 * Pairs the inherited WsStatus with one CaseMigrationDto for a single migration record returned
 * from a call; the dto may be set at construction, replaced with setDto, or left null.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import pro.zentarel.mercury.dto.CaseMigrationDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithCaseMigrationDto extends WsStatus implements IWsStatusWithDto<CaseMigrationDto> {

    private static final long serialVersionUID = -1531508075L;

    private CaseMigrationDto dto;

    public WsStatusWithCaseMigrationDto() {
        super();
    }

    /**
     * Leaves dto null and passes the exception to WsStatus, so getDto returns null.
     */
    public WsStatusWithCaseMigrationDto(Exception e) {
        super(e);
    }

    public WsStatusWithCaseMigrationDto(CaseMigrationDto dto) throws MercuryException {
        super();
        this.dto = dto;
    }

    @Override
    public CaseMigrationDto getDto() {
        return dto;
    }

    @Override
    public void setDto(CaseMigrationDto dto) {
        this.dto = dto;
    }

}
