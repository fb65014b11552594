/*
 * Holds one SavedValueDto as the payload of a WsStatus reply, set by the dto constructor or
 * setDto, while the exception constructor fills only the inherited status.
 */
package pro.zentarel.mercury.ws.server.api.returns.attr;

import pro.zentarel.mercury.dto.SavedValueDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithSavedValueDto extends WsStatus implements IWsStatusWithDto<SavedValueDto> {

    private static final long serialVersionUID = 1866943169L;

    /**
     * Null whenever the reply was built from an exception or with no arguments.
     */
    private SavedValueDto dto;

    public WsStatusWithSavedValueDto() {
    }

    public WsStatusWithSavedValueDto(Exception exception) {
        super(exception);
    }

    public WsStatusWithSavedValueDto(SavedValueDto dto) throws MercuryException {

        this.dto = dto;
    }

    @Override
    public SavedValueDto getDto() {
        return dto;
    }

    @Override
    public void setDto(SavedValueDto dto) {
        this.dto = dto;
    }
}
