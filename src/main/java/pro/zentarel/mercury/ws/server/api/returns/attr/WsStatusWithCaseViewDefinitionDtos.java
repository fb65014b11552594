/*
 * Wraps a collection of CaseViewDefinitionDto as the payload of a WsStatus reply, with the
 * inherited status filled by the exception constructor and the items by the collection constructor
 * or setDtos.
 */
package pro.zentarel.mercury.ws.server.api.returns.attr;

import java.util.Collection;

import pro.zentarel.mercury.dto.CaseViewDefinitionDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithCaseViewDefinitionDtos extends WsStatus implements IWsStatusWithDtos<CaseViewDefinitionDto> {

    private static final long serialVersionUID = 2129088720L;

    /**
     * Null, not empty, unless a collection was supplied, so readers must tell the two apart.
     */
    private Collection<CaseViewDefinitionDto> dtos;

    public WsStatusWithCaseViewDefinitionDtos() {
    }

    public WsStatusWithCaseViewDefinitionDtos(Exception exception) {
        super(exception);
    }

    /**
     * Kept by reference, so later changes by the caller show through getDtos.
     */
    public WsStatusWithCaseViewDefinitionDtos(Collection<CaseViewDefinitionDto> dtos) throws MercuryException {

        this.dtos = dtos;
    }

    @Override
    public Collection<CaseViewDefinitionDto> getDtos() {
        return dtos;
    }

    @Override
    public void setDtos(Collection<CaseViewDefinitionDto> dtos) {
        this.dtos = dtos;
    }
}
