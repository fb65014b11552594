/*
 * Ships one page of CaseCatalogDto records, with the paging info inherited from
 * PagingInfoTransportable, as a JAXB-mapped IPagedResult. It is built either empty for
 * unmarshalling or from existing paging info and a record collection, and getResult and setResult
 * read and replace that collection.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import java.util.Collection;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;

import pro.zentarel.mercury.dto.CaseCatalogDto;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.dto.paging.PagingInfoTransportable;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.paging.IPagedResult;

public class CaseCatalogPagedResult extends PagingInfoTransportable implements IPagedResult<CaseCatalogDto, PageTransportable> {
    private static final long serialVersionUID = 885992905L;

    @XmlElementWrapper(name = "result", required = true, nillable = true)
    @XmlElement(name = "item")
    private Collection<CaseCatalogDto> result;

    public CaseCatalogPagedResult() {
    }

    /**
     * Paging info goes through the superclass constructor. The catalog collection is held by
     * reference, not copied.
     */
    public CaseCatalogPagedResult(PagingInfoTransportable pagingInfo, Collection<CaseCatalogDto> result) throws MercuryException {
        super(pagingInfo);
        this.result = result;
    }

    @Override
    public Collection<CaseCatalogDto> getResult() {
        return result;
    }

    public void setResult(Collection<CaseCatalogDto> result) {
        this.result = result;
    }

}
