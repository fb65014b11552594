package pro.zentarel.mercury.ws.server.api.returns;

import pro.zentarel.mercury.business.data.api.MrcSimplePropertyMapGroupedByCaseId;

/**
 * Wersja interface'u dla obiektów grupy WsStatus.
 */
public interface IWsStatusWithMrcSimplePropertyMapGroupedByCaseIdDto extends IWsStatusWithDto<MrcSimplePropertyMapGroupedByCaseId> {}
