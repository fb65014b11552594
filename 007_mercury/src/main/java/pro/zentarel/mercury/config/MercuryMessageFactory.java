/*
 * Loads localized key-to-message tables from classpath files, one table per SupportedLang
 * constant, when the class is first initialized, and keeps them in one shared static map.
 * loadAdditionalMessages merges further files into the same tables, and keys it loads replace
 * existing ones. getInstance hands out one cached factory per language. Each factory stores only
 * its language and reads from the shared tables. A file that cannot be found is logged and becomes
 * an empty table, so lookups in that language fall back to EMPTY_ERROR_MESSAGE.
 */
package pro.zentarel.mercury.config;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import pl.slawas.helpers.Strings;

/**
 * Localized messages loaded from the
 * <b>/textmessages/ErrorMsg_[lang].properties</b> resources.
 */
public class MercuryMessageFactory {

	protected static final Logger log = LoggerFactory.getLogger(MercuryMessageFactory.class);

	public static final String FILE_NAME = "ErrorMsg";
	public static final String FILE_EXTENTION = "properties";
	public static final String FILE_DIRECTORY = "textmessages";
	public static final String EMPTY_ERROR_MESSAGE = MercuryConfigConst.NOT_ALLOWED_VALUE;

	/**
	 * Held while a single resource file is opened and parsed, so file reads from concurrent loads
	 * do not interleave.
	 */
	private static Object lock = new Object();

	private final SupportedLang lLang;

	/**
	 * Maps each language to its code-to-message table. The static block gives every SupportedLang
	 * constant a non-null table.
	 */
	private static Map<SupportedLang, Map<String, String>> messageList = null;

	static {
		// This block runs in textual order, after log is initialized on the line above, which the
		// loader needs because it logs every file it reads.
		messageList = new EnumMap<SupportedLang, Map<String, String>>(SupportedLang.class);

		for (SupportedLang lang : SupportedLang.values()) {
			messageList.put(lang, loadMessagesFromFile(lang.name()));
		}
	}

	/**
	 * Per-language factory cache, filled lazily by getInstance under messageFactoryListLock.
	 */
	private static Map<SupportedLang, MercuryMessageFactory> messageFactoryList = new EnumMap<SupportedLang, MercuryMessageFactory>(SupportedLang.class);

	private final static Object messageFactoryListLock = new Object();

	private MercuryMessageFactory(SupportedLang lang) {
		this.lLang = lang;
	}

	/**
	 * For each language this reads "/dir/fileName_lang.properties", so dir "extra" and fileName
	 * "Msg" load "/extra/Msg_en.properties" and "/extra/Msg_pl.properties". A missing file
	 * contributes an empty map and leaves that table unchanged.
	 */
	public static void loadAdditionalMessages(String dir, String fileName) {
		for (SupportedLang lang : SupportedLang.values()) {
			Map<String, String> oldMsgs = messageList.get(lang);
			if (oldMsgs == null) {
				oldMsgs = new HashMap<String, String>();
				messageList.put(lang, oldMsgs);
			}
			oldMsgs.putAll(MercuryMessageFactory.loadMessagesFromFile(lang.name(), dir, fileName));
		}
	}

	private static Map<String, String> loadMessagesFromFile(String lang) {
		return loadMessagesFromFile(lang, FILE_DIRECTORY, FILE_NAME);
	}

