/*
 * Returns the status of a web-service call together with one type-kind DTO. WsStatus carries the
 * status. getDto and setDto read and write the single DTO field.
 */
package pro.zentarel.mercury.ws.server.api.returns.dict;

import pro.zentarel.mercury.dto.TypeKindDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithTypeKindDto
        extends WsStatus
        implements IWsStatusWithDto<TypeKindDto> {
    private static final long serialVersionUID = -1490719619L;
    private TypeKindDto dto;

    /**
     * Starts with no DTO; setDto fills it in afterwards.
     */
    public WsStatusWithTypeKindDto() {
        super();
    }

    /**
     * For errors: only the status is set, and getDto returns null.
     */
    public WsStatusWithTypeKindDto(Exception exception) {
        super(exception);
    }

    /** Коструктор установки dto - данных обьекта для передачи наклиенту
     * @param dto - Dto обьект
     * @throws MercuryException
     */
    public WsStatusWithTypeKindDto(TypeKindDto dto) throws MercuryException {
        // Stores the reference as given, with no copy and no null check.
        this.dto = dto;
    }

     // Акцесора
    @Override
    public TypeKindDto getDto() {
        return dto;
    }

    @Override
    public void setDto(TypeKindDto dto) {
        this.dto = dto;
    }
}
