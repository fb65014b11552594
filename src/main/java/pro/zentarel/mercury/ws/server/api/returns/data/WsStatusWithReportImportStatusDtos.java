/*
 * Status reply that carries a collection of ReportImportStatusDto. The exception constructor
 * forwards a failure to WsStatus and leaves the collection null. The value constructor or setDtos
 * supplies the collection that getDtos returns.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import java.util.Collection;

import pro.zentarel.mercury.dto.ReportImportStatusDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithReportImportStatusDtos
        extends WsStatus
        implements IWsStatusWithDtos<ReportImportStatusDto>
{

    /**
     * Keeps the caller's collection reference rather than a copy, so edits the caller makes
     * afterwards are visible here.
     */
    private Collection<ReportImportStatusDto> dtos;

    private static final long serialVersionUID = -924439181L;

    public WsStatusWithReportImportStatusDtos()
    {
    }

    public WsStatusWithReportImportStatusDtos(final Exception exception)
    {
        super(exception);
    }

    public WsStatusWithReportImportStatusDtos(final Collection<ReportImportStatusDto> dtos) throws MercuryException
    {
        // Null and empty collections pass through unchanged.
        this.dtos = dtos;
    }

    @Override
    public Collection<ReportImportStatusDto> getDtos()
    {
        return this.dtos;
    }

    @Override
    public void setDtos(Collection<ReportImportStatusDto> dtos)
    {
        this.dtos = dtos;
    }
}
