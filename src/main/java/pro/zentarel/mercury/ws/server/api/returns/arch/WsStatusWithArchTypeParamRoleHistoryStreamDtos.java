/*
 * Holds a collection of ArchTypeParamRoleHistoryStreamDto items with the WsStatus state for a web
 * service reply. The exception constructor forwards the exception to the base and leaves the
 * collection null, so callers of getDtos must allow for null.
 */
package pro.zentarel.mercury.ws.server.api.returns.arch;

import java.util.Collection;

import pro.zentarel.mercury.dto.ArchTypeParamRoleHistoryStreamDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithArchTypeParamRoleHistoryStreamDtos extends WsStatus implements IWsStatusWithDtos<ArchTypeParamRoleHistoryStreamDto> {
  private static final long serialVersionUID = -1635537591L;

  private Collection<ArchTypeParamRoleHistoryStreamDto> dtos;

  public WsStatusWithArchTypeParamRoleHistoryStreamDtos() {
  }

  public WsStatusWithArchTypeParamRoleHistoryStreamDtos(Exception exception) {
    super(exception);
  }

	/**
	 * Keeps the caller's collection itself rather than a copy, so changes made to it later by the
	 * caller appear in getDtos and in any later use of this reply.
	 */
	public WsStatusWithArchTypeParamRoleHistoryStreamDtos(Collection<ArchTypeParamRoleHistoryStreamDto> dtos) throws MercuryException {
	  this.dtos = dtos;
	}

	@Override
	public Collection<ArchTypeParamRoleHistoryStreamDto> getDtos() {
	  return dtos;
	}

	@Override
	public void setDtos(Collection<ArchTypeParamRoleHistoryStreamDto> dtos) {
	  this.dtos = dtos;
	}
}
