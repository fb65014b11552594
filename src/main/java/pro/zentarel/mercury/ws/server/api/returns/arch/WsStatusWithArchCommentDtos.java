/*
 * Returns a collection of ArchCommentDto together with the status kept by WsStatus, as one
 * web-service response object.
 */
package pro.zentarel.mercury.ws.server.api.returns.arch;

import java.util.Collection;

import pro.zentarel.mercury.dto.ArchCommentDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithArchCommentDtos extends WsStatus implements IWsStatusWithDtos<ArchCommentDto>{
	/**
	 * Serial Version UID
	 */
	private static final long serialVersionUID = -1802108759L;
	private Collection<ArchCommentDto> dtos;
	
	public WsStatusWithArchCommentDtos(){
		super();
	}
	/**
	 * Leaves dtos null; the status comes from the exception via WsStatus.
	 */
	public WsStatusWithArchCommentDtos(Exception ex){
		super(ex);
	}
	/**
	 * Stores the given collection reference without copying or checking it, so an empty or null
	 * collection is kept as is.
	 */
	public WsStatusWithArchCommentDtos(Collection<ArchCommentDto> dtos) throws MercuryException{
	    this();
	    this.dtos = dtos;
	}
    public Collection<ArchCommentDto> getDtos() {
        return dtos;
    }
    public void setDtos(Collection<ArchCommentDto> dtos) {
        this.dtos = dtos;
    }
}
