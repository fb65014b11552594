/*
 * Carries one CaseViewDefinitionDto as the payload of a WsStatus reply; the exception constructor
 * fills the inherited status while the dto constructor or setDto fills the payload.
 */
package pro.zentarel.mercury.ws.server.api.returns.attr;

import pro.zentarel.mercury.dto.CaseViewDefinitionDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithCaseViewDefinitionDto extends WsStatus implements IWsStatusWithDto<CaseViewDefinitionDto> {

    private static final long serialVersionUID = 1592700931L;

    /**
     * Stays null after the no-argument or exception constructor.
     */
    private CaseViewDefinitionDto dto;

    public WsStatusWithCaseViewDefinitionDto() {
    }

    public WsStatusWithCaseViewDefinitionDto(Exception exception) {
        super(exception);
    }

    /**
     * The implicit no-argument WsStatus constructor runs first; dto is then stored as given, null
     * included.
     */
    public WsStatusWithCaseViewDefinitionDto(CaseViewDefinitionDto dto) throws MercuryException {

        this.dto = dto;
    }

    @Override
    public CaseViewDefinitionDto getDto() {
        return dto;
    }

    @Override
    public void setDto(CaseViewDefinitionDto dto) {
        this.dto = dto;
    }
}
