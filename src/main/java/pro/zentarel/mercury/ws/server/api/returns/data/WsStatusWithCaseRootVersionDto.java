/*
 * Pairs the inherited WsStatus with one CaseRootVersionDto so a call returns a single root version
 * and its status together; getDto and setDto read and replace that reference.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import pro.zentarel.mercury.dto.CaseRootVersionDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithCaseRootVersionDto extends WsStatus implements IWsStatusWithDto<CaseRootVersionDto> {

    /**
     * Changing this id stops instances serialized under the old value from being read back.
     */
    private static final long serialVersionUID = 519885L;

    private CaseRootVersionDto dto;

    public WsStatusWithCaseRootVersionDto() {
        super();
    }

    public WsStatusWithCaseRootVersionDto(Exception e) {
        super(e);
    }

    public WsStatusWithCaseRootVersionDto(CaseRootVersionDto dto) throws MercuryException {
        super();
        this.dto = dto;
    }

    @Override
    public CaseRootVersionDto getDto() {
        return dto;
    }

    @Override
    public void setDto(CaseRootVersionDto dto) {
        this.dto = dto;
    }

}
