package pro.zentarel.mercury.attrs.javax.api;

/**
 * A object representing a URL and a description of the referenced resource
 *
 */
public interface IURLValue {
	/**
	 * Accesses the title of the referenced resource
	 * @return
	 */
	public String getTitle();

	/**
	 * Sets the title of the referenced resource
	 * @param title
	 */
	public void setTitle(String title);
	
	/**
	 * Accesses the URI of the referenced resource
	 * @return
	 */
	public String getUrlReference();
	
	/**
	 * Sets the URI of the referenced resource
	 * @param urlReference
	 */
	public void setUrlReference(String urlReference);
	
	/**
	 * Accesses the original type of the URL field
	 * @return
	 */
	public String getType();

	/**
	 * Sets the original type of the URL field
	 * @param type
	 */
	public void setType(String type);
}
