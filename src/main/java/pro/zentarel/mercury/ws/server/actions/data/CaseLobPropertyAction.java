package pro.zentarel.mercury.ws.server.actions.data;

import javax.jws.WebService;

import org.springframework.stereotype.Component;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.data.CaseLobProperty;
import pro.zentarel.mercury.exceptions.SQLNoDataFoundException;
import pro.zentarel.mercury.logic.api.data.ICaseLobPropertyLogic;
import pro.zentarel.mercury.ws.server.api.actions.data.ICaseLobPropertyAction;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithObjectValue;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithStringValue;

@Component
@WebService(endpointInterface = "pro.zentarel.mercury.ws.server.api.actions.data.ICaseLobPropertyAction")
public class CaseLobPropertyAction implements ICaseLobPropertyAction {

    private final ICaseLobPropertyLogic logic;

    public CaseLobPropertyAction(ICaseLobPropertyLogic logic) {
        this.logic = logic;
    }

    @Override
    public WsStatusWithStringValue echo(Context context, String someText) {
        return new WsStatusWithStringValue(someText);
    }

    /**
     * @return treść wartości, z jej typem MIME i metadanymi
     */
    @Override
    public WsStatusWithObjectValue findByKey(Context context, String id) {
        try {
            CaseLobProperty lob = logic.find(context, id);
            if (lob == null) {
                throw new SQLNoDataFoundException(id);
            }
            WsStatusWithObjectValue result = new WsStatusWithObjectValue(lob.getContent());
            result.setMimeType(lob.getMimeType());
            result.setMetadataInfo(lob.getMetadataInfo());
            return result;
        } catch (Exception e) {
            return new WsStatusWithObjectValue(e);
        }
    }

    /**
     * Wstawia albo zmienia wartość.
     *
     * @return klucz wartości (parametr sprawy wskazuje ją jako ${LOB:klucz})
     */
    @Override
    public WsStatusWithStringValue save(Context context, CaseLobProperty entityObject) {
        try {
            boolean exists = entityObject.getId() != null && logic.find(context, entityObject.getId()) != null;
            return new WsStatusWithStringValue(
                    (exists ? logic.update(context, entityObject) : logic.insert(context, entityObject)).getId());
        } catch (Exception e) {
            return new WsStatusWithStringValue(e);
        }
    }
}
