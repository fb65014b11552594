/*
 * Carries a collection of CaseMigrationDto objects next to the inherited WsStatus. Whatever
 * collection the constructor or setDtos receives, including null or empty, is stored and later
 * returned by getDtos unchanged.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import java.util.Collection;

import pro.zentarel.mercury.dto.CaseMigrationDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithCaseMigrationDtos extends WsStatus implements IWsStatusWithDtos<CaseMigrationDto> {

    private static final long serialVersionUID = -232109954L;

    private Collection<CaseMigrationDto> dtos;

    public WsStatusWithCaseMigrationDtos() {
        super();
    }

    public WsStatusWithCaseMigrationDtos(Exception e) {
        super(e);
    }

    /**
     * Runs the no-arg WsStatus setup first, the same as the empty constructor, then keeps the
     * caller's collection.
     */
    public WsStatusWithCaseMigrationDtos(Collection<CaseMigrationDto> dtos) throws MercuryException {
        super();
        this.dtos = dtos;
    }

    @Override
    public Collection<CaseMigrationDto> getDtos() {
        return dtos;
    }

    @Override
    public void setDtos(Collection<CaseMigrationDto> dtos) {
        this.dtos = dtos;
    }

}
