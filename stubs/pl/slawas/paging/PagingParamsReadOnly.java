/*
 * Stand-in for outside code: the pl.slawas library is served by no registry here.
 * Read-only copy of paging parameters: any change throws PaginigParamsException.
 */
package pl.slawas.paging;

/**
 * Paging parameters that cannot be changed.
 */
public class PagingParamsReadOnly extends PagingParams {

    private static final long serialVersionUID = -1938203657514931504L;

    /**
     * @param source parameters to copy, cursor included
     */
    public PagingParamsReadOnly(PagingParams source) {
        super(source);
    }

    @Override
    public void setCursorOfPage(Long cursorOfPage) {
        throw new PaginigParamsException("Paging parameters are read-only.");
    }

    @Override
    public boolean isReadOnly() {
        return true;
    }
}
