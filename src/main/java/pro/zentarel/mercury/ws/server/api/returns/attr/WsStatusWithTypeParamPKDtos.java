/*
 * Carries a collection of TypeParamPKDto results inside a WsStatus reply. The exception
 * constructor hands the error to WsStatus and leaves dtos null, while the data constructor stores
 * the collection. getDtos and setDtos are the IWsStatusWithDtos accessors.
 */
package pro.zentarel.mercury.ws.server.api.returns.attr;

import java.util.Collection;

import pro.zentarel.mercury.dto.TypeParamPKDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithTypeParamPKDtos extends WsStatus implements IWsStatusWithDtos<TypeParamPKDto> {
    private static final long serialVersionUID = 513897390L;
    /**
     * Stays null until it is set. The collection is kept by reference, so later changes the caller
     * makes to it show through getDtos.
     */
    private Collection<TypeParamPKDto> dtos;

    public WsStatusWithTypeParamPKDtos() {
    };

    public WsStatusWithTypeParamPKDtos(Exception e) {
        super(e);
    }

    public WsStatusWithTypeParamPKDtos(Collection<TypeParamPKDto> data) throws MercuryException {
        dtos = data;
    }

    @Override
    public Collection<TypeParamPKDto> getDtos() {
        return dtos;
    }

    @Override
    public void setDtos(Collection<TypeParamPKDto> dtos) {
        this.dtos = dtos;
    }

}
