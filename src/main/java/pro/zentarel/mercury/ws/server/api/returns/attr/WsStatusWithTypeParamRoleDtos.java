/*
 * Carries a collection of TypeParamRoleDto items in a WsStatus reply. The exception path delegates
 * to WsStatus and leaves dtos null, and the data path keeps the caller's collection.
 */
package pro.zentarel.mercury.ws.server.api.returns.attr;

import java.util.Collection;

import pro.zentarel.mercury.dto.TypeParamRoleDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithTypeParamRoleDtos extends WsStatus implements IWsStatusWithDtos<TypeParamRoleDto>{
	private static final long serialVersionUID = 2140204297L;
    private Collection<TypeParamRoleDto> dtos;

	public WsStatusWithTypeParamRoleDtos() {
	};

	public WsStatusWithTypeParamRoleDtos(Exception e) {
        super(e);
	}
	
	/**
	 * Callers must handle MercuryException because of the throws clause, although the body only
	 * assigns the reference, so later edits to data stay visible.
	 */
	public WsStatusWithTypeParamRoleDtos(Collection<TypeParamRoleDto> data) throws MercuryException {
		dtos = data;
	}
	
	@Override
	public Collection<TypeParamRoleDto> getDtos() {
		return dtos;
	}
	
	@Override
	public void setDtos(Collection<TypeParamRoleDto> dtos) {
		this.dtos = dtos;
	}

}
