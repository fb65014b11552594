/*
 * Wraps one page of ArchKtmNumberDto items together with the status state inherited from WsStatus
 * for a web service return. Passing an exception sends it to the base constructor and leaves
 * pagedResult null. Passing paging info and items builds an ArchKtmNumberPagedResult from them.
 */
package pro.zentarel.mercury.ws.server.api.returns.arch;

import java.util.Collection;

import pro.zentarel.mercury.dto.ArchKtmNumberDto;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.dto.paging.PagingInfoTransportable;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithPagedResult;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithArchKtmNumberPagedResult extends WsStatus implements IWsStatusWithPagedResult<ArchKtmNumberDto, PageTransportable, ArchKtmNumberPagedResult> {
  private static final long serialVersionUID = 751228655L;

  private ArchKtmNumberPagedResult pagedResult;

  public WsStatusWithArchKtmNumberPagedResult() {
  }

  public WsStatusWithArchKtmNumberPagedResult(Exception exception) {
    super(exception);
  }

  public WsStatusWithArchKtmNumberPagedResult(PagingInfoTransportable pagingInfo, Collection<ArchKtmNumberDto> result) throws MercuryException {
      // The base is set up by the implicit no-argument WsStatus constructor, so no exception is
      // recorded alongside the page.
      pagedResult = new ArchKtmNumberPagedResult(pagingInfo, result);
  }

  @Override
  public ArchKtmNumberPagedResult getPagedResult() {
    return this.pagedResult;
  }

  @Override
  public void setPagedResult(ArchKtmNumberPagedResult pagedResult) {
    this.pagedResult = pagedResult;
  }

  @Override
  public String toString() {
    // Returns the page's own text, or the word null if no page is set; nothing from WsStatus
    // appears.
    return this.pagedResult==null?"null":this.pagedResult.toString();
  }
}
