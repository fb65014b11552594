package pro.zentarel.mercury.ws.server.actions.business.data;

import org.w3c.dom.Document;

import pro.zentarel.mercury.business.data.api.IMrcObject;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.ws.server.api.returns.DtoMrcDataUtils;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithMrcObject;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithXML;

/**
 * Wywołanie logiki biznesowej przez usługę obiektów Mrc; {@link #mrc} i {@link #xml} zamieniają
 * jego wynik albo błąd w status usługi.
 */
@FunctionalInterface
interface BusinessCall<T> {

    T run() throws Exception;

    static WsStatusWithMrcObject mrc(Context context, BusinessCall<IMrcObject> call) {
        try {
            return new WsStatusWithMrcObject(DtoMrcDataUtils.toDtoMrcObject(context, call.run()));
        } catch (Exception e) {
            return new WsStatusWithMrcObject(e);
        }
    }

    static WsStatusWithXML xml(BusinessCall<Document> call) {
        try {
            return new WsStatusWithXML(call.run().getDocumentElement());
        } catch (Exception e) {
            return new WsStatusWithXML(e);
        }
    }
}
