package pro.zentarel.mercury.attrs;

/**
 * Known kinds of LOB content, each with a default MIME type.
 */
public enum KnownLobMetadata {

	/** XML document */
	XML("text/xml"),
	/** HTML document */
	HTML("text/html"),
	/** plain text */
	TEXT("text/plain"),
	/** file (the MIME type is usually given by the data URI) */
	FILE("application/octet-stream"),
	/** any content */
	ANY("application/octet-stream");

	/**
	 * FILE and ANY share the same default, so the MIME type alone cannot tell them apart.
	 */
	private final String defaultContentType;

	KnownLobMetadata(String defaultContentType) {
		this.defaultContentType = defaultContentType;
	}

	/**
	 * @return default MIME type of content of this kind
	 */
	public String getDefaultContentType() {
		return defaultContentType;
	}
}
