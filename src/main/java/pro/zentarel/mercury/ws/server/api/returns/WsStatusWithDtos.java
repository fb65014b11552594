/*
 * Holds a collection payload of type E alongside the WsStatus state, storing the reference it is
 * given without copying.
 */
package pro.zentarel.mercury.ws.server.api.returns;

import java.util.Collection;

public abstract class WsStatusWithDtos<E> extends WsStatus implements IWsStatusWithDtos<E> {
    private Collection<E> dtos;

    /**
     * Passes the exception to WsStatus and leaves the collection null, so getDtos returns null.
     */
    public WsStatusWithDtos(Exception e) {
        super(e);
    }

    public WsStatusWithDtos(Collection<E> dtos) {
        this.dtos = dtos;
    }

    public WsStatusWithDtos() {
    }

    @Override
    public Collection<E> getDtos() {
        return this.dtos;
    }

    @Override
    public void setDtos(final Collection<E> dtos) {
        this.dtos = dtos;
    }
}
