/*
 * Carries a collection of SavedValueDto in a WsStatus reply; status comes from the exception
 * constructor and items from the collection constructor or setDtos.
 */
package pro.zentarel.mercury.ws.server.api.returns.attr;

import java.util.Collection;

import pro.zentarel.mercury.dto.SavedValueDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithSavedValueDtos extends WsStatus implements IWsStatusWithDtos<SavedValueDto> {

    private static final long serialVersionUID = 2040663506L;

    private Collection<SavedValueDto> dtos;

    public WsStatusWithSavedValueDtos() {
    }

    public WsStatusWithSavedValueDtos(Exception exception) {
        super(exception);
    }

    /**
     * Only the collection is set; the status keeps what the no-argument WsStatus constructor
     * gives.
     */
    public WsStatusWithSavedValueDtos(Collection<SavedValueDto> dtos) throws MercuryException {

        this.dtos = dtos;
    }

    @Override
    public Collection<SavedValueDto> getDtos() {
        return dtos;
    }

    @Override
    public void setDtos(Collection<SavedValueDto> dtos) {
        // Stores the caller's reference, so later edits to it are visible through getDtos.
        this.dtos = dtos;
    }
}