	private static Map<String, String> loadMessagesFromFile(String lang, String dir, String fileName) {
		Map<String, String> locaizedMessageList = new HashMap<String, String>();
		String thisLine;
		String atsErrorCode;
		String atsErrorMsg;
		InputStream inputStream = null;
		InputStreamReader inputStreamReader = null;
		BufferedReader reader = null;
		try {
			synchronized (lock) {
				// With the defaults this becomes "/textmessages/ErrorMsg_pl.properties". The
				// leading slash makes Class.getResourceAsStream resolve it from the classpath
				// root.
				String resourcePath = "/"
						+ dir + "/" + fileName + MercuryConfigConst.UNDERSCORE + lang
						+ MercuryConfigConst.DOT + FILE_EXTENTION;
				inputStream = MercuryMessageFactory.class.getResourceAsStream(resourcePath);
				if (inputStream == null) {
					// A null stream is turned into an exception so that the catch below logs it
					// and the method still returns the empty map.
					throw new FileNotFoundException(resourcePath);
				}
				inputStreamReader = new InputStreamReader(inputStream, MercuryConfigConst.DEFAULT_ENCODING);
				reader = new BufferedReader(inputStreamReader);

				int logCount = 0;
				while ((thisLine = reader.readLine()) != null) {
					int comaPos = thisLine.indexOf('=');
					// A line is taken only if it is longer than two characters, does not start
					// with "//", and has '=' after the first character. "E1=x" gives key "E1" and
					// message "x", while "a=" is too short and is dropped. Nothing is trimmed, so
					// "a = b" gives key "a " and message " b".
					if (thisLine.length() > 2 && !thisLine.substring(0, 2).equals("//") && comaPos > 0) {
						atsErrorCode = thisLine.substring(0, comaPos);
						atsErrorMsg = thisLine.substring(comaPos + 1);

						// turn escape sequences such as "\n" into the real characters
						atsErrorMsg = StringEscapeUtils.unescapeJava(atsErrorMsg);

						// Only the first ten entries of each file are logged.
						if (logCount++ < 10) {
							log.debug("[" + atsErrorCode + "] " + atsErrorMsg);
						}
						// A repeated key later in the same file overwrites the earlier message.
						locaizedMessageList.put(atsErrorCode, atsErrorMsg);
					}
				}
			}
		} catch (FileNotFoundException e) {
			log.error("", e);
		} catch (IOException e) {
			log.error("", e);
		} finally {
			try {
				if (reader != null) {
					reader.close();
				}
			} catch (Exception e) {
				log.error("", e);
			}
		}
		// This is logged even when the file was missing and the returned map is empty.
		log.info("\n----------------------------\n I reloaded Hashtable with messages: {}\n----------------------------",
				lang);
		return locaizedMessageList;
	}

	/**
	 * Get singleton instance for default language.
	 * 
	 * @return factory for the default language
	 */
	public static MercuryMessageFactory getInstance() {
		SupportedLang lang = SupportedLang.DEFAULT_LANG;
		return getInstance(lang);
	}

	public static MercuryMessageFactory getInstance(String lang) {
		SupportedLang supportedLang = null;
		try {
			// valueOf needs an exact, case-sensitive constant name. "en" works, but "EN" or
			// "pl_PL" throws, and so does null. Each of these is caught and falls back to the
			// default language.
			supportedLang = SupportedLang.valueOf(lang);
		} catch (Exception e) {
			log.warn("Can't set the language for '{}'", lang);
			supportedLang = SupportedLang.DEFAULT_LANG;
		}
		return getInstance(supportedLang);
	}

	/**
	 * Get singleton instance for non-default language.
	 * 
	 * @param lang
	 *            language of the messages
	 * @return factory for the given language
	 */
	public static MercuryMessageFactory getInstance(SupportedLang lang) {
		MercuryMessageFactory instance;
		// The lock makes concurrent first calls for one language agree on a single instance.
		synchronized (messageFactoryListLock) {
			instance = messageFactoryList.get(lang);
			if (instance == null) {
				log.debug("Get new instance.");
				instance = new MercuryMessageFactory(lang);
				messageFactoryList.put(lang, instance);
			}
		}
		return instance;
	}

	/**
	 * Search message for errorcode dedicated to selected localization.
	 * 
	 * @param errorCode
	 *            message key
	 * @return the message, or {@link #EMPTY_ERROR_MESSAGE} when none is found
	 */
	public String getMessage(String errorCode) {
		// This local shadows the static field, so the class-qualified name is what selects the
		// shared map.
		Map<String, String> messageList = MercuryMessageFactory.messageList.get(lLang);
		// A missing key, an empty message and a whitespace-only message all return
		// EMPTY_ERROR_MESSAGE. An "ab=" line, for example, loads as "" and is then reported as
		// "n/a".
		if (messageList != null && StringUtils.isNotBlank(messageList.get(errorCode))) {
			return messageList.get(errorCode);
		} else {
			return EMPTY_ERROR_MESSAGE;
		}
	}

	/**
	 * Convert polish immediatelly.
	 * <p>
	 * It works only for polish but prefer use {@link #getLocalized(String)}.
	 * 
	 * @param errorCode
	 *            message key
	 * @return the message, for polish converted to ASCII
	 */
	public String get(String errorCode) {
		// The conversion runs after lookup, so for Polish the "n/a" fallback also passes through
		// it.
		if (lLang.equals(SupportedLang.pl)) {
			return Strings.codeUTF82ASCIIpl(getMessage(errorCode));
		} else {
			return getMessage(errorCode);
		}
	}

	/**
	 * This returns the message exactly as loaded, whatever the language.
	 */
	public String getLocalized(String errorCode) {
		return getMessage(errorCode);
	}

	public String getLang() {
		// The enum name, such as "en", is accepted back by getInstance(String).
		return lLang.name();
	}
}
