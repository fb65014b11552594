/*
 * Carries a collection of ParamDefinitionPKDto in a WsStatus reply; the exception constructor
 * fills the inherited status and leaves the collection null, while the collection constructor or
 * setDtos fills the items.
 */
package pro.zentarel.mercury.ws.server.api.returns.attr;

import java.util.Collection;

import pro.zentarel.mercury.dto.ParamDefinitionPKDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithParamDefinitionPKDtos extends WsStatus implements IWsStatusWithDtos<ParamDefinitionPKDto> {

    private static final long serialVersionUID = -468839109L;

    /**
     * An empty collection and null are distinct states here; nothing substitutes one for the
     * other.
     */
    private Collection<ParamDefinitionPKDto> dtos;

    public WsStatusWithParamDefinitionPKDtos() {
    }

    public WsStatusWithParamDefinitionPKDtos(Exception exception) {
        super(exception);
    }

    public WsStatusWithParamDefinitionPKDtos(Collection<ParamDefinitionPKDto> dtos) throws MercuryException {

        this.dtos = dtos;
    }

    @Override
    public Collection<ParamDefinitionPKDto> getDtos() {
        return dtos;
    }

    @Override
    public void setDtos(Collection<ParamDefinitionPKDto> dtos) {
        this.dtos = dtos;
    }
}
