/*
 * Abstract checked error for indexing, a direct Throwable subclass that catch (Exception) does not
 * intercept.
 */
package pl.vallaria.filter.exceptions;

public abstract class IndexerErrorException extends Throwable {

	protected IndexerErrorException() {
		super();
	}

	protected IndexerErrorException(String message, Throwable cause) {
		super(message, cause);
	}

	protected IndexerErrorException(String message) {
		super(message);
	}

	public IndexerErrorException(Throwable cause) {
		super(cause);
	}

}
