package pro.zentarel.mercury.ws.server.api.returns;

import pro.zentarel.mercury.business.data.api.MrcSimplePropertyMap;

/**
 * Wersja interface'u dla obiektów grupy WsStatus.
 */
public interface IWsStatusWithMrcSimplePropertyMap extends IWsStatusWithDto<MrcSimplePropertyMap> {}
