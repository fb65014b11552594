/*
 * Maps IGO_DA_COMMENTS rows, each a text comment tied to one Case, with its author's user name and
 * creation date. The table is indexed on the case and user name columns, and the single named
 * query lists a case's comments. The class also works as a name/value pair: CommentHelper builds
 * the name, the value is the id as text, and setting the value parses it back into the id. The
 * copy methods duplicate the owning Case through its own copy or copyTo, while the plain fields
 * are simply assigned. Equality and hashing compare the case only by id and treat blank content or
 * user name as missing.
 */
package pro.zentarel.mercury.entities.data;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Calendar;
import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Index;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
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

import pro.zentarel.mercury.entities.CommentHelper;
import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.annotations.NameRepresentation;
import pro.zentarel.mercury.entities.converters.Entity2StringConverter;
import pro.zentarel.mercury.entities.converters.EntityConverter;
import pro.zentarel.mercury.entities.reflection.EntityFieldsConfig;
import pro.zentarel.mercury.entities.reflection._EntityFieldsConfig;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.lucene.annotations.LuceneSeracherField;
import pro.zentarel.mercury.search.FieldSearchType;
import pro.zentarel.mercury.search.FieldStore;
import pro.zentarel.mercury.xml.NameValuePair2XMLUtils;

/**
 * Implementacja interfejsu MComment
 */
@Entity
@Table(name = "IGO_DA_COMMENTS", indexes = {
        @Index(name = "IGO_DA_COMMENTS_CASE_FK", columnList = "CASE_ID"),
        @Index(name = "IGO_DA_COMMENTS_UNAME_INDX", columnList = "USERNAME") })
@NamedQueries(@NamedQuery(name = "MComment.getAllByCaseId", query = "SELECT cd FROM Comment cd WHERE cd.caseObj.id = :caseId", hints = @QueryHint(name = "org.hibernate.cacheRegion", value = "MCaseDocument.NamedQueryCacheName")))
@NameRepresentation(referencedFieldName = "r.createDate||' '||r.content||' '||r.username")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.entities.data")
public class Comment implements MComment<Comment, Case> {

    private static final long serialVersionUID = 6641010739467162009L;

    // Assigned key with no generator; it is also the value side of the name/value pair, see
    // getValue and setValue.
    @Id
    @Column(name = "ID")
    @Property
    @MappedProperty
    @MappedPropertyEager
    @LuceneSeracherField(fieldType = FieldSearchType.LongField, store = FieldStore.YES)
    private Long id;

    // @ManyToOne is eager by default, so loading a comment also loads its Case; the column is not
    // nullable, so a comment cannot be stored without a case.
    @ManyToOne
    @JoinColumn(name = "CASE_ID", referencedColumnName = "ID", nullable = false)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Case caseObj;

    @Column(name = "CREATE_DATE")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Calendar createDate;

    @Column(name = "USERNAME")
    @Property
    @MappedProperty
    @MappedPropertyEager
    @LuceneSeracherField(fieldType = FieldSearchType.StringField, store = FieldStore.NO)
    private String username;

    // Marked for full-text indexing with store set to NO, unlike the id, which is marked as
    // stored.
    @Column(name = "CONTENT", columnDefinition = "text")
    @Property
    @MappedProperty
    @MappedPropertyEager
    @LuceneSeracherField(fieldType = FieldSearchType.TextField, store = FieldStore.NO)
    private String content;

    // <editor-fold defaultstate="collapsed" desc="id">
    /*
     * (non-Javadoc)
     * 
     * @see pro.zentarel.mercury.entities.data.MComment#getId()
     */
    @Override
    public Long getId() {
        return id;
    }

