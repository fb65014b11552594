package pro.zentarel.mercury.attrs;

/**
 * Split name of a parameter definition: the base name and the extension (the
 * part after the separator {@link AttributeTypeUtils#NAME_AND_EXTENSION_SEPARATOR}).
 */
public class DefinitionName {

	private final String name;
	private final String extension;

	/**
	 * No splitting or null checks happen here. An empty extension is guaranteed only if the caller
	 * passes "".
	 */
	public DefinitionName(String name, String extension) {
		this.name = name;
		this.extension = extension;
	}

	/**
	 * @return base name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @return extension, an empty string when the name has none
	 */
	public String getExtension() {
		return extension;
	}
}
