/*
 * Abstract checked base for search errors; catching this one type also catches each of its
 * subclasses.
 */
package pl.vallaria.filter.exceptions;

public abstract class SearcherException extends Exception {

	private static final long serialVersionUID = -6818199532152800874L;

	protected SearcherException() {
		super();
	}

	protected SearcherException(String message, Throwable cause) {
		super(message, cause);
	}

	protected SearcherException(String message) {
		super(message);
	}

	public SearcherException(Throwable cause) {
		super(cause);
	}

}
