/*
 * Combines the big-data logic contract for LoggerEvent entities keyed by Long with the
 * logger-event action contract, so one interface serves both roles.
 */
package pro.zentarel.mercury.logic.api.data;

import java.util.List;

import pl.slawas.entities.NameValuePair;

import pro.zentarel.mercury.actions.data.ILoggerEventAction;
import pro.zentarel.mercury.entities.beans.NameValuePairWSC;
import pro.zentarel.mercury.entities.data.LoggerEvent;
import pro.zentarel.mercury.logic.MBigDataLogic;
import pro.zentarel.mercury.logic.paging.IPage;
import pro.zentarel.mercury.logic.paging.IPagedResult;

/**
 * The action's generic slots are bound to LoggerEvent, Long ids, lists of each, name-value pairs
 * and a paged LoggerEvent result.
 */
public interface ILoggerEventLogic extends MBigDataLogic<LoggerEvent, Long>,
        ILoggerEventAction<
                LoggerEvent, Long, List<LoggerEvent>, List<Long>,
                LoggerEvent, Long, List<LoggerEvent>, List<Long>,
                NameValuePair, List<NameValuePair>, List<NameValuePairWSC>,
                IPagedResult<LoggerEvent, IPage>
                > {
}
