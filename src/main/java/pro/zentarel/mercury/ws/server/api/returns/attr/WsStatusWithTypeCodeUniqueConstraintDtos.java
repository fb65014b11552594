/*
 * Pairs a collection of TypeCodeUniqueConstraintDto with the status inherited from WsStatus, as
 * the value returned by a web-service call. The exception constructor passes its argument to
 * WsStatus and leaves dtos null.
 */
package pro.zentarel.mercury.ws.server.api.returns.attr;

import java.util.Collection;

import pro.zentarel.mercury.dto.TypeCodeUniqueConstraintDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithTypeCodeUniqueConstraintDtos extends WsStatus implements IWsStatusWithDtos<TypeCodeUniqueConstraintDto> {
    
    private static final long serialVersionUID = 1925879069L;

    private Collection<TypeCodeUniqueConstraintDto> dtos;
    
    public WsStatusWithTypeCodeUniqueConstraintDtos() {
    }

    public WsStatusWithTypeCodeUniqueConstraintDtos(Exception e) {
        super(e);
    }
    
    public WsStatusWithTypeCodeUniqueConstraintDtos(Collection<TypeCodeUniqueConstraintDto> dtos) throws MercuryException {
        // Stores the caller's collection itself rather than a copy, so later changes to it show
        // through getDtos; a null or empty collection is kept as given.
        this.dtos = dtos;
    }
    
    @Override
    public Collection<TypeCodeUniqueConstraintDto> getDtos() {
        return dtos;
    }

    @Override
    public void setDtos(Collection<TypeCodeUniqueConstraintDto> dtos) {
        this.dtos = dtos;
    }

}
