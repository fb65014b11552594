/*
 * Pairs a web service status with a collection of BPD instance buffer records, read through
 * getDtos; building from an exception leaves the collection null.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import java.util.Collection;

import pro.zentarel.mercury.dto.BpmBPDInstanceBufferDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithBpmBPDInstanceBufferDtos extends WsStatus implements IWsStatusWithDtos<BpmBPDInstanceBufferDto> {

    private static final long serialVersionUID = -849258188L;
    private Collection<BpmBPDInstanceBufferDto> dtos;

    public WsStatusWithBpmBPDInstanceBufferDtos() {
        super();
    }

    public WsStatusWithBpmBPDInstanceBufferDtos(Exception ex) {
        super(ex);
    }

    /**
     * The implicit super() sets the default status before the collection is kept by reference, so
     * a caller that later adds or removes entries changes this reply.
     */
    public WsStatusWithBpmBPDInstanceBufferDtos(Collection<BpmBPDInstanceBufferDto> dtos) throws MercuryException {
        this.dtos = dtos;
    }

    @Override
    public Collection<BpmBPDInstanceBufferDto> getDtos() {

        return this.dtos;
    }

    @Override
    public void setDtos(Collection<BpmBPDInstanceBufferDto> dtos) {
        this.dtos = dtos;
    }

}
