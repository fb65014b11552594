/*
 * Abstract checked error for filtering that extends Throwable directly, so catch (Exception)
 * blocks do not catch it.
 */
package pl.vallaria.filter.exceptions;

public abstract class FilterErrorException extends Throwable {

	private static final long serialVersionUID = -6818199532152800874L;

	protected FilterErrorException() {
		super();
	}

	protected FilterErrorException(String message, Throwable cause) {
		super(message, cause);
	}

	protected FilterErrorException(String message) {
		super(message);
	}

	/**
	 * Message is taken from cause.toString(), or null when the cause is null.
	 */
	public FilterErrorException(Throwable cause) {
		super(cause);
	}

}
