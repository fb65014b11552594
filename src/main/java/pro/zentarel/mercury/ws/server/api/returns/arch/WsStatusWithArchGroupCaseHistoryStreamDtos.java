/*
 * Carries a collection of ArchGroupCaseHistoryStreamDto alongside the WsStatus status as a single
 * web-service return value, made empty, from an exception or from the results.
 */
package pro.zentarel.mercury.ws.server.api.returns.arch;

import java.util.Collection;

import pro.zentarel.mercury.dto.ArchGroupCaseHistoryStreamDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithArchGroupCaseHistoryStreamDtos extends WsStatus implements IWsStatusWithDtos<ArchGroupCaseHistoryStreamDto>{
	/**
	 * Serial Version UID
	 */
	private static final long serialVersionUID = 1851181379L;
	/**
	 * Refers to the caller's collection itself, not a copy, and stays null unless a constructor or
	 * setDtos supplies one.
	 */
	private Collection<ArchGroupCaseHistoryStreamDto> dtos;
	
	public WsStatusWithArchGroupCaseHistoryStreamDtos(){
		super();
	}
	/**
	 * Passes the failure to WsStatus; dtos is left null.
	 */
	public WsStatusWithArchGroupCaseHistoryStreamDtos(Exception ex){
		super(ex);
	}
	public WsStatusWithArchGroupCaseHistoryStreamDtos(Collection<ArchGroupCaseHistoryStreamDto> dtos) throws MercuryException{
	    this();
	    this.dtos = dtos;
	}
    public Collection<ArchGroupCaseHistoryStreamDto> getDtos() {
        return dtos;
    }
    public void setDtos(Collection<ArchGroupCaseHistoryStreamDto> dtos) {
        this.dtos = dtos;
    }
}
