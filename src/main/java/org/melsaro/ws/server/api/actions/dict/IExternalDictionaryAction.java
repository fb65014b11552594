/*
 * Declares a SOAP service that loads name-value lists from an external source named by the caller.
 * The four load operations take the same six parameters and differ only in result type: flat or
 * grouped lists, each in a NameValuePair form and a WSC form. They return bare list beans rather
 * than a WsStatus wrapper, so only cleanCache reports a status.
 */
package org.melsaro.ws.server.api.actions.dict;

import javax.jws.WebParam;
import javax.jws.WebService;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.beans.NameValuePairGroupedList;
import pro.zentarel.mercury.entities.beans.NameValuePairList;
import pro.zentarel.mercury.entities.beans.NameValuePairWSCGroupedList;
import pro.zentarel.mercury.entities.beans.NameValuePairWSCList;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

@WebService
public interface IExternalDictionaryAction {

    /**
     * version is a boxed Long, and id and searchText are Strings, so any of them can arrive as
     * null; the signature itself does not say which combination a lookup needs.
     */
    public NameValuePairList loadList(@WebParam(name = "context") Context context,
                                      @WebParam(name = "source") String source,
                                      @WebParam(name = "paramName") String paramName,
                                      @WebParam(name = "version") Long version,
                                      @WebParam(name = "id") String id,
                                      @WebParam(name = "searchText") String searchText );

    public NameValuePairGroupedList loadGroupedList(@WebParam(name = "context") Context context,
                                                    @WebParam(name = "source") String source,
                                                    @WebParam(name = "paramName") String paramName,
                                                    @WebParam(name = "version") Long version,
                                                    @WebParam(name = "id") String id,
                                                    @WebParam(name = "searchText") String searchText );

    public NameValuePairWSCList loadWSCList(@WebParam(name = "context") Context context,
                                            @WebParam(name = "source") String source,
                                            @WebParam(name = "paramName") String paramName,
                                            @WebParam(name = "version") Long version,
                                            @WebParam(name = "id") String id,
                                            @WebParam(name = "searchText") String searchText );

    public NameValuePairWSCGroupedList loadWSCGroupedList(@WebParam(name = "context") Context context,
                                                          @WebParam(name = "source") String source,
                                                          @WebParam(name = "paramName") String paramName,
                                                          @WebParam(name = "version") Long version,
                                                          @WebParam(name = "id") String id,
                                                          @WebParam(name = "searchText") String searchText );

    /**
     * Takes neither version, id nor searchText, so whatever it clears is selected only by source
     * and paramName.
     */
    public WsStatus cleanCache(@WebParam(name = "context") Context context,
                               @WebParam(name = "source") String source,
                               @WebParam(name = "paramName") String paramName );
}
