/*
 * Carries one CaseHistoryTraceDto alongside the inherited WsStatus so a service call can hand back
 * a single trace record. The dto is set at construction or through setDto and read through getDto.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import pro.zentarel.mercury.dto.CaseHistoryTraceDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithCaseHistoryTraceDto extends WsStatus implements IWsStatusWithDto<CaseHistoryTraceDto> {

    private static final long serialVersionUID = 479164714L;

    private CaseHistoryTraceDto dto;

    public WsStatusWithCaseHistoryTraceDto() {
        super();
    }

    public WsStatusWithCaseHistoryTraceDto(Exception e) {
        super(e);
    }

    /**
     * Runs the same no-arg WsStatus setup as the empty constructor, then stores the dto.
     */
    public WsStatusWithCaseHistoryTraceDto(CaseHistoryTraceDto dto) throws MercuryException {
        super();
        this.dto = dto;
    }

    @Override
    public CaseHistoryTraceDto getDto() {
        return dto;
    }

    @Override
    public void setDto(CaseHistoryTraceDto dto) {
        this.dto = dto;
    }

}
