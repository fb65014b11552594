/*
 * Carries a collection of Type2TypeMountPointDto in a WsStatus reply; the exception constructor
 * fills the inherited status, the collection constructor or setDtos fills the items, and the
 * no-argument constructor leaves both for later.
 */
package pro.zentarel.mercury.ws.server.api.returns.attr;

import java.util.Collection;

import pro.zentarel.mercury.dto.Type2TypeMountPointDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithType2TypeMountPointDtos extends WsStatus implements IWsStatusWithDtos<Type2TypeMountPointDto> {

    private static final long serialVersionUID = -640882263L;

    /**
     * Null rather than empty until a collection is supplied.
     */
    private Collection<Type2TypeMountPointDto> dtos;

    public WsStatusWithType2TypeMountPointDtos() {
    }

    public WsStatusWithType2TypeMountPointDtos(Exception exception) {
        super(exception);
    }

    public WsStatusWithType2TypeMountPointDtos(Collection<Type2TypeMountPointDto> dtos) throws MercuryException {

        // Stored by reference, not copied.
        this.dtos = dtos;
    }

    @Override
    public Collection<Type2TypeMountPointDto> getDtos() {
        return dtos;
    }

    @Override
    public void setDtos(Collection<Type2TypeMountPointDto> dtos) {
        this.dtos = dtos;
    }
}
