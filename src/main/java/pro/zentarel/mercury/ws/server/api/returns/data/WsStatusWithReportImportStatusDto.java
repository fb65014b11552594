/*
 * Status reply that carries one ReportImportStatusDto. A failure goes to WsStatus through the
 * exception constructor, which leaves the payload null. Otherwise the value constructor or setDto
 * fills the payload, and getDto reads it.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import pro.zentarel.mercury.dto.ReportImportStatusDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithReportImportStatusDto
        extends WsStatus
        implements IWsStatusWithDto<ReportImportStatusDto>
{

    /**
     * Null after the no-argument or exception constructor.
     */
    private ReportImportStatusDto dto;

    private static final long serialVersionUID = -1692388608L;

    public WsStatusWithReportImportStatusDto()
    {
    }

    public WsStatusWithReportImportStatusDto(final Exception exception)
    {
        super(exception);
    }

    public WsStatusWithReportImportStatusDto(final ReportImportStatusDto dto) throws MercuryException
    {
        // Stored as given: no validation or null check runs here, even though MercuryException is
        // declared.
        this.dto = dto;
    }

    @Override
    public ReportImportStatusDto getDto()
    {
        return this.dto;
    }

    @Override
    public void setDto(ReportImportStatusDto dto)
    {
        this.dto = dto;
    }
}
