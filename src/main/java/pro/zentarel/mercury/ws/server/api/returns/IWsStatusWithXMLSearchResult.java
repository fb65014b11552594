/*
 * Status contract carrying a DOM Element payload plus a separate set of query statistics.
 */
package pro.zentarel.mercury.ws.server.api.returns;

import org.w3c.dom.Element;

public interface IWsStatusWithXMLSearchResult extends IWsStatusWithDto<Element> {

    DtoQueryStats getQueryStats();

    void setQueryStats(DtoQueryStats queryStats);
}
