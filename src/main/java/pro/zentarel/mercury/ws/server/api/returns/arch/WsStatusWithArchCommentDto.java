/*
 * Pairs one ArchCommentDto with the WsStatus state inherited by this class, giving a single return
 * value for a web-service call.
 */
package pro.zentarel.mercury.ws.server.api.returns.arch;

import pro.zentarel.mercury.dto.ArchCommentDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithArchCommentDto extends WsStatus implements IWsStatusWithDto<ArchCommentDto>{
	/**
	 * Serial Version UID
	 */
	private static final long serialVersionUID = -1859247862L;
	private ArchCommentDto dto;
	
	public WsStatusWithArchCommentDto(){
		super();
	}
	public WsStatusWithArchCommentDto(Exception ex){
		super(ex);
	}
	/**
	 * Sets up the base status through this() as for an empty result, then stores dto as given; a
	 * null dto is accepted.
	 */
	public WsStatusWithArchCommentDto(ArchCommentDto dto) throws MercuryException{
	    this();
	    this.dto = dto;
	}
    public ArchCommentDto getDto() {
        return dto;
    }
    public void setDto(ArchCommentDto dto) {
        this.dto = dto;
    }
}
