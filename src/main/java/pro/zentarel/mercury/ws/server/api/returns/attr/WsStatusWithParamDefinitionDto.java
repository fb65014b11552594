/*
 * Holds one ParamDefinitionDto as the payload of a WsStatus reply, the exception constructor
 * setting the inherited status and the dto constructor or setDto setting the payload.
 */
package pro.zentarel.mercury.ws.server.api.returns.attr;

import pro.zentarel.mercury.dto.ParamDefinitionDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithParamDefinitionDto extends WsStatus implements IWsStatusWithDto<ParamDefinitionDto> {

    private static final long serialVersionUID = -382220525L;

    private ParamDefinitionDto dto;

    public WsStatusWithParamDefinitionDto() {
    }

    public WsStatusWithParamDefinitionDto(Exception exception) {
        // The exception goes to WsStatus and dto stays null.
        super(exception);
    }

    public WsStatusWithParamDefinitionDto(ParamDefinitionDto dto) throws MercuryException {

        // Null is accepted and stored as is.
        this.dto = dto;
    }

    @Override
    public ParamDefinitionDto getDto() {
        return dto;
    }

    @Override
    public void setDto(ParamDefinitionDto dto) {
        this.dto = dto;
    }
}
