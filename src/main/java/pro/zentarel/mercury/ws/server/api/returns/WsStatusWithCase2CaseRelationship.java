/*
 * Reply carrying a single Case2CaseRelationship DTO, or, through the exception constructor, an
 * encoded error with the DTO left null.
 */
package pro.zentarel.mercury.ws.server.api.returns;

import javax.xml.bind.annotation.XmlSeeAlso;

import pro.zentarel.mercury.business.data.api.Case2CaseRelationship;

/**
 * Adds Case2CaseRelationship to the JAXB context whenever this class is bound.
 */
@XmlSeeAlso(Case2CaseRelationship.class)
public class WsStatusWithCase2CaseRelationship extends WsStatus implements IWsStatusWithCase2CaseRelationship {

    private static final long serialVersionUID = 4256156150035483029L;
    private Case2CaseRelationship dto;

    public WsStatusWithCase2CaseRelationship() {
        super();
    }

    public WsStatusWithCase2CaseRelationship(Exception exception) {
        super(exception);
    }

    /**
     * Success path: the error fields stay null.
     */
    public WsStatusWithCase2CaseRelationship(Case2CaseRelationship dto) {
        this.dto = dto;
    }

    @Override
    public Case2CaseRelationship getDto() {
        return dto;
    }

    @Override
    public void setDto(Case2CaseRelationship dto) {
        this.dto = dto;
    }

}
