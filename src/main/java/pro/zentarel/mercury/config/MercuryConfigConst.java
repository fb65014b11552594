/*
 * Holds the constants shared across the configuration code: punctuation strings for building
 * messages and resource paths, property keys looked up in the configuration, and the fallback
 * values used with them. Most keys named PROP_X pair with a DEFAULT_X value declared next to them,
 * though several keys have no default here. The nested interfaces group keys for the attribute web
 * provider and for CMIS integration. Classes such as the message factory and the language resolver
 * import these statically, so a changed value takes effect in every place that builds a path,
 * splits a list or reads a property with it.
 */
package pro.zentarel.mercury.config;

import pro.zentarel.mercury.context.DecodeMethod;

public interface MercuryConfigConst {

  String OPEN_BRACKED = " (";
  String OPEN_SQUARE_BRACKED = "[";
  String CLOSE_BRACKED = ")";
  String CLOSE_SQUARE_BRACKED = "] ";
  String NOT_ALLOWED_VALUE = "n/a";
  String SPACE = " ";
  String RELATIONSHIP = " -> ";
  String UNDERSCORE = "_";
  String DOT = ".";
  char DOTChar = '.';
  String DOUBLE_DOT_ALONE = ":";
  String OR_ALONE = "|";
  String OR_DOUBLE_ALONE = "||";
  String AND_ALONE = "&";
  String AND_DOUBLE_ALONE = "&&";
  /**
   * Built from the single-character constants above, so DOUBLE_DOT is ": " and COMMA is ", ",
   * keeping separators consistent with their one-character forms.
   */
  String DOUBLE_DOT = DOUBLE_DOT_ALONE + SPACE;
  String SINGLE_COMMA = ",";
  String COMMA = SINGLE_COMMA + SPACE;
  String EQUALS_STR = "=";
  String SINGLE_QUOTATION_MARK = "'";
  String DOUBLE_QUOTATION_MARK = "\"";
  String ZERO = "0";
  char ZEROChar = '0';
  Long ZEROL = 0L;
  char STAR = '*';
  char QUESTION_MARK = '?';
  String FILE_SEPARATOR_CHAR = "/";
  String PLUS = "+";
  String MINUS = "-";

  String DEFAULT_ENCODING = "UTF-8";

  int MIN_YEAR = 1;
  int MAX_YEAR = 4000;

  int DEFAULT_BATCH_SIZE = 100;

  int DEFAULT_MAX_QUERY_HITS = 1000;

  String PERSISTENCE_UNIT_NAME = "mercuryDB";

  String SYSTEM_NAME = "Mercury";

  String SYSTEM_COMMENT = "System changes.";

  /**
   * Resolves to "/mercury.properties", a path starting at the root separator rather than a bare
   * file name.
   */
  String CONFIG_FILE_NAME_PATH = FILE_SEPARATOR_CHAR + "mercury.properties";

  //  language
  String PROP_LANG = "mercury.lang";
  String DEFAULT_LANG = "en";
  String PROP_LANG_SUPPORTED = "mercury.lang.supported";
  /**
   * Used by SupportedLang.loadSupportedLangs when mercury.lang.supported is blank; that method
   * splits on commas only and does not remove spaces, so entries must be written without spaces
   * around them.
   */
  String DEFAULT_LANG_SUPPORTED = "pl,en,ko,pl,de,fr,es"; // languages should be separated by comma
  String PROP_LANG_MESSAGES_PATH = "mercury.lang.messages.path";
  String PROP_PREDEFINED_RESOURCES_PATH = "mercury.predefined.resources.path";

  String PROP_TERRITORY = "mercury.territory";
  String DEFAULT_TERRITORY = "PL";



  String PROP_ENVIRONMENT = "mercury.environment";
  String DEFAULT_HOSTNAME = "localhost";
  String PROP_NODE_NAME = "mercury.node.name";
  String DAFAULT_NODE_NAME = "Single";

  String PROP_HOSTNAME = "mercury.hostname";
  String PROP_TIMEZONE = "mercury.timezone";
  String PROP_TOMCAT_BASE = "mercury.tomcat.base";
  String DEFAULT_TIMEZONE = "Europe/Warsaw";

  /**
   * Locale strings such as "pl_PL" are split on this separator and only the part before it is kept
   * as the language code.
   */
  String LOCALE_SEPARATOR = "_";

  String PROP_QUERY_MAX_HITS = "mercury.query.maxHits";

  String PROP_LOGGER_LEVEL = "mercury.logger.level";
  String PROP_LOGGER_ADDDATE = "mercury.logger.addDate";

  String PROP_DB_DIALECT = "mercury.database.dialect";
  String PROP_DB_CREATE_NEW = "mercury.database.createNew";

