/*
 * Pairs a collection of TypeCase2SourceOfObjectPKDto with the status inherited from WsStatus, as
 * the value returned by a web-service call. The exception constructor passes its argument to
 * WsStatus and leaves dtos null.
 */
package pro.zentarel.mercury.ws.server.api.returns.attr;

import java.util.Collection;

import pro.zentarel.mercury.dto.TypeCase2SourceOfObjectPKDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithTypeCase2SourceOfObjectPKDtos extends WsStatus implements IWsStatusWithDtos<TypeCase2SourceOfObjectPKDto> {

    private static final long serialVersionUID = 1904829428L;

    private Collection<TypeCase2SourceOfObjectPKDto> dtos;

    public WsStatusWithTypeCase2SourceOfObjectPKDtos() {
    }

    public WsStatusWithTypeCase2SourceOfObjectPKDtos(Exception e) {
        super(e);
    }

    public WsStatusWithTypeCase2SourceOfObjectPKDtos(Collection<TypeCase2SourceOfObjectPKDto> dtos) throws MercuryException {
        // Stores the caller's collection itself, so later additions or removals made through that
        // reference show up in getDtos; null is kept as null.
        this.dtos = dtos;
    }

    @Override
    public Collection<TypeCase2SourceOfObjectPKDto> getDtos() {
        return dtos;
    }

    @Override
    public void setDtos(Collection<TypeCase2SourceOfObjectPKDto> dtos) {
        this.dtos = dtos;
    }

}
