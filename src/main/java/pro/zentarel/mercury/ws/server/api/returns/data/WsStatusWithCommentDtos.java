/*
 * Carries a collection of CommentDto objects with the inherited WsStatus. Both the constructor and
 * setDtos keep the caller's collection reference instead of copying it, so later changes by the
 * caller show through getDtos.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import java.util.Collection;

import pro.zentarel.mercury.dto.CommentDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithCommentDtos extends WsStatus implements IWsStatusWithDtos<CommentDto> {

    private static final long serialVersionUID = 595865823L;

    private Collection<CommentDto> dtos;

    public WsStatusWithCommentDtos() {
        super();
    }

    /**
     * Leaves dtos null, so getDtos returns null; the exception goes to WsStatus.
     */
    public WsStatusWithCommentDtos(Exception e) {
        super(e);
    }

    public WsStatusWithCommentDtos(Collection<CommentDto> dtos) throws MercuryException {
        super();
        this.dtos = dtos;
    }

    @Override
    public Collection<CommentDto> getDtos() {
        return dtos;
    }

    @Override
    public void setDtos(Collection<CommentDto> dtos) {
        this.dtos = dtos;
    }

}
