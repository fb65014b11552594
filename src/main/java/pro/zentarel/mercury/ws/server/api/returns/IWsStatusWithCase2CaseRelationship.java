package pro.zentarel.mercury.ws.server.api.returns;

import pro.zentarel.mercury.business.data.api.Case2CaseRelationship;

/**
 * Wersja interface'u dla obiektów grupy WsStatus.
 */
public interface IWsStatusWithCase2CaseRelationship extends IWsStatusWithDto<Case2CaseRelationship> {
}
