/*
 * Carries a collection of ArchCaseHistoryTraceDto alongside the WsStatus state as one web-service
 * return value, built from the results or from an exception.
 */
package pro.zentarel.mercury.ws.server.api.returns.arch;

import java.util.Collection;

import pro.zentarel.mercury.dto.ArchCaseHistoryTraceDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithArchCaseHistoryTraceDtos extends WsStatus implements IWsStatusWithDtos<ArchCaseHistoryTraceDto>{
	/**
	 * Serial Version UID
	 */
	private static final long serialVersionUID = -874905601L;
	/**
	 * Holds the caller's collection reference itself, not a copy, so later changes to that
	 * collection show through getDtos; null after the exception constructor.
	 */
	private Collection<ArchCaseHistoryTraceDto> dtos;
	
	public WsStatusWithArchCaseHistoryTraceDtos(){
		super();
	}
	public WsStatusWithArchCaseHistoryTraceDtos(Exception ex){
		super(ex);
	}
	public WsStatusWithArchCaseHistoryTraceDtos(Collection<ArchCaseHistoryTraceDto> dtos) throws MercuryException{
	    this();
	    this.dtos = dtos;
	}
    public Collection<ArchCaseHistoryTraceDto> getDtos() {
        return dtos;
    }
    public void setDtos(Collection<ArchCaseHistoryTraceDto> dtos) {
        this.dtos = dtos;
    }
}
