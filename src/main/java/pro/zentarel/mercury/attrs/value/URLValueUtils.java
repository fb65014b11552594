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
 * Utilities for values of the URL type. The stored form of a value is the JSON object
 * {@code {"title":"...","urlReference":"...","type":"..."}} (see
 * {@link URLValue#toString()}); older values, which are just a link,
 * are read as a link without a title.
 */
public class URLValueUtils {

	private static final Logger logger = LoggerFactory.getLogger(URLValueUtils.class);

	/**
	 * One mapper is shared by all calls and is used only for readTree.
	 */
	private static final ObjectMapper MAPPER = new ObjectMapper();

	/**
	 * Host from the link when {@link URI} does not recognize it (e.g. spaces in the path):
	 * scheme://[user@]host[:port]...
	 */
	private static final Pattern HOST_PATTERN = Pattern.compile("^[a-zA-Z][a-zA-Z0-9+.-]*://(?:[^/?#@]*@)?(\\[[^\\]]+\\]|[^/:?#]+)");

	private URLValueUtils() {
		// utility class
	}

	/**
	 * Reading of a value stored in the database. Does not report errors: a value that is
	 * not a JSON object is treated as just a link.
	 *
	 * @param context
	 *            call context
	 * @param encodedValue
	 *            stored value
	 * @return URL value (never null)
	 */
	public static URLValue getUrlValue(Context context, String encodedValue) {
		try {
			// readJson returns null for text that does not start with "{", so plain links fall
			// through to the fallback below. Malformed JSON is logged and falls through the same
			// way.
			URLValue result = readJson(encodedValue);
			if (result != null) {
				return result;
			}
		} catch (Exception e) {
			logger.debug("-->getUrlValue: '{}' is not a JSON URL value ({}); read as a plain reference", encodedValue, e.getMessage());
		}
		// The whole trimmed text becomes the link, with no title and type URL. A null input gives
		// a null link.
		return new URLValue(null, (encodedValue != null) ? encodedValue.trim() : null, HtmlSupportedUrl.URL.name());
	}

	/**
	 * Parsing of a presentation value before saving: a JSON object with the fields
	 * {@code title}, {@code urlReference}, {@code type} or just a link. A missing
	 * kind means {@link HtmlSupportedUrl#URL}.
	 *
	 * @param context
	 *            call context
	 * @param presentationValue
	 *            presentation value
	 * @return URL value
	 * @throws InternalErrorException
	 *             when the value is empty, is invalid JSON or has no
	 *             link
	 */
	public static URLValue encode2Value(Context context, String presentationValue) throws InternalErrorException {
		if (StringUtils.isBlank(presentationValue)) {
			throw new InternalErrorException("-->encode2Value: empty URL value");
		}
		String value = presentationValue.trim();
		URLValue result;
		// Only text starting with "{" is read as JSON. Anything else is taken as a link without
		// further checks.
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
			// The type is left null here and set to URL below.
			result = new URLValue(null, value, null);
		}
		// A JSON value with a missing or blank type also gets URL.
		if (StringUtils.isBlank(result.getType())) {
			result.setType(HtmlSupportedUrl.URL.name());
		}
		return result;
	}

	/**
	 * @param urlValue
	 *            URL value
	 * @return host name from the link; null when the link has none (e.g. a data
	 *         URI, a relative path)
	 */
	public static String getHostName(URLValue urlValue) {
		if (urlValue == null || StringUtils.isBlank(urlValue.getUrlReference())) {
			return null;
		}
		String reference = urlValue.getUrlReference().trim();
		try {
			// getHost returns null for relative links, mailto links and some authorities. In that
			// case the pattern is tried as well.
			String host = new URI(reference).getHost();
			if (StringUtils.isNotBlank(host)) {
				return host;
			}
		} catch (URISyntaxException e) {
			// link not compliant with RFC 3986 - the host is extracted with the pattern below
		}
		Matcher matcher = HOST_PATTERN.matcher(reference);
		if (matcher.find()) {
			return matcher.group(1);
		}
		return null;
	}

	/**
	 * @return value from the JSON object; null when the string is not a JSON object
	 */
	private static URLValue readJson(String value) throws Exception {
		if (value == null || !value.trim().startsWith("{")) {
			return null;
		}
		JsonNode json = MAPPER.readTree(value);
		if (json == null || !json.isObject()) {
			return null;
		}
		// A missing field becomes null.
		return new URLValue(text(json, URLValue.TITLE), text(json, URLValue.URL_REFERENCE), text(json, URLValue.TYPE));
	}

	private static String text(JsonNode json, String field) {
		JsonNode node = json.get(field);
		if (node == null || node.isNull()) {
			return null;
		}
		// Text, number and boolean nodes are read as their text. Objects and arrays are kept as
		// JSON text.
		return node.isValueNode() ? node.asText() : node.toString();
	}
}
