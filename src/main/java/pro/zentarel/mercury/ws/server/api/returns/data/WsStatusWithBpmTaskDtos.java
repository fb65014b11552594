/*
 * Pairs a web service status with a collection of BPM task records, exposed through getDtos and
 * setDtos under the IWsStatusWithDtos contract.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import java.util.Collection;

import pro.zentarel.mercury.dto.BpmTaskDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithBpmTaskDtos extends WsStatus implements IWsStatusWithDtos<BpmTaskDto> {

    private static final long serialVersionUID = -1839462396L;
    private Collection<BpmTaskDto> dtos;

    public WsStatusWithBpmTaskDtos() {
        super();
    }

    public WsStatusWithBpmTaskDtos(Exception ex) {
        super(ex);
    }

    /**
     * The implicit super() sets the default status; the collection is stored by reference, and
     * null or empty input passes through unchanged.
     */
    public WsStatusWithBpmTaskDtos(Collection<BpmTaskDto> dtos) throws MercuryException {
        this.dtos = dtos;
    }

    @Override
    public Collection<BpmTaskDto> getDtos() {

        return this.dtos;
    }

    @Override
    public void setDtos(Collection<BpmTaskDto> dtos) {
        this.dtos = dtos;
    }

}
