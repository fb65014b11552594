/*
 * Returns a collection of ArchBpmBPDInstanceBufferDto inside a WsStatus. The collection
 * constructor fills it, and it stays null when the exception constructor records a failure.
 */
package pro.zentarel.mercury.ws.server.api.returns.arch;

import java.util.Collection;

import pro.zentarel.mercury.dto.ArchBpmBPDInstanceBufferDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

@SuppressWarnings("unused")
public class WsStatusWithArchBpmBPDInstanceBufferDtos extends WsStatus implements IWsStatusWithDtos<ArchBpmBPDInstanceBufferDto> {
    private static final long serialVersionUID = -285670998L;

    private Collection<ArchBpmBPDInstanceBufferDto> dtos;

    /**
     * Starts with dtos null.
     */
    public WsStatusWithArchBpmBPDInstanceBufferDtos() {
    }

    public WsStatusWithArchBpmBPDInstanceBufferDtos(final Exception e) {
        super(e);
    }

    /**
     * Keeps the caller's collection reference, so changes to it after construction appear in
     * getDtos; the throws clause obliges callers to handle MercuryException.
     */
    public WsStatusWithArchBpmBPDInstanceBufferDtos(final Collection<ArchBpmBPDInstanceBufferDto> dtos) throws MercuryException {
        this.dtos = dtos;
    }

    @Override
    public Collection<ArchBpmBPDInstanceBufferDto> getDtos() {
        return dtos;
    }

    @Override
    public void setDtos(Collection<ArchBpmBPDInstanceBufferDto> dtos) {
        this.dtos = dtos;
    }
}
