/*
 * Maps a store record to the IGO_DA_STORES table, with annotations for JPA, Lucene search fields,
 * and XML and JSON binding. Plain columns sit beside many-to-one links to system users and a role,
 * plus a lazily loaded, ordered set of history streams. Three copy routines duplicate the record
 * and give each linked user or role its own copy; none of them touches the history set. Equality
 * and hashing work on values, treat a blank string like null, and compare linked users and the
 * role by key only.
 */
package pro.zentarel.mercury.entities.data;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Calendar;
import java.util.Map;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.Index;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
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
import pro.zentarel.mercury.entities.attr.ParamDefinition;
import pro.zentarel.mercury.entities.converters.Entity2StringConverter;
import pro.zentarel.mercury.entities.converters.EntityConverter;
import pro.zentarel.mercury.entities.dict.Role;
import pro.zentarel.mercury.entities.reflection.EntityFieldsConfig;
import pro.zentarel.mercury.entities.reflection._EntityFieldsConfig;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.lucene.annotations.LuceneSeracherField;
import pro.zentarel.mercury.search.FieldSearchType;
import pro.zentarel.mercury.search.FieldStore;
import pro.zentarel.mercury.xml.NameValuePair2XMLUtils;

/**
 * The index over NAME and SOURCE_OF_OBJECT serves the lookup in getStoreByNameAndSource, and the
 * other three cover the foreign-key columns. All three named queries cache their results in the
 * same Hibernate region, whose name getNamedQueryCacheName also returns.
 */
@Entity
@Table(name = "IGO_DA_STORES", indexes = { @Index(name = "IGO_DA_STORES_NAME_UK", columnList = "NAME,SOURCE_OF_OBJECT")
		, @Index(name = "IGO_DA_STORES_MANGER_FK", columnList = "MANAGER")
		, @Index(name = "IGO_DA_STORES_ROLE_FK", columnList = "ROLE_NAME")
		, @Index(name = "IGO_DA_STORES_CUSER_FK", columnList = "CREATED_BY")})
@NamedQueries({
	// The subquery collects the code names of the latest TypeCase versions that carry the given
	// typeName. The outer query returns each store linked through Store2Type to any of those
	// codes, and DISTINCT stops a store linked to several matching codes from appearing more than
	// once. The next query does the same for one code name, and the last matches name and source
	// together.
	@NamedQuery(name = "MStore.getStoreByTypeName",
			query = "SELECT DISTINCT s2t.id.store FROM Store2Type s2t "
					+ " WHERE s2t.id.typeCode.name IN (SELECT tc.code.name FROM TypeCase tc WHERE tc.typeName = :typeName AND tc.isLatestVersion = true)",
			hints={
					@QueryHint(name = "org.hibernate.cacheRegion", value = "MStore.NamedQueryCacheName") }),
	@NamedQuery(name = "MStore.getStoreByTypeCode",
	query = "SELECT DISTINCT s2t.id.store FROM Store2Type s2t"
			+ " WHERE s2t.id.typeCode.name = :typeCode",
	hints={
			@QueryHint(name = "org.hibernate.cacheRegion", value = "MStore.NamedQueryCacheName") }),
	@NamedQuery(name = "MStore.getStoreByNameAndSource",
	query = "SELECT s FROM Store s"
			+ " WHERE s.name = :name AND s.sourceOfObject = :sourceOfObject",
	hints={
			@QueryHint(name = "org.hibernate.cacheRegion", value = "MStore.NamedQueryCacheName") }),
})
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace="http://pro.zentarel.mercury.entities.data")

public class Store implements MStore<Store, SystemUser, Role, ParamDefinition, StoreHistoryStream>{
	private static final long serialVersionUID = -2695700986364715525L;
	
	/**
	 * Unikalny identyfikator
	 */
	@Id
	@Column(name="ID")
	@Property
	@MappedProperty
	@MappedPropertyEager
	@LuceneSeracherField(
			fieldType= FieldSearchType.LongField,
			store= FieldStore.YES)
	private Long id;
	
