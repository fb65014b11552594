package pro.zentarel.mercury.ws.server.api.returns;

/**
 * Wersja interface'u dla obiektów grupy WsStatus.
 */
public interface IWsStatusWithMrcObject extends IWsStatusWithDto<DtoMrcObject> {
}
