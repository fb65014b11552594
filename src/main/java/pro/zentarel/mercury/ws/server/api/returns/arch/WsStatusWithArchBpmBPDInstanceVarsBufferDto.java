/*
 * Wraps one ArchBpmBPDInstanceVarsBufferDto in a WsStatus. The dto constructor or setDto fills the
 * payload, and the exception constructor passes the failure to WsStatus while the dto stays null.
 */
package pro.zentarel.mercury.ws.server.api.returns.arch;

import pro.zentarel.mercury.dto.ArchBpmBPDInstanceVarsBufferDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithArchBpmBPDInstanceVarsBufferDto extends WsStatus implements IWsStatusWithDto<ArchBpmBPDInstanceVarsBufferDto> {
    /**
     * Changing it makes instances serialized with the previous value fail to deserialize.
     */
    private static final long serialVersionUID = -832345571L;

    private ArchBpmBPDInstanceVarsBufferDto dto;

    public WsStatusWithArchBpmBPDInstanceVarsBufferDto() {
    }

    public WsStatusWithArchBpmBPDInstanceVarsBufferDto(final Exception e) {
        super(e);
    }

    public WsStatusWithArchBpmBPDInstanceVarsBufferDto(final ArchBpmBPDInstanceVarsBufferDto dto) throws MercuryException {
        this.dto = dto;
    }

    @Override
    public ArchBpmBPDInstanceVarsBufferDto getDto() {
        return dto;
    }

    @Override
    public void setDto(ArchBpmBPDInstanceVarsBufferDto dto) {
        this.dto = dto;
    }
}
