/*
 * Returns a collection of ArchGroupCaseDto with the WsStatus status as one web-service response
 * object.
 */
package pro.zentarel.mercury.ws.server.api.returns.arch;

import java.util.Collection;

import pro.zentarel.mercury.dto.ArchGroupCaseDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithArchGroupCaseDtos extends WsStatus implements IWsStatusWithDtos<ArchGroupCaseDto>{
	/**
	 * Serial Version UID
	 */
	private static final long serialVersionUID = -1297927399L;
	private Collection<ArchGroupCaseDto> dtos;
	
	public WsStatusWithArchGroupCaseDtos(){
		super();
	}
	public WsStatusWithArchGroupCaseDtos(Exception ex){
		super(ex);
	}
	/**
	 * Runs this() for the base setup, then keeps the caller's collection reference, so the
	 * caller's later changes remain visible.
	 */
	public WsStatusWithArchGroupCaseDtos(Collection<ArchGroupCaseDto> dtos) throws MercuryException{
	    this();
	    this.dtos = dtos;
	}
    /**
     * Returns the stored reference itself, which is null after the no-argument or exception
     * constructor.
     */
    public Collection<ArchGroupCaseDto> getDtos() {
        return dtos;
    }
    public void setDtos(Collection<ArchGroupCaseDto> dtos) {
        this.dtos = dtos;
    }
}
