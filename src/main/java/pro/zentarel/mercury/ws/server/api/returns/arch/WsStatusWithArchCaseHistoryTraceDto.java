/*
 * Wraps a single ArchCaseHistoryTraceDto together with the status fields inherited from WsStatus,
 * so a web-service call can return both in one object; callers build it either from a result dto
 * or from an exception.
 */
package pro.zentarel.mercury.ws.server.api.returns.arch;

import pro.zentarel.mercury.dto.ArchCaseHistoryTraceDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithArchCaseHistoryTraceDto extends WsStatus implements IWsStatusWithDto<ArchCaseHistoryTraceDto>{
	/**
	 * Serial Version UID
	 */
	private static final long serialVersionUID = 1080155892L;
	/**
	 * Null unless set by the dto constructor or setDto.
	 */
	private ArchCaseHistoryTraceDto dto;
	
	public WsStatusWithArchCaseHistoryTraceDto(){
		super();
	}
	public WsStatusWithArchCaseHistoryTraceDto(Exception ex){
		super(ex);
	}
	public WsStatusWithArchCaseHistoryTraceDto(ArchCaseHistoryTraceDto dto) throws MercuryException{
	    this();
	    this.dto = dto;
	}
    public ArchCaseHistoryTraceDto getDto() {
        return dto;
    }
    public void setDto(ArchCaseHistoryTraceDto dto) {
        this.dto = dto;
    }
}
