/*
 * Holds one ParamDefinitionPKDto in a WsStatus reply; an exception fills the inherited status, a
 * dto fills the payload.
 */
package pro.zentarel.mercury.ws.server.api.returns.attr;

import pro.zentarel.mercury.dto.ParamDefinitionPKDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithParamDefinitionPKDto extends WsStatus implements IWsStatusWithDto<ParamDefinitionPKDto> {

    /**
     * Fixed so serialized instances stay compatible while the fields are unchanged.
     */
    private static final long serialVersionUID = 2063086136L;

    private ParamDefinitionPKDto dto;

    public WsStatusWithParamDefinitionPKDto() {
    }

    public WsStatusWithParamDefinitionPKDto(Exception exception) {
        super(exception);
    }

    /**
     * Runs the no-argument WsStatus constructor implicitly, then stores dto as given.
     */
    public WsStatusWithParamDefinitionPKDto(ParamDefinitionPKDto dto) throws MercuryException {

        this.dto = dto;
    }

    @Override
    public ParamDefinitionPKDto getDto() {
        return dto;
    }

    @Override
    public void setDto(ParamDefinitionPKDto dto) {
        this.dto = dto;
    }
}
