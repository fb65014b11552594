/*
 * Carries a WsStatus result together with a collection of ArchCaseSaveBufferDto. One constructor
 * fills the status from an exception and another stores the collection, while getDtos and setDtos
 * read and replace that same field.
 */
package pro.zentarel.mercury.ws.server.api.returns.lucene;

import java.util.Collection;

import pro.zentarel.mercury.dto.ArchCaseSaveBufferDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

/**
 * Ответ с моделью
 */
public class WsStatusWithArchCaseSaveBufferDtos extends WsStatus implements IWsStatusWithDtos<ArchCaseSaveBufferDto> {

    private static final long serialVersionUID = 1636081547L;
    /**
     * модель
     */
    private Collection<ArchCaseSaveBufferDto> dtos;

    public WsStatusWithArchCaseSaveBufferDtos() {
    }


    public WsStatusWithArchCaseSaveBufferDtos(Exception ex) {
        super(ex);
    }


    public WsStatusWithArchCaseSaveBufferDtos(Collection<ArchCaseSaveBufferDto> dtos) throws MercuryException {
        // Keeps the caller's collection reference rather than a copy, so later changes to it show
        // up in getDtos. A null argument leaves dtos null.
        this.dtos = dtos;
    }

    public Collection<ArchCaseSaveBufferDto> getDtos() {
        return dtos;
    }

    public void setDtos(Collection<ArchCaseSaveBufferDto> dtos) {
        this.dtos = dtos;
    }
}
