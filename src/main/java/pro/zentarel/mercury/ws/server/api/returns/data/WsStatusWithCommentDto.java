/*
 * Pairs the inherited WsStatus with one CommentDto so a call can return a single comment with its
 * status; getDto and setDto read and replace the reference.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import pro.zentarel.mercury.dto.CommentDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithCommentDto extends WsStatus implements IWsStatusWithDto<CommentDto> {

    private static final long serialVersionUID = 1681789460L;

    /**
     * Null after the no-arg and exception constructors until setDto stores a value.
     */
    private CommentDto dto;

    public WsStatusWithCommentDto() {
        super();
    }

    public WsStatusWithCommentDto(Exception e) {
        super(e);
    }

    public WsStatusWithCommentDto(CommentDto dto) throws MercuryException {
        super();
        this.dto = dto;
    }

    @Override
    public CommentDto getDto() {
        return dto;
    }

    @Override
    public void setDto(CommentDto dto) {
        this.dto = dto;
    }

}
