/*
 * Unchecked exception for failures while handling a query call, with a fixed default message.
 */
package pl.vallaria.filter.exceptions;

public class QueryRequestException extends RuntimeException {

	private static final long serialVersionUID = 4402962767804201131L;

	public QueryRequestException() {
		super("Blad obslugi wywolania zapytania");
	}

	public QueryRequestException(String message, Throwable cause) {
		super(message, cause);
	}

	public QueryRequestException(String message) {
		super(message);
	}

	public QueryRequestException(Throwable cause) {
		// Keeps the default message instead of the cause's text; the cause stays reachable through
		// getCause().
		super("Blad obslugi wywolania zapytania", cause);
	}
}