  String PROP_CONFIG_LOCATION_FILE = "mercury.config.file";
  String PROP_PREDEFINED_DATA_PATH = "mercury.predefined.data.path";
  String PROP_ERROR_DUMP_DATA_PATH = "mercury.dumperror.data.path";
  String PROP_ERROR_DUMP_DATA_MAXFILESIZE = "mercury.dumperror.data.maxFileSize";
  String PROP_WEBAPP_CONTEXTIMGPATH = "mercury.webapp.context.img.path";
  String PROP_UPLOAD_FILE_TARGET_DIR = "mercury.upload.file.target";
  String PROP_ENTITIES_PACKAGE = "mercury.entities.package";

  String PROP_DATE_DEFAULT_FORMAT = "date.format.default";
  /**
   * Each PROP_DATE_* key is followed by its DEFAULT_DATE_* pattern; the default pattern writes
   * year, month and day in that order, while the short and long patterns start with the day.
   */
  String DEFAULT_DATE_DEFAULT_FORMAT = "yyyy-MM-dd";
  String PROP_DATE_SHORT_FORMAT = "date.format.short";
  String DEFAULT_DATE_SHORT_FORMAT = "dd-MM-yyyy";
  String PROP_DATE_LONG_FORMAT = "date.format.long";
  String DEFAULT_DATE_LONG_FORMAT = "dd-MM-yyyy HH:mm:ss";
  String PROP_DATE_LOGGER_FORMAT = "date.format.logger";
  String DEFAULT_DATE_LOGGER_FORMAT = "yyyy-MM-dd HH:mm:ss,SSS";

  String PROP_LIB_VERSION = "mercury.version";

  String PROP_NUMBER_FORMAT = "number.format.number";
  /**
   * The number, currency and integer formats each pair a property key with a default pattern, and
   * the currency pattern is paired with a currency code key whose default is PLN.
   */
  String DEFAULT_NUMBER_FORMAT = "##############0.####";
  String PROP_CURRENCY_FORMAT = "number.format.currency";
  String DEFAULT_CURRENCY_FORMAT = "###,###,###,###,##0.00";
  String PROP_CURRENCY_FORMAT_CODE = "number.format.currency.code";
  String DEFAULT_CURRENCY_FORMAT_CODE = "PLN";
  String PROP_INTEGER_FORMAT = "number.format.integer";
  String DEFAULT_INTEGER_FORMAT = "##############0";

  String PROP_BPM_SINGLE_MODE = "mercury.bpm.single.mode";

  String PROP_SUBTYPE_CONFIG_FILE = "mercury.subtype.config";

  String PROP_LUCENE_MODEL_VERSION = "mercury.lucene.model.version";
  Integer DEFAULT_LUCENE_MODEL_VERSION = 2;

  boolean DEFAULT_IGNORE_ALTERNATE_FIELDS = true;

  boolean DEFAULT_IGNORE_CASE_HEADER_IN_RESPONSE = false;

  /**
   * Kept as the enum constant's name() string rather than the enum itself, so it has the same
   * String type as the other property values.
   */
  String DEFAULT_DECODE_RESULT_AND_REQUEST = DecodeMethod.DATE_AND_LOB.name();

  String PROP_TASK_BUFFER_MAX_THREADS_COUNT = "mercury.task.buffer.maxThreadsCount";
  /**
   * Default thread count paired with the task buffer key above; the BPD instance buffer below uses
   * the same value of 10.
   */
  int DEFAULT_TASK_BUFFER_MAX_THREADS_COUNT = 10;

  String PROP_BPDINSTANCE_BUFFER_MAX_THREADS_COUNT = "mercury.bpdinstance.buffer.maxThreadsCount";
  int DEFAULT_BPDINSTANCE_BUFFER_MAX_THREADS_COUNT = 10;

  /**
   * Groups the property keys for the attribute web provider: its URL and its JNDI name.
   */
  interface Attr {
    //Attr
    String PROP_WEB_PROVIDER_URL = "attrWeb.provider.url";
    String PROP_WEB_PROVIDER_JNDINAME = "attrWeb.provider.jndiName";
  }

  /**
   * Groups the property keys for CMIS integration: connection, credentials, repository,
   * environment and sync period.
   */
  interface CMIS {
    //CMIS
    String PROP_CMIS_INTEGRATION = "cmis.integration";
    String PROP_CMIS_SYNC_PERIOD = "cmis.sync.period";
    /**
     * 24 * 1000 * 60 is computed as an int (1,440,000), then the long literal 60l turns the last
     * multiplication into a long, giving 86,400,000 milliseconds, which is 24 hours.
     */
    Long VALUE_CMIS_SYNC_PERIOD = 24 * 1000 * 60 * 60l; // 24h
    String PROP_CMIS_URL = "cmis.url";
    String PROP_CMIS_USER = "cmis.user";
    String PROP_CMIS_PASSWORD = "cmis.password";
    String PROP_CMIS_REPOSITORY_ID = "cmis.repository.id";
    String PROP_CMIS_PROVIDER = "cmis.repository.id";
    String PROP_CMIS_ENVIRONMENT = "cmis.environment";
    String PROP_CMIS_ADDITIONAL_PROPERTIES_FILE = "cmis.additional.properties.file";
  }
}
