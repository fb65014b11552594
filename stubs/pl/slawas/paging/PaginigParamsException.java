/*
 * Stand-in for outside code: the pl.slawas library is served by no registry here.
 * Unchecked error for a forbidden change of paging parameters (e.g. read-only ones).
 */
package pl.slawas.paging;

/**
 * Paging parameters cannot be used or changed as asked.
 */
public class PaginigParamsException extends RuntimeException {

    private static final long serialVersionUID = -2785329117120591784L;

    public PaginigParamsException(String message) {
        super(message);
    }
}
