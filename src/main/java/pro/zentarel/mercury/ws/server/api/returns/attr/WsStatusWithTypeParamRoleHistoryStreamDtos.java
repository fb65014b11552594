/*
 * Carries a collection of TypeParamRoleHistoryStreamDto items as a WsStatus reply. Either an
 * exception goes to WsStatus and dtos stays null, or the collection is stored. getDtos and setDtos
 * are the IWsStatusWithDtos accessors.
 */
package pro.zentarel.mercury.ws.server.api.returns.attr;

import java.util.Collection;

import pro.zentarel.mercury.dto.TypeParamRoleHistoryStreamDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithTypeParamRoleHistoryStreamDtos extends WsStatus implements IWsStatusWithDtos<TypeParamRoleHistoryStreamDto>{
	private static final long serialVersionUID = -785730221L;
    private Collection<TypeParamRoleHistoryStreamDto> dtos;

	public WsStatusWithTypeParamRoleHistoryStreamDtos() {
	};

	public WsStatusWithTypeParamRoleHistoryStreamDtos(Exception e) {
        super(e);
	}
	
	/**
	 * The collection is neither copied nor checked for null, so getDtos returns this same object,
	 * and an empty collection stays empty rather than becoming null.
	 */
	public WsStatusWithTypeParamRoleHistoryStreamDtos(Collection<TypeParamRoleHistoryStreamDto> data) throws MercuryException {
		dtos = data;
	}
	
	@Override
	public Collection<TypeParamRoleHistoryStreamDto> getDtos() {
		return dtos;
	}
	
	@Override
	public void setDtos(Collection<TypeParamRoleHistoryStreamDto> dtos) {
		this.dtos = dtos;
	}

}
