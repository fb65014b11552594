/*
 * Enum of three single-letter operation codes: I, U and R.
 */
package pro.zentarel.mercury.dao.beans;

public enum DbOperation {
	I, U, R
}
