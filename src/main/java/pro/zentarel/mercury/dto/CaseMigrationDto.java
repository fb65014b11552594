/*
 * Carries one case migration record: its identifier, an SCN number, the source, a comment, who ran
 * the migration and when, the old and new case types, and the store. Each field is a plain
 * property whose setter stores the given value as is, with no checks, so nulls pass straight
 * through. With FIELD access, JAXB binds the fields directly, while Jackson works through the
 * getters.
 */
package pro.zentarel.mercury.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Calendar;

import javax.persistence.Id;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.data.MCaseMigration;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.dto")
public class CaseMigrationDto implements MCaseMigration, DtoObject {

	/**
	 * Java serialization compares this value when reading a stream, so changing it makes earlier
	 * serialized instances unreadable.
	 */
	private static final long serialVersionUID = 1711696545L;

	@MappedProperty
	@MappedPropertyEager
	@Id
	private Long id;

	private Long scnNumber;

	@MappedProperty
	@MappedPropertyEager
	private String source;

	@MappedProperty
	@MappedPropertyEager
	private String modifyComment;

	@MappedProperty
	@MappedPropertyEager
	private String migratedBy;

	@MappedProperty
	@MappedPropertyEager
	private Calendar migrationDate;

	/**
	 * typeOld and typeNew have the same type and the setters keep the given references, so both
	 * may point to one TypeCaseDto instance.
	 */
	@MappedProperty
	@MappedPropertyEager
	private pro.zentarel.mercury.dto.TypeCaseDto typeOld;

	@MappedProperty
	@MappedPropertyEager
	private pro.zentarel.mercury.dto.TypeCaseDto typeNew;

	@MappedProperty
	@MappedPropertyEager
	private pro.zentarel.mercury.dto.StoreDto store;

	public void setId(Long id) {
		this.id = id;
	}

	public Long getId() {
		return id;
	}

	public void setScnNumber(Long scnNumber) {
		this.scnNumber = scnNumber;
	}

	public Long getScnNumber() {
		return scnNumber;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getSource() {
		return source;
	}

	public void setModifyComment(String modifyComment) {
		this.modifyComment = modifyComment;
	}

	public String getModifyComment() {
		return modifyComment;
	}

	public void setMigratedBy(String migratedBy) {
		this.migratedBy = migratedBy;
	}

	public String getMigratedBy() {
		return migratedBy;
	}

	public void setMigrationDate(Calendar migrationDate) {
		this.migrationDate = migrationDate;
	}

	public Calendar getMigrationDate() {
		return migrationDate;
	}

	public void setTypeOld(TypeCaseDto typeOld) {
		this.typeOld = typeOld;
	}

	public TypeCaseDto getTypeOld() {
		return typeOld;
	}

	public void setTypeNew(TypeCaseDto typeNew) {
		this.typeNew = typeNew;
	}

	public TypeCaseDto getTypeNew() {
		return typeNew;
	}

	public void setStore(StoreDto store) {
		this.store = store;
	}

	public StoreDto getStore() {
		return store;
	}


	@JsonIgnore
	public String getNamedQueryCacheName() {
		return null;
	}

}
