package pro.zentarel.mercury.attrs;

/**
 * Value in the form of a base64-encoded data URI (RFC 2397):
 * {@code data:[<MIME type>];base64,<data>}. Recognizing the string is done by
 * {@link AttributeType#checkDataUriValue(String)}; the data may also be
 * replaced with a reference to a LOB ({@code ${LOB:id}}).
 */
public class DataUri {

	public static final String SCHEME = "data:";
	public static final String BASE64_MARKER = ";base64,";

	/**
	 * Not final, so the base64 data can be replaced with a LOB reference after construction.
	 */
	private String data;
	private final String contentType;

	/**
	 * @param data
	 *            data (the part after {@code ;base64,})
	 * @param contentType
	 *            MIME type together with any parameters, may be empty
	 */
	public DataUri(String data, String contentType) {
		this.data = data;
		this.contentType = contentType;
	}

	/**
	 * @return MIME type (with parameters, e.g. {@code text/plain;charset=UTF-8})
	 */
	public String getContentType() {
		return contentType;
	}

	/**
	 * @return data in base64 form or a reference to a LOB
	 */
	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}

	/**
	 * @return data URI: {@code data:<MIME type>;base64,<data>}; no type gives
	 *         {@code data:;base64,<data>} (RFC 2397: text/plain by default)
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(SCHEME);
		// A null type is left out, which gives "data:;base64,...".
		if (contentType != null) {
			sb.append(contentType);
		}
		sb.append(BASE64_MARKER);
		// Null data gives a URI that ends with the marker.
		if (data != null) {
			sb.append(data);
		}
		return sb.toString();
	}
}
