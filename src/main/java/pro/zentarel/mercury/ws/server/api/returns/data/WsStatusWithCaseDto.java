/*
 * Pairs a WsStatus with one CaseDto so a call can return status and payload in one object; getDto
 * and setDto read and replace that single reference.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import pro.zentarel.mercury.dto.CaseDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithCaseDto extends WsStatus implements IWsStatusWithDto<CaseDto> {

    private static final long serialVersionUID = 495778299L;

    /**
     * Stays null after the no-arg and exception constructors until setDto is called.
     */
    private CaseDto dto;

    public WsStatusWithCaseDto() {
        super();
    }

    public WsStatusWithCaseDto(Exception e) {
        super(e);
    }

    public WsStatusWithCaseDto(CaseDto dto) throws MercuryException {
        super();
        this.dto = dto;
    }

    @Override
    public CaseDto getDto() {
        return dto;
    }

    @Override
    public void setDto(CaseDto dto) {
        this.dto = dto;
    }

}
