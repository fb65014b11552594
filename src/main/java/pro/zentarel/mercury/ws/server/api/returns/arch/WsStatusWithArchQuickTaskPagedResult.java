/*
 * Returns one page of ArchQuickTaskDto items beside the status state inherited from WsStatus. The
 * exception constructor forwards the exception to the base and keeps pagedResult null. The data
 * constructor turns paging info and items into an ArchQuickTaskPagedResult.
 */
package pro.zentarel.mercury.ws.server.api.returns.arch;

import java.util.Collection;

import pro.zentarel.mercury.dto.ArchQuickTaskDto;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.dto.paging.PagingInfoTransportable;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithPagedResult;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithArchQuickTaskPagedResult extends WsStatus implements IWsStatusWithPagedResult<ArchQuickTaskDto, PageTransportable, ArchQuickTaskPagedResult> {
  private static final long serialVersionUID = 1362423114L;

  private ArchQuickTaskPagedResult pagedResult;

  public WsStatusWithArchQuickTaskPagedResult() {
  }

  public WsStatusWithArchQuickTaskPagedResult(Exception exception) {
    super(exception);
  }

  public WsStatusWithArchQuickTaskPagedResult(PagingInfoTransportable pagingInfo, Collection<ArchQuickTaskDto> result) throws MercuryException {
      // The page is created here from raw inputs; the base gets only its implicit no-argument
      // constructor, so no exception is stored.
      pagedResult = new ArchQuickTaskPagedResult(pagingInfo, result);
  }

  @Override
  public ArchQuickTaskPagedResult getPagedResult() {
    return this.pagedResult;
  }

  @Override
  public void setPagedResult(ArchQuickTaskPagedResult pagedResult) {
    this.pagedResult = pagedResult;
  }

  @Override
  public String toString() {
    // Prints just the page, or the literal null when it is absent; the WsStatus part is left out
    // of the string.
    return this.pagedResult==null?"null":this.pagedResult.toString();
  }
}
