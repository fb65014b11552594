/*
 * Persists an archived entry of a case's history stream, adding the role name under which the
 * change was made to the state inherited from the generic history-stream base. The base class
 * holds the link to the case ("matter"), which the association override maps to the non-null
 * CASE_ID column. copyTo, hashCode and equals each run the base implementation first and then add
 * modifyRoleName, so the role takes part in copying and in equality. getMatter and setMatter only
 * delegate to the base, narrowing the case to the archived type and exposing it as an XML element.
 */
package pro.zentarel.mercury.entities.arch;

import java.util.Objects;

import javax.persistence.AssociationOverride;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.JoinColumn;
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
import pro.zentarel.mercury.entities.data.SystemUser;

/**
 * Archived entry of a case's history stream; the rows belong to the collection
 * {@code ArchCase.historyStream} (column CASE_ID). The id is taken over from the entry in the
 * operational database.
 */
@Entity
@Table(name = "ARCH_DA_CASE_HISTORY", indexes = {
        @Index(name = "ARCH_DA_CASE_HIST_CASE_FK", columnList = "CASE_ID"),
        @Index(name = "ARCH_DA_CASE_HIST_PARDEF_FK", columnList = "PARAMETER_DEF_NAME,PARAMETER_DEF_VERSION"),
        @Index(name = "ARCH_DA_CASE_HIST_MUSER_FK", columnList = "MODIFIED_BY"),
        @Index(name = "ARCH_DA_CASE_HIST_MDATE_INDX", columnList = "MODIFY_DATE") })
@AssociationOverride(name = "matter", joinColumns = @JoinColumn(name = "CASE_ID", referencedColumnName = "ID", nullable = false))
@NameRepresentation(referencedFieldName = "r.paramDefinition.id.definitionName")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.entities.arch")
public class ArchCaseHistoryStream extends HistoryStreamEntity<ArchCaseHistoryStream, ArchCase>
        implements ACaseHistoryStream<ArchCaseHistoryStream, ArchCase, ParamDefinition, SystemUser> {

    private static final long serialVersionUID = 4408815521786931052L;

    // Role name stored with the entry in MODIFY_ROLE; it is carried by copyTo and compared by
    // equals and hashCode alongside the inherited fields.
    @Column(name = "MODIFY_ROLE")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String modifyRoleName;

    @Override
    protected ArchCaseHistoryStream newInstance() {
        // Lets the generic base create new objects of this concrete type when it needs a fresh
        // instance.
        return new ArchCaseHistoryStream();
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
    public void copyTo(ArchCaseHistoryStream target) {
        // The base copy runs first so the inherited fields are set before the role is added; the
        // role string is shared, which is harmless because strings are immutable.
        super.copyTo(target);
        target.modifyRoleName = this.modifyRoleName;
    }

    @Override
    public String getNamedQueryCacheName() {
        // Returns the cache region name constant visible through the supertypes, so every instance
        // reports the same name.
        return namedQueryCacheName;
    }

    @Override
    public int hashCode() {
        // Mixes the base hash with the role, so two entries that differ only in role normally hash
        // differently, consistent with equals.
        return Objects.hash(super.hashCode(), modifyRoleName);
    }

    @Override
    public boolean equals(Object obj) {
        // Because of the short-circuit, the cast runs only after super.equals has returned true;
        // the roles are compared null-safely, so two null roles count as equal.
        return super.equals(obj) && Objects.equals(modifyRoleName, ((ArchCaseHistoryStream) obj).modifyRoleName);
    }

    @Override
    @XmlElement
    public ArchCase getMatter() {
        // Overridden only to place @XmlElement on the getter with the concrete ArchCase type; the
        // value comes straight from the base.
        return super.getMatter();
    }

    @Override
    public void setMatter(ArchCase matter) {
        // Plain delegation, kept to pair with the overridden getter.
        super.setMatter(matter);
    }
}
