/*
 * Pairs a WsStatus with a collection of CaseSaveBufferDto, where the status comes from the
 * superclass and the collection from the constructor or setDtos. getDtos returns null when neither
 * has supplied one.
 */
package pro.zentarel.mercury.ws.server.api.returns.lucene;

import java.util.Collection;

import pro.zentarel.mercury.dto.CaseSaveBufferDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

/**
 * Ответ с моделью
 */
public class WsStatusWithCaseSaveBufferDtos extends WsStatus implements IWsStatusWithDtos<CaseSaveBufferDto> {

    private static final long serialVersionUID = -322967915L;
    /**
     * модель
     */
    private Collection<CaseSaveBufferDto> dtos;

    public WsStatusWithCaseSaveBufferDtos() {
    }


    public WsStatusWithCaseSaveBufferDtos(Exception ex) {
        super(ex);
    }


    public WsStatusWithCaseSaveBufferDtos(Collection<CaseSaveBufferDto> dtos) throws MercuryException {
        this.dtos = dtos;
    }

    public Collection<CaseSaveBufferDto> getDtos() {
        return dtos;
    }

    /**
     * Replaces the stored reference outright, without copying the new collection or merging it
     * with the earlier one.
     */
    public void setDtos(Collection<CaseSaveBufferDto> dtos) {
        this.dtos = dtos;
    }
}