	/**
	 * Nazwa 
	 */
	@Column(name="NAME")
	@Property
	@MappedProperty
	@MappedPropertyEager
	@LuceneSeracherField(
			fieldType= FieldSearchType.StringField,
			store= FieldStore.NO)
	private String name;
    
	/**
	 * Manager zwiażany ze strukturą (rolą)
	 */
    @ManyToOne(cascade=CascadeType.REFRESH)
	@JoinColumn(name="MANAGER", referencedColumnName="ID")
  	@Property
	@MappedProperty
	@MappedPropertyEager
	private SystemUser manager;
    
	/**
	 * Struktura (rola) zwiażana z organizacją
	 */
    @ManyToOne
	@JoinColumn(name="ROLE_NAME", referencedColumnName="NAME")
  	@Property
	@MappedProperty
	@MappedPropertyEager
	private Role role;
    
	/**
	 * Czy aktywna
	 */
	@Column(name="IS_ACTIVE")
  	@Property
	@MappedProperty
	@MappedPropertyEager
	private Boolean isActive;

	/**
	 * Dodatkowe parametry
	 */
	@Column(name="ARG1", length=4000)
  	@Property
	@MappedProperty
	@MappedPropertyEager
	private String arg1;
	
	/**
	 * Dodatkowe parametry
	 */
	@Column(name="ARG2", length=4000)
  	@Property
	@MappedProperty
	@MappedPropertyEager
	private String arg2;
	
	/**
	 * Dodatkowe parametry
	 */
	@Column(name="ARG3", length=4000)
  	@Property
	@MappedProperty
	@MappedPropertyEager
	private String arg3;
	
	/**
	 * Dodatkowe parametry
	 */
	@Column(name="ARG4", length=4000)
  	@Property
	@MappedProperty
	@MappedPropertyEager
	private String arg4;
	
	/**
	 * Dodatkowe parametry
	 */
	@Column(name="ARG5", length=4000)
  	@Property
	@MappedProperty
	@MappedPropertyEager
	private String arg5;
	
	/**
	 * Data utworzenia
	 */	
	@Column(name="CREATE_DATE")
  	@Property
	@MappedProperty
	@MappedPropertyEager
	private Calendar createDate;
	
	/**
	 * Użytkownik tworzący
	 */	
	@ManyToOne(fetch=FetchType.LAZY, cascade=CascadeType.REFRESH)
	@JoinColumn(name="CREATED_BY", referencedColumnName="ID")
  	@Property
	@MappedProperty
	@MappedPropertyEager
	private SystemUser createdBy;
	
	/**
	 * Data modyfikacji
	 */	
	@Column(name="MODIFY_DATE")
	@MappedProperty
	@MappedPropertyEager
	private Calendar lastModifyDate;
	
	/**
	 * Użytkownik modyfikujący
	 */	
	@ManyToOne(cascade=CascadeType.REFRESH)
	@JoinColumn(name="MODIFIED_BY", referencedColumnName="ID")
  	@Property
	@MappedProperty
	@MappedPropertyEager
	private SystemUser lastModifiedBy;
	
	/**
	 * Komenzarz modyfikacji
	 */	
	@Column(name="MODIFY_COMMENT")
  	@Property
	@MappedProperty
	@MappedPropertyEager
	private String modifyComment;
	
	/**
	 * Wersja publikacji
	 */
	@Column(name="VERSION")
  	@Property
	@MappedProperty
	@MappedPropertyEager
	private String publishVersion;
	
	// Together with name, this column forms the pair that getStoreByNameAndSource looks up and
	// that IGO_DA_STORES_NAME_UK indexes.
	@Column(name="SOURCE_OF_OBJECT")
  	@Property
	@MappedProperty
	@MappedPropertyEager
	private String sourceOfObject;
	
    // Loaded lazily and ordered by history id ascending. The REMOVE cascade deletes the linked
    // history streams when the store is removed, and REFRESH reloads them with it. The set is left
    // out of every copy method, equals and hashCode.
    @OneToMany(fetch=FetchType.LAZY, cascade={CascadeType.REFRESH, CascadeType.REMOVE})
	@JoinColumn(name="STORE_ID", referencedColumnName="ID")
	@MappedProperty(forSingletonOnly=true)
	@OrderBy("id ASC")
	private Set<StoreHistoryStream> historyStream;	
	
