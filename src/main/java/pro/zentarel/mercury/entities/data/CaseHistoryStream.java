/*
 * Maps one history stream row of a case: the generic HistoryStreamEntity is bound to Case, and its
 * matter association is remapped onto a non-null CASE_ID column. It adds the modifier's role, a
 * source pair and a user comment. It also extends the base copyTo, equals and hashCode with these
 * four fields. The named queries read a case's entries in id order or by modify date, optionally
 * narrowed to one parameter definition name or a date range, or find entries by their source pair.
 */
package pro.zentarel.mercury.entities.data;

import java.util.Objects;

import javax.persistence.AssociationOverride;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.JoinColumn;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.QueryHint;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import pl.slawas.diffs.Property;

import pro.zentarel.mercury.entities.HistoryStreamEntity;
import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.annotations.NameRepresentation;
import pro.zentarel.mercury.entities.attr.ParamDefinition;

/**
 * Entry of a case's history stream (column CASE_ID): a change of one field of the case,
 * the role of the person making the change and the source of the change (source, sourceId).
 */
@Entity
@Table(name = "IGO_DA_CASE_HISTORY", indexes = {
        @Index(name = "IGO_DA_CASE_HIST_CASE_FK", columnList = "CASE_ID"),
        @Index(name = "IGO_DA_CASE_HIST_PARDEF_FK", columnList = "PARAMETER_DEF_NAME,PARAMETER_DEF_VERSION"),
        @Index(name = "IGO_DA_CASE_HIST_MUSER_FK", columnList = "MODIFIED_BY"),
        @Index(name = "IGO_DA_CASE_HIST_MDATE_INDX", columnList = "MODIFY_DATE"),
        @Index(name = "IGO_DA_CASE_HIST_SOURCE_INDX", columnList = "SOURCE,SOURCE_ID") })
@AssociationOverride(name = "matter", joinColumns = @JoinColumn(name = "CASE_ID", referencedColumnName = "ID", nullable = false))
@NamedQueries({
        // Date-ordered queries add h.id as a second key, so entries with the same modifyDate keep
        // a stable order. BETWEEN includes both bounds. The parameter filter matches the
        // definition name only, so entries of every definition version are returned.
        @NamedQuery(name = MCaseHistoryStream.QgetByCaseId,
                query = "SELECT h FROM CaseHistoryStream h WHERE h.matter.id = :caseId ORDER BY h.id",
                hints = @QueryHint(name = "org.hibernate.cacheRegion", value = MCaseHistoryStream.namedQueryCacheName)),
        @NamedQuery(name = MCaseHistoryStream.QgetBySourceAndSourceId,
                query = "SELECT h FROM CaseHistoryStream h WHERE h.source = :source AND h.sourceId = :sourceId ORDER BY h.id",
                hints = @QueryHint(name = "org.hibernate.cacheRegion", value = MCaseHistoryStream.namedQueryCacheName)),
        @NamedQuery(name = MCaseHistoryStream.QgetByCaseIdOrderbyModifyDate,
                query = "SELECT h FROM CaseHistoryStream h WHERE h.matter.id = :caseId ORDER BY h.modifyDate, h.id",
                hints = @QueryHint(name = "org.hibernate.cacheRegion", value = MCaseHistoryStream.namedQueryCacheName)),
        @NamedQuery(name = MCaseHistoryStream.QgetByCaseIdAndParamDefinitionName,
                query = "SELECT h FROM CaseHistoryStream h WHERE h.matter.id = :caseId"
                        + " AND h.paramDefinition.id.definitionName = :paramDefinitionName ORDER BY h.modifyDate, h.id",
                hints = @QueryHint(name = "org.hibernate.cacheRegion", value = MCaseHistoryStream.namedQueryCacheName)),
        @NamedQuery(name = MCaseHistoryStream.QgetByCaseIdAndBetweenModifyDate,
                query = "SELECT h FROM CaseHistoryStream h WHERE h.matter.id = :caseId"
                        + " AND h.modifyDate BETWEEN :fromDate AND :toDate ORDER BY h.modifyDate, h.id",
                hints = @QueryHint(name = "org.hibernate.cacheRegion", value = MCaseHistoryStream.namedQueryCacheName)) })
@NameRepresentation(referencedFieldName = "r.paramDefinition.id.definitionName")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.entities.data")
public class CaseHistoryStream extends HistoryStreamEntity<CaseHistoryStream, Case>
        implements MCaseHistoryStream<CaseHistoryStream, Case, ParamDefinition, SystemUser> {

    private static final long serialVersionUID = 6262830981154236795L;

    @Column(name = "MODIFY_ROLE")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String modifyRoleName;

    // Source and sourceId are indexed together and always queried together as one pair.
    @Column(name = "SOURCE")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String source;

    @Column(name = "SOURCE_ID")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String sourceId;

    // columnDefinition text sets the column type used when the schema is generated from the
    // mapping.
    @Column(name = "USER_COMMENT", columnDefinition = "text")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String userComment;

    // Returns this concrete type in place of the generic base.
    @Override
    protected CaseHistoryStream newInstance() {
        return new CaseHistoryStream();
    }

    @Override
    public String getModifyRoleName() {
        return modifyRoleName;
    }

    @Override
    public void setModifyRoleName(String modifyRoleName) {
        this.modifyRoleName = modifyRoleName;
    }

    @Override
    public String getSource() {
        return source;
    }

    @Override
    public void setSource(String source) {
        this.source = source;
    }

    @Override
    public String getSourceId() {
        return sourceId;
    }

    @Override
    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    @Override
    public String getUserComment() {
        return userComment;
    }

    @Override
    public void setUserComment(String userComment) {
        this.userComment = userComment;
    }

    @Override
    public void copyTo(CaseHistoryStream target) {
        // Base fields go first, then the four fields of this class, all immutable strings.
        super.copyTo(target);
        target.modifyRoleName = this.modifyRoleName;
        target.source = this.source;
        target.sourceId = this.sourceId;
        target.userComment = this.userComment;
    }

    // The cache region constant named in the query hints above.
    @Override
    public String getNamedQueryCacheName() {
        return namedQueryCacheName;
    }

    @Override
    public int hashCode() {
        // Folds the base hash in with the four added fields, which are the same fields equals
        // compares, so equal objects hash alike.
        return Objects.hash(super.hashCode(), modifyRoleName, source, sourceId, userComment);
    }

    @Override
    public boolean equals(Object obj) {
        // super.equals handles identity, null and type; the cast below assumes it returns true
        // only for a CaseHistoryStream.
        if (!super.equals(obj)) {
            return false;
        }
        CaseHistoryStream other = (CaseHistoryStream) obj;
        return Objects.equals(modifyRoleName, other.modifyRoleName) && Objects.equals(source, other.source)
                && Objects.equals(sourceId, other.sourceId) && Objects.equals(userComment, other.userComment);
    }

    // Overridden only to add @XmlElement, so JAXB writes the case through this property; the value
    // comes from the base.
    @Override
    @XmlElement
    public Case getMatter() {
        return super.getMatter();
    }

    // Plain delegation that gives the annotated getter a matching setter.
    @Override
    public void setMatter(Case matter) {
        super.setMatter(matter);
    }
}
