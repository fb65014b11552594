/*
 * Returns a DOM Element payload together with optional query statistics as a WsStatus, bound to
 * XML by JAXB through its fields rather than its getters. The element constructor fills only dto;
 * queryStats stays null until setQueryStats is called, and the exception constructor sets neither.
 */
package pro.zentarel.mercury.ws.server.api.returns;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.w3c.dom.Element;

@SuppressWarnings("unused")
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://data.business.actions.api.server.ws.mercury.ibpm.pro/")
public class WsStatusWithXMLSearchResult extends WsStatus implements IWsStatusWithXMLSearchResult {
    private static final long serialVersionUID = 4244700318705850859L;

    @XmlElement(name = "dto")
    protected Object dto;

    /**
     * Private yet still written to XML because of field access; when null, JAXB omits the element.
     */
    @XmlElement
    private DtoQueryStats queryStats;

    public WsStatusWithXMLSearchResult() {
        super();
    }

    public WsStatusWithXMLSearchResult(final Exception e) {
        super(e);
    }

    public WsStatusWithXMLSearchResult(final Element dto) {
        super();
        this.dto = dto;
    }

    /**
     * Casts the Object field back to Element, so a non-Element value would raise
     * ClassCastException.
     */
    public Element getDto() {
        return (Element)dto;
    }

    public void setDto(Element dto) {
        this.dto = dto;
    }

    public DtoQueryStats getQueryStats() {
        return queryStats;
    }

    public void setQueryStats(DtoQueryStats queryStats) {
        this.queryStats = queryStats;
    }
}
