/*
 * Pairs a WsStatus with a collection of LucLockDto held by reference, so the caller and this
 * object see the same elements. The collection stays null unless the collection constructor or
 * setDtos provides one.
 */
package pro.zentarel.mercury.ws.server.api.returns.lucene;

import java.util.Collection;

import pro.zentarel.mercury.dto.LucLockDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

/**
 * Ответ с моделью
 */
public class WsStatusWithLucLockDtos extends WsStatus implements IWsStatusWithDtos<LucLockDto> {

    private static final long serialVersionUID = -397529147L;
    /**
     * модель
     */
    private Collection<LucLockDto> dtos;

    public WsStatusWithLucLockDtos() {
    }


    /**
     * Builds only the status from the exception, and dtos stays null, so readers must check for
     * null.
     */
    public WsStatusWithLucLockDtos(Exception ex) {
        super(ex);
    }


    public WsStatusWithLucLockDtos(Collection<LucLockDto> dtos) throws MercuryException {
        this.dtos = dtos;
    }

    public Collection<LucLockDto> getDtos() {
        return dtos;
    }

    public void setDtos(Collection<LucLockDto> dtos) {
        this.dtos = dtos;
    }
}
