/*
 * Maps a user row of IGO_DA_USERS and exposes it both as a user entity and as a name-value pair,
 * where the login (userName) is the name and the numeric id, rendered as text, is the value. Three
 * named queries look users up by login or split them into real and technical lists, and each
 * caches in the region that getNamedQueryCacheName reports. Copying goes field by field, and
 * equality treats blank and null text as the same, with hashCode built to agree.
 */
package pro.zentarel.mercury.entities.data;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.QueryHint;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.StringUtils;
import org.apache.cxf.aegis.type.java5.IgnoreProperty;

import pl.slawas.diffs.Property;

import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.annotations.NameRepresentation;
import pro.zentarel.mercury.entities.converters.EntityStrings;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.lucene.annotations.LuceneSeracherField;
import pro.zentarel.mercury.search.FieldSearchType;
import pro.zentarel.mercury.search.FieldStore;
import pro.zentarel.mercury.xml.NameValuePair2XMLUtils;

/**
 * System user; the name (login) is their name, the id is the value.
 */
@Entity
@Table(name = "IGO_DA_USERS")
@NamedQueries({
        // USERNAME is unique, so this query returns at most one user. The hint puts its results in
        // the same cache region that getNamedQueryCacheName returns.
        @NamedQuery(name = MUser.QgetByUserName,
                query = "SELECT u FROM SystemUser u WHERE u.userName = :userName",
                hints = @QueryHint(name = "org.hibernate.cacheRegion", value = MUser.namedQueryCacheName)),
        // A user without the technical flag counts as a real one.
        @NamedQuery(name = MUser.QgetAllRealUsers,
                query = "SELECT u FROM SystemUser u WHERE u.isTechnical IS NULL OR u.isTechnical = false ORDER BY u.userName",
                hints = @QueryHint(name = "org.hibernate.cacheRegion", value = MUser.namedQueryCacheName)),
        @NamedQuery(name = MUser.QgetAllTechnicalUsers,
                query = "SELECT u FROM SystemUser u WHERE u.isTechnical = true ORDER BY u.userName",
                hints = @QueryHint(name = "org.hibernate.cacheRegion", value = MUser.namedQueryCacheName))
})
@NameRepresentation(referencedFieldName = "r.userName")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.entities.data")
public class SystemUser implements MUser<SystemUser> {

    private static final long serialVersionUID = -7215460935327043873L;

    // Primary key and also the pair's value: getValue renders it as text and setValue parses it
    // back.
    @Id
    @Column(name = "ID")
    @Property
    @MappedProperty
    @MappedPropertyEager
    @LuceneSeracherField(fieldType = FieldSearchType.LongField, store = FieldStore.YES)
    private Long id;

    // The login: a non-null, unique column that is also read and written through getName and
    // setName.
    @Column(name = "USERNAME", nullable = false, unique = true)
    @Property
    @MappedProperty
    @MappedPropertyEager
    @LuceneSeracherField(fieldType = FieldSearchType.StringField, store = FieldStore.YES)
    private String userName;

    @Column(name = "FULLNAME")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String fullname;

    @Column(name = "LOCALE", length = 20)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String locale;

    @Column(name = "TIME_ZONE", length = 64)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String timeZone;

    @Column(name = "IS_ACTIVE")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Boolean isActive;

    // Null is matched only by the real-users query and true only by the technical one, so each
    // user lands in exactly one of those two lists.
    @Column(name = "IS_TECHNICAL")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Boolean isTechnical;

    public SystemUser() {
    }

    // Assigns every field as given, with no checks; copy() uses it to build a duplicate.
    public SystemUser(Long id, String userName, String fullname, String locale, String timeZone, Boolean isActive,
            Boolean isTechnical) {
        this.id = id;
        this.userName = userName;
        this.fullname = fullname;
        this.locale = locale;
        this.timeZone = timeZone;
        this.isActive = isActive;
        this.isTechnical = isTechnical;
    }

    // <editor-fold defaultstate="collapsed" desc="properties">
    @Override
    public Long getId() {
        return id;
    }

    @Override
    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public String getUserName() {
        return userName;
    }

    @Override
    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String getFullname() {
        return fullname;
    }

    @Override
    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    @Override
    public String getLocale() {
        return locale;
    }

    @Override
    public void setLocale(String locale) {
        this.locale = locale;
    }

    @Override
    public String getTimeZone() {
        return timeZone;
    }

    @Override
    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    @Override
    public Boolean getIsActive() {
        return isActive;
    }

