/*
 * Holds one SavedValuePKDto in a WsStatus reply; an exception fills the inherited status, a dto or
 * setDto fills the payload.
 */
package pro.zentarel.mercury.ws.server.api.returns.attr;

import pro.zentarel.mercury.dto.SavedValuePKDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithSavedValuePKDto extends WsStatus implements IWsStatusWithDto<SavedValuePKDto> {

    /**
     * Pinned so serialized replies stay readable while the fields stay the same.
     */
    private static final long serialVersionUID = -1154121114L;

    private SavedValuePKDto dto;

    public WsStatusWithSavedValuePKDto() {
    }

    public WsStatusWithSavedValuePKDto(Exception exception) {
        // Delegates the exception to WsStatus; dto is left null.
        super(exception);
    }

    public WsStatusWithSavedValuePKDto(SavedValuePKDto dto) throws MercuryException {

        // Null is stored as is.
        this.dto = dto;
    }

    @Override
    public SavedValuePKDto getDto() {
        return dto;
    }

    @Override
    public void setDto(SavedValuePKDto dto) {
        this.dto = dto;
    }
}
