/*
 * Boolean join modes, each holding its name space-padded for splicing into queries.
 */
package pro.zentarel.mercury.cse;

public enum CredentialsMode {
	AND, 
	OR;
	
	private final String forQueryClasue;
	
	private CredentialsMode() {
		forQueryClasue = " "+this.name()+" ";
	}

	public String toQuery() {
		return forQueryClasue;
	}
}
