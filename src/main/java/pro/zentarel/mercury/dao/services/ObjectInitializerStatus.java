/*
 * Enum with two statuses and one static current value that starts as ENABLED. Its accessors are
 * package-private, so only code in this package can read or change it.
 */
package pro.zentarel.mercury.dao.services;

public enum ObjectInitializerStatus {
	ENABLED,
	DISABLED;

	private static ObjectInitializerStatus systemObjectInitializerStatus = ENABLED;

	static ObjectInitializerStatus getSystemObjectInitializerStatus(){
		return systemObjectInitializerStatus;
	}

	static void setSystemObjectInitializerStatus(ObjectInitializerStatus systemObjectInitializerStatus) {
		ObjectInitializerStatus.systemObjectInitializerStatus = systemObjectInitializerStatus;
	}
	
}
