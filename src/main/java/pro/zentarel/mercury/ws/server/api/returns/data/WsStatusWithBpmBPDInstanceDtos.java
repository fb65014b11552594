/*
 * Pairs a web service status with a collection of BPD instance records, exposed through getDtos
 * and setDtos for the IWsStatusWithDtos contract.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import java.util.Collection;

import pro.zentarel.mercury.dto.BpmBPDInstanceDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithBpmBPDInstanceDtos extends WsStatus implements IWsStatusWithDtos<BpmBPDInstanceDto> {

    private static final long serialVersionUID = 1351334100L;
    private Collection<BpmBPDInstanceDto> dtos;

    public WsStatusWithBpmBPDInstanceDtos() {
        super();
    }

    public WsStatusWithBpmBPDInstanceDtos(Exception ex) {
        super(ex);
    }

    /**
     * The default status comes from the implicit super(); the collection is stored by reference
     * without a copy, and null or empty input is kept as is.
     */
    public WsStatusWithBpmBPDInstanceDtos(Collection<BpmBPDInstanceDto> dtos) throws MercuryException {
        this.dtos = dtos;
    }

    @Override
    public Collection<BpmBPDInstanceDto> getDtos() {

        return this.dtos;
    }

    @Override
    public void setDtos(Collection<BpmBPDInstanceDto> dtos) {
        this.dtos = dtos;
    }

}
