package pro.zentarel.mercury.attrs;

/**
 * Rozłożona nazwa definicji parametru: nazwa bazowa i rozszerzenie (część po
 * separatorze {@link AttributeTypeUtils#NAME_AND_EXTENSION_SEPARATOR}).
 */
public class DefinitionName {

	private final String name;
	private final String extension;

	public DefinitionName(String name, String extension) {
		this.name = name;
		this.extension = extension;
	}

	/**
	 * @return nazwa bazowa
	 */
	public String getName() {
		return name;
	}

	/**
	 * @return rozszerzenie, pusty napis gdy nazwa go nie ma
	 */
	public String getExtension() {
		return extension;
	}
}
