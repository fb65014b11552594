/*
 * Concrete subclass of Spring's abstract DataAccessException that wraps a message and a cause.
 */
package pro.zentarel.mercury.dao.jdbc;

import org.springframework.dao.DataAccessException;

public class JdbcDataAccessException extends DataAccessException {
	
	private static final long serialVersionUID = 9014560985862700763L;

	public JdbcDataAccessException(String msg, Throwable cause) {
		super(msg, cause);
	}

}
