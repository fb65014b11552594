/*
 * Wraps one ArchGroupCaseHistoryStreamDto with the inherited WsStatus state so a web-service call
 * returns the dto and its status together; the dto comes from the constructor or setDto.
 */
package pro.zentarel.mercury.ws.server.api.returns.arch;

import pro.zentarel.mercury.dto.ArchGroupCaseHistoryStreamDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithArchGroupCaseHistoryStreamDto extends WsStatus implements IWsStatusWithDto<ArchGroupCaseHistoryStreamDto>{
	/**
	 * Serial Version UID
	 */
	private static final long serialVersionUID = -633021136L;
	/**
	 * Null after the no-argument and exception constructors.
	 */
	private ArchGroupCaseHistoryStreamDto dto;

	public WsStatusWithArchGroupCaseHistoryStreamDto(){
		super();
	}
	public WsStatusWithArchGroupCaseHistoryStreamDto(Exception ex){
		super(ex);
	}
	/**
	 * Calls this() before assigning, so base setup matches the empty case; null is stored as is.
	 */
	public WsStatusWithArchGroupCaseHistoryStreamDto(ArchGroupCaseHistoryStreamDto dto) throws MercuryException{
	    this();
	    this.dto = dto;
	}
    public ArchGroupCaseHistoryStreamDto getDto() {
        return dto;
    }
    public void setDto(ArchGroupCaseHistoryStreamDto dto) {
        this.dto = dto;
    }
}
