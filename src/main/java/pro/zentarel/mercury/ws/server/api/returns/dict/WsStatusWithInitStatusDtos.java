package pro.zentarel.mercury.ws.server.api.returns.dict;

import java.util.Collection;

import pro.zentarel.mercury.dto.InitStatusDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

/** Установка возвращаемуего (в ответ на Ws вызов) статуса и Dto данных
 * справочика статусов инициации
 */
public class WsStatusWithInitStatusDtos
        extends WsStatus
        implements IWsStatusWithDtos<InitStatusDto> {
    /**
     * Changing this value breaks deserialization of older instances.
     */
    private static final long serialVersionUID = -400803894L;
    private Collection<InitStatusDto> dtos;

    public WsStatusWithInitStatusDtos() {
        super();
    }

    /**
     * Failure reply: dtos stays null, so callers must check the status first.
     */
    public WsStatusWithInitStatusDtos(Exception exception) {
        super(exception);
    }

    /** Коструктор установки dto - данных обьектов для передачи наклиенту
     * @param dtos - Коллекция Dto обьектов
     * @throws MercuryException
     */
    public WsStatusWithInitStatusDtos(Collection<InitStatusDto> dtos) throws MercuryException {
        // The collection is shared with the caller, not copied. Null and empty values pass through
        // unchanged.
        this.dtos = dtos;
    }

     // Акцесора
    @Override
    public Collection<InitStatusDto> getDtos() {
        return dtos;
    }

    /**
     * Replaces the carried collection, and null is accepted.
     */
    @Override
    public void setDtos(Collection<InitStatusDto> dtos) {
        this.dtos = dtos;
    }
}
