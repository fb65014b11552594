package pro.zentarel.mercury.ws.server.api.returns;

import java.util.Map;

/**
 * Status that carries a map of names to texts (e.g. field name to validation error).
 */
public class WsStatusWithMapString2String extends WsStatus implements IWsStatusWithMap<String, String> {

    /**
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = -1508234177069327350L;

    private Map<String, String> map;

    public WsStatusWithMapString2String() {
        super();
    }

    /**
     * On the exception path the map is left null.
     */
    public WsStatusWithMapString2String(Exception exception) {
        super(exception);
    }

    /**
     * The map is held by reference, not copied.
     */
    public WsStatusWithMapString2String(Map<String, String> map) {
        // This constructor implicitly runs the no-argument WsStatus constructor.
        this.map = map;
    }

    @Override
    public Map<String, String> getMap() {
        return this.map;
    }

    @Override
    public void setMap(Map<String, String> map) {
        this.map = map;
    }

}
