/*
 * Reply carrying a map from String keys to MrcSimpleProperty values. Either the map constructor
 * sets the map with no error, or the exception constructor fills the error fields and the map
 * stays null.
 */
package pro.zentarel.mercury.ws.server.api.returns;

import java.util.Map;

import pro.zentarel.mercury.business.data.api.MrcSimpleProperty;

public class WsStatusWithMapString2MrcSimpleProperty extends WsStatus
    implements IWsStatusWithMap<String, MrcSimpleProperty> {

    private Map<String, MrcSimpleProperty> map;

    public WsStatusWithMapString2MrcSimpleProperty(Exception exception) {
        super(exception);
    }

    public WsStatusWithMapString2MrcSimpleProperty(Map<String, MrcSimpleProperty> map) {
        this.map = map;
    }

    public WsStatusWithMapString2MrcSimpleProperty() {
        super();
    }

    @Override
    public Map<String, MrcSimpleProperty> getMap() {
        return this.map;
    }

    @Override
    public void setMap(Map<String, MrcSimpleProperty> map) {
        this.map = map;
    }

}
