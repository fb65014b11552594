package pro.zentarel.mercury.entities.beans;

/**
 * Enumeracja określanjąca częsć aktualizowalności obiektu
 */
public enum Updatable {
	/**
	 * Order matters if ordinal values are stored or compared.
	 */
	READWRITE, READONLY, ONCREATE, ONCREATEVISIBLE, OTHER
}