    @Override
    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    @Override
    public Boolean getIsTechnical() {
        return isTechnical;
    }

    @Override
    public void setIsTechnical(Boolean isTechnical) {
        this.isTechnical = isTechnical;
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="NameValuePair">
    @JsonIgnore
    public String getName() {
        // Marked JsonIgnore, so JSON carries the login only once, via getUserName.
        return userName;
    }

    /**
     * The name is the login, so setting it sets the user name.
     */
    public void setName(String name) {
        this.userName = name;
    }

    @JsonIgnore
    public String getValue() {
        // A null id gives null rather than the text "null"; id 42 gives "42".
        return id != null ? id.toString() : null;
    }

    public void setValue(String value) {
        // Blank input, including null, is rejected with IllegalArgumentException before any
        // parsing, so the id is left untouched.
        if (StringUtils.isBlank(value)) {
            throw new IllegalArgumentException("Ustawiana wartość klucza nie może być pusta!");
        }
        // Text that is not a whole number, such as "12a", makes Long.parseLong throw
        // NumberFormatException and leaves the id unchanged; "42" sets the id to 42.
        setId(Long.parseLong(value));
    }

    @Deprecated
    public String toXMLItem() {
        return NameValuePair2XMLUtils.toXMLItem(this).toString();
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="copy">
    @Override
    public SystemUser copy(SystemUser source) {
        // Overwrites every field of this user, id included, with the source's values and returns
        // this same object rather than a new one. A null source throws NullPointerException.
        source.copyTo(this);
        return this;
    }

    @Override
    public SystemUser copy() {
        // Builds a separate user holding the same field values. All of them are immutable strings
        // and wrappers, so changing one user's fields later does not affect the other.
        return new SystemUser(id, userName, fullname, locale, timeZone, isActive, isTechnical);
    }

    @Override
    public void copyTo(SystemUser target) {
        // Writes all seven fields straight into the target, so a field added to the class must
        // also be added here, in copy() and in the full constructor.
        target.id = this.id;
        target.userName = this.userName;
        target.fullname = this.fullname;
        target.locale = this.locale;
        target.timeZone = this.timeZone;
        target.isActive = this.isActive;
        target.isTechnical = this.isTechnical;
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="MEntity">
    public String toString(Map<String, Object> args) throws MercuryException {
        return EntityStrings.toString(this, args);
    }

    // Hidden from Aegis and Jackson bindings, so the cache region name is not serialized as a user
    // property.
    @IgnoreProperty
    @JsonIgnore
    public String getNamedQueryCacheName() {
        return MUser.namedQueryCacheName;
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Object">
    @Override
    public int hashCode() {
        // Blank strings contribute 0 just as null does, so users that equals treats as equal also
        // get the same hash, for example one with userName "" and one with null.
        final int prime = 31;
        int result = 1;
        // Each step multiplies the running result by 31 and adds the field's hash; with id 5 this
        // first step gives 31 * 1 + 5 = 36.
        result = prime * result + (id == null ? 0 : id.hashCode());
        result = prime * result + (StringUtils.isBlank(userName) ? 0 : userName.hashCode());
        result = prime * result + (StringUtils.isBlank(fullname) ? 0 : fullname.hashCode());
        result = prime * result + (StringUtils.isBlank(locale) ? 0 : locale.hashCode());
        result = prime * result + (StringUtils.isBlank(timeZone) ? 0 : timeZone.hashCode());
        result = prime * result + (isActive == null ? 0 : isActive.hashCode());
        result = prime * result + (isTechnical == null ? 0 : isTechnical.hashCode());
        return result;
    }

    /**
     * All fields must match; for the strings blank and null count as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Because the classes are compared, an instance of any subclass is never equal to a plain
        // SystemUser, even when every field matches.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SystemUser other = (SystemUser) obj;
        return (id == null ? other.id == null : id.equals(other.id))
                && sameText(userName, other.userName)
                && sameText(fullname, other.fullname)
                && sameText(locale, other.locale)
                && sameText(timeZone, other.timeZone)
                && (isActive == null ? other.isActive == null : isActive.equals(other.isActive))
                && (isTechnical == null ? other.isTechnical == null : isTechnical.equals(other.isTechnical));
    }

    private static boolean sameText(String a, String b) {
        // A blank a matches only a blank b; otherwise the match is exact and case-sensitive, so
        // "Ann" and "ann" differ.
        return StringUtils.isBlank(a) ? StringUtils.isBlank(b) : a.equals(b);
    }
    // </editor-fold>
}
