/*
 * Pairs a collection of TypeCodeUniqueConstratntPKDto with the status inherited from WsStatus, as
 * the value returned by a web-service call. The exception constructor passes its argument to
 * WsStatus and leaves dtos null.
 */
package pro.zentarel.mercury.ws.server.api.returns.attr;

import java.util.Collection;

import pro.zentarel.mercury.dto.TypeCodeUniqueConstratntPKDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithTypeCodeUniqueConstratntPKDtos extends WsStatus implements IWsStatusWithDtos<TypeCodeUniqueConstratntPKDto> {
    
    private static final long serialVersionUID = 1536127075L;

    private Collection<TypeCodeUniqueConstratntPKDto> dtos;
    
    public WsStatusWithTypeCodeUniqueConstratntPKDtos() {
    }

    public WsStatusWithTypeCodeUniqueConstratntPKDtos(Exception e) {
        super(e);
    }
    
    public WsStatusWithTypeCodeUniqueConstratntPKDtos(Collection<TypeCodeUniqueConstratntPKDto> dtos) throws MercuryException {
        // Stores the caller's collection itself rather than a copy, so changes made to it later
        // show through getDtos; a null or empty collection is kept as given.
        this.dtos = dtos;
    }
    
    @Override
    public Collection<TypeCodeUniqueConstratntPKDto> getDtos() {
        return dtos;
    }

    @Override
    public void setDtos(Collection<TypeCodeUniqueConstratntPKDto> dtos) {
        this.dtos = dtos;
    }

}
