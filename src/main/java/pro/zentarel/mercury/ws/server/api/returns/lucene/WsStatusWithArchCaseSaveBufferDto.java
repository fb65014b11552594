/*
 * Carries a WsStatus result together with one ArchCaseSaveBufferDto. The no-argument, exception
 * and dto constructors each fill it differently, and the dto is null unless the dto constructor or
 * setDto supplies it.
 */
package pro.zentarel.mercury.ws.server.api.returns.lucene;

import pro.zentarel.mercury.dto.ArchCaseSaveBufferDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

/**
 * Ответ с моделью
 */
public class WsStatusWithArchCaseSaveBufferDto extends WsStatus implements IWsStatusWithDto<ArchCaseSaveBufferDto> {

    private static final long serialVersionUID = -362865176L;
    /**
     * модель
     */
    private ArchCaseSaveBufferDto dto;

    public WsStatusWithArchCaseSaveBufferDto() {
    }


    /**
     * Only the status part is built from the exception, and dto stays null.
     */
    public WsStatusWithArchCaseSaveBufferDto(Exception ex) {
        super(ex);
    }


    public WsStatusWithArchCaseSaveBufferDto(ArchCaseSaveBufferDto dto) throws MercuryException {
        this.dto = dto;
    }

    public ArchCaseSaveBufferDto getDto() {
        return dto;
    }

    public void setDto(ArchCaseSaveBufferDto dto) {
        this.dto = dto;
    }
}
