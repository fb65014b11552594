/*
 * Pairs a single ArchGroupCaseDto with the status held by WsStatus, giving one object a
 * web-service call can return.
 */
package pro.zentarel.mercury.ws.server.api.returns.arch;

import pro.zentarel.mercury.dto.ArchGroupCaseDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithArchGroupCaseDto extends WsStatus implements IWsStatusWithDto<ArchGroupCaseDto>{
	/**
	 * Serial Version UID
	 */
	private static final long serialVersionUID = -596057958L;
	private ArchGroupCaseDto dto;
	
	public WsStatusWithArchGroupCaseDto(){
		super();
	}
	/**
	 * Hands the exception to WsStatus; no dto is set, so getDto returns null.
	 */
	public WsStatusWithArchGroupCaseDto(Exception ex){
		super(ex);
	}
	public WsStatusWithArchGroupCaseDto(ArchGroupCaseDto dto) throws MercuryException{
	    this();
	    this.dto = dto;
	}
    public ArchGroupCaseDto getDto() {
        return dto;
    }
    /**
     * Overwrites any dto set by the constructor.
     */
    public void setDto(ArchGroupCaseDto dto) {
        this.dto = dto;
    }
}
