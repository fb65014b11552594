/*
 * Holds a collection of CaseHistoryStreamDto objects next to the WsStatus fields inherited by this
 * return type. Both the constructor and setDtos keep the caller's collection reference, so later
 * changes by the caller show through getDtos.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import java.util.Collection;

import pro.zentarel.mercury.dto.CaseHistoryStreamDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithCaseHistoryStreamDtos extends WsStatus implements IWsStatusWithDtos<CaseHistoryStreamDto> {

    /**
     * Changing this id stops instances serialized under the old value from being read back.
     */
    private static final long serialVersionUID = -1242667804L;

    private Collection<CaseHistoryStreamDto> dtos;

    public WsStatusWithCaseHistoryStreamDtos() {
        super();
    }

    public WsStatusWithCaseHistoryStreamDtos(Exception e) {
        super(e);
    }

    public WsStatusWithCaseHistoryStreamDtos(Collection<CaseHistoryStreamDto> dtos) throws MercuryException {
        super();
        this.dtos = dtos;
    }

    @Override
    public Collection<CaseHistoryStreamDto> getDtos() {
        return dtos;
    }

    @Override
    public void setDtos(Collection<CaseHistoryStreamDto> dtos) {
        this.dtos = dtos;
    }

}
