/*
 * Pairs a web service status with a single BPD instance record; the exception constructor fills
 * only the status and leaves the record null.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import pro.zentarel.mercury.dto.BpmBPDInstanceDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithBpmBPDInstanceDto extends WsStatus implements IWsStatusWithDto<BpmBPDInstanceDto> {

    private static final long serialVersionUID = 182138751L;
    private BpmBPDInstanceDto dto;

    public WsStatusWithBpmBPDInstanceDto() {
        super();
    }

    public WsStatusWithBpmBPDInstanceDto(Exception ex) {
        super(ex);
    }

    /**
     * Status fields come from the implicit no-argument parent constructor; the record is kept as
     * passed, including null.
     */
    public WsStatusWithBpmBPDInstanceDto(BpmBPDInstanceDto dto) throws MercuryException {
        this.dto = dto;
    }

    @Override
    public BpmBPDInstanceDto getDto() {

        return this.dto;
    }

    @Override
    public void setDto(BpmBPDInstanceDto dto) {
        this.dto = dto;
    }

}
