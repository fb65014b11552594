package pro.zentarel.mercury.attrs.html;

import java.util.Locale;

import org.apache.commons.lang.StringUtils;

/**
 * Kinds of URL links supported in the HTML form: a plain link or an
 * embedded image, sound or video (recognized by the MIME type of the resource).
 */
public enum HtmlSupportedUrl {

	/** plain link */
	URL(null),

	/** image, MIME type image/* */
	IMAGE("image/"),

	/** sound, MIME type audio/* */
	AUDIO("audio/"),

	/** video, MIME type video/* */
	VIDEO("video/");

	/**
	 * Null only for URL, which is the fallback and matches no type itself.
	 */
	private final String mimeTypePrefix;

	HtmlSupportedUrl(String mimeTypePrefix) {
		this.mimeTypePrefix = mimeTypePrefix;
	}

	/**
	 * Kind of link for the MIME type of a resource.
	 *
	 * @param mimeType
	 *            MIME type, may have parameters, e.g. "image/png;name=a.png"
	 * @return the kind matching the MIME type; {@link #URL} for an empty or
	 *         unknown type
	 */
	public static HtmlSupportedUrl valueOfMimeType(String mimeType) {
		if (StringUtils.isBlank(mimeType)) {
			return URL;
		}
		// Case is folded with a fixed locale so "Image/PNG" matches "image/" whatever the default
		// locale is.
		String type = mimeType.trim().toLowerCase(Locale.ENGLISH);
		// URL is skipped because of its null prefix. The prefixes are disjoint, so the order of
		// constants does not matter.
		for (HtmlSupportedUrl urlType : values()) {
			if (urlType.mimeTypePrefix != null && type.startsWith(urlType.mimeTypePrefix)) {
				return urlType;
			}
		}
		return URL;
	}
}
