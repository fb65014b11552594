/*
 * Returns the status of a web-service call along with a single store history stream DTO for the
 * client. WsStatus holds the status, and the DTO is a plain field read through getDto and written
 * through setDto.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import pro.zentarel.mercury.dto.StoreHistoryStreamDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithStoreHistoryStreamDto
        extends WsStatus
        implements IWsStatusWithDto<StoreHistoryStreamDto> {
    private static final long serialVersionUID = 1262326648L;
    private StoreHistoryStreamDto dto;

    /**
     * Leaves dto null until setDto is called.
     */
    public WsStatusWithStoreHistoryStreamDto() { }

    /**
     * Used for a failed call, so no DTO is attached.
     */
    public WsStatusWithStoreHistoryStreamDto(Exception exception) {
        super(exception);
    }

    /** Коструктор установки dto - данных обьекта для передачи наклиенту
     * @param dto - Dto обьект
     * @throws MercuryException
     */
    public WsStatusWithStoreHistoryStreamDto(StoreHistoryStreamDto dto) throws MercuryException {
        // The reference is stored as given, not copied, and null is accepted.
        this.dto = dto;
    }

    // Акцесора
    @Override
    public StoreHistoryStreamDto getDto() {
        return dto;
    }

    @Override
    public void setDto(StoreHistoryStreamDto dto) {
        this.dto = dto;
    }
}
