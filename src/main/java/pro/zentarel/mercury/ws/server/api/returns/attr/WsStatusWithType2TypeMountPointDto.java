/*
 * Holds one Type2TypeMountPointDto as the payload of a WsStatus reply; the exception constructor
 * fills the inherited status and leaves the payload null, while the dto constructor or setDto
 * fills the payload.
 */
package pro.zentarel.mercury.ws.server.api.returns.attr;

import pro.zentarel.mercury.dto.Type2TypeMountPointDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithType2TypeMountPointDto extends WsStatus implements IWsStatusWithDto<Type2TypeMountPointDto> {

    private static final long serialVersionUID = -990504950L;

    private Type2TypeMountPointDto dto;

    public WsStatusWithType2TypeMountPointDto() {
    }

    public WsStatusWithType2TypeMountPointDto(Exception exception) {
        super(exception);
    }

    /**
     * The no-argument WsStatus constructor runs implicitly, then dto is stored as given.
     */
    public WsStatusWithType2TypeMountPointDto(Type2TypeMountPointDto dto) throws MercuryException {

        this.dto = dto;
    }

    @Override
    public Type2TypeMountPointDto getDto() {
        return dto;
    }

    @Override
    public void setDto(Type2TypeMountPointDto dto) {
        this.dto = dto;
    }
}
