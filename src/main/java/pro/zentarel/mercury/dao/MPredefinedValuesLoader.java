/*
 * Contract for uploading predefined data and resources to the database; each returns a boolean.
 */
package pro.zentarel.mercury.dao;

public interface MPredefinedValuesLoader {
	
	public static final String beanName = "predefinedValuesLoader";
	
	public boolean uploadData2Db();
	public boolean uploadResources2Db();

}
