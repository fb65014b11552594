package pro.zentarel.mercury.ws.server.api.returns.dict;

import pro.zentarel.mercury.dto.ParticipantKindDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

/** Установка возвращаемуего (в ответ на Ws вызов) статуса и Dto данных
 * справочиика видов участников
 */
public class WsStatusWithParticipantKindDto
        extends WsStatus
        implements IWsStatusWithDto<ParticipantKindDto> {
    /**
     * Must stay unchanged to keep serialized forms readable.
     */
    private static final long serialVersionUID = 973873676L;
    private ParticipantKindDto dto;

    public WsStatusWithParticipantKindDto() {
        super();
    }

    /**
     * Failure reply: the status comes from the exception and dto remains null.
     */
    public WsStatusWithParticipantKindDto(Exception exception) {
        super(exception);
    }

    /** Коструктор установки dto - данных обьекта для передачи наклиенту
     * @param dto - Dto обьект
     * @throws MercuryException
     */
    public WsStatusWithParticipantKindDto(ParticipantKindDto dto) throws MercuryException {
        // Stored without a null check. The declared MercuryException is never raised in this body.
        this.dto = dto;
    }

     // Акцесора
    @Override
    public ParticipantKindDto getDto() {
        return dto;
    }

    /**
     * Replaces the carried dto, and null is accepted.
     */
    @Override
    public void setDto(ParticipantKindDto dto) {
        this.dto = dto;
    }
}
