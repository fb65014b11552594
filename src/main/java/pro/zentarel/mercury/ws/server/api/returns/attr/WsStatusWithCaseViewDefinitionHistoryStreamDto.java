/*
 * Returns a single CaseViewDefinitionHistoryStreamDto together with the status fields inherited
 * from WsStatus; a reply is built either from an exception, leaving the payload empty, or from the
 * dto.
 */
package pro.zentarel.mercury.ws.server.api.returns.attr;

import pro.zentarel.mercury.dto.CaseViewDefinitionHistoryStreamDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithCaseViewDefinitionHistoryStreamDto extends WsStatus
        implements IWsStatusWithDto<CaseViewDefinitionHistoryStreamDto> {

    private static final long serialVersionUID = -1209065369L;

    private CaseViewDefinitionHistoryStreamDto dto;

    public WsStatusWithCaseViewDefinitionHistoryStreamDto() {
    }

    public WsStatusWithCaseViewDefinitionHistoryStreamDto(Exception exception) {
        // Only the status side is set here; getDto returns null for replies built this way.
        super(exception);
    }

    public WsStatusWithCaseViewDefinitionHistoryStreamDto(CaseViewDefinitionHistoryStreamDto dto)
            throws MercuryException {

        // Storing the dto leaves the status at whatever the no-argument WsStatus constructor
        // gives.
        this.dto = dto;
    }

    @Override
    public CaseViewDefinitionHistoryStreamDto getDto() {
        return dto;
    }

    @Override
    public void setDto(CaseViewDefinitionHistoryStreamDto dto) {
        this.dto = dto;
    }
}
