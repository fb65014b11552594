package pro.zentarel.mercury.attrs;

/**
 * Wartość w postaci data URI (RFC 2397) zakodowanej base64:
 * {@code data:[<typ MIME>];base64,<dane>}. Rozpoznawaniem napisu zajmuje się
 * {@link AttributeType#checkDataUriValue(String)}; dane mogą też zostać
 * zastąpione odnośnikiem do LOB ({@code ${LOB:id}}).
 */
public class DataUri {

	public static final String SCHEME = "data:";
	public static final String BASE64_MARKER = ";base64,";

	private String data;
	private final String contentType;

	/**
	 * @param data
	 *            dane (część po {@code ;base64,})
	 * @param contentType
	 *            typ MIME wraz z ewentualnymi parametrami, może być pusty
	 */
	public DataUri(String data, String contentType) {
		this.data = data;
		this.contentType = contentType;
	}

	/**
	 * @return typ MIME (z parametrami, np. {@code text/plain;charset=UTF-8})
	 */
	public String getContentType() {
		return contentType;
	}

	/**
	 * @return dane w postaci base64 albo odnośnik do LOB
	 */
	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}

	/**
	 * @return data URI: {@code data:<typ MIME>;base64,<dane>}; brak typu daje
	 *         {@code data:;base64,<dane>} (RFC 2397: domyślnie text/plain)
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(SCHEME);
		if (contentType != null) {
			sb.append(contentType);
		}
		sb.append(BASE64_MARKER);
		if (data != null) {
			sb.append(data);
		}
		return sb.toString();
	}
}
