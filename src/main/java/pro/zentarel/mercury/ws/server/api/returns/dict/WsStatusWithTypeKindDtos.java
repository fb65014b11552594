/*
 * Returns the status of a web-service call together with a collection of type-kind DTOs. A
 * constructor sets either the status from an exception or the collection, and setDtos can replace
 * the collection later.
 */
package pro.zentarel.mercury.ws.server.api.returns.dict;

import java.util.Collection;

import pro.zentarel.mercury.dto.TypeKindDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithTypeKindDtos
        extends WsStatus
        implements IWsStatusWithDtos<TypeKindDto> {
    private static final long serialVersionUID = 1032332182L;
    /**
     * Null until a collection is given, and empty only if an empty collection is passed in.
     */
    private Collection<TypeKindDto> dtos;

    public WsStatusWithTypeKindDtos() {
        super();
    }

    /**
     * The exception sets the status through WsStatus, and no data is attached.
     */
    public WsStatusWithTypeKindDtos(Exception exception) {
        super(exception);
    }

    /** Коструктор установки dto - данных обьектов для передачи наклиенту
     * @param dtos - Коллекция Dto обьектов
     * @throws MercuryException
     */
    public WsStatusWithTypeKindDtos(Collection<TypeKindDto> dtos) throws MercuryException {
        // Keeps the caller's collection itself, so changes the caller makes later appear in
        // getDtos.
        this.dtos = dtos;
    }

     // Акцесора
    @Override
    public Collection<TypeKindDto> getDtos() {
        return dtos;
    }

    @Override
    public void setDtos(Collection<TypeKindDto> dtos) {
        this.dtos = dtos;
    }
}
