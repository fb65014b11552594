/*
 * Pairs a web service status with a collection of BPD instance variables buffer records. getDtos
 * returns null when the reply was built from an exception or with no arguments.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import java.util.Collection;

import pro.zentarel.mercury.dto.BpmBPDInstanceVarsBufferDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithBpmBPDInstanceVarsBufferDtos extends WsStatus
        implements IWsStatusWithDtos<BpmBPDInstanceVarsBufferDto> {

    private static final long serialVersionUID = 973560960L;
    private Collection<BpmBPDInstanceVarsBufferDto> dtos;

    public WsStatusWithBpmBPDInstanceVarsBufferDtos() {
        super();
    }

    public WsStatusWithBpmBPDInstanceVarsBufferDtos(Exception ex) {
        super(ex);
    }

    /**
     * Status comes from the implicit super(); the collection reference is kept, so entries the
     * caller adds afterwards appear in the reply.
     */
    public WsStatusWithBpmBPDInstanceVarsBufferDtos(Collection<BpmBPDInstanceVarsBufferDto> dtos)
            throws MercuryException {
        this.dtos = dtos;
    }

    @Override
    public Collection<BpmBPDInstanceVarsBufferDto> getDtos() {

        return this.dtos;
    }

    @Override
    public void setDtos(Collection<BpmBPDInstanceVarsBufferDto> dtos) {
        this.dtos = dtos;
    }

}
