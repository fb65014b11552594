/*
 * Wraps one TypeParamRoleDto in a WsStatus reply, built either from an exception that is passed up
 * to WsStatus or from the DTO itself. getDto and setDto are the IWsStatusWithDto accessors.
 */
package pro.zentarel.mercury.ws.server.api.returns.attr;

import pro.zentarel.mercury.dto.TypeParamRoleDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithTypeParamRoleDto extends WsStatus  implements IWsStatusWithDto<TypeParamRoleDto>{
	private static final long serialVersionUID = 1593059498L;
    private TypeParamRoleDto dto;

	public WsStatusWithTypeParamRoleDto() {
	}

	public WsStatusWithTypeParamRoleDto(Exception e) {
        super(e);
	}
	
	/**
	 * Implicitly runs the WsStatus no-argument constructor. A null argument is stored as it is.
	 */
	public WsStatusWithTypeParamRoleDto(TypeParamRoleDto data) throws MercuryException {
		this.dto = data;
	}

	@Override
	public TypeParamRoleDto getDto() {
		return dto;
	}
	
	@Override
	public void setDto(TypeParamRoleDto dto) {
		this.dto = dto;
	}
    
}
