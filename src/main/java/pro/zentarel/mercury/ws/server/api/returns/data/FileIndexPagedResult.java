/*
 * Wraps one page of FileIndexDto entries together with the paging data inherited from
 * PagingInfoTransportable. It implements IPagedResult for the paging logic and carries the JAXB
 * mapping for the XML reply.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import java.util.Collection;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;

import pro.zentarel.mercury.dto.FileIndexDto;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.dto.paging.PagingInfoTransportable;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.paging.IPagedResult;

public class FileIndexPagedResult extends PagingInfoTransportable implements IPagedResult<FileIndexDto, PageTransportable> {
    private static final long serialVersionUID = 1182361020L;

    /**
     * Each file index entry becomes an item under the result wrapper. An empty page gives an empty
     * result element, and a null page gives a nil one.
     */
    @XmlElementWrapper(name = "result", required = true, nillable = true)
    @XmlElement(name = "item")
    private Collection<FileIndexDto> result;

    public FileIndexPagedResult() {
    }

    /**
     * Runs the superclass constructor with the paging info and then keeps the same collection
     * object.
     */
    public FileIndexPagedResult(PagingInfoTransportable pagingInfo, Collection<FileIndexDto> result) throws MercuryException {
        super(pagingInfo);
        this.result = result;
    }

    @Override
    public Collection<FileIndexDto> getResult() {
        return result;
    }

    public void setResult(Collection<FileIndexDto> result) {
        this.result = result;
    }

}
