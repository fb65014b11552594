/*
 * Holds the per-operation settings: application and user identity, result and timeout limits,
 * locale and time zone, decode and cache modes, roles, formats and a free-form property map. It
 * can be bound to XML by field, serialized with Java serialization, and its getters and setters
 * follow bean conventions. Values come in through setters, through varargs constructors that take
 * strings by position, or through three copy methods that build a new instance via the private
 * all-fields constructor. The property map is transient, so it is created on demand and never
 * travels with serialized or XML-bound state.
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

import pro.zentarel.mercury.config.MercuryConfig;
import pro.zentarel.mercury.config.MercuryConfigConst;

/**
 * Class that represents single context that is intended to be used on every operation.
 */
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class Context implements Serializable {

    private static final long serialVersionUID = -2755058896817320793L;

    @XmlElement(required = false)
    private String appName;

    @XmlElement(required = false)
    private String appVersion;

    @XmlElement(required = false)
    private String userName;

    private String comment;

    /**
     * The annotation default only describes the bound element; no Java initializer sets it, so a
     * context built with new Context() has a null maxResults.
     */
    @XmlElement(required = false, defaultValue = "1000")
    private Integer maxResults;

    /**
     * Left null here; getQueryTimeout() fills in 10000000 on first read.
     */
    @XmlElement(required = false, defaultValue = "10000000")
    private Integer queryTimeout;

    @XmlElement(required = false, defaultValue = "pl_PL")
    private String locale;

    @XmlElement(required = false, defaultValue = "Europe/Warsaw")
    private String timeZone;

    @XmlElement(required = false)
    private String userFullName;

    @XmlElement(required = false, defaultValue = "true")
    private String eager4omdBuilder;

    /**
     * Initialized to false, but a setter or unmarshalling can make it null, which isTrustedData()
     * turns back to false.
     */
    @XmlElement(required = false, defaultValue = "false")
    private Boolean trustedData = false;

    @XmlElement(required = false)
    private Set<String> ignoredCustomFields;

    @XmlElement(required = false)
    private String currentRole;

    @XmlElement(required = false)
    private Set<String> userRoles;

    @XmlElement(required = false)
    private String sourceOfRequest = MercuryConfig.getDefaultSourceOfObject();

    @XmlElement(required = false, defaultValue = "MRC-3.0.x")
    private String rootVersionContextID;

    @XmlElement(required = false, defaultValue = "variable")
    private String rootTagName;

    @XmlElement(required = false, defaultValue = "false")
    private Boolean directRequest = false;

    /**
     * Transient, so Java serialization and field-based XML binding both skip it; after
     * deserialization it is null until getAdditionalProperties() recreates it.
     */
    private transient Map<String, Object> additionalPropertiesMap;

    @XmlElement(required = false)
    private Map<String, String> formats;

    @XmlElement(required = false, defaultValue = "true")
    private Boolean ignoreAlternateFields = true;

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

    @XmlElement(required = false, defaultValue = "NONE")
    private String httpResponseCacheUsage = "NONE";

    @XmlElement(required = false)
    private String defaultLuceneSortClause;

    @XmlElement(required = false)
    private Set<String> viewDefinition;

    {
        // Runs before the body of every constructor, so each instance starts with the single role
        // "mrc-user" and an empty property map unless a constructor replaces them.
        userRoles = new HashSet<String>();
        userRoles.add("mrc-user");
        additionalPropertiesMap = new HashMap<String, Object>();
    }


    public Context() {
    }

    /**
     * The int timeout is boxed into the Integer field; the role and map setup below gives the same
     * starting state as the initializer block.
     */
    public Context(String appName, String appVersion, String userName, String comment, Integer maxResults, int queryTimeout, String locale, String timeZone, String userFullName) {
        this.appName = appName;
        this.appVersion = appVersion;
        this.userName = userName;
        this.comment = comment;
        this.maxResults = maxResults;
        this.queryTimeout = queryTimeout;
        this.locale = locale;
        this.timeZone = timeZone;
        this.userFullName = userFullName;

        userRoles = new HashSet<String>();
        userRoles.add("mrc-user");
        additionalPropertiesMap = new HashMap<String, Object>();
    }

    /**
     * Used only by copy(); the sets passed in are stored as references, so the role and
     * ignored-field sets are shared with the source context, not duplicated.
     */
    private Context(String appName, String appVersion, String userName, String comment, Integer maxResults, int queryTimeout, String locale, String timeZone, String userFullName, String eager4omdBuilder, boolean trustedData, Set<String> ignoredCustomFields, String currentRole, Set<String> userRoles, String sourceOfRequest, String rootVersionContextID) {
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
        this.userRoles = userRoles;
        this.sourceOfRequest = sourceOfRequest;
        this.rootVersionContextID = rootVersionContextID;
        additionalPropertiesMap = new HashMap<String, Object>();
    }

    /**
     * Creates new context based on properties given. Order of the properties in the param array depends on constructor's parameter list.
     * User can pass less of properties than constructor needs - in that case the missing values will be set to default ones.
     */
    public Context(String... properties) {
        // Chaining to this() runs the field initializers and the initializer block, so positions
        // the caller omits keep their defaults.
        this(); //set defaults by calling default constructor (instead of all inits in this constructor)
        if (properties != null) {
            int i = 0;
            while (i < properties.length) {
                // The index is incremented before the switch, so case 1 handles properties[0]; for
                // example ("app", "1.0", "bob") sets appName, appVersion and userName and leaves
                // the rest untouched.
                String property = properties[i++];
                // Elements past the ninth match no case and are ignored.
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
                        // Integer.parseInt throws NumberFormatException for a null or non-numeric
                        // string at positions 5 and 6, which aborts construction.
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
                }
            }
        }
    }

    /**
     * Creates a copy of the context and changes some values (as passed behind parameter list).
     * User can pass less of properties than is needed - in that case currently present values are not modified.
     */
    public Context copy(String... newProperties) {
        // Starts from a full copy, so fields not named by position keep the source's values.
        final Context newContext = copy();
        if (newProperties != null) {
            int i = 0;
            while (i < newProperties.length) {
                String newProperty = newProperties[i++];
                // The order here is userName, comment, maxResults, queryTimeout, locale, timeZone,
                // userFullName, unlike the constructor; copy("bob", null, "50") sets userName to
                // bob, clears comment, and sets maxResults to 50.
                switch (i) {
                    case 1:
                        newContext.setUserName(newProperty);
                        break;
                    case 2:
                        newContext.setComment(newProperty);
                        break;
                    case 3:
                        // A null or non-numeric string at position 3 or 4 throws
                        // NumberFormatException.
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
                }
            }
        }
        return newContext;
    }

    /**
     * @return copy of this context
     */
    public Context copy() {
        // Calling getQueryTimeout() writes 10000000 into this context when its timeout is null, so
        // both contexts end up with it; Boolean.TRUE.equals turns a null trustedData into false.
        Context copy = new Context(this.appName, this.appVersion, this.userName, this.comment, this.maxResults, this.getQueryTimeout(), this.locale, this.timeZone, this.userFullName, this.eager4omdBuilder, Boolean.TRUE.equals(this.trustedData), this.ignoredCustomFields,
                this.currentRole, this.userRoles, this.sourceOfRequest, this.rootVersionContextID);
        // The formats map is duplicated only when non-empty; otherwise the copy keeps formats
        // null.
        if (this.formats != null && !this.formats.isEmpty())
            copy.setFormats(new HashMap<String, String>(this.formats));
        copy.setIgnoreAlternateFields(this.ignoreAlternateFields);
        copy.setDecodeResult(this.decodeResult);
        copy.setMaxDepthResult(this.maxDepthResult);
        copy.setDecodeRequest(this.decodeRequest);
        copy.setIgnoreCaseHeaderInResponse(this.ignoreCaseHeaderInResponse);
        copy.setCacheUsage(this.cacheUsage);
        copy.setDefaultLuceneSortClause(this.defaultLuceneSortClause);
        // Like formats, the view set is duplicated only when non-empty, so later changes to the
        // source's set do not reach the copy.
        if (this.viewDefinition != null && !this.viewDefinition.isEmpty())
            copy.setViewDefinition(new HashSet<String>(this.viewDefinition));
        copy.setDirectRequest(this.directRequest);
        copy.setHttpResponseCacheUsage(this.httpResponseCacheUsage);
        // The copy's property map is the fresh empty one from the constructor; entries from this
        // context are not carried over.
        return copy;
    }

    /**
     * Creates a copy of the context and changes user related values, e.g.:
     * c = new Context().copyAndChangeUserInfo("userName", "comment", "userFullName", "locale", "timeZone");
     */
    public Context copyAndChangeUserInfo(String... userProperties) {
        // Same positional scheme as copy(String...), but ordered userName, comment, userFullName,
        // locale, timeZone; a null element sets that field to null, while a shorter array leaves
        // later fields as copied.
        final Context newContext = this.copy();
        if (userProperties != null) {
            int i = 0;
            while (i < userProperties.length) {
                String userProperty = userProperties[i++];
                // Elements after the fifth are ignored.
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
     * Reading fills in the default, so a null timeout becomes 10000000 on this object, not just in
     * the returned value.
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
     * Returns a primitive, so the null check must come first to avoid an unboxing
     * NullPointerException.
     */
    public boolean isTrustedData() {
        if (this.trustedData == null) {
            this.trustedData = Boolean.FALSE;
        }
        return this.trustedData;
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

    @Override
    public String toString() {
        // Only the identity, limit and locale fields appear; roles, flags and additional
        // properties are left out.
        return "Context[" + appName + ' ' + appVersion + ' ' + userName + ' ' + comment + ' ' + maxResults + ' ' + queryTimeout + ' ' + locale + ' ' + timeZone + ']';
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

    /**
     * JsonIgnore keeps Jackson from writing this derived getter out as a property.
     */
    @JsonIgnore
    public Set<String> getAdditionalPropertyNames() {
        synchronized (this) {
            // Returns the map's live key view, so later puts and removes show up in the returned
            // set.
            return this.getAdditionalProperties().keySet();
        }
    }

    /**
     * Returns null only for an absent key, because stored nulls are replaced by an empty string.
     */
    public Object getAdditionalPropertyValue(String additionalPropertyString) {
        synchronized (this) {
            return this.getAdditionalProperties().get(additionalPropertyString);
        }
    }

    public void setAdditionalPropertyValue(String additionalPropertyString, Object paramValue) {
        synchronized (this) {
            // A null value is stored as "" so that a present key never maps to null.
            if (paramValue == null) {
                this.getAdditionalProperties().put(additionalPropertyString, "");
            } else {
                this.getAdditionalProperties().put(additionalPropertyString, paramValue);
            }
        }
    }

    /**
     * Synchronizes on the instance like the other property methods, so it does not overlap with
     * their map access.
     */
    public void clearAllAdditionalPropertyValues(){
        synchronized (this) {
            this.getAdditionalProperties().clear();
        }
    }

    public void removeAdditionalProperty(String additionalPropertyString) {
        synchronized (this) {
            this.getAdditionalProperties().remove(additionalPropertyString);
        }
    }

    public Boolean getIgnoreAlternateFields() {
        return ignoreAlternateFields;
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
        return formats;
    }

    public void setFormats(Map<String, String> formats) {
        this.formats = formats;
    }

    /**
     * Creates the map on demand because the transient field is null after Java deserialization;
     * the callers wrap it in synchronized blocks.
     */
    private Map<String, Object> getAdditionalProperties() {
        if (additionalPropertiesMap == null)
            additionalPropertiesMap = new HashMap<String, Object>();

        return additionalPropertiesMap;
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
     * Same lazy default as isTrustedData(), but returns the boxed value.
     */
    public Boolean isDirectRequest() {
        if (this.directRequest == null) {
            this.directRequest = Boolean.FALSE;
        }
        return this.directRequest;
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
     * Bean-style alias that delegates to isTrustedData(), so a null field also becomes false here.
     */
    public Boolean getTrustedData() {
        return isTrustedData();
    }

    /**
     * Delegates to isDirectRequest(), which replaces a null field with false before returning.
     */
    public Boolean getDirectRequest() {
        return isDirectRequest();
    }
}
