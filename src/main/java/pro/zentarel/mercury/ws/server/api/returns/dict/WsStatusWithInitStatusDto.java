package pro.zentarel.mercury.ws.server.api.returns.dict;

import pro.zentarel.mercury.dto.InitStatusDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

/** Установка возвращаемуего (в ответ на Ws вызов) статуса и Dto данных
 * справочиика статусов инициации
 */
public class WsStatusWithInitStatusDto
        extends WsStatus
        implements IWsStatusWithDto<InitStatusDto> {
    /**
     * Must stay fixed for serialized instances to remain compatible.
     */
    private static final long serialVersionUID = -1536949815L;
    private InitStatusDto dto;

    public WsStatusWithInitStatusDto() {
        super();
    }

    /**
     * Failure reply: the status comes from the exception and dto stays null.
     */
    public WsStatusWithInitStatusDto(Exception exception) {
        super(exception);
    }

    /** Коструктор установки dto - данных обьекта для передачи наклиенту
     * @param dto - Dto обьект
     * @throws MercuryException
     */
    public WsStatusWithInitStatusDto(InitStatusDto dto) throws MercuryException {
        // The base class no-argument constructor runs implicitly here. The dto is stored without a
        // null check, and MercuryException is never thrown.
        this.dto = dto;
    }

     // Акцесора
    @Override
    public InitStatusDto getDto() {
        return dto;
    }

    /**
     * Replaces the carried dto, and null is accepted.
     */
    @Override
    public void setDto(InitStatusDto dto) {
        this.dto = dto;
    }
}
