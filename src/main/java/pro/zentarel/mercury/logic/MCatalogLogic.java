package pro.zentarel.mercury.logic;

import java.util.List;

import pl.slawas.entities.NameValuePair;
import pro.zentarel.mercury.actions.ICatalogAction;
import pro.zentarel.mercury.entities.beans.NameValuePairWSC;
import pro.zentarel.mercury.logic.paging.IPage;
import pro.zentarel.mercury.logic.paging.IPagedResult;

/**
 * Catalog logic (parent-child relationships of nodes {@code N} with key {@code I}
 * at mount points); the key of a relationship is its path.
 */
public interface MCatalogLogic<R, N, I> extends MBigDataLogic<R, String>,
        ICatalogAction<R, N, I, List<R>, List<N>, R, List<R>, List<N>, NameValuePair, List<NameValuePair>,
                List<NameValuePairWSC>, IPagedResult<R, IPage>> {
}
