package pro.zentarel.mercury.ws.server.api.returns;

import java.util.Map;

/**
 * Status that carries a map of names to numbers (e.g. the progress of report generation).
 */
public class WsStatusWithMapString2Integer extends WsStatus implements IWsStatusWithMap<String, Integer> {

    /**
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = -4119622843364129402L;

    private Map<String, Integer> map;

    public WsStatusWithMapString2Integer() {
        super();
    }

    /**
     * On the exception path the map is left null.
     */
    public WsStatusWithMapString2Integer(Exception exception) {
        super(exception);
    }

    /**
     * The map is held by reference, not copied.
     */
    public WsStatusWithMapString2Integer(Map<String, Integer> map) {
        // This constructor implicitly runs the no-argument WsStatus constructor.
        this.map = map;
    }

    @Override
    public Map<String, Integer> getMap() {
        return this.map;
    }

    @Override
    public void setMap(Map<String, Integer> map) {
        this.map = map;
    }

}
