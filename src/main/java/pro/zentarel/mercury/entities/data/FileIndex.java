/*
 * Maps one row of IGO_ADM_FILES_INDEX, which records a file by node name, target directory and
 * file name, with its size, an on-disk flag, a control checksum and who created and last changed
 * it. Three cached named queries look rows up by directory plus file name, by node or by checksum.
 * The copy methods move all fourteen fields by reference, so copies share the same Calendar and
 * SystemUser instances. equals and hashCode use those same fourteen fields. As a NameValuePair the
 * row shows the node/dir/file path as its name and the id as its value.
 */
package pro.zentarel.mercury.entities.data;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Calendar;
import java.util.Map;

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
import javax.persistence.QueryHint;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import pl.vallaria.filter.api.ICopyable;
import pl.slawas.diffs.Property;
import pl.slawas.entities.NameValuePair;

import pro.zentarel.mercury.entities.MBigData;
import pro.zentarel.mercury.entities.MBpmObject;
import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.MEntityToString;
import pro.zentarel.mercury.entities.MEntityWithChangeRegistration;
import pro.zentarel.mercury.entities.MIdModifier;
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
 * Entity implementation class for Entity: FileIndex
 * 
 */
@Entity
@Table(
		name = "IGO_ADM_FILES_INDEX",
		indexes = {
				@Index(name = "IGO_ADM_FILES_NODE2FILE_INDX", columnList = "NODE_NAME,TARGET_DIR,FILE_NAME", unique = true),
				@Index(name = "IGO_ADM_FILES_FILE_NAME_INDX", columnList = "TARGET_DIR,FILE_NAME", unique = true),
				@Index(name = "IGO_ADM_FILES_MD5_INDX", columnList = "CONTROL_MD5", unique = false)
		})
@NamedQueries({
		// Because TARGET_DIR,FILE_NAME is unique on its own, findByFileName returns at most one
		// row, and a given directory and file name can exist under only one node. findByNodeName
		// and findByControlMD5 can return many rows, since the CONTROL_MD5 index is non-unique.
		// Each hint names the same region string that NAMED_QUERY_CACHE_NAME holds.
		@NamedQuery(
				name = "MFileIndex.findByFileName",
				query = "SELECT f FROM FileIndex f WHERE f.targetDir = :targetDir AND f.fileName = :fileName",
				hints = { @QueryHint(name = org.hibernate.jpa.QueryHints.HINT_CACHE_REGION, value = "MFileIndex.NamedQueryCacheName")}
		),
		@NamedQuery(
				name = "MFileIndex.findByNodeName",
				query = "SELECT f FROM FileIndex f WHERE f.nodeName = :nodeName",
				hints = { @QueryHint(name = org.hibernate.jpa.QueryHints.HINT_CACHE_REGION, value = "MFileIndex.NamedQueryCacheName")}
		),
		@NamedQuery(
				name = "MFileIndex.findByControlMD5",
				query = "SELECT f FROM FileIndex f WHERE f.controlMD5 = :controlMD5",
				hints = { @QueryHint(name = org.hibernate.jpa.QueryHints.HINT_CACHE_REGION, value = "MFileIndex.NamedQueryCacheName")}
		)
})
@NameRepresentation(
		referencedFieldName="r.nodeName||'/'||r.targetDir||'/'||r.fileName"
)
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace="http://pro.zentarel.mercury.entities.data")
public class FileIndex implements ICopyable<FileIndex>, MEntity, MIdModifier<String>, MEntityToString, MBpmObject, NameValuePair, MEntityWithChangeRegistration<SystemUser>, MBigData {
	// Changing this value makes previously serialized instances fail to deserialize.
	private static final long serialVersionUID = 7588364404209687050L;
    // Cache region for the three named queries, also returned by getNamedQueryCacheName.
    public static final String NAMED_QUERY_CACHE_NAME = "MFileIndex.NamedQueryCacheName";

