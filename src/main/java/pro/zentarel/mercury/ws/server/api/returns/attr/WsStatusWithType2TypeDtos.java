/*
 * Carries a collection of Type2TypeDto in a WsStatus reply; the exception constructor sets the
 * inherited status and the collection constructor or setDtos sets the items.
 */
package pro.zentarel.mercury.ws.server.api.returns.attr;

import java.util.Collection;

import pro.zentarel.mercury.dto.Type2TypeDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithType2TypeDtos extends WsStatus implements IWsStatusWithDtos<Type2TypeDto> {

    private static final long serialVersionUID = -814824046L;

    /**
     * Null, not empty, until a collection is supplied.
     */
    private Collection<Type2TypeDto> dtos;

    public WsStatusWithType2TypeDtos() {
    }

    public WsStatusWithType2TypeDtos(Exception exception) {
        super(exception);
    }

    public WsStatusWithType2TypeDtos(Collection<Type2TypeDto> dtos) throws MercuryException {

        // Kept by reference, so the caller's later changes show through getDtos.
        this.dtos = dtos;
    }

    @Override
    public Collection<Type2TypeDto> getDtos() {
        return dtos;
    }

    @Override
    public void setDtos(Collection<Type2TypeDto> dtos) {
        this.dtos = dtos;
    }
}
