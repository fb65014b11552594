/*
 * Holds a single payload of type E alongside the WsStatus state it extends.
 */
package pro.zentarel.mercury.ws.server.api.returns;

public abstract class WsStatusWithDto<E> extends WsStatus implements IWsStatusWithDto<E> {
    private E dto;

    /**
     * Hands the exception to WsStatus; the payload stays null.
     */
    public WsStatusWithDto(Exception e) {
        super(e);
    }

    public WsStatusWithDto(E dto) {
        this.dto = dto;
    }

    public WsStatusWithDto() {
    }

    @Override
    public E getDto() {
        return dto;
    }

    @Override
    public void setDto(final E dto) {
        this.dto = dto;
    }
}