    // String primary key with no generation strategy declared, so it must be supplied through the
    // constructor, setId or setValue before persisting; it is also the NameValuePair value.
    @Id
	@Column(name = "ID", nullable = false)
	@Property
	@MappedProperty
	@MappedPropertyEager
	private String id;
	// First segment of getName and the key of findByNodeName.
	@Column(name = "NODE_NAME", nullable = false)
	@Property
	@MappedProperty
	@MappedPropertyEager
	private String nodeName;
	// Together with fileName, forms the unique lookup key used by findByFileName.
	@Column(name = "TARGET_DIR", nullable = false)
	@Property
	@MappedProperty
	@MappedPropertyEager
	private String targetDir;
	@Column(name = "FILE_NAME", nullable = false)
	@Property
	@MappedProperty
	@MappedPropertyEager
	private String fileName;
	// The column is NOT NULL while the Java type is a nullable Long, so a row with a null size
	// cannot be stored.
	@Column(name = "FILE_SIZE", nullable = false)
	@Property
	@MappedProperty
	@MappedPropertyEager
	private Long fileSize;
	// Nullable Boolean, so it has three states: null, true and false; readers that unbox it must
	// handle null.
	@Column(name = "EXISTS_ON_DISK")
	@Property
	@MappedProperty
	@MappedPropertyEager
	private Boolean exists;
	// Indexed but not unique, so several rows may share one checksum; findByControlMD5 returns all
	// of them.
	@Column(name = "CONTROL_MD5")
	@Property
	@MappedProperty
	@MappedPropertyEager
	private String controlMD5;
	@Column(name = "CREATE_DATE")
	@Property
	@MappedProperty
	@MappedPropertyEager
	private Calendar createDate;
	// Eager many-to-one whose only cascade is REFRESH, so saving a FileIndex never saves the user;
	// the referenced SystemUser must already exist, and CREATED_BY is NOT NULL.
	@ManyToOne(fetch = FetchType.EAGER,  cascade = CascadeType.REFRESH)
	@JoinColumn(name = "CREATED_BY", referencedColumnName = "ID", nullable = false)
	@Property
	@MappedProperty
	@MappedPropertyEager
	private SystemUser createdBy;
	@Column(name = "MODIFY_DATE")
	@MappedProperty
	@MappedPropertyEager
	private Calendar lastModifyDate;
	// MODIFIED_BY is NOT NULL, so a new row needs a modifier set even before any change is made.
	@ManyToOne(fetch = FetchType.EAGER,  cascade = CascadeType.REFRESH)
	@JoinColumn(name = "MODIFIED_BY", referencedColumnName = "ID", nullable = false)
	@Property
	@MappedProperty
	@MappedPropertyEager
	private SystemUser lastModifiedBy;
	// The column holds at most 255 characters.
	@Column(name = "MODIFY_COMMENT", length = 255)
	@Property
	@MappedProperty
	@MappedPropertyEager
	private String modifyComment;
	// Indexed for search without storing the value, and marked sortable so results can be ordered
	// by creator role.
	@Column(name = "CREATED_BY_ROLE")
	@Property
	@MappedProperty
	@MappedPropertyEager
	@LuceneSeracherField(
			fieldType = FieldSearchType.StringField,
			store=FieldStore.NO,
			sort=true
	)
	private String createdByRoleName;
	// Also indexed without storing the value, but with no sort flag, unlike createdByRoleName.
	@Column(name = "MODIFIED_BY_ROLE")
	@Property
	@MappedProperty
	@MappedPropertyEager
	@LuceneSeracherField(
			fieldType = FieldSearchType.StringField,
			store=FieldStore.NO
	)
	private String lastModifiedByRoleName;

	// No-argument constructor required by JPA and JAXB to instantiate the class before filling the
	// fields.
	public FileIndex() {
		super();
	}

