/*
 * Web-service endpoint that reads and stores large case property values by string key. A read
 * returns the content together with its MIME type and metadata. A save chooses insert or update by
 * looking the key up first. Both operations report failures as error statuses rather than
 * throwing.
 */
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
     * @return the content of the value, with its MIME type and metadata
     */
    @Override
    public WsStatusWithObjectValue findByKey(Context context, String id) {
        try {
            CaseLobProperty lob = logic.find(context, id);
            // A missing key becomes a SQLNoDataFoundException carrying the id, which the catch
            // below turns into the error status, so the caller gets a not-found error instead of
            // empty content.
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
     * Inserts or updates a value.
     *
     * @return the key of the value (a case parameter points to it as ${LOB:key})
     */
    @Override
    public WsStatusWithStringValue save(Context context, CaseLobProperty entityObject) {
        try {
            // A null id skips the lookup and inserts. An id that finds nothing, such as a key used
            // for the first time, also inserts. Only a key that is found leads to an update. A
            // null entity fails on getId and comes back as an error status.
            boolean exists = entityObject.getId() != null && logic.find(context, entityObject.getId()) != null;
            return new WsStatusWithStringValue(
                    (exists ? logic.update(context, entityObject) : logic.insert(context, entityObject)).getId());
        } catch (Exception e) {
            return new WsStatusWithStringValue(e);
        }
    }
}
