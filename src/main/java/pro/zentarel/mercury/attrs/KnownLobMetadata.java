package pro.zentarel.mercury.attrs;

/**
 * Znane rodzaje zawartości LOB, każdy z domyślnym typem MIME.
 */
public enum KnownLobMetadata {

	/** dokument XML */
	XML("text/xml"),
	/** dokument HTML */
	HTML("text/html"),
	/** zwykły tekst */
	TEXT("text/plain"),
	/** plik (typ MIME zwykle podaje data URI) */
	FILE("application/octet-stream"),
	/** dowolna zawartość */
	ANY("application/octet-stream");

	private final String defaultContentType;

	KnownLobMetadata(String defaultContentType) {
		this.defaultContentType = defaultContentType;
	}

	/**
	 * @return domyślny typ MIME zawartości tego rodzaju
	 */
	public String getDefaultContentType() {
		return defaultContentType;
	}
}
