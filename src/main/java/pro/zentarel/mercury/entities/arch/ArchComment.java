/*
 * Stores a comment of an archived case as a JPA entity and offers copy helpers plus a name/value
 * view of it. copy(source) and copy() duplicate the case through ArchCase.copy, while copyTo
 * reuses a case object the target already has. getName, getValue and setValue present the comment
 * as a name/value item whose value is the id as text. equals and hashCode compare the case only by
 * its id and treat blank content or username as absent.
 */
package pro.zentarel.mercury.entities.arch;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Calendar;
import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Index;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.StringUtils;
import org.apache.cxf.aegis.type.java5.IgnoreProperty;

import pl.slawas.diffs.Property;

import pro.zentarel.mercury.entities.CommentHelper;
import pro.zentarel.mercury.entities.MIdModifier;
import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.annotations.NameRepresentation;
import pro.zentarel.mercury.entities.converters.EntityStrings;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.xml.NameValuePair2XMLUtils;

/**
 * Archived case comment (table ARCH_DA_COMMENTS). The id is taken over from the
 * comment in the operational database, the case is its copy in the archive.
 */
@Entity
@Table(name = "ARCH_DA_COMMENTS", indexes = {
        @Index(name = "ARCH_DA_COMMENTS_CASE_FK", columnList = "CASE_ID"),
        @Index(name = "ARCH_DA_COMMENTS_UNAME_INDX", columnList = "USERNAME") })
@NameRepresentation(referencedFieldName = "r.createDate||' '||r.content||' '||r.username")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.entities.arch")
public class ArchComment implements AComment<ArchComment, ArchCase>, MIdModifier<Long> {

    private static final long serialVersionUID = -5377904113365380410L;

    // No generation strategy is declared, so the id has to be assigned before the entity is
    // persisted.
    @Id
    @Column(name = "ID")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Long id;

    // Each archived comment belongs to exactly one archived case.
    @ManyToOne
    @JoinColumn(name = "CASE_ID", referencedColumnName = "ID", nullable = false)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private ArchCase caseObj;

    // Calendar is mutable, and every copy method shares this reference, so changing the date on a
    // copy also changes it on the source.
    @Column(name = "CREATE_DATE")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Calendar createDate;

    @Column(name = "USERNAME")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String username;

    // The text column definition leaves the content without the 255-character default that an
    // unsized String column would get.
    @Column(name = "CONTENT", columnDefinition = "text")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String content;

    public ArchComment() {
    }

    // Stores the arguments as given; nothing is copied here.
    public ArchComment(Long id, ArchCase caseObj, Calendar createDate, String username, String content) {
        super();
        this.id = id;
        this.caseObj = caseObj;
        this.createDate = createDate;
        this.username = username;
        this.content = content;
    }

    @Override
    public Long getId() {
        return id;
    }

    @Override
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * @return ID of the case the comment belongs to, or {@code null}
     */
    @IgnoreProperty
    @JsonIgnore
    public Long getCaseId() {
        // Reads the id through the case reference and returns null when no case is set; equals and
        // hashCode use it in place of the whole case.
        return caseObj != null ? caseObj.getId() : null;
    }

    @Override
    public ArchCase getCaseObj() {
        return caseObj;
    }

    @Override
    public void setCaseObj(ArchCase caseObj) {
        this.caseObj = caseObj;
    }

    @Override
    public Calendar getCreateDate() {
        return createDate;
    }

    @Override
    public void setCreateDate(Calendar createDate) {
        this.createDate = createDate;
    }

    @Override
    public String getUsername() {
        return username;
    }

    @Override
    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public void setContent(String content) {
        this.content = content;
    }

    // The case is deep-copied through its copy(); the date is shared.
    @Override
    public ArchComment copy(ArchComment source) {
        // Overwrites every field of this object from the source and returns this, so the call can
        // be chained.
        this.id = source.id;
        this.caseObj = source.caseObj != null ? source.caseObj.copy() : null;
        this.createDate = source.createDate;
        this.username = source.username;
        this.content = source.content;
        return this;
    }

