/*
 * Returns a collection of CaseLobPropertyDto objects with the inherited WsStatus. The collection
 * is stored and returned by reference, so a caller that changes it after passing it in also
 * changes what getDtos yields.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import java.util.Collection;

import pro.zentarel.mercury.dto.CaseLobPropertyDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithCaseLobPropertyDtos extends WsStatus implements IWsStatusWithDtos<CaseLobPropertyDto> {

    /**
     * Changing this id stops instances serialized under the old value from being read back.
     */
    private static final long serialVersionUID = -1770860316L;

    private Collection<CaseLobPropertyDto> dtos;

    public WsStatusWithCaseLobPropertyDtos() {
        super();
    }

    public WsStatusWithCaseLobPropertyDtos(Exception e) {
        super(e);
    }

    public WsStatusWithCaseLobPropertyDtos(Collection<CaseLobPropertyDto> dtos) throws MercuryException {
        super();
        this.dtos = dtos;
    }

    @Override
    public Collection<CaseLobPropertyDto> getDtos() {
        return dtos;
    }

    @Override
    public void setDtos(Collection<CaseLobPropertyDto> dtos) {
        this.dtos = dtos;
    }

}
