/*
 * Checked searcher error for failures in handling an object identifier, catchable as
 * SearcherException.
 */
package pl.vallaria.filter.exceptions;

public class SearchObjectIdException extends SearcherException {

	private static final long serialVersionUID = 1602501396214379967L;

	public SearchObjectIdException() {
		super("Blad obslugi identyfikatora obiektu.");
	}

	public SearchObjectIdException(String message, Throwable cause) {
		super(message, cause);
	}

	public SearchObjectIdException(String message) {
		super(message);
	}

	public SearchObjectIdException(Throwable cause) {
		// Without a message, getMessage() returns cause.toString(), or null for a null cause.
		super(cause);
	}

}
