/*
 * Extends the data action contract with paged filtering, adding the PagedResult type parameter.
 */
package pro.zentarel.mercury.actions;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.paging.IPage;

public interface IBigDataAction<SingleArg, SingleKeyPKArg, CollectionArg, CollectionKeyPKArg, SingleResult,
		KeyPKResult, ListResult, ListKeyPKResult, SingleNVP, ListNVP, ListNVPWSC, PagedResult>
        extends IDataAction<SingleArg, SingleKeyPKArg, CollectionArg, CollectionKeyPKArg, SingleResult, KeyPKResult,
		ListResult, ListKeyPKResult, SingleNVP, ListNVP, ListNVPWSC> {

    /**
     * Creates a PagedResult using only the context, with no filter or page input.
     */
    PagedResult pagedResultNewInstance(Context context);

    /**
     * Paged counterpart of filter: it takes the same SingleArg, narrowed by an IPage.
     */
    PagedResult filterPaged(Context context, SingleArg arg, IPage page) throws MercuryException;
}
