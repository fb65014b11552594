package pro.zentarel.mercury.attrs.value;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import pro.zentarel.mercury.attrs.html.HtmlSupportedUrl;
import pro.zentarel.mercury.attrs.javax.URLValue;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.exceptions.InternalErrorException;

/**
 * Narzędzia wartości typu URL. Postać zapisywana wartości to obiekt JSON
 * {@code {"title":"...","urlReference":"...","type":"..."}} (zob.
 * {@link URLValue#toString()}); starsze wartości, będące samym odnośnikiem,
 * są czytane jako odnośnik bez tytułu.
 */
public class URLValueUtils {

	private static final Logger logger = LoggerFactory.getLogger(URLValueUtils.class);

	private static final ObjectMapper MAPPER = new ObjectMapper();

	/**
	 * Host z odnośnika, gdy {@link URI} go nie rozpozna (np. spacje w ścieżce):
	 * schemat://[użytkownik@]host[:port]...
	 */
	private static final Pattern HOST_PATTERN = Pattern.compile("^[a-zA-Z][a-zA-Z0-9+.-]*://(?:[^/?#@]*@)?(\\[[^\\]]+\\]|[^/:?#]+)");

	private URLValueUtils() {
		// utility class
	}

	/**
	 * Odczyt wartości zapisanej w bazie. Nie zgłasza błędów: wartość, która nie
	 * jest obiektem JSON, jest traktowana jako sam odnośnik.
	 *
	 * @param context
	 *            kontekst wywołania
	 * @param encodedValue
	 *            wartość zapisana
	 * @return wartość URL (nigdy null)
	 */
	public static URLValue getUrlValue(Context context, String encodedValue) {
		try {
			URLValue result = readJson(encodedValue);
			if (result != null) {
				return result;
			}
		} catch (Exception e) {
			logger.debug("-->getUrlValue: '{}' is not a JSON URL value ({}); read as a plain reference", encodedValue, e.getMessage());
		}
		return new URLValue(null, (encodedValue != null) ? encodedValue.trim() : null, HtmlSupportedUrl.URL.name());
	}

	/**
	 * Rozbiór wartości prezentacyjnej przed zapisem: obiekt JSON z polami
	 * {@code title}, {@code urlReference}, {@code type} albo sam odnośnik. Brak
	 * rodzaju oznacza {@link HtmlSupportedUrl#URL}.
	 *
	 * @param context
	 *            kontekst wywołania
	 * @param presentationValue
	 *            wartość prezentacyjna
	 * @return wartość URL
	 * @throws InternalErrorException
	 *             gdy wartość jest pusta, jest niepoprawnym JSON albo nie ma
	 *             odnośnika
	 */
	public static URLValue encode2Value(Context context, String presentationValue) throws InternalErrorException {
		if (StringUtils.isBlank(presentationValue)) {
			throw new InternalErrorException("-->encode2Value: empty URL value");
		}
		String value = presentationValue.trim();
		URLValue result;
		if (value.startsWith("{")) {
			try {
				result = readJson(value);
			} catch (Exception e) {
				throw new InternalErrorException(String.format("-->encode2Value: wrong URL value '%s'", presentationValue), e);
			}
			if (result == null || StringUtils.isBlank(result.getUrlReference())) {
				throw new InternalErrorException(String.format("-->encode2Value: URL value '%s' has no %s", presentationValue, URLValue.URL_REFERENCE));
			}
		} else {
			result = new URLValue(null, value, null);
		}
		if (StringUtils.isBlank(result.getType())) {
			result.setType(HtmlSupportedUrl.URL.name());
		}
		return result;
	}

	/**
	 * @param urlValue
	 *            wartość URL
	 * @return nazwa hosta z odnośnika; null, gdy odnośnik jej nie ma (np. data
	 *         URI, ścieżka względna)
	 */
	public static String getHostName(URLValue urlValue) {
		if (urlValue == null || StringUtils.isBlank(urlValue.getUrlReference())) {
			return null;
		}
		String reference = urlValue.getUrlReference().trim();
		try {
			String host = new URI(reference).getHost();
			if (StringUtils.isNotBlank(host)) {
				return host;
			}
		} catch (URISyntaxException e) {
			// odnośnik niezgodny z RFC 3986 - host wyłuskiwany wzorcem poniżej
		}
		Matcher matcher = HOST_PATTERN.matcher(reference);
		if (matcher.find()) {
			return matcher.group(1);
		}
		return null;
	}

	/**
	 * @return wartość z obiektu JSON; null, gdy napis nie jest obiektem JSON
	 */
	private static URLValue readJson(String value) throws Exception {
		if (value == null || !value.trim().startsWith("{")) {
			return null;
		}
		JsonNode json = MAPPER.readTree(value);
		if (json == null || !json.isObject()) {
			return null;
		}
		return new URLValue(text(json, URLValue.TITLE), text(json, URLValue.URL_REFERENCE), text(json, URLValue.TYPE));
	}

	private static String text(JsonNode json, String field) {
		JsonNode node = json.get(field);
		if (node == null || node.isNull()) {
			return null;
		}
		return node.isValueNode() ? node.asText() : node.toString();
	}
}
