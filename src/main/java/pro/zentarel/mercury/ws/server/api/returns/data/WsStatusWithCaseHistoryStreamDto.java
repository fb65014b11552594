/*
 * Returns one CaseHistoryStreamDto together with WsStatus fields from a single call. The dto can
 * come from the constructor, be swapped later with setDto, or be absent when the exception
 * constructor is used.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import pro.zentarel.mercury.dto.CaseHistoryStreamDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithCaseHistoryStreamDto extends WsStatus implements IWsStatusWithDto<CaseHistoryStreamDto> {

    private static final long serialVersionUID = 929745263L;

    private CaseHistoryStreamDto dto;

    public WsStatusWithCaseHistoryStreamDto() {
        super();
    }

    /**
     * Leaves dto null and hands the exception to WsStatus, so getDto returns null.
     */
    public WsStatusWithCaseHistoryStreamDto(Exception e) {
        super(e);
    }

    public WsStatusWithCaseHistoryStreamDto(CaseHistoryStreamDto dto) throws MercuryException {
        super();
        this.dto = dto;
    }

    @Override
    public CaseHistoryStreamDto getDto() {
        return dto;
    }

    @Override
    public void setDto(CaseHistoryStreamDto dto) {
        this.dto = dto;
    }

}
