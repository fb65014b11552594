/*
 * Pairs a WsStatus with a single CaseSaveBufferDto. Only the dto constructor and setDto set the
 * dto field, so it is null after either of the other two constructors.
 */
package pro.zentarel.mercury.ws.server.api.returns.lucene;

import pro.zentarel.mercury.dto.CaseSaveBufferDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

/**
 * Ответ с моделью
 */
public class WsStatusWithCaseSaveBufferDto extends WsStatus implements IWsStatusWithDto<CaseSaveBufferDto> {

    private static final long serialVersionUID = 1652149662L;
    /**
     * модель
     */
    private CaseSaveBufferDto dto;

    public WsStatusWithCaseSaveBufferDto() {
    }


    public WsStatusWithCaseSaveBufferDto(Exception ex) {
        super(ex);
    }


    /**
     * Calls the WsStatus no-argument constructor implicitly before storing the dto, so the status
     * part is whatever that constructor sets.
     */
    public WsStatusWithCaseSaveBufferDto(CaseSaveBufferDto dto) throws MercuryException {
        this.dto = dto;
    }

    public CaseSaveBufferDto getDto() {
        return dto;
    }

    public void setDto(CaseSaveBufferDto dto) {
        this.dto = dto;
    }
}