	// Parameters are positional and several share the String type, so swapping two of them
	// compiles without error; note that exists comes last, not in declaration order.
	public FileIndex (
			String id,
			String nodeName,
			String targetDir,
			String fileName,
			Long fileSize,

			String controlMD5,
			Calendar createDate,
			SystemUser createdBy,
			Calendar lastModifyDate,
			SystemUser lastModifiedBy,

			String modifyComment,
			String createdByRoleName,
			String lastModifiedByRoleName,
			Boolean exists
	) {
		super();
		this.id = id;
		this.nodeName = nodeName;
		this.targetDir = targetDir;
		this.fileName = fileName;
		this.fileSize = fileSize;

		this.controlMD5 = controlMD5;
		this.createDate = createDate;
		this.createdBy = createdBy;
		this.lastModifyDate = lastModifyDate;
		this.lastModifiedBy = lastModifiedBy;

		this.modifyComment = modifyComment;
		this.createdByRoleName = createdByRoleName;
		this.lastModifiedByRoleName = lastModifiedByRoleName;
		this.exists = exists;
	}

	@Override
	public String getId() {
		return this.id;
	}

	@Override
	public void setId(String id) {
		this.id = id;
	}

	public String getNodeName() {
		return nodeName;
	}

	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	@JsonIgnore
	public String getNamedQueryCacheName() {
		return NAMED_QUERY_CACHE_NAME;
	}

	public String toString(Map<String, Object> args) throws MercuryException {
		// Field settings are loaded for the runtime class, and the converter turns this entity
		// into text under the caller's args; failures surface as MercuryException.
		_EntityFieldsConfig entityFieldsConfig = EntityFieldsConfig.loadConfiguration(this.getClass());
		EntityConverter<MEntity, String> entity2StringConverter = new Entity2StringConverter(entityFieldsConfig, args);
		return entity2StringConverter.convert(this);
	}

	@Override
	public FileIndex copy() {
		return new FileIndex(	id,
								nodeName,
								targetDir,
								fileName,
								fileSize,

								controlMD5,
								createDate,
								createdBy,
								lastModifyDate,
								lastModifiedBy,

								modifyComment,
								createdByRoleName,
								lastModifiedByRoleName,
								exists
		);
	}

	@Override
	public FileIndex copy(FileIndex source) {
		id = source.id;
		nodeName = source.nodeName;
		targetDir = source.targetDir;
		fileName = source.fileName;
		fileSize = source.fileSize;

		controlMD5 = source.controlMD5;
		createDate = source.createDate;
		createdBy = source.createdBy;
		lastModifyDate = source.lastModifyDate;
		lastModifiedBy = source.lastModifiedBy;

		modifyComment = source.modifyComment;
		createdByRoleName = source.createdByRoleName;
		lastModifiedByRoleName = source.lastModifiedByRoleName;
		exists = source.exists;
		return this;
	}

	@Override
	public void copyTo(FileIndex target) {
		target.id = id;
		target.nodeName = nodeName;
		target.targetDir = targetDir;
		target.fileName = fileName;
		target.fileSize = fileSize;

		target.controlMD5 = controlMD5;
		target.createDate = createDate;
		target.createdBy = createdBy;
		target.lastModifyDate = lastModifyDate;
		target.lastModifiedBy = lastModifiedBy;
		target.modifyComment = modifyComment;

		target.createdByRoleName = createdByRoleName;
		target.lastModifiedByRoleName = lastModifiedByRoleName;
		target.exists = exists;

	}

	public Long getFileSize() {
		return fileSize;
	}

	public void setFileSize(Long fileSize) {
		this.fileSize = fileSize;
	}

	@JsonIgnore
	public String getName() {
		return nodeName + '/' + targetDir + '/' + fileName;
	}

	@JsonIgnore
	public String getValue() {
		// The value side of the pair is the primary key.
		return this.getId();
	}

	// The body is empty; the name is derived, so it changes only through setNodeName, setTargetDir
	// and setFileName.
	public void setName(String v) {
	}

	// Writing the value replaces the primary key.
	public void setValue(String v) {
		setId(v);
	}

	@Deprecated
	public String toXMLItem() {
		// Serializes this entity as a name/value XML item through the shared helper.
		return NameValuePair2XMLUtils.toXMLItem(this).toString();
	}

