/*
 * Signals a failed file operation under code FI001; the single constructor hands the file name,
 * unchanged, to MercuryException alongside the code.
 */
package pro.zentarel.mercury.logic.exceptions;

import pro.zentarel.mercury.exceptions.MercuryException;

/**
 * <pre>{@code
 * FI001=Error during operations on file $FILE_NAME.
 * }</pre>
 * 
 */
public class FI001FileNotExists extends MercuryException{
	private static final long serialVersionUID = 1973479207440111299L;

	public static final String errorCode = "FI001";

	public FI001FileNotExists(String fileName) {
		super(errorCode, fileName);
	}
}
