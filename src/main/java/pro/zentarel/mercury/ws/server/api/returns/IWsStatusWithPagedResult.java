/*
 * Adds one paged result to the status contract, typed by item, page and result type.
 */
package pro.zentarel.mercury.ws.server.api.returns;

import pro.zentarel.mercury.logic.paging.IPage;
import pro.zentarel.mercury.logic.paging.IPagedResult;

public interface IWsStatusWithPagedResult<E, P extends IPage, Pr extends IPagedResult<E, P>> extends IWsStatus {
	Pr getPagedResult();
	void setPagedResult(Pr pagedResult);
}