	@Override
	public Long getId() {
		return id;
	}

	@Override
	public void setId(Long id) {
		this.id = id;
	}
	
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Override
	public SystemUser getManager() {
		return manager;
	}

	@Override
	public void setManager(SystemUser manager) {
		this.manager = manager;
	}

	@Override
	public Role getRole() {
		return role;
	}

	@Override
	public void setRole(Role role) {
		this.role = role;
	}

	public Boolean getIsActive() {
		return isActive;
	}

	public void setIsActive(Boolean isActive) {
		this.isActive = isActive;
	}

	public Calendar getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Calendar createDate) {
		this.createDate = createDate;
	}

	@Override
	public SystemUser getCreatedBy() {
		return createdBy;
	}

	@Override
	public void setCreatedBy(SystemUser createdBy) {
		this.createdBy = createdBy;
	}

	public Calendar getLastModifyDate() {
		return lastModifyDate;
	}

	public void setLastModifyDate(Calendar lastModifyDate) {
		this.lastModifyDate = lastModifyDate;
	}

	@Override
	public SystemUser getLastModifiedBy() {
		return lastModifiedBy;
	}

	@Override
	public void setLastModifiedBy(SystemUser lastModifiedBy) {
		this.lastModifiedBy = lastModifiedBy;
	}

	public String getModifyComment() {
		return modifyComment;
	}

	public void setModifyComment(String modifyComment) {
		this.modifyComment = modifyComment;
	}
	// The set is lazy, so iterating it after the owning Hibernate session has closed can raise a
	// lazy-initialization error.
	public Set<StoreHistoryStream> getHistoryStream() {
		return historyStream;
	}
	public void setHistoryStream(Set<StoreHistoryStream> historyStream) {
		this.historyStream = historyStream;
	}
	// JPA needs this no-argument constructor to build instances when it loads rows.
	public Store() {
	}
	
	// Only the key is set; every other field, the history set included, stays null.
	public Store(Long id) {
		this.id = id;
	}

	// The version argument fills publishVersion, and historyStream is not set here, so it stays
	// null.
	public Store(Long id, String name, SystemUser manager, Role role,
			Boolean isActive, Calendar createDate, SystemUser createdBy,
			Calendar lastModifyDate, SystemUser lastModifiedBy,
			String modifyComment, String arg1, String arg2,
			String arg3, String arg4, String arg5,
			String version, String sourceOfObject) {
		super();
		this.id = id;
		this.name = name;
		this.manager = manager;
		this.role = role;
		this.isActive = isActive;
		this.createDate = createDate;
		this.createdBy = createdBy;
		this.lastModifyDate = lastModifyDate;
		this.lastModifiedBy = lastModifiedBy;
		this.modifyComment = modifyComment;
		this.arg1 = arg1;
		this.arg2 = arg2;
		this.arg3 = arg3;
		this.arg4 = arg4;
		this.arg5 = arg5;
		this.publishVersion = version;
		this.sourceOfObject = sourceOfObject;
	}	

	@Override
	public Store copy() {
		// Returns a new store in which the manager, role, creator and modifier are each replaced
		// by their own copy() result. The two Calendar values and all strings are passed by
		// reference, so changing a date in place through one object shows in the other. Example: a
		// store with no manager and a set role yields a copy with a null manager and a copied
		// role.
		return new Store(id, name
				, manager != null ? manager.copy() : null
				, role != null ? role.copy() : null
				, isActive, createDate
				, createdBy != null ? createdBy.copy() : null
				, lastModifyDate
				, lastModifiedBy != null ? lastModifiedBy.copy() : null
				, modifyComment, arg1, arg2, arg3, arg4, arg5, publishVersion, sourceOfObject);
	}
	@Override
	public Store copy(Store source) {
		// Overwrites this instance from source and returns this, following the same sharing rules
		// as copy(); this object's own history set is kept. A null source throws
		// NullPointerException at the first field read.
		this.id = source.id;
		this.name = source.name;
		this.manager = source.manager != null ? source.manager.copy() : null;
		this.role = source.role != null ? source.role.copy() : null;
		this.isActive = source.isActive;
		this.createDate = source.createDate;
		this.createdBy = source.createdBy != null ? source.createdBy.copy() : null;
		this.lastModifyDate = source.lastModifyDate;
		this.lastModifiedBy = source.lastModifiedBy != null ? source.lastModifiedBy.copy() : null;
		this.modifyComment = source.modifyComment;
		this.arg1 = source.arg1;
		this.arg2 = source.arg2;
		this.arg3 = source.arg3;
		this.arg4 = source.arg4;
		this.arg5 = source.arg5;
		this.publishVersion = source.publishVersion;
		this.sourceOfObject = source.sourceOfObject;
		return this;
	}
	@Override
	public void copyTo(Store target) {
		// Writes into target instead of returning a new object, and leaves target's history set as
		// it is.
		target.id = this.id;
		target.name = this.name;
		// When both sides have a manager, this one is copied into the target's existing object in
		// place. When only this side has one, the target gets a fresh copy, and when this side has
		// none, the target's link is cleared. The same three-way rule repeats for role, creator
		// and modifier.
		if (target.manager != null && this.manager != null)
			this.manager.copyTo(target.manager);
		else if (this.manager != null)
			target.manager = this.manager.copy();
		else
			target.manager = null;
		
		if (target.role != null && this.role != null)
			this.role.copyTo(target.role);
		else if (this.role != null)
			target.role = this.role.copy();
		else
			target.role = null;
		
		target.isActive = this.isActive; 
		target.createDate = this.createDate;
		if (target.createdBy != null && this.createdBy != null)
			this.createdBy.copyTo(target.createdBy);
		else if (this.createdBy != null)
			target.createdBy = this.createdBy.copy();
		else
			target.createdBy = null;
		
		target.lastModifyDate = this.lastModifyDate;
		
		if (target.lastModifiedBy != null && this.lastModifiedBy != null)
			this.lastModifiedBy.copyTo(target.lastModifiedBy);
		else if (this.lastModifiedBy != null)
			target.lastModifiedBy = this.lastModifiedBy.copy();
		else 
			target.lastModifiedBy = null;
		
		target.modifyComment = this.modifyComment;
		target.arg1 = this.arg1;
		target.arg2 = this.arg2;
		target.arg3 = this.arg3;
		target.arg4 = this.arg4;
		target.arg5 = this.arg5;
		target.publishVersion = this.publishVersion;
		target.sourceOfObject = this.sourceOfObject;
	}

