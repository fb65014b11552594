/*
 * Carries a collection of SavedValuePKDto in a WsStatus reply; the exception constructor sets only
 * the inherited status, the collection constructor and setDtos set only the items.
 */
package pro.zentarel.mercury.ws.server.api.returns.attr;

import java.util.Collection;

import pro.zentarel.mercury.dto.SavedValuePKDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithSavedValuePKDtos extends WsStatus implements IWsStatusWithDtos<SavedValuePKDto> {

    private static final long serialVersionUID = -1418016051L;

    /**
     * Null rather than empty until a collection is supplied.
     */
    private Collection<SavedValuePKDto> dtos;

    public WsStatusWithSavedValuePKDtos() {
    }

    public WsStatusWithSavedValuePKDtos(Exception exception) {
        super(exception);
    }

    public WsStatusWithSavedValuePKDtos(Collection<SavedValuePKDto> dtos) throws MercuryException {

        // The collection is stored by reference, not copied.
        this.dtos = dtos;
    }

    @Override
    public Collection<SavedValuePKDto> getDtos() {
        return dtos;
    }

    @Override
    public void setDtos(Collection<SavedValuePKDto> dtos) {
        this.dtos = dtos;
    }
}
