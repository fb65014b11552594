package pro.zentarel.mercury.attrs.html;

import java.util.Locale;

import org.apache.commons.lang.StringUtils;

/**
 * Rodzaje odnośników URL obsługiwane w formularzu HTML: zwykły odnośnik albo
 * osadzony obraz, dźwięk lub film (rozpoznawane po typie MIME zasobu).
 */
public enum HtmlSupportedUrl {

	/** zwykły odnośnik */
	URL(null),

	/** obraz, typ MIME image/* */
	IMAGE("image/"),

	/** dźwięk, typ MIME audio/* */
	AUDIO("audio/"),

	/** film, typ MIME video/* */
	VIDEO("video/");

	private final String mimeTypePrefix;

	HtmlSupportedUrl(String mimeTypePrefix) {
		this.mimeTypePrefix = mimeTypePrefix;
	}

	/**
	 * Rodzaj odnośnika dla typu MIME zasobu.
	 *
	 * @param mimeType
	 *            typ MIME, może mieć parametry, np. "image/png;name=a.png"
	 * @return rodzaj pasujący do typu MIME; {@link #URL} dla pustego lub
	 *         nieznanego typu
	 */
	public static HtmlSupportedUrl valueOfMimeType(String mimeType) {
		if (StringUtils.isBlank(mimeType)) {
			return URL;
		}
		String type = mimeType.trim().toLowerCase(Locale.ENGLISH);
		for (HtmlSupportedUrl urlType : values()) {
			if (urlType.mimeTypePrefix != null && type.startsWith(urlType.mimeTypePrefix)) {
				return urlType;
			}
		}
		return URL;
	}
}
