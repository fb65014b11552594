/*
 * Persists a record of a removed case with its id, creation date, creating user, role name and a
 * modification comment. The id, creation date, creator user name and role name are indexed in
 * Lucene and sortable, and only the id and creation date are stored there. Copying is shallow in
 * every direction: copies share the same SystemUser and Calendar objects as their source. equals
 * and hashCode cover all five fields with plain null checks, so a blank comment differs from a
 * null one.
 */
package pro.zentarel.mercury.entities.data;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Map;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import org.apache.cxf.aegis.type.java5.IgnoreProperty;

import pl.vallaria.filter.api.ICopyable;
import pl.slawas.diffs.Property;

import pro.zentarel.mercury.entities.MBpmObject;
import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.MEntityToString;
import pro.zentarel.mercury.entities.MIdModifier;
import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.converters.Entity2StringConverter;
import pro.zentarel.mercury.entities.converters.EntityConverter;
import pro.zentarel.mercury.entities.reflection.EntityFieldsConfig;
import pro.zentarel.mercury.entities.reflection._EntityFieldsConfig;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.lucene.annotations.LuceneSeracherField;
import pro.zentarel.mercury.search.FieldSearchType;
import pro.zentarel.mercury.search.FieldStore;

@Entity
@Table(name = "IGO_DA_CASES_REMOVED")
@XmlAccessorType (XmlAccessType.FIELD)
@XmlType (namespace="http://pro.zentarel.mercury.entities.data")
public class RemovedCase implements Serializable, ICopyable<RemovedCase>, MEntity, MEntityToString, MBpmObject, MIdModifier<Long> {

	private static final long serialVersionUID = -2713350231795313106L;

	// Nothing here generates the id, so it must be assigned through the constructor or setId
	// before saving.
	@Id
	@Property
	@MappedProperty
	@MappedPropertyEager
	@LuceneSeracherField(fieldType=FieldSearchType.LongField, store=FieldStore.YES, sort = true)
	private Long id;
	
	@Column(name = "CREATE_DATE")
	@Property
	@MappedProperty
	@MappedPropertyEager
	@LuceneSeracherField(fieldType=FieldSearchType.DateField, store=FieldStore.YES, sort = true)
	private Calendar createDate;

	// Loaded together with the removed case, and only refresh cascades to the user, so saving this
	// record never saves the user. The column is non-nullable, and the user is indexed through its
	// userName property.
	@ManyToOne(fetch = FetchType.EAGER, cascade=CascadeType.REFRESH)
	@JoinColumn (name = "CREATED_BY", referencedColumnName = "ID", nullable=false)
	@Property
	@MappedProperty
	@MappedPropertyEager
	@LuceneSeracherField(fieldType=FieldSearchType.StringField, store=FieldStore.NO, fields="userName", sort = true)
	private SystemUser createdBy;
	
	// Capped at 255 characters by the column length and not indexed in Lucene.
	@Column (name = "MODIFY_COMMENT", length = 255)
	@Property
	@MappedProperty
	@MappedPropertyEager
	private String modifyComment;
	
	@Column (name = "CREATED_BY_ROLE")
	@Property
	@MappedProperty
	@MappedPropertyEager
	@LuceneSeracherField(fieldType=FieldSearchType.StringField, store=FieldStore.NO, sort = true)
	private String createdByRoleName;

	public RemovedCase() {
		super();
	}
	
	// Stores each argument as given, including the SystemUser and Calendar references.
	public RemovedCase(Long id, Calendar createDate, SystemUser createdBy, String modifyComment, String createdByRoleName) {
		super();
		this.id = id;
		this.createDate = createDate;
		this.createdBy = createdBy;
		this.modifyComment = modifyComment;
		this.createdByRoleName = createdByRoleName;
	}

	@Override
	public Long getId() {
		return id;
	}

	@Override
	public void setId(Long id) {
		this.id = id;
	}

	public Calendar getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Calendar createDate) {
		this.createDate = createDate;
	}

	public SystemUser getCreatedBy_2() {
		return createdBy;
	}

	public void setCreatedBy(SystemUser createdBy) {
		this.createdBy = createdBy;
	}

	public String getModifyComment() {
		return modifyComment;
	}

	public void setModifyComment(String modifyComment) {
		this.modifyComment = modifyComment;
	}

	public String getCreatedByRoleName() {
		return createdByRoleName;
	}
	
	public void setCreatedByRoleName(String createdByRoleName) {
		this.createdByRoleName = createdByRoleName;
	}

	@IgnoreProperty
	@JsonIgnore
	public String getNamedQueryCacheName() {
		return "RemovedCase.NamedQueryCacheName";
	}


	// Loads the field configuration for the runtime class and renders this record as a string
	// through a converter built with the caller's arguments.
	public String toString(Map<String, Object> args) throws MercuryException {
		_EntityFieldsConfig entityFieldsConfig = EntityFieldsConfig.loadConfiguration(this.getClass());
		EntityConverter<MEntity, String> entity2StringConverter = new Entity2StringConverter(entityFieldsConfig, args);
		return entity2StringConverter.convert(this);
	}

	@Override
	public RemovedCase copy(RemovedCase source) {
			// Overwrites this instance from source and returns it; the user and date objects
			// become shared between the two.
			this.id = source.id;
			this.createDate = source.createDate;
			this.createdBy = source.createdBy;
			this.modifyComment = source.modifyComment;
			this.createdByRoleName = source.createdByRoleName;
			return this;
	}

	@Override
	public RemovedCase copy() {
		// Builds a new instance that holds the same user and date references as this one.
		return new RemovedCase(this.id, this.createDate, this.createdBy, this.modifyComment, this.createdByRoleName);
	}

	@Override
	public void copyTo(RemovedCase target) {
		// Same shallow transfer as copy(source), but it writes into the given target and returns
		// nothing.
		target.id = this.id;
		target.createDate = this.createDate;
		target.createdBy = this.createdBy;
		target.modifyComment = this.modifyComment;
		target.createdByRoleName = this.createdByRoleName;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Combines all five fields in the order 31 * result + field hash, so changing any field
		// after insertion into a hash-based collection changes the bucket.
		result = prime * result + ((createDate == null) ? 0 : createDate.hashCode());
		result = prime * result + ((createdBy == null) ? 0 : createdBy.hashCode());
		result = prime * result + ((createdByRoleName == null) ? 0 : createdByRoleName.hashCode());
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		result = prime * result + ((modifyComment == null) ? 0 : modifyComment.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		RemovedCase other = (RemovedCase) obj;
		// Each field is compared null-safely with its own equals, without the blank handling used
		// elsewhere, so "" and null differ.
		if (createDate == null) {
			if (other.createDate != null)
				return false;
		} else if (!createDate.equals(other.createDate))
			return false;
		// Creator equality depends on SystemUser's own equals, which hashCode also relies on.
		if (createdBy == null) {
			if (other.createdBy != null)
				return false;
		} else if (!createdBy.equals(other.createdBy))
			return false;
		if (createdByRoleName == null) {
			if (other.createdByRoleName != null)
				return false;
		} else if (!createdByRoleName.equals(other.createdByRoleName))
			return false;
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		if (modifyComment == null) {
			if (other.modifyComment != null)
				return false;
		} else if (!modifyComment.equals(other.modifyComment))
			return false;
		return true;
	}
}
