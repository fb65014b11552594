/*
 * Holds a collection of ArchQuickTaskDto items with the WsStatus state for a web service reply.
 * When it is built from an exception the collection stays null, and getDtos returns null in that
 * case.
 */
package pro.zentarel.mercury.ws.server.api.returns.arch;

import java.util.Collection;

import pro.zentarel.mercury.dto.ArchQuickTaskDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithArchQuickTaskDtos extends WsStatus implements IWsStatusWithDtos<ArchQuickTaskDto> {
  private static final long serialVersionUID = 1900190812L;

  private Collection<ArchQuickTaskDto> dtos;

  public WsStatusWithArchQuickTaskDtos() {
  }

  public WsStatusWithArchQuickTaskDtos(Exception exception) {
    super(exception);
  }

	/**
	 * The given collection is kept by reference, not copied, so edits made through either
	 * reference are seen by both.
	 */
	public WsStatusWithArchQuickTaskDtos(Collection<ArchQuickTaskDto> dtos) throws MercuryException {
	  this.dtos = dtos;
	}

	@Override
	public Collection<ArchQuickTaskDto> getDtos() {
	  return dtos;
	}

	@Override
	public void setDtos(Collection<ArchQuickTaskDto> dtos) {
	  this.dtos = dtos;
	}
}
