/*
 * Reply holding a collection of MrcComment DTOs with the inherited error fields. Either the
 * collection constructor sets the DTOs, or the exception constructor records an error.
 */
package pro.zentarel.mercury.ws.server.api.returns;

import java.util.Collection;

import pro.zentarel.mercury.business.data.api.MrcComment;
import pro.zentarel.mercury.exceptions.MercuryException;

public class WsStatusWithMrcCommentDtos extends WsStatus implements IWsStatusWithDtos<MrcComment> {

    private static final long serialVersionUID = -7591303942131614492L;
    private Collection<MrcComment> dtos;

    public WsStatusWithMrcCommentDtos() {
        super();
    }

    public WsStatusWithMrcCommentDtos(Exception exception) {
        super(exception);
    }

    /**
     * Implicitly runs the no-arg WsStatus constructor, so no error is recorded.
     */
    public WsStatusWithMrcCommentDtos(Collection<MrcComment> dtos) throws MercuryException {
        this.dtos = dtos;
    }

    @Override
    public Collection<MrcComment> getDtos() {
        return dtos;
    }

    @Override
    public void setDtos(Collection<MrcComment> dtos) {
        this.dtos = dtos;
    }

}