	public String getTargetDir() {
		return targetDir;
	}

	public void setTargetDir(String targetDir) {
		this.targetDir = targetDir;
	}

	public String getControlMD5() {
		return controlMD5;
	}

	public void setControlMD5(String controlMD5) {
		this.controlMD5 = controlMD5;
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

	public String getCreatedByRoleName() {
		return createdByRoleName;
	}

	public void setCreatedByRoleName(String createdByRoleName) {
		this.createdByRoleName = createdByRoleName;
	}

	public String getLastModifiedByRoleName() {
		return lastModifiedByRoleName;
	}

	public void setLastModifiedByRoleName(String lastModifiedByRoleName) {
		this.lastModifiedByRoleName = lastModifiedByRoleName;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((controlMD5 == null) ? 0 : controlMD5.hashCode());
		result = prime * result + ((createDate == null) ? 0 : createDate.hashCode());
		result = prime * result + ((createdBy == null) ? 0 : createdBy.hashCode());
		result = prime * result + ((createdByRoleName == null) ? 0 : createdByRoleName.hashCode());
		result = prime * result + ((fileName == null) ? 0 : fileName.hashCode());
		result = prime * result + ((fileSize == null) ? 0 : fileSize.hashCode());
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		result = prime * result + ((lastModifiedBy == null) ? 0 : lastModifiedBy.hashCode());
		result =
				prime * result + ((lastModifiedByRoleName == null) ? 0 : lastModifiedByRoleName.hashCode());
		result = prime * result + ((lastModifyDate == null) ? 0 : lastModifyDate.hashCode());
		result = prime * result + ((modifyComment == null) ? 0 : modifyComment.hashCode());
		result = prime * result + ((nodeName == null) ? 0 : nodeName.hashCode());
		result = prime * result + ((targetDir == null) ? 0 : targetDir.hashCode());
		result = prime * result + ((exists == null) ? 0 : exists.hashCode());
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
		FileIndex other = (FileIndex) obj;
		// Each field is compared null-safely. Two nulls match, and a null on only one side returns
		// false. The field set matches hashCode, so equal objects always hash alike.
		if (controlMD5 == null) {
			if (other.controlMD5 != null)
				return false;
		} else if (!controlMD5.equals(other.controlMD5))
			return false;
		if (createDate == null) {
			if (other.createDate != null)
				return false;
		} else if (!createDate.equals(other.createDate))
			return false;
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
		if (fileName == null) {
			if (other.fileName != null)
				return false;
		} else if (!fileName.equals(other.fileName))
			return false;
		if (fileSize == null) {
			if (other.fileSize != null)
				return false;
		} else if (!fileSize.equals(other.fileSize))
			return false;
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		if (lastModifiedBy == null) {
			if (other.lastModifiedBy != null)
				return false;
		} else if (!lastModifiedBy.equals(other.lastModifiedBy))
			return false;
		if (lastModifiedByRoleName == null) {
			if (other.lastModifiedByRoleName != null)
				return false;
		} else if (!lastModifiedByRoleName.equals(other.lastModifiedByRoleName))
			return false;
		if (lastModifyDate == null) {
			if (other.lastModifyDate != null)
				return false;
		} else if (!lastModifyDate.equals(other.lastModifyDate))
			return false;
		if (modifyComment == null) {
			if (other.modifyComment != null)
				return false;
		} else if (!modifyComment.equals(other.modifyComment))
			return false;
		if (nodeName == null) {
			if (other.nodeName != null)
				return false;
		} else if (!nodeName.equals(other.nodeName))
			return false;
		if (targetDir == null) {
			if (other.targetDir != null)
				return false;
		} else if (!targetDir.equals(other.targetDir))
			return false;
		if (exists == null) {
			if (other.exists != null)
				return false;
		} else if (!exists.equals(other.exists))
			return false;
		return true;
	}

	// May return null when the flag was never set.
	public Boolean getExists() {
		return exists;
	}

	public void setExists(Boolean exists) {
		this.exists = exists;
	}

}
