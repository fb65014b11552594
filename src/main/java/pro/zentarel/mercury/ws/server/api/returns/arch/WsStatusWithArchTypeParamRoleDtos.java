/*
 * Carries a collection of ArchTypeParamRoleDto items with the WsStatus state in a web service
 * reply. When it is built from an exception the collection is left null, so getDtos returns null,
 * not an empty collection.
 */
package pro.zentarel.mercury.ws.server.api.returns.arch;

import java.util.Collection;

import pro.zentarel.mercury.dto.ArchTypeParamRoleDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithArchTypeParamRoleDtos extends WsStatus implements IWsStatusWithDtos<ArchTypeParamRoleDto> {
  private static final long serialVersionUID = 125189459L;

  private Collection<ArchTypeParamRoleDto> dtos;

  public WsStatusWithArchTypeParamRoleDtos() {
  }

  public WsStatusWithArchTypeParamRoleDtos(Exception exception) {
    super(exception);
  }

	/**
	 * Stores the caller's collection reference directly, so items added or removed through it
	 * afterwards are visible through getDtos.
	 */
	public WsStatusWithArchTypeParamRoleDtos(Collection<ArchTypeParamRoleDto> dtos) throws MercuryException {
	  this.dtos = dtos;
	}

	@Override
	public Collection<ArchTypeParamRoleDto> getDtos() {
	  return dtos;
	}

	@Override
	public void setDtos(Collection<ArchTypeParamRoleDto> dtos) {
	  this.dtos = dtos;
	}
}