    /*
     * (non-Javadoc)
     * 
     * @see pro.zentarel.mercury.entities.data.MComment#setId(java.lang.Long)
     */
    @Override
    public void setId(Long id) {
        this.id = id;
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="caseObj">
    /**
     * Pobieranie identyfikatora sprawy, do której należy komentarz.
     * 
     * @return ID sprawy albo {@code null}
     */
    @IgnoreProperty
    @JsonIgnore
    public Long getCaseId() {
        // Null-safe shortcut to the owning case's id, hidden from JSON and Aegis mapping so that
        // it is not serialized as a separate property.
        return caseObj != null ? caseObj.getId() : null;
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="createDate">
    @Override
    public Calendar getCreateDate() {
        return createDate;
    }

    /**
     * Ustawianie daty powstania komentarza.
     * 
     * @param createDate
     *            data powstania
     */
    public void setCreateDate(Calendar createDate) {
        this.createDate = createDate;
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="username">
    /** {@inheritDoc} */
    @Override
    public String getUsername() {
        return username;
    }

    /**
     * Modyfikowanie nazwy użytkownika systemu.
     * 
     * @param username
     *            nazwa użytkownika
     */
    public void setUsername(String username) {
        this.username = username;
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="content">
    /** {@inheritDoc} */
    @Override
    public String getContent() {
        return content;
    }

    /**
     * Modyfikowanie treści komentarza.
     */
    public void setContent(String content) {
        this.content = content;
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="CommentsBag()...">
    /**
     * Konstruktor domyślny.
     */
    public Comment() {
    }

    /**
     * @param id
     * @param caseObj
     * @param createDate
     * @param username
     * @param content
     */
    public Comment(Long id, Case caseObj, Calendar createDate,
            String username, String content) {
        super();
        this.id = id;
        this.caseObj = caseObj;
        this.createDate = createDate;
        this.username = username;
        this.content = content;
    }

    /**
     * Kopia obiektu przez przypisanie.
     * 
     * @param source
     *            kopiowane źródło.
     * @return skopiowany obiekt
     */
    @Override
    public Comment copy(Comment source) {
        this.id = source.id;
        // Unlike the other fields, the owning Case is duplicated with its own copy() instead of
        // being shared; a null case stays null.
        this.caseObj = (source.caseObj != null ? source.caseObj.copy(): null);
        this.createDate = source.createDate;
        this.username = source.username;
        this.content = source.content;

        return this;
    }

    @Override
    public Comment copy() {
        // Same rule as copy(source): a new Case from caseObj.copy(), with the other fields
        // assigned as they are.
        return new Comment(this.id,
                (this.caseObj != null ? this.caseObj.copy() : null),
                this.createDate, this.username, this.content);
    }

    @Override
    public void copyTo(Comment target) {
        target.id = this.id;

        // Three cases: if both sides have a case, this case's fields are written into the target's
        // existing Case object; if only this side has one, the target gets a fresh copy; if this
        // side has none, the target's case is cleared.
        if (target.caseObj != null && this.caseObj != null) {
            this.caseObj.copyTo(target.caseObj);
        } else if (this.caseObj != null) {
            target.caseObj = this.caseObj.copy();
        } else {
            target.caseObj = null;
        }

        target.createDate = this.createDate;
        target.username = this.username;
        target.content = this.content;
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="KeyValue?">
    // <editor-fold defaultstate="collapsed" desc="implementation">
    @JsonIgnore
    public String getName() {
        // Computed on every call by CommentHelper from this comment, which is why setName has no
        // effect.
        return CommentHelper.createCommentName(this);
    }

    @JsonIgnore
    public String getValue() {
        // Returns the id as decimal text, for example 42 becomes "42", or null when no id is set.
        return (this.getId() != null ? this.getId().toString() : null);
    }

    /**
     * Nazwa jest wyliczana, ustawienie jest ignorowane.
     */
    public void setName(String name) {
        /*
         * Nazwa jest stała
         */
    }

    // Null, empty or whitespace-only input is rejected with IllegalArgumentException. Any other
    // text must parse as a long: "42" sets id 42, while "4x" or " 42" fails with
    // NumberFormatException from Long.parseLong.
    public void setValue(String value) {
        if (StringUtils.isBlank(value)) {
			throw new IllegalArgumentException(
					"Ustawiana wartość klucza nie może być pusta!");
		}
        this.setId(Long.parseLong(value));
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Comment2XMLUtils">
    /**
     * @deprecated
     */
    @Deprecated
    public String toXMLItem() {
        // Delegates to NameValuePair2XMLUtils, which receives this comment as a name/value pair.
        return NameValuePair2XMLUtils.toXMLItem(this).toString();
    }

    // </editor-fold>

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="CaseBoj">
    @Override
    public Case getCaseObj() {
        return this.caseObj;
    }

    @Override
    public void setCaseObj(Case caseObj) {
        this.caseObj = caseObj;
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="MEntity">
    // <editor-fold defaultstate="collapsed" desc="implementation">
    /*
     * (non-Javadoc)
     * 
     * @see pro.zentarel.mercury.entities.MEntity#toString(java.util.Map)
     */
    public String toString(Map<String, Object> args) throws MercuryException {
        // The field configuration is looked up for the runtime class on each call, then a new
        // converter is built with the caller's args and applied to this comment; the method is
        // declared to throw MercuryException.
        _EntityFieldsConfig entityFieldsConfig = EntityFieldsConfig.loadConfiguration(this.getClass());
        EntityConverter<MEntity, String> entity2StringConverter = new Entity2StringConverter(
                entityFieldsConfig, args);
        return entity2StringConverter.convert(this);
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="getNamedCacheName">
    /*
     * (non-Javadoc)
     * 
     * @see pro.zentarel.mercury.entities.MEntity#getNamedQueryCacheName()
     */
    @IgnoreProperty
    @JsonIgnore
    public String getNamedQueryCacheName() {
        // Fixed name, kept out of JSON and Aegis mapping by the two annotations.
        return "MComment.NamedQueryCacheName";
    }

    // </editor-fold>

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Object">
    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // The case contributes only its id, or 0 when there is no case or no id, matching equals,
        // which also compares cases by id.
        result = prime
                * result
                + ((getCaseObj() == null) ? 0 : (getCaseObj().getId() == null) ? 0
                        : getCaseObj().getId().hashCode());
        // Blank content and user name hash to 0 just like null, because equals treats them as
        // equal; createDate and id use plain null checks.
        result = prime * result + (StringUtils.isBlank(content) ? 0 : content.hashCode());
        result = prime * result
                + ((createDate == null) ? 0 : createDate.hashCode());
        result = prime * result + ((id == null) ? 0 : id.hashCode());
        result = prime * result + (StringUtils.isBlank(username) ? 0 : username.hashCode());
        return result;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
			return true;
		}
        if (obj == null) {
			return false;
		}
        // An exact class match is required, so a subclass instance never equals a Comment.
        if (getClass() != obj.getClass()) {
			return false;
		}
        Comment other = (Comment) obj;
        if (getCaseObj() == null) {
            if (other.getCaseObj() != null) {
				return false;
			}
        } else {
			// This side has a case here, so a missing case on the other side fails; otherwise the
			// two case ids are compared, and a null id equals only another null id.
			if (getCaseObj() != null && other.getCaseObj() == null) {
				return false;
			} else if (getCaseObj().getId() == null) {
				if (other.getCaseObj().getId() != null) {
					return false;
				}
			} else if (!getCaseObj().getId().equals(other.getCaseObj().getId())) {
				return false;
			}
		}
        // Blank content on one side matches null, empty or whitespace-only content on the other;
        // otherwise an exact match is needed, with no trimming.
        if (StringUtils.isBlank(content)) {
			if (StringUtils.isNotBlank(other.content)) {
				return false;
			}
		} else if (!content.equals(other.content)) {
			return false;
		}
        // Calendar.equals compares both the instant and calendar settings such as the time zone,
        // so the same moment held in two zones is not equal.
        if (createDate == null) {
            if (other.createDate != null) {
				return false;
			}
        } else if (!createDate.equals(other.createDate)) {
			return false;
		}
        if (id == null) {
            if (other.id != null) {
				return false;
			}
        } else if (!id.equals(other.id)) {
			return false;
		}
        if (StringUtils.isBlank(username)) {
			if (StringUtils.isNotBlank(other.username)) {
				return false;
			}
		} else if (!username.equals(other.username)) {
			return false;
		}

        return true;
    }
    // </editor-fold>

}
