/*
 * Status reply that carries a collection of ReportExportStatusDto. The exception constructor
 * forwards a failure to WsStatus and leaves the collection null. The value constructor or setDtos
 * supplies the collection that getDtos returns.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import java.util.Collection;

import pro.zentarel.mercury.dto.ReportExportStatusDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithReportExportStatusDtos
        extends WsStatus
        implements IWsStatusWithDtos<ReportExportStatusDto>
{

    /**
     * Keeps the caller's collection reference rather than a copy, so edits the caller makes
     * afterwards are visible here.
     */
    private Collection<ReportExportStatusDto> dtos;

    private static final long serialVersionUID = 520898242L;

    public WsStatusWithReportExportStatusDtos()
    {
    }

    public WsStatusWithReportExportStatusDtos(final Exception exception)
    {
        super(exception);
    }

    public WsStatusWithReportExportStatusDtos(final Collection<ReportExportStatusDto> dtos) throws MercuryException
    {
        // Null and empty collections pass through unchanged.
        this.dtos = dtos;
    }

    @Override
    public Collection<ReportExportStatusDto> getDtos()
    {
        return this.dtos;
    }

    @Override
    public void setDtos(Collection<ReportExportStatusDto> dtos)
    {
        this.dtos = dtos;
    }
}
