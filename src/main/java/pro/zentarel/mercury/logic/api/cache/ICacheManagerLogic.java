package pro.zentarel.mercury.logic.api.cache;

import pro.zentarel.mercury.actions.cache.ICacheManagerAction;
import pro.zentarel.mercury.entities.cache.StatsInfoRecord;
import pro.zentarel.mercury.logic.paging.IPage;
import pro.zentarel.mercury.logic.paging.IPagedResult;

/**
 * Interfejs uslugi biznesowej zarządzającej danymi pamięci podręcznej systemu iBPM
 * 
 */
public interface ICacheManagerLogic extends
		ICacheManagerAction<IPagedResult<StatsInfoRecord, IPage>,
		IPagedResult<String, IPage>,
		IPage> {
}
