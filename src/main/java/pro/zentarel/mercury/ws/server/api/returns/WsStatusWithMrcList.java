/*
 * Reply carrying one DtoMrcList, with XmlSeeAlso adding that type to the JAXB context; on error
 * the DTO stays null.
 */
package pro.zentarel.mercury.ws.server.api.returns;

import javax.xml.bind.annotation.XmlSeeAlso;

@XmlSeeAlso(DtoMrcList.class)
public class WsStatusWithMrcList extends WsStatus implements IWsStatusWithMrcList {
    private static final long serialVersionUID = -6213858904311429330L;
    private DtoMrcList dto;

    public WsStatusWithMrcList() {
        super();
    }

    public WsStatusWithMrcList(Exception exception) {
        super(exception);
    }

    /**
     * Success path: the error fields stay null.
     */
    public WsStatusWithMrcList(DtoMrcList dto) {
        this.dto = dto;
    }

    @Override
    public DtoMrcList getDto() {
        return dto;
    }

    @Override
    public void setDto(DtoMrcList dto) {
        this.dto = dto;
    }

}
