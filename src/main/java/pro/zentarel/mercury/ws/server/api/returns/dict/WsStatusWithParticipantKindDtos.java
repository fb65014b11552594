package pro.zentarel.mercury.ws.server.api.returns.dict;

import java.util.Collection;

import pro.zentarel.mercury.dto.ParticipantKindDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

/** Установка возвращаемуего (в ответ на Ws вызов) статуса и Dto данных
 * справочика видов участников
 */
public class WsStatusWithParticipantKindDtos
        extends WsStatus
        implements IWsStatusWithDtos<ParticipantKindDto> {
    /**
     * Changing this breaks deserialization of instances serialized earlier.
     */
    private static final long serialVersionUID = 125312999L;
    private Collection<ParticipantKindDto> dtos;

    public WsStatusWithParticipantKindDtos() {
        super();
    }

    /**
     * Failure reply: dtos remains null, so the status must be checked before the data is read.
     */
    public WsStatusWithParticipantKindDtos(Exception exception) {
        super(exception);
    }

    /** Коструктор установки dto - данных обьектов для передачи наклиенту
     * @param dtos - Коллекция Dto обьектов
     * @throws MercuryException
     */
    public WsStatusWithParticipantKindDtos(Collection<ParticipantKindDto> dtos) throws MercuryException {
        // The caller's collection is kept by reference, so later changes to it are visible in this
        // reply.
        this.dtos = dtos;
    }

     // Акцесора
    @Override
    public Collection<ParticipantKindDto> getDtos() {
        return dtos;
    }

    /**
     * Replaces the collection with no copy, and null is accepted.
     */
    @Override
    public void setDtos(Collection<ParticipantKindDto> dtos) {
        this.dtos = dtos;
    }
}
