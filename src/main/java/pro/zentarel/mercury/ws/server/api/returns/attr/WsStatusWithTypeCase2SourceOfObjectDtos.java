/*
 * Pairs a collection of TypeCase2SourceOfObjectDto with the status inherited from WsStatus, as the
 * value returned by a web-service call. The exception constructor passes its argument to WsStatus
 * and leaves dtos null.
 */
package pro.zentarel.mercury.ws.server.api.returns.attr;

import java.util.Collection;

import pro.zentarel.mercury.dto.TypeCase2SourceOfObjectDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithTypeCase2SourceOfObjectDtos extends WsStatus implements IWsStatusWithDtos<TypeCase2SourceOfObjectDto> {
    
    private static final long serialVersionUID = -1794980679L;

    private Collection<TypeCase2SourceOfObjectDto> dtos;
    
    public WsStatusWithTypeCase2SourceOfObjectDtos() {
    }

    public WsStatusWithTypeCase2SourceOfObjectDtos(Exception e) {
        super(e);
    }
    
    public WsStatusWithTypeCase2SourceOfObjectDtos(Collection<TypeCase2SourceOfObjectDto> dtos) throws MercuryException {
        // Keeps the caller's own collection, not a copy, so later changes to it show through
        // getDtos; a null or empty collection is stored unchanged.
        this.dtos = dtos;
    }
    
    @Override
    public Collection<TypeCase2SourceOfObjectDto> getDtos() {
        return dtos;
    }

    @Override
    public void setDtos(Collection<TypeCase2SourceOfObjectDto> dtos) {
        this.dtos = dtos;
    }

}
