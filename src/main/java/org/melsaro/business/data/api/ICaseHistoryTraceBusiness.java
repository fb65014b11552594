/*
 * Declares read operations for case history trace records: one record looked up by its id, or a
 * paged result of the records tied to a case id.
 */
package org.melsaro.business.data.api;

import pro.zentarel.mercury.business.data.api.MrcObject;
import pro.zentarel.mercury.business.data.api.MrcPagedResult;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.paging.IPage;

public interface ICaseHistoryTraceBusiness {

	public abstract MrcObject find(Context context, Long caseHistoryTraceId)
			throws MercuryException;

	/**
	 * Both case queries take a Boolean descending flag and an IPage and return an MrcPagedResult;
	 * how they sort and cut the page is left to the implementation.
	 */
	public abstract MrcPagedResult findByCaseId(Context context, Long caseId,
			Boolean descending, IPage page) throws MercuryException;

	public abstract MrcPagedResult findByCaseIdAllVersions(Context context, Long caseId,
			Boolean descending, IPage page) throws MercuryException;

}
