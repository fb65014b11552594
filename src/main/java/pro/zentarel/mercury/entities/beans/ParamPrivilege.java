package pro.zentarel.mercury.entities.beans;

/**
 * Enumeracja określanjąca uprawnienia do parametrów
 */
public enum ParamPrivilege {
	/**
	 * Order matters if ordinal values are stored or compared.
	 */
	RO, RW, DENY
}
