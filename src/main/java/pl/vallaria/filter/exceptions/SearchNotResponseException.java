/*
 * Checked searcher error for a search that gives no response; the no-argument form supplies a
 * fixed message.
 */
package pl.vallaria.filter.exceptions;

public class SearchNotResponseException extends SearcherException {

	private static final long serialVersionUID = 1602501396214379967L;

	public SearchNotResponseException() {
		super("Brak odpowiedzi, mozliwe ze zapytanie jest zbyt ogolne.");
	}

	public SearchNotResponseException(String message, Throwable cause) {
		super(message, cause);
	}

	public SearchNotResponseException(String message) {
		super(message);
	}

	public SearchNotResponseException(Throwable cause) {
		// Message falls back to cause.toString().
		super(cause);
	}

}