@JsonIgnore
public String getValue() {
	// The key as decimal text, or null while the store has no id; Jackson skips this property in
	// JSON.
	return getId() != null ? getId().toString() : null;
}

public void setValue(String value) {
	// Null, empty or whitespace-only text is rejected before parsing. Text that is not a whole
	// number within long range makes Long.parseLong throw NumberFormatException, as with "12a",
	// while "42" sets the id to 42L.
	if (StringUtils.isBlank(value))
		throw new IllegalArgumentException("Ustawiana wartość klucza nie może być pusta!");
	
	setId(Long.parseLong(value));
}

@Deprecated
public String toXMLItem() {
	// Builds the XML item with NameValuePair2XMLUtils from this store and returns its string form.
	return NameValuePair2XMLUtils.toXMLItem(this).toString();
}

public String getArg1() {
		return arg1;
	}

	public void setArg1(String arg1) {
		this.arg1 = arg1;
	}

	public String getArg2() {
		return arg2;
	}

	public void setArg2(String arg2) {
		this.arg2 = arg2;
	}

	public String getArg3() {
		return arg3;
	}

	public void setArg3(String arg3) {
		this.arg3 = arg3;
	}

	public String getArg4() {
		return arg4;
	}

	public void setArg4(String arg4) {
		this.arg4 = arg4;
	}

	public String getArg5() {
		return arg5;
	}

	public void setArg5(String arg5) {
		this.arg5 = arg5;
	}

	public String toString(Map<String, Object> args) throws MercuryException {
	// The field configuration is loaded for the runtime class, so a subclass gets its own, and is
	// then passed with the caller's args to an Entity2StringConverter. The raw cast lets the
	// converter be held under the MEntity-to-String generic type. MercuryException is passed on to
	// the caller.
	_EntityFieldsConfig entityFieldsConfig =  EntityFieldsConfig.loadConfiguration(this.getClass());
	EntityConverter<MEntity, String> entity2StringConverter = (EntityConverter) new Entity2StringConverter(entityFieldsConfig, args);
	return entity2StringConverter.convert(this);
}

	@IgnoreProperty
	@JsonIgnore
	public String getNamedQueryCacheName() {
		// Returns the same text as the cacheRegion hint on the named queries above.
		return "MStore.NamedQueryCacheName";
	}

	public String getPublishVersion() {
		return this.publishVersion;
	}

	// The parameter named version fills publishVersion, which maps to the VERSION column.
	public void setPublishVersion(String version) {
		this.publishVersion = version;
	}

	public String getSourceOfObject() {
		return sourceOfObject;
	}

	public void setSourceOfObject(String sourceOfObject) {
		this.sourceOfObject = sourceOfObject;
	}

	@Override
	public int hashCode() {
		// Folds the fields that equals compares with multiplier 31. A string counts as 0 when
		// blank, not only when null, so hashing agrees with equals, which treats blank and null
		// alike. Linked users add only their id hash, the role adds the hash of its string id, and
		// the history set is left out.
		final int prime = 31;
		int result = 1;
		// Example: arg1 = " " contributes 0 just as arg1 = null does, so after this step result is
		// 31 * 1 + 0 = 31 in both cases.
		result = prime * result + (StringUtils.isBlank(arg1) ? 0 : arg1.hashCode());
		result = prime * result + (StringUtils.isBlank(arg2) ? 0 : arg2.hashCode());
		result = prime * result + (StringUtils.isBlank(arg3) ? 0 : arg3.hashCode());
		result = prime * result + (StringUtils.isBlank(arg4) ? 0 : arg4.hashCode());
		result = prime * result + (StringUtils.isBlank(arg5) ? 0 : arg5.hashCode());
		result = prime * result
				+ ((createDate == null) ? 0 : createDate.hashCode());
		// A linked user without an id counts as 0, the same as no user at all, although equals
		// tells those two cases apart; they merely share a hash value.
		result = prime
				* result
				+ ((getCreatedBy() == null) ? 0 : 
					(getCreatedBy().getId() == null) ? 0 :
						getCreatedBy().getId().hashCode());
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		result = prime * result + ((isActive == null) ? 0 : isActive.hashCode());
		result = prime * result
				+ ((getLastModifiedBy() == null) ? 0 : 
					(getLastModifiedBy().getId() == null) ? 0 :
						getLastModifiedBy().getId().hashCode());
		result = prime * result
				+ ((lastModifyDate == null) ? 0 : lastModifyDate.hashCode());
		result = prime
				* result
				+ ((getManager() == null) ? 0 : 
					(getManager().getId() == null) ? 0 :
						getManager().getId().hashCode());
		result = prime * result
				+ (StringUtils.isBlank(modifyComment) ? 0 : modifyComment.hashCode());
		result = prime * result + (StringUtils.isBlank(name) ? 0 : name.hashCode());
		result = prime * result
				+ (StringUtils.isBlank(publishVersion) ? 0 : publishVersion.hashCode());
		// The role key is a String, so a blank id counts as 0 here, like the plain string fields.
		result = prime
				* result
				+ ((getRole() == null) ? 0 : 
					StringUtils.isBlank(getRole().getId()) ? 0 :
						getRole().getId().hashCode());
		
		result = prime * result
				+ (StringUtils.isBlank(sourceOfObject) ? 0 : sourceOfObject.hashCode());

		return result;
	}

	@Override
	public boolean equals(Object obj) {
		// Same reference, so no field needs checking.
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Requires the exact same runtime class, so an instance of a subclass never equals a plain
		// Store.
		if (getClass() != obj.getClass())
			return false;
		Store other = (Store) obj;
		// Every string field follows this pattern: a blank value matches only another blank or
		// null value, and a non-blank value must match exactly, whitespace included. Example: name
		// "A" against "A " is unequal, while "" against null is equal.
		if (StringUtils.isBlank(arg1)) {
			if (StringUtils.isNotBlank(other.arg1))
				return false;
		} else if (!arg1.equals(other.arg1))
			return false;
		if (StringUtils.isBlank(arg2)) {
			if (StringUtils.isNotBlank(other.arg2))
				return false;
		} else if (!arg2.equals(other.arg2))
			return false;
		if (StringUtils.isBlank(arg3)) {
			if (StringUtils.isNotBlank(other.arg3))
				return false;
		} else if (!arg3.equals(other.arg3))
			return false;
		if (StringUtils.isBlank(arg4)) {
			if (StringUtils.isNotBlank(other.arg4))
				return false;
		} else if (!arg4.equals(other.arg4))
			return false;
		if (StringUtils.isBlank(arg5)) {
			if (StringUtils.isNotBlank(other.arg5))
				return false;
		} else if (!arg5.equals(other.arg5))
			return false;
		// Calendar.equals compares both the instant and the calendar settings such as time zone,
		// so the same moment held in two different zones is unequal.
		if (createDate == null) {
			if (other.createDate != null)
				return false;
		} else if (!createDate.equals(other.createDate))
			return false;
		// Each linked user, and later the role, is checked in this order: both absent matches, and
		// exactly one absent fails. Then the ids are compared, where a null id (a blank one for
		// the role) matches only another null or blank id.
		if (getCreatedBy() == null) {
			if (other.getCreatedBy() != null)
				return false;
		} else if (getCreatedBy() != null && other.getCreatedBy() == null)
			return false;
		else if (getCreatedBy().getId() == null) {
			if (other.getCreatedBy().getId() != null)
				return false;
		} else if (!getCreatedBy().getId().equals(other.getCreatedBy().getId()))
			return false;
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		if (isActive == null) {
			if (other.isActive != null)
				return false;
		} else if (!isActive.equals(other.isActive))
			return false;
		if (getLastModifiedBy() == null) {
			if (other.getLastModifiedBy() != null)
				return false;
		} else if (getLastModifiedBy() != null && other.getLastModifiedBy() == null)
			return false;
		else if (getLastModifiedBy().getId() == null) {
			if (other.getLastModifiedBy().getId() != null)
				return false;
		} else if (!getLastModifiedBy().getId().equals(
				other.getLastModifiedBy().getId()))
			return false;
		if (lastModifyDate == null) {
			if (other.lastModifyDate != null)
				return false;
		} else if (!lastModifyDate.equals(other.lastModifyDate))
			return false;
		if (getManager() == null) {
			if (other.getManager() != null)
				return false;
		} else if (getManager() != null && other.getManager() == null)
			return false;
		else if (getManager().getId() == null) {
			if (other.getManager().getId() != null)
				return false;
		} else if (!getManager().getId().equals(other.getManager().getId()))
			return false;
		if (StringUtils.isBlank(modifyComment)) {
			if (StringUtils.isNotBlank(other.modifyComment))
				return false;
		} else if (!modifyComment.equals(other.modifyComment))
			return false;
		if (StringUtils.isBlank(name)) {
			if (StringUtils.isNotBlank(other.name))
				return false;
		} else if (!name.equals(other.name))
			return false;
		if (StringUtils.isBlank(publishVersion)) {
			if (StringUtils.isNotBlank(other.publishVersion))
				return false;
		} else if (!publishVersion.equals(other.publishVersion))
			return false;
		if (getRole() == null) {
			if (other.getRole() != null)
				return false;
		} else if (getRole() != null && other.getRole() == null)
			return false;
		else if (StringUtils.isBlank(getRole().getId())) {
			if (StringUtils.isNotBlank(other.getRole().getId()))
				return false;
		} else if (!getRole().getId().equals(other.getRole().getId()))
			return false;
		if (StringUtils.isBlank(sourceOfObject)) {
			if (StringUtils.isNotBlank(other.sourceOfObject))
				return false;
		} else if (!sourceOfObject.equals(other.sourceOfObject))
			return false;
		// Reached only when every compared field matched; the history set plays no part.
		return true;
	}
}
