/*
 * Carries a collection of ParamDefinitionDto as the payload of a WsStatus reply; status comes from
 * the exception constructor, items from the collection constructor or setDtos.
 */
package pro.zentarel.mercury.ws.server.api.returns.attr;

import java.util.Collection;

import pro.zentarel.mercury.dto.ParamDefinitionDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithParamDefinitionDtos extends WsStatus implements IWsStatusWithDtos<ParamDefinitionDto> {

    private static final long serialVersionUID = 1036065728L;

    /**
     * Null after the no-argument or exception constructor.
     */
    private Collection<ParamDefinitionDto> dtos;

    public WsStatusWithParamDefinitionDtos() {
    }

    public WsStatusWithParamDefinitionDtos(Exception exception) {
        super(exception);
    }

    public WsStatusWithParamDefinitionDtos(Collection<ParamDefinitionDto> dtos) throws MercuryException {

        // Kept by reference: the caller's collection, not a copy, is what getDtos later hands out.
        this.dtos = dtos;
    }

    @Override
    public Collection<ParamDefinitionDto> getDtos() {
        return dtos;
    }

    @Override
    public void setDtos(Collection<ParamDefinitionDto> dtos) {
        this.dtos = dtos;
    }
}
