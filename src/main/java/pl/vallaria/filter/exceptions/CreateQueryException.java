/*
 * Unchecked exception for failures while building a query, so callers need not declare it.
 */
package pl.vallaria.filter.exceptions;

public class CreateQueryException extends RuntimeException {

	private static final long serialVersionUID = 4402962767804201131L;

	public CreateQueryException() {
		// Fixed default message, reused by the cause-only constructor below.
		super("Blad budowy zapytania");
	}

	public CreateQueryException(String message, Throwable cause) {
		super(message, cause);
	}

	public CreateQueryException(String message) {
		super(message);
	}

	public CreateQueryException(Throwable cause) {
		super("Blad budowy zapytania", cause);
	}

}
