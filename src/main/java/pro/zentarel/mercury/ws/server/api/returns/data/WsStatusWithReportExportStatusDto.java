/*
 * Status reply that carries one ReportExportStatusDto. A failure goes to WsStatus through the
 * exception constructor, which leaves the payload null. Otherwise the value constructor or setDto
 * fills the payload, and getDto reads it.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import pro.zentarel.mercury.dto.ReportExportStatusDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithReportExportStatusDto
        extends WsStatus
        implements IWsStatusWithDto<ReportExportStatusDto>
{
    /**
     * Null after the no-argument or exception constructor.
     */
    private ReportExportStatusDto dto;

    private static final long serialVersionUID = -398838831L;

    public WsStatusWithReportExportStatusDto()
    {
    }

    public WsStatusWithReportExportStatusDto(final Exception exception)
    {
        super(exception);
    }

    public WsStatusWithReportExportStatusDto(final ReportExportStatusDto dto) throws MercuryException
    {
        // Stored as given: no validation or null check runs here, even though MercuryException is
        // declared.
        this.dto = dto;
    }

    @Override
    public ReportExportStatusDto getDto()
    {
        return this.dto;
    }

    @Override
    public void setDto(ReportExportStatusDto dto)
    {
        this.dto = dto;
    }
}
