/*
 * Status contract whose single payload is a DOM Element.
 */
package pro.zentarel.mercury.ws.server.api.returns;

import org.w3c.dom.Element;

public interface IWsStatusWithXML extends IWsStatusWithDto<Element> {
}
