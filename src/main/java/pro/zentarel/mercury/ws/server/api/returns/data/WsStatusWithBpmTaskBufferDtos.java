/*
 * Pairs a web service status with a collection of BPM task buffer records; the exception
 * constructor sets only the status and leaves the collection null.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import java.util.Collection;

import pro.zentarel.mercury.dto.BpmTaskBufferDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithBpmTaskBufferDtos extends WsStatus implements IWsStatusWithDtos<BpmTaskBufferDto> {

    private static final long serialVersionUID = 1789232228L;
    private Collection<BpmTaskBufferDto> dtos;

    public WsStatusWithBpmTaskBufferDtos() {
        super();
    }

    public WsStatusWithBpmTaskBufferDtos(Exception ex) {
        super(ex);
    }

    /**
     * The implicit super() supplies the default status; the collection is kept as passed, so an
     * empty collection and null stay distinct in the reply.
     */
    public WsStatusWithBpmTaskBufferDtos(Collection<BpmTaskBufferDto> dtos) throws MercuryException {
        this.dtos = dtos;
    }

    @Override
    public Collection<BpmTaskBufferDto> getDtos() {

        return this.dtos;
    }

    @Override
    public void setDtos(Collection<BpmTaskBufferDto> dtos) {
        this.dtos = dtos;
    }

}
