/*
 * Holds the per-request settings (application, user, paging, time limits, locale, decoding and
 * cache options, roles and free-form properties) that travel with a call and are bound to XML
 * through JAXB field access. Instances are built empty, from explicit arguments or from positional
 * header strings, and variants are derived with the copy methods, which start from copy() and then
 * overwrite selected user fields. Several getters fill a null field with a default on first read,
 * so reading can change state. The transient additional-properties map and the request-properties
 * map are reached through synchronized accessors that lock on the instance.
 */
package pro.zentarel.mercury.context;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang.StringUtils;

import pro.zentarel.mercury.config.MercuryConfig;
import pro.zentarel.mercury.config.MercuryConfigConst;

/**
 * Obiekt przechowujący parametry użyte w żądaniu -
 * minimalnie jako nazwa i komentarz modyfikacji
 * (+ dane zalogowanego użytkownika).
 */
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class Context implements Serializable {

    /**
     * Changing this value makes instances serialized with the current value fail to deserialize.
     */
    private static final long serialVersionUID = -2755058896817320793L;

    @XmlElement(required = false)
    private String appName;

    @XmlElement(required = false)
    private String appVersion;

    @XmlElement(required = false)
    private String userName;

    /**
     * Although it has no annotation, this field is still mapped, because FIELD access binds every
     * non-static, non-transient field.
     */
    private String comment;

    /**
     * The defaultValue only informs JAXB; the Java field itself starts as null and getMaxResults
     * returns it unchanged.
     */
    @XmlElement(required = false, defaultValue = "1000")
    private Integer maxResults;

    /**
     * The field starts as null; getQueryTimeout substitutes 10000000 on first read, matching the
     * declared default.
     */
    @XmlElement(required = false, defaultValue = "10000000")
    private Integer queryTimeout;

    @XmlElement(required = false, defaultValue = "pl_PL")
    private String locale;

    @XmlElement(required = false, defaultValue = "Europe/Warsaw")
    private String timeZone;

    @XmlElement(required = false)
    private String userFullName;

    /**
     * Kept as text rather than a Boolean, and no getter here substitutes the declared "true" when
     * it is null.
     */
    @XmlElement(required = false, defaultValue = "true")
    private String eager4omdBuilder;

    /**
     * W prezentacji wysyłaj false.
     * Znaczy, że dane przychodzą z REST API
     * i nie są "trusted" i należy to przefiltrować.
     * W innych miejscach (dokumnety seryjne, raporty, pdf itp.)
     * używaj this.trustedData = true,
     * bo nie ma potrzeby filtrowaniatagów (to je zabije).
     */
    @XmlElement(required = false, defaultValue = "false")
    private Boolean trustedData = false;

    /**
     * Lista "custom field'ów" w konkretnych definicjach
     * "level1" dokumentów (XMLDocument.level1),
     * które zostały usunięte z definicji, ale nadal mogą
     * zostać w starsze wersje indeksu i modelu.
     * Nazwy powinny być prefixowane np. MRC_RELEASE_NAME
     * w formie dla wyszukiwarki: custom_MRC_RELEASE_NAME
     */
    @XmlElement(required = false)
    private Set<String> ignoredCustomFields;

    /**
     * Rola aktualnego użytkownika ES.<br/>
     * Przenoszona przez konekst w celu używania jej w systemie ES w filtrach na polach (DLS) lub indeksach (FLS).<br/>
     * <b>Nie używać w żadnym działaniu na RestApi!</b>
     */
    @XmlElement(required = false)
    private String currentRole;

    /**
     * Ewentualne istniejące role usera ES
     */
    @XmlElement(required = false)
    private Set<String> userRoles;

    /**
     * Nazwa userfriendly oznaczająca skąd
     * pochodzi zapytanie
     */
    @XmlElement(required = false)
    private String sourceOfRequest = MercuryConfig.getDefaultSourceOfObject();

    /**
     * Like rootTagName below, the default lives only in the annotation; the Java field starts as
     * null.
     */
    @XmlElement(required = false, defaultValue = "MRC-3.0.x")
    private String rootVersionContextID;

    @XmlElement(required = false, defaultValue = "variable")
    private String rootTagName;

    /**
     * Flaga z procedur rpc/sql mówiąca, że
     * obiekt jest wynikiem bezpoliśrednio
     * żądania użytkownika, a nie kaskadowego/ukrytego.
     * Gdy false - jest wynik procedury rpc/sql itp.
     * <b>NIE WLICZAĆ DO COMPARE!!!</b>
     */
    @XmlElement(required = false, defaultValue = "false")
    private Boolean directRequest = false;

    /**
     * Being transient, this map is skipped by Java serialization and by JAXB field binding, so it
     * is null after deserialization until getAdditionalProperties recreates it.
     */
    private transient Map<String, Object> additionalPropertiesMap;

    @XmlElement(required = false)
    private Map<String, String> formats;

    @XmlElement(required = false, defaultValue = "true")
    private Boolean ignoreAlternateFields = true;

    /**
     * Stored as free text, so nothing here checks that the value matches a DecodeMethod constant.
     */
    @XmlElement(required = false, defaultValue = "DATE_AND_LOB")
    private String decodeResult = MercuryConfigConst.DEFAULT_DECODE_RESULT_AND_REQUEST;

    @XmlElement(required = false, defaultValue = "3")
    private Integer maxDepthResult = 3;

    @XmlElement(required = false, defaultValue = "DATE_AND_LOB")
    private String decodeRequest = MercuryConfigConst.DEFAULT_DECODE_RESULT_AND_REQUEST;

    @XmlElement(required = false, defaultValue = "false")
    private Boolean ignoreCaseHeaderInResponse = false;

    @XmlElement(required = false, defaultValue = "TO_USE")
    private String cacheUsage = "TO_USE";

    /** Wykorzystanie cache HTTP na podstawie ID i wersji serwerowej dokumentu.
     *
     * Poziomy:
     * 1) NONE - brak,
     * 2) FORCE_FLUSH - ma ODŚWIEŻYĆ cache
     * 3) TO_USE - ma skorzystać z danych z lokalnego cache (jeśli są)
     */
    @XmlElement(required = false, defaultValue = "NONE")
    private String httpResponseCacheUsage = "NONE";

    /**
     * Wartość domyślna z opcji mercury'ego
     * lub wartość zdefiniowana samodzielnie
     */
    @XmlElement(required = false)
    private String defaultLuceneSortClause;

    /**
     * Widok drzewa struktury danych na niekórych endpointach (budowanie OMD).
     * Domyślnie null albo pusty zbiór.
     *
     * * w żądaniu - ścieżki, gdzie są dokumenty, które nie są dodane
     * * w odpowiedzi - ścieżki, gdzie są dokumenty, które są dodane
     */
    @XmlElement(required = false)
    private Set<String> viewDefinition;

    /**
     * Dodatkowe właściwości
     */
    @XmlElement(required = false)
    private Map<String, String> requestProperties;


    /**
     * Field initializers, such as sourceOfRequest from MercuryConfig and cacheUsage "TO_USE", run
     * before this body; the body then starts the role set with the single entry "mrc-user".
     */
    public Context() {
        this.userRoles = new HashSet<>();
        this.userRoles.add("mrc-user");
        this.additionalPropertiesMap = new HashMap<>();
    }

    public Context(String appName, String appVersion, String userName, String comment,
                   Integer maxResults, Integer queryTimeout, String locale, String timeZone, String userFullName) {
        // Delegating to this() applies the field initializers and the default role set, so fields
        // outside the parameter list keep those defaults, for example trustedData false and
        // maxDepthResult 3.
        this();
        this.appName = appName;
        this.appVersion = appVersion;
        this.userName = userName;
        this.comment = comment;
        this.maxResults = maxResults;
        this.queryTimeout = queryTimeout;
        this.locale = locale;
        this.timeZone = timeZone;
        this.userFullName = userFullName;
        this.userRoles = new HashSet<>();
        this.userRoles.add("mrc-user");
        this.additionalPropertiesMap = new HashMap<>();
    }

    /**
     * Private, and within this class called only from copy(); the two sets passed in are stored by
     * reference, so the copy and its source share the same ignoredCustomFields and userRoles
     * objects.
     */
    private Context(String appName, String appVersion, String userName, String comment,
                    Integer maxResults, Integer queryTimeout, String locale, String timeZone, String userFullName,
                    String eager4omdBuilder, Boolean trustedData,
                    Set<String> ignoredCustomFields, String currentRole, Set<String> userRoles, String sourceOfRequest, String rootVersionContextID) {
        this();
        this.appName = appName;
        this.appVersion = appVersion;
        this.userName = userName;
        this.comment = comment;
        this.maxResults = maxResults;
        this.queryTimeout = queryTimeout;
        this.locale = locale;
        this.timeZone = timeZone;
        this.userFullName = userFullName;
        this.eager4omdBuilder = eager4omdBuilder;
        this.trustedData = trustedData;
        this.ignoredCustomFields = ignoredCustomFields;
        this.currentRole = currentRole;
        // Replaces the fresh "mrc-user" set made by this(); if the source's userRoles was set to
        // null, the copy also gets null.
        this.userRoles = userRoles;
        this.sourceOfRequest = sourceOfRequest;
        this.rootVersionContextID = rootVersionContextID;
        // Additional properties are never carried over, so every copy starts with an empty map.
        this.additionalPropertiesMap = new HashMap<>();
    }

    /**
     * Kontekst tworzony z wersji tekstowej
     * parametru nagłówka.
     * Pobierane są kolejne elementy - tylko nie puste/null'owe.
     *
     * @param properties parametry startowe, tylko nepuste
     */
    public Context(String... properties) {
        this();
        if (properties != null) {
            int i = 0;
            // Because i is incremented before the switch, case numbers are 1-based positions: new
            // Context("app", " ", "u1") sets appName "app", skips the blank appVersion (leaving it
            // null) and sets userName "u1". Values beyond the ninth are ignored.
            while (i < properties.length) {
                String property = properties[i++];
                if (StringUtils.isNotBlank(property)) {
                    switch (i) {
                        case 1:
                            appName = property;
                            break;
                        case 2:
                            appVersion = property;
                            break;
                        case 3:
                            userName = property;
                            break;
                        case 4:
                            comment = property;
                            break;
                        case 5:
                            // Integer.parseInt throws NumberFormatException for text such as "10a"
                            // or " 5 ", so construction fails rather than skipping the value.
                            maxResults = Integer.parseInt(property);
                            break;
                        case 6:
                            queryTimeout = Integer.parseInt(property);
                            break;
                        case 7:
                            locale = property;
                            break;
                        case 8:
                            timeZone = property;
                            break;
                        case 9:
                            userFullName = property;
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }

    /**
     * Utworzenie nowego kontekstu na bazie istniejącego,
     * który ma nadpisaną(e) jego wartości nie pustymi
     * wartościami wysłanymi w formie parametru.
     * Pobierane są kolejne elementy - tylko nie puste/null'owe.
     *
     * @param newProperties parametry, które wejdują do kontekstu nadpisując wartości
     * @return nowy kontekst z nadpisanymi wartościami
     */
    public Context copy(String... newProperties) {

        // Copying first keeps every field not named below; note the positions differ from the
        // constructor, so position 1 here is userName. For example, copy(null, "c", "50") keeps
        // userName, sets comment "c" and sets maxResults 50.
        Context newContext = this.copy();

        if (newProperties != null) {
            int i = 0;
            while (i < newProperties.length) {
                String newProperty = newProperties[i++];
                if (StringUtils.isNotBlank(newProperty)) {
                    switch (i) {
                        case 1:
                            newContext.setUserName(newProperty);
                            break;
                        case 2:
                            newContext.setComment(newProperty);
                            break;
                        case 3:
                            // A parse failure propagates out of the method, and the partly changed
                            // copy is discarded.
                            newContext.setMaxResults(Integer.parseInt(newProperty));
                            break;
                        case 4:
                            newContext.setQueryTimeout(Integer.parseInt(newProperty));
                            break;
                        case 5:
                            newContext.setLocale(newProperty);
                            break;
                        case 6:
                            newContext.setTimeZone(newProperty);
                            break;
                        case 7:
                            newContext.setUserFullName(newProperty);
                            break;
                        default:
                            break;
                    }
                }
            }
        }
        return newContext;
    }

    /**
     * Tworzy kopię pełną kontekstu.
     * @return pojedynczo wypełniona kopia
     */
    public Context copy() {
        // rootTagName and requestProperties are not passed on, so the copy has them null, while
        // formats and viewDefinition get fresh collections below.
        Context copy = new Context(appName, appVersion, userName, comment, maxResults, queryTimeout, locale, timeZone, userFullName,
                eager4omdBuilder, trustedData, ignoredCustomFields, currentRole, userRoles, sourceOfRequest, rootVersionContextID);
        // A null or empty source map leaves the copy's formats null, so an empty map does not
        // survive copying.
        if (formats != null && !formats.isEmpty()) {
            copy.setFormats(new HashMap<>(formats));
        }
        // These setters overwrite the field-initializer defaults with the source values, including
        // nulls, so a null source field stays null in the copy.
        copy.setIgnoreAlternateFields(ignoreAlternateFields);
        copy.setDecodeResult(decodeResult);
        copy.setMaxDepthResult(maxDepthResult);
        copy.setDecodeRequest(decodeRequest);
        copy.setIgnoreCaseHeaderInResponse(ignoreCaseHeaderInResponse);
        copy.setCacheUsage(cacheUsage);
        copy.setDefaultLuceneSortClause(defaultLuceneSortClause);
        if (viewDefinition != null && !viewDefinition.isEmpty()) {
            copy.setViewDefinition(new HashSet<>(viewDefinition));
        }
        // Read straight from the field, so a null is copied as null; isDirectRequest normalizes it
        // only when called.
        copy.setDirectRequest(directRequest);
        copy.setHttpResponseCacheUsage(httpResponseCacheUsage);

        return copy;
    }

    /**
     * Utworzenie nowego kontekstu na bazie istniejącego,
     * który ma nadpisaną(e) jego wartości danych użytkownika
     * wartościami wysłanymi w formie parametru.
     * Pobierane są kolejne elementy - również puste i null'owe.
     *
     * @param userProperties parametry, które wejdują do kontekstu nadpisując wartości
     * @return nowy kontekst z nadpisanymi wartościami
     */
    public Context copyAndChangeUserInfo(String... userProperties) {

        // Unlike copy(String...), every supplied position is applied, blank or null included. For
        // example, copyAndChangeUserInfo("u1", null) sets userName "u1" and clears comment, while
        // fullName, locale and timeZone keep their copied values because the array is only two
        // long. ContextHelper passes five, three or two values.
        Context newContext = this.copy();

        if (userProperties != null) {
            int i = 0;
            while (i < userProperties.length) {
                String userProperty = userProperties[i++];
                // dane usera podmieniamy również pustymi wartościami,
                // null też znaczy wartość
                switch (i) {
                    case 1:
                        newContext.setUserName(userProperty);
                        break;
                    case 2:
                        newContext.setComment(userProperty);
                        break;
                    case 3:
                        newContext.setUserFullName(userProperty);
                        break;
                    case 4:
                        newContext.setLocale(userProperty);
                        break;
                    case 5:
                        newContext.setTimeZone(userProperty);
                        break;
                    default:
                        break;
                }
            }
        }
        return newContext;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    /**
     * This getter writes the default into the field; after the first call copy() carries 10000000,
     * but before it copy() passes the null along.
     */
    public Integer getQueryTimeout() {
        if (this.queryTimeout == null) {
            this.queryTimeout = 10000000;
        }
        return queryTimeout;
    }

    public void setQueryTimeout(Integer queryTimeout) {
        this.queryTimeout = queryTimeout;
    }

    /**
     * Returns null when never set; ContextHelper.changeMaxResults falls back to
     * MercuryConfig.getQueryMaxHits() in that case.
     */
    public Integer getMaxResults() {
        return maxResults;
    }

    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    public String getUserFullName() {
        return userFullName;
    }

    public void setUserFullName(String userFullName) {
        this.userFullName = userFullName;
    }

    /**
     * The null-to-FALSE step lets the primitive return auto-unbox without a NullPointerException,
     * even after setTrustedData(null).
     */
    public boolean isTrustedData() {
        if (this.trustedData == null) {
            this.trustedData = Boolean.FALSE;
        }
        return trustedData;
    }

    public void setTrustedData(Boolean trustedData) {
        this.trustedData = trustedData;
    }

    public String getEager4omdBuilder() {
        return eager4omdBuilder;
    }

    public void setEager4omdBuilder(String eager4omdBuilder) {
        this.eager4omdBuilder = eager4omdBuilder;
    }

    /** {@inheritDoc} */
    @Override
    public String toString() {
        // Only the first eight scalar fields appear; userFullName, roles and flags are left out.
        return "Context[" + appName + ' ' + appVersion + ' ' + userName + ' ' + comment + ' ' + maxResults
                + ' ' + queryTimeout + ' ' + locale + ' ' + timeZone + ']';
    }

    public Set<String> getIgnoredCustomFields() {
        return ignoredCustomFields;
    }

    public void setIgnoredCustomFields(Set<String> ignoredCustomFields) {
        this.ignoredCustomFields = ignoredCustomFields;
    }

    public Set<String> getUserRoles() {
        return userRoles;
    }

    public void setUserRoles(Set<String> userRoles) {
        this.userRoles = userRoles;
    }

    public String getCurrentRole() {
        return currentRole;
    }

    public void setCurrentRole(String currentRole) {
        this.currentRole = currentRole;
    }

    public String getRootVersionContextID() {
        return rootVersionContextID;
    }

    public void setRootVersionContextID(String rootVersionContextID) {
        this.rootVersionContextID = rootVersionContextID;
    }

    public String getSourceOfRequest() {
        return sourceOfRequest;
    }

    public void setSourceOfRequest(String sourceOfRequest) {
        this.sourceOfRequest = sourceOfRequest;
    }

    public String getRootTagName() {
        return rootTagName;
    }

    public void setRootTagName(String rootTagName) {
        this.rootTagName = rootTagName;
    }

    @JsonIgnore
    public Set<String> getAdditionalPropertyNames() {
        synchronized (this) {
            return getAdditionalProperties().keySet();
        }
    }

    /**
     * Because null values are stored as "", a null result here means the key is absent.
     */
    public Object getAdditionalPropertyValue(String additionalPropertyString) {
        synchronized (this) {
            return getAdditionalProperties().get(additionalPropertyString);
        }
    }

    /**
     * Dodaj / zmień {@code additionPropertyString} o wartości
     * {@code paramValue}
     *
     * @param additionalPropertyString String - nazwa parametru
     * @param paramValue               dowolna wartość, np. obiekt
     */
    public void setAdditionalPropertyValue(String additionalPropertyString, Object paramValue) {
        synchronized (this) {

            // A null value is stored as an empty string, so a later read returns "" rather than
            // null and the key still counts as present.
            if (paramValue == null) {
                getAdditionalProperties().put(additionalPropertyString, "");
            } else {
                getAdditionalProperties().put(additionalPropertyString, paramValue);
            }

        }
    }

    /**
     * Czyści wszystko
     */
    public void clearAllAdditionalPropertyValues() {
        synchronized (this) {
            getAdditionalProperties().clear();
        }
    }

    public void removeAdditionalProperty(String additionalPropertyString) {
        synchronized (this) {

            getAdditionalProperties().remove(additionalPropertyString);
        }
    }

    public Boolean getIgnoreAlternateFields() {
        return this.ignoreAlternateFields;
    }

    public void setIgnoreAlternateFields(Boolean ignoreAlternateFields) {
        this.ignoreAlternateFields = ignoreAlternateFields;
    }

    public Boolean getIgnoreCaseHeaderInResponse() {
        return ignoreCaseHeaderInResponse;
    }

    public void setIgnoreCaseHeaderInResponse(Boolean ignoreCaseHeaderInResponse) {
        this.ignoreCaseHeaderInResponse = ignoreCaseHeaderInResponse;
    }

    public Map<String, String> getFormats() {
        return this.formats;
    }

    public void setFormats(Map<String, String> formats) {
        this.formats = formats;
    }

    /**
     * Not synchronized itself; every caller shown holds the instance lock. The lazy creation
     * covers deserialization, where the constructors of this class do not run and the transient
     * field stays null.
     */
    private Map<String, Object> getAdditionalProperties() {
        if (this.additionalPropertiesMap == null) {
            this.additionalPropertiesMap = new HashMap<>();
        }
        return this.additionalPropertiesMap;
    }

    public String getDecodeResult() {
        return decodeResult;
    }

    public void setDecodeResult(String decodeResult) {
        this.decodeResult = decodeResult;
    }

    public String getDecodeRequest() {
        return decodeRequest;
    }

    public void setDecodeRequest(String decodeRequest) {
        this.decodeRequest = decodeRequest;
    }

    public String getCacheUsage() {
        return cacheUsage;
    }

    public void setCacheUsage(String cacheUsage) {
        this.cacheUsage = cacheUsage;
    }

    public Integer getMaxDepthResult() {
        return maxDepthResult;
    }

    public void setMaxDepthResult(Integer maxDepthResult) {
        this.maxDepthResult = maxDepthResult;
    }

    public String getDefaultLuceneSortClause() {
        return defaultLuceneSortClause;
    }

    public void setDefaultLuceneSortClause(String defaultLuceneSortClause) {
        this.defaultLuceneSortClause = defaultLuceneSortClause;
    }

    public Set<String> getViewDefinition() {
        return viewDefinition;
    }

    public void setViewDefinition(Set<String> viewDefinition) {
        this.viewDefinition = viewDefinition;
    }

    /**
     * Normalizes null to FALSE in the field, as isTrustedData does.
     */
    public Boolean isDirectRequest() {
        if (this.directRequest == null) {
            this.directRequest = Boolean.FALSE;
        }
        return directRequest;
    }

    public void setDirectRequest(Boolean directRequest) {
        this.directRequest = directRequest;
    }

    public String getHttpResponseCacheUsage() {
        return httpResponseCacheUsage;
    }

    public void setHttpResponseCacheUsage(String httpResponseCacheUsage) {
        this.httpResponseCacheUsage = httpResponseCacheUsage;
    }

    /**
     * Returns the Boolean form and delegates, so the null-to-FALSE normalization of isTrustedData
     * applies here too.
     */
    public Boolean getTrustedData() {
        return isTrustedData();
    }

    /**
     * Same delegation for directRequest.
     */
    public Boolean getDirectRequest() {
        return isDirectRequest();
    }

    /**
     * Never returns null; a null stored through the setter is replaced with an empty map on the
     * next read.
     */
    public Map<String, String> getRequestProperties() {
        if (this.requestProperties == null) {
            this.requestProperties = new HashMap<>();
        }
        return requestProperties;
    }

    public void setRequestProperties(Map<String, String> requestProperties) {
        this.requestProperties = requestProperties;
    }

    public String getRequestPropertyValue(String requestProperty) {
        synchronized (this) {
            return getRequestProperties().get(requestProperty);
        }
    }

    /**
     * A null value is ignored, so a property cannot be cleared this way and its previous value
     * stays. ContextRequestProperties.getContextValue reads a missing value as "use the config
     * default", so a stored value always wins.
     */
    public void setRequestPropertyValue(String requestProperty, String paramValue) {
        synchronized (this) {
            if (paramValue != null) {
                getRequestProperties().put(requestProperty, paramValue);
            }
        }
    }

}