    @Override
    public ArchComment copy() {
        // Builds a new comment holding a copy of the case while sharing the date and strings, e.g.
        // for a detached duplicate.
        return new ArchComment(id, caseObj != null ? caseObj.copy() : null, createDate, username, content);
    }

    // An existing target case is overwritten in place; a fresh copy is made only when the target
    // has none.
    @Override
    public void copyTo(ArchComment target) {
        target.id = this.id;
        // Updating the target's existing case in place keeps the object that target.caseObj
        // already refers to, so holders of that reference see the new values.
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

    @JsonIgnore
    public String getName() {
        // The display name is computed by CommentHelper from this comment's own fields.
        return CommentHelper.createCommentName(this);
    }

    @JsonIgnore
    public String getValue() {
        // The value is the id as decimal text, e.g. id 42 gives "42", and it is null while the id
        // is unset; setValue reverses it.
        return id != null ? id.toString() : null;
    }

    // The name is derived from the comment itself, so setting it has no effect.
    public void setName(String name) {
    }

    // A blank value is rejected with IllegalArgumentException; otherwise Long.parseLong sets the
    // id, so "42" gives id 42 and non-numeric text throws NumberFormatException.
    public void setValue(String value) {
        if (StringUtils.isBlank(value)) {
            throw new IllegalArgumentException("Ustawiana wartość klucza nie może być pusta!");
        }
        setId(Long.parseLong(value));
    }

    @Deprecated
    public String toXMLItem() {
        // Builds the XML item from this comment's name/value view.
        return NameValuePair2XMLUtils.toXMLItem(this).toString();
    }

    public String toString(Map<String, Object> args) throws MercuryException {
        // Formatting is delegated to EntityStrings with the caller's arguments, which may raise
        // MercuryException.
        return EntityStrings.toString(this, args);
    }

    @IgnoreProperty
    @JsonIgnore
    public String getNamedQueryCacheName() {
        // Uses the cache region name shared through AComment.
        return AComment.namedQueryCacheName;
    }

    // The case contributes only its id, matching equals.
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((getCaseId() == null) ? 0 : getCaseId().hashCode());
        // Null, "" and whitespace-only content all hash to 0, matching equals, which treats them
        // as the same value.
        result = prime * result + ((StringUtils.isBlank(content)) ? 0 : content.hashCode());
        result = prime * result + ((createDate == null) ? 0 : createDate.hashCode());
        result = prime * result + ((id == null) ? 0 : id.hashCode());
        result = prime * result + ((StringUtils.isBlank(username)) ? 0 : username.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // An exact class match is required, so an instance of a subclass never equals an
        // ArchComment.
        if (getClass() != obj.getClass())
            return false;
        ArchComment other = (ArchComment) obj;
        // Cases are compared by id only, so two comments pointing at different case objects with
        // the same id still match.
        if (getCaseId() == null) {
            if (other.getCaseId() != null)
                return false;
        } else if (!getCaseId().equals(other.getCaseId()))
            return false;
        // Blank and null count as equal for content and username.
        if (StringUtils.isBlank(content)) {
            if (StringUtils.isNotBlank(other.content))
                return false;
        } else if (!content.equals(other.content))
            return false;
        // Dates are compared with Calendar.equals, which also compares the calendar's settings,
        // not just the instant.
        if (createDate == null) {
            if (other.createDate != null)
                return false;
        } else if (!createDate.equals(other.createDate))
            return false;
        if (id == null) {
            if (other.id != null)
                return false;
        } else if (!id.equals(other.id))
            return false;
        if (StringUtils.isBlank(username)) {
            if (StringUtils.isNotBlank(other.username))
                return false;
        } else if (!username.equals(other.username))
            return false;
        // Reached only when the case id, content, date, id and username all matched.
        return true;
    }
}
