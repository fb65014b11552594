/*
 * Returns the status of a web-service call together with a collection of source DTOs for the
 * client. Status and data are filled by separate constructors. setDtos can replace the collection
 * afterwards.
 */
package pro.zentarel.mercury.ws.server.api.returns.dict;

import java.util.Collection;

import pro.zentarel.mercury.dto.SourceDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithSourceDtos
        extends WsStatus
        implements IWsStatusWithDtos<SourceDto> {
    private static final long serialVersionUID = -329248701L;
    /**
     * Holds the collection passed in, or null when none was given.
     */
    private Collection<SourceDto> dtos;

    public WsStatusWithSourceDtos() {
        super();
    }

    /**
     * The exception is handed to WsStatus, and dtos stays null.
     */
    public WsStatusWithSourceDtos(Exception exception) {
        super(exception);
    }

    /** Коструктор установки dto - данных обьектов для передачи наклиенту
     * @param dtos - Коллекция Dto обьектов
     * @throws MercuryException
     */
    public WsStatusWithSourceDtos(Collection<SourceDto> dtos) throws MercuryException {
        // Keeps the caller's collection by reference, so changes the caller makes afterwards show
        // up in the response.
        this.dtos = dtos;
    }

     // Акцесора
    @Override
    public Collection<SourceDto> getDtos() {
        return dtos;
    }

    @Override
    public void setDtos(Collection<SourceDto> dtos) {
        this.dtos = dtos;
    }
}
