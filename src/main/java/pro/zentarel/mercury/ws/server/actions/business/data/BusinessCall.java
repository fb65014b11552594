package pro.zentarel.mercury.ws.server.actions.business.data;

import java.util.concurrent.Callable;

import org.w3c.dom.Document;

import pro.zentarel.mercury.business.data.api.IMrcObject;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.ws.server.api.returns.DtoMrcDataUtils;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithMrcObject;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithXML;

/**
 * Business logic calls made by the Mrc object services: {@link #mrc} and {@link #xml} turn the
 * result of the call or its error into a service status.
 */
public final class BusinessCall {

    /**
     * Never instantiated. Only the static helpers are used.
     */
    private BusinessCall() {
    }

    public static WsStatusWithMrcObject mrc(Context context, Callable<IMrcObject> call) {
        try {
            // The caller's context is also used for the DTO conversion.
            return new WsStatusWithMrcObject(DtoMrcDataUtils.toDtoMrcObject(context, call.call()));
        } catch (Exception e) {
            return new WsStatusWithMrcObject(e);
        }
    }

    public static WsStatusWithXML xml(Callable<Document> call) {
        try {
            // Only the root element is sent. A null document throws NullPointerException here,
            // which ends as an error status.
            return new WsStatusWithXML(call.call().getDocumentElement());
        } catch (Exception e) {
            return new WsStatusWithXML(e);
        }
    }
}
