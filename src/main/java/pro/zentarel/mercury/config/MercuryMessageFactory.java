/*
 * Serves text messages per language, read from properties resources. On first use of the class,
 * the static block reads one resource per supported language into a shared map keyed by language,
 * and loadAdditionalMessages later merges further files into the same maps. getInstance maps the
 * requested language onto a supported one and caches one factory per language. A lookup tries the
 * factory's language, then English, then returns "n/a".
 */
package pro.zentarel.mercury.config;

import static org.apache.commons.lang.StringUtils.isBlank;
import static org.apache.commons.lang.StringUtils.isNotBlank;
import static pro.zentarel.mercury.config.MercuryConfigConst.DOT;
import static pro.zentarel.mercury.config.MercuryConfigConst.FILE_SEPARATOR_CHAR;
import static pro.zentarel.mercury.config.MercuryConfigConst.PROP_LANG_MESSAGES_PATH;
import static pro.zentarel.mercury.config.MercuryConfigConst.UNDERSCORE;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import pl.slawas.helpers.Configurations;
import pl.slawas.helpers.Strings;

/**
 * Utility class - simple messages
 */
public class MercuryMessageFactory {
  protected final static Logger log = LoggerFactory.getLogger(MercuryMessageFactory.class);
  public static final String REQUIRED_LANG_VERSION = "en";
  public static final String FILE_NAME = "ErrorMsg";
  public static final String FILE_EXTENTION = "properties";
  public static final String FILE_DIRECTORY = "textmessages";
  public static final String EMPTY_ERROR_MESSAGE = "n/a";

  private static Object lock = new Object();

  private final String lLang;
  /**
   * Maps a language code to its message map of code to text; filled by the static block and
   * extended by loadAdditionalMessages.
   */
  private static Map<String, Map<String, String>> messageList = null;

  /**
   * Holds one factory per resolved language; reads and writes happen under messageFactoryListLock.
   */
  private static Map<String, MercuryMessageFactory> messageFactoryList = new HashMap<>();
  private static final Object messageFactoryListLock = new Object();

  static {
    messageList = new HashMap<>();
    String[] supportedLangs = SupportedLang.loadSupportedLangs();
    for (String lang : supportedLangs) {
      messageList.put(lang, loadMessagesFromFile(lang.trim()));
    }
  }

  private MercuryMessageFactory(String lang) {
    this.lLang = lang;
  }

  /**
   * New entries are merged with putAll, so a code already present is overwritten by the later
   * file, and a language without a map gets an empty one first.
   */
  public static void loadAdditionalMessages(Class<?> resourceClass, String dir, String fileName) {
    String[] supportedLangs = SupportedLang.loadSupportedLangs();
    for (String lang : supportedLangs) {
      Map<String, String> oldMsgs = messageList.computeIfAbsent(lang, k -> new HashMap<>());
      oldMsgs.putAll(loadMessagesFromFile(resourceClass, lang.trim(), dir, fileName));
    }
  }

  /**
   * The directory comes from mercury.lang.messages.path and falls back to "textmessages" when that
   * property is blank.
   */
  private static Map<String, String> loadMessagesFromFile(String lang) {
    String fileDir = MercuryConfig.getInstance().get(PROP_LANG_MESSAGES_PATH);
    if (isBlank(fileDir)) {
      fileDir = FILE_DIRECTORY;
    }
    return loadMessagesFromFile(MercuryMessageFactory.class, lang, fileDir, FILE_NAME);
  }

  private static Map<String, String> loadMessagesFromFile(Class<?> resourceClass, String lang, String dir, String fileName) {
    // Serialises resource loading across the static block and loadAdditionalMessages.
    synchronized (lock) {
      // For example, dir "textmessages", fileName "ErrorMsg" and lang "en" give
      // "/textmessages/ErrorMsg_en.properties".
      String configFileName = FILE_SEPARATOR_CHAR + dir + FILE_SEPARATOR_CHAR + fileName + UNDERSCORE + lang + DOT + FILE_EXTENTION;
      return Configurations.loadHashtable(resourceClass, configFileName);
    }
  }


  public static MercuryMessageFactory getInstance() {
    String lang = MercuryConfig.getSystemLang();
    return getInstance(lang);
  }

  /**
   * An unsupported language is first replaced by the system language, so the cache key is always
   * the resolved language, and computeIfAbsent under the lock creates at most one factory per key.
   */
  public static MercuryMessageFactory getInstance(String lang) {
    String supportedLang = SupportedLang.loadSupportedLang(lang);
    synchronized (messageFactoryListLock) {
      return messageFactoryList.computeIfAbsent(supportedLang, k -> new MercuryMessageFactory(supportedLang));
    }
  }

  /**
   * A blank value counts as missing, so an empty entry in the factory's language falls through to
   * the English text, and "n/a" is returned when neither map has text for the code.
   */
  public String getMessage(String errorCode) {
    Map<String, String> list = messageList.get(lLang);
    if (list != null && isNotBlank(list.get(errorCode))) {
      return list.get(errorCode);
    }
    list = messageList.get(REQUIRED_LANG_VERSION);
    if (list != null && isNotBlank(list.get(errorCode))) {
      return list.get(errorCode);
    }
    return EMPTY_ERROR_MESSAGE;
  }


  /**
   * Only for "pl" is the text passed through Strings.codeUTF82ASCIIpl; for any other language get
   * returns the same text as getLocalized.
   */
  public String get(String errorCode) {
    if (lLang.equals("pl")) {
      return Strings.codeUTF82ASCIIpl(getMessage(errorCode));
    } else {
      return getMessage(errorCode);
    }
  }

  public String getLocalized(String errorCode) {
    return getMessage(errorCode);
  }


  public String getLang() {
    return this.lLang;
  }

}
