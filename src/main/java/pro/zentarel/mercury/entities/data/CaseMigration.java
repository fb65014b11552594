/*
 * Maps IGO_DA_CASES_MIGRATION rows, each linking an id to an old and a new case type, a store, and
 * the author, date, source and comment of the migration. The named queries treat a null scnNumber
 * as a row that is not yet processed. Two of them select such rows, a bulk update stamps a list of
 * ids with one scnNumber, and a fourth query reads back every row carrying a given number. The
 * entity is excluded from the second-level cache, and the class holds nothing beyond field
 * accessors and a fixed cache name.
 */
package pro.zentarel.mercury.entities.data;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Calendar;

import javax.persistence.Cacheable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import pl.slawas.diffs.Property;

import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.attr.TypeCase;

/**
 * Implementacja interfejsu MCaseMigration.
 */

@Entity
@Table(name = "IGO_DA_CASES_MIGRATION")
@Cacheable(false)
@NamedQueries({
		// The bulk UPDATE runs directly against the table and bypasses entities already loaded in
		// a persistence context, so those keep their old scnNumber until they are refreshed.
		@NamedQuery(name = "MCaseMigration.getNotProcessesByCaseId", query = "SELECT csb FROM CaseMigration csb "
				+ "WHERE csb.scnNumber IS NULL AND csb.id = :caseId"),
		@NamedQuery(name = "MCaseMigration.getFirstPKBag", query = "SELECT csb FROM CaseMigration csb "
				+ "WHERE csb.scnNumber IS NULL"),
		@NamedQuery(name = "MCaseMigration.batchUpdateSCNumber", query = "UPDATE CaseMigration "
				+ "SET scnNumber = :scnNumber WHERE id IN (:pkBag) "),
		@NamedQuery(name = "MCaseMigration.getByScnNumber", query = "SELECT csb FROM CaseMigration csb "
				+ "WHERE csb.scnNumber = :scnNumber"), })
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.entities.data")
public class CaseMigration implements MCaseMigration {

    private static final long serialVersionUID = 169817141629824624L;

    // No @Column and no generator: the key maps to the default column name and must be assigned
    // before persisting; getNotProcessesByCaseId compares it with a caseId parameter, so it holds
    // the migrated case's id.
    @Id
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Long id;

    /* To jest to samo co scn */
    @Column(name = "SCN_NUMBER")
    private Long scnNumber;

    @Column(name = "SOURCE", length = 255)
    @MappedProperty
    @MappedPropertyEager
    private String source;

    @Column(name = "MODIFY_COMMENT", length = 255)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String modifyComment;

    @Column(name = "MIGRATED_BY", length = 255)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String migratedBy;

    @Column(name = "MIGRATION_DATE")
    @MappedProperty
    @MappedPropertyEager
    private Calendar migrationDate;

    // Both type associations are lazy and nullable, so a migration row may lack an old or a new
    // type, and reading them needs the persistence context that loaded the row to still be open.
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "CASE_TYPE_ID_OLD", referencedColumnName = "ID", nullable = true)
    @MappedProperty
    @MappedPropertyEager
    private TypeCase typeOld;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "CASE_TYPE_ID_NEW", referencedColumnName = "ID", nullable = true)
    @MappedProperty
    @MappedPropertyEager
    private TypeCase typeNew;

    // Unlike the type links, the store is mandatory at the database level, so setStore must be
    // called with a non-null value before the row is inserted.
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "STORE_ID", referencedColumnName = "ID", nullable = false)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Store store;

    /*
     * (non-Javadoc)
     * 
     * @see pro.zentarel.mercury.entities.MEntity#getNamedQueryCacheName()
     */
    @JsonIgnore
    public String getNamedQueryCacheName() {
        // Constant name, kept out of JSON by @JsonIgnore.
        return "MCaseMigration.NamedQueryCacheName";
    }

    @Override
    public Long getId() {
        return id;
    }

    @Override
    public void setId(Long id) {
        this.id = id;
    }

    public Long getScnNumber() {
        return scnNumber;
    }

    public void setScnNumber(Long scnNumber) {
        this.scnNumber = scnNumber;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getModifyComment() {
        return modifyComment;
    }

    public void setModifyComment(String modifyComment) {
        this.modifyComment = modifyComment;
    }

    public String getMigratedBy() {
        return migratedBy;
    }

    public void setMigratedBy(String migratedBy) {
        this.migratedBy = migratedBy;
    }

    public Calendar getMigrationDate() {
        return migrationDate;
    }

    public void setMigrationDate(Calendar migrationDate) {
        this.migrationDate = migrationDate;
    }

    public TypeCase getTypeOld() {
        return typeOld;
    }

    public void setTypeOld(TypeCase typeOld) {
        this.typeOld = typeOld;
    }

    public TypeCase getTypeNew() {
        return typeNew;
    }

    public void setTypeNew(TypeCase typeNew) {
        this.typeNew = typeNew;
    }

    public Store getStore() {
        return store;
    }

    public void setStore(Store store) {
        this.store = store;
    }

}
