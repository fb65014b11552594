/*
 * Builds paging parameters for queries. getDefaultPagingParams describes a first page of 100 rows,
 * capped by the configured query hit limit. prepareCustomPagingParams compares a caller's page
 * with such defaults. It returns the defaults unchanged, a rebuilt set, or null when the requested
 * page is not the first.
 */
package pro.zentarel.mercury.dao;

import pl.slawas.paging.Page;
import pl.slawas.paging.PagingParams;

import pro.zentarel.mercury.config.MercuryConfig;

public class PageingHelper {

	public static final int DEFAULT_PAGE_SIZE = 100;
	public static final int DEFAULT_PAGE_NUMBER = 1;
	
	
	private PageingHelper() {	}
	
	public static PagingParams getDefaultPagingParams() {
		// setting up the default paging params
		return new PagingParams(new Page(DEFAULT_PAGE_SIZE, DEFAULT_PAGE_NUMBER), 
				1000, 
				MercuryConfig.getQueryMaxHits().longValue());
	}
	
	public static PagingParams prepareCustomPagingParams(PagingParams defaultPagingParams, Page page, Integer maxResults) {
		if (page == null) {
			return defaultPagingParams;
		}
		// Only the first page gets parameters; any later page returns null, which callers must
		// handle.
		if (page.getNumber() == 1) {
			//result: searcher paging params
			PagingParams searcherPagingParams = defaultPagingParams;

			//setup variable to hold max results number
			int maxResult = maxResults != null ? maxResults.intValue() : MercuryConfig.getQueryMaxHits().intValue();

			// Each branch that differs from the request rebuilds the parameters from the requested
			// size and the limit. For example, a max page size of 1000 with a requested size of
			// 2000 takes this branch.
			if (searcherPagingParams.getMaxPageSize() < page.getSize() ) {
				return new PagingParams(page, page.getSize(), Long.valueOf(maxResult));
			} else if (searcherPagingParams.getPageSize() > maxResult) {
				//result set have been downgraded
				page = new Page(maxResult, 1);
				
				// The page was replaced by a first page of maxResult rows. For example, a default
				// size of 100 with maxResults 50 gives a page size of 50 and a max count of 50.
				return new PagingParams(page, page.getSize(), Long.valueOf(maxResult));
			} else if (searcherPagingParams.getPageSize() != page.getSize()) {
				return new PagingParams(page, page.getSize(), Long.valueOf(maxResult));
			} else if (searcherPagingParams.getMaxCount() < maxResult) {
				return new PagingParams(page, page.getSize(), Long.valueOf(maxResult));
			} else {
				// Reached only when size and limit already agree with the request, so the same
				// defaults object is returned.
				return searcherPagingParams;
			}
		} else {
			//return null indicate that it was not first page
			return null;
		}
	}
}
