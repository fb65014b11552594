/*
 * Holds one TypeParamRoleHistoryStreamDto as the payload of a WsStatus reply. The exception
 * constructor passes the error up to WsStatus and leaves dto null, and the data constructor only
 * stores the DTO.
 */
package pro.zentarel.mercury.ws.server.api.returns.attr;

import pro.zentarel.mercury.dto.TypeParamRoleHistoryStreamDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithTypeParamRoleHistoryStreamDto extends WsStatus  implements IWsStatusWithDto<TypeParamRoleHistoryStreamDto>{
	/**
	 * Java serialization compares this value when it reads an instance, so changing it makes
	 * instances written with the old value unreadable.
	 */
	private static final long serialVersionUID = -163893472L;
    private TypeParamRoleHistoryStreamDto dto;

	public WsStatusWithTypeParamRoleHistoryStreamDto() {
	}

	public WsStatusWithTypeParamRoleHistoryStreamDto(Exception e) {
        super(e);
	}
	
	public WsStatusWithTypeParamRoleHistoryStreamDto(TypeParamRoleHistoryStreamDto data) throws MercuryException {
		this.dto = data;
	}
	
	@Override
	public TypeParamRoleHistoryStreamDto getDto() {
		return dto;
	}
	
	@Override
	public void setDto(TypeParamRoleHistoryStreamDto dto) {
		this.dto = dto;
	}

    
}
