/*
 * Pairs one ArchBpmBPDInstanceBufferDto with a WsStatus, so a call returns the dto or, through the
 * exception constructor, the failure with dto left null.
 */
package pro.zentarel.mercury.ws.server.api.returns.arch;

import pro.zentarel.mercury.dto.ArchBpmBPDInstanceBufferDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

@SuppressWarnings("unused")
public class WsStatusWithArchBpmBPDInstanceBufferDto extends WsStatus implements IWsStatusWithDto<ArchBpmBPDInstanceBufferDto> {
    private static final long serialVersionUID = -1948877847L;

    private ArchBpmBPDInstanceBufferDto dto;

    /**
     * Leaves dto null until setDto is called.
     */
    public WsStatusWithArchBpmBPDInstanceBufferDto() {
    }

    public WsStatusWithArchBpmBPDInstanceBufferDto(final Exception e) {
        super(e);
    }

    /**
     * Stores the dto as given; callers must still handle MercuryException because of the throws
     * clause.
     */
    public WsStatusWithArchBpmBPDInstanceBufferDto(final ArchBpmBPDInstanceBufferDto dto) throws MercuryException {
        this.dto = dto;
    }

    @Override
    public ArchBpmBPDInstanceBufferDto getDto() {
        return dto;
    }

    @Override
    public void setDto(ArchBpmBPDInstanceBufferDto dto) {
        this.dto = dto;
    }
}
