/*
 * A JPA entity for a group of cases, stored in IGO_DA_GROUPCASES and keyed by a Long id. It
 * carries audit data (who created or last changed it and when), a KTM number, a source dictionary
 * entry, an archive flag, and two lazily loaded sets: participant links and history entries. The
 * named queries find groups by a list of case ids, by KTM id or code, or by participant id, and
 * they all share one query cache region. The copy methods duplicate the scalar fields and the
 * single-valued associations, and only fullCopyTo also copies the two sets. equals and hashCode
 * compare related entities by id alone.
 */
package pro.zentarel.mercury.entities.data;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Calendar;
import java.util.HashSet;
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
import pro.zentarel.mercury.entities.annotations.NameRepresentation;
import pro.zentarel.mercury.entities.attr.ParamDefinition;
import pro.zentarel.mercury.entities.converters.Entity2StringConverter;
import pro.zentarel.mercury.entities.converters.EntityConverter;
import pro.zentarel.mercury.entities.dict.Source;
import pro.zentarel.mercury.entities.reflection.EntityFieldsConfig;
import pro.zentarel.mercury.entities.reflection._EntityFieldsConfig;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.lucene.annotations.LuceneSeracherField;
import pro.zentarel.mercury.search.FieldSearchType;
import pro.zentarel.mercury.search.FieldStore;
import pro.zentarel.mercury.xml.NameValuePair2XMLUtils;

@Entity
@Table(name = "IGO_DA_GROUPCASES", indexes = { @Index(name = "IGO_DA_GROUPCASES_CUSER_FK", columnList = "CREATED_BY"), @Index(name = "IGO_DA_GROUPCASES_KTM_FK", columnList = "KTM") })
@NamedQueries({
	// Returns the distinct groups that the given cases belong to, reached through each Case's
	// group association, so one group shared by several listed cases appears once.
	@NamedQuery(name = "MGroupCase.getGroupCasesRelatedToAllAndOnlyToAllCasesList", 
		query =  "SELECT distinct ca.group "
				+ " FROM Case ca "
				+ " WHERE ca.id IN (:casesList) ", 
			hints = @QueryHint(name = "org.hibernate.cacheRegion", value = "MGroupCase.NamedQueryCacheName") 
	), 
	@NamedQuery(name = "MGroupCase.getGroupCasesByKTMNumberId", 
		query = "SELECT gc FROM GroupCase gc WHERE gc.ktmNumber.id = :ktmNumberId ", 
			hints = @QueryHint(name = "org.hibernate.cacheRegion", value = "MGroupCase.NamedQueryCacheName") 
	), 
	@NamedQuery(name = "MGroupCase.getGroupCasesByKTMNumberCode", 
		query = "SELECT gc FROM GroupCase gc WHERE gc.ktmNumber.ktmCode = :ktmNumberCode ", 
			hints = @QueryHint(name = "org.hibernate.cacheRegion", value = "MGroupCase.NamedQueryCacheName") 
	), 
	@NamedQuery(name = "MGroupCase.getGroupCasesByParticipantId", 
		query = "SELECT distinct g2p.id.groupCase FROM GroupCase2Participant g2p"
				+ " WHERE g2p.id.participant.id = :participantId ", 
			hints = @QueryHint(name = "org.hibernate.cacheRegion", value = "MGroupCase.NamedQueryCacheName") 
	)
	})
@NameRepresentation(referencedFieldName = "r.ktmNumber.ktmCode||' '||r.ktmNumber.description")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace="http://pro.zentarel.mercury.entities.data")
public class GroupCase
		implements
		MGroupCase<GroupCase, Participant, Source, KtmNumber, Case, ParamDefinition,SystemUser,GroupCaseHistoryStream>
{
	
	// Serialization id, needed because the MGroupCase contract makes instances serializable.
	private static final long serialVersionUID = -3027416445739462469L;

	// Primary key, indexed for Lucene as a stored long field; equals, hashCode and getValue all
	// depend on it.
	@Id
	@Column(name = "ID")
	@Property
	@MappedProperty
	@MappedPropertyEager
	@LuceneSeracherField(fieldType=FieldSearchType.LongField,store=FieldStore.YES)
	private Long id;

	@Column(name = "CREATE_DATE")
	@Property
	@MappedProperty
	@MappedPropertyEager
	private Calendar createDate;

	// Only REFRESH cascades to the user, so saving or deleting a group never persists or removes
	// the creating user.
	@ManyToOne(cascade = CascadeType.REFRESH)
	@JoinColumn(name = "CREATED_BY", referencedColumnName = "ID")
	@Property
	@MappedProperty
	@MappedPropertyEager
	private SystemUser createdBy;

	@Column(name = "MODIFY_DATE")
	@Property
	@MappedProperty
	@MappedPropertyEager
	private Calendar lastModifyDate;

	@ManyToOne(cascade = CascadeType.REFRESH)
	@JoinColumn(name = "MODIFIED_BY", referencedColumnName = "ID")
	@Property
	@MappedProperty
	@MappedPropertyEager
	private SystemUser lastModifiedBy;

	@Column(name = "MODIFY_COMMENT")
	@Property
	@MappedProperty
	@MappedPropertyEager
	private String modifyComment;

	// Unlike most of the other columns, this field has no @Property annotation, so it is left out
	// of whatever property-diff handling that annotation drives.
	@ManyToOne
	@JoinColumn(name = "KTM", referencedColumnName = "ID")
	@MappedProperty
	@MappedPropertyEager
    private KtmNumber ktmNumber;

	// Single-character archive flag; the no-argument and eight-argument constructors set it to
	// "N", while GroupCase(Long) leaves it null.
	@Column(name = "ARCH_STATUS", length = 1)
	@Property
	private String archStatus;

	// History entries load lazily and come back ordered by id ascending; REMOVE cascade deletes
	// them along with the group, and they are mapped only for singleton (single-entity) results.
	@OneToMany(fetch = FetchType.LAZY, cascade = {CascadeType.REFRESH, CascadeType.REMOVE})
	@JoinColumn(name = "GROUP_CASE_ID", referencedColumnName = "ID")
	@MappedProperty(forSingletonOnly = true)
	@OrderBy("id ASC")
	private Set<GroupCaseHistoryStream> historyStream;

	// Joined on the dictionary's VALUE column rather than its ID, and the column is non-null, so a
	// group cannot be persisted without a source.
	@ManyToOne
	@JoinColumn(name = "SOURCE_VALUE", referencedColumnName = "VALUE", nullable = false)
	@Property
	@MappedProperty
	@MappedPropertyEager
	private Source source;

	// Link rows to participants, loaded lazily and deleted with the group through the REMOVE
	// cascade; getParticipants reads through them.
	@OneToMany(fetch = FetchType.LAZY, cascade = {CascadeType.REFRESH, CascadeType.REMOVE})
	@JoinColumn(name = "GROUPCASE_ID", referencedColumnName = "ID")
	@MappedProperty(forSingletonOnly = true)
	private Set<GroupCase2Participant> group2participants;

	@Override
	public Long getId() {
		return this.id;
	}

	@Override
	public void setId(Long id) {
		this.id = id;
	}

	public Calendar getCreateDate() {
		return this.createDate;
	}

	public void setCreateDate(final Calendar createDate) {
		this.createDate = createDate;
	}

	@Override
	public Source getSource() {
		return this.source;
	}

	@Override
	public void setSource(final Source source) {
		this.source = source;
	}

	// Default constructor for JPA and for binding; it marks the new group as not archived with
	// "N".
	public GroupCase() {
		this.archStatus = "N";
	}

	public GroupCase(final Long id, final Calendar createDate, final SystemUser createdBy, final Calendar lastModifyDate,
            final SystemUser lastModifiedBy, final String modifyComment, final KtmNumber ktmNumber, final Source source) {
		// Delegates with archStatus fixed to "N", which is why copy(), built on this constructor,
		// always yields "N" whatever the source's flag is.
		this(id, createDate, createdBy, lastModifyDate, lastModifiedBy, modifyComment, ktmNumber, "N", source);
	}

	public GroupCase(final Long id, final Calendar createDate, final SystemUser createdBy, final Calendar lastModifyDate,
            final SystemUser lastModifiedBy, final String modifyComment, final KtmNumber ktmNumber, final String archStatus,
			final Source source) {
		this.id = id;
		this.createDate = createDate;
		this.createdBy = createdBy;
		this.lastModifyDate = lastModifyDate;
		this.lastModifiedBy = lastModifiedBy;
		this.modifyComment = modifyComment;
		this.ktmNumber = ktmNumber;
		this.archStatus = archStatus;
		this.source = source;
	}

	// Builds an id-only reference; every other field, archStatus included, stays null.
	public GroupCase(final Long id) {
		this.id = id;
	}

	// Overwrites this instance from source and returns this. Users, KTM number and source are
	// given fresh copies, so no instance is shared between the two objects. archStatus, history
	// and participant links are not touched.
	@Override
	public GroupCase copy(final GroupCase source) {
		this.id = source.id;
		this.createDate = source.createDate;
		this.createdBy = (source.createdBy != null ? source.createdBy.copy() : null);
		this.lastModifyDate = source.lastModifyDate;
		this.lastModifiedBy = (source.lastModifiedBy != null ? source.lastModifiedBy.copy() : null);
		this.modifyComment = source.modifyComment;

		this.ktmNumber = (source.ktmNumber != null ? source.ktmNumber.copy() : null);

		this.source = (source.source != null ? source.source.copy() : null);

		return this;
	}

	@Override
	public GroupCase copy() {
		// Builds a new detached instance: the dates are the same Calendar references, while the
		// related entities are fresh copies. Neither set is carried over.
		return new GroupCase(this.id, this.createDate, (this.createdBy != null ? this.createdBy.copy() : null),
				this.lastModifyDate, (this.lastModifiedBy != null ? this.lastModifiedBy.copy() : null), this.modifyComment,
				(this.ktmNumber != null ? this.ktmNumber.copy() : null), (this.source != null ? this.source.copy() : null));
	}

	@Override
	public void copyTo(final GroupCase target) {
		target.id = this.id;
		target.createDate = this.createDate;
		// Each association follows the same three cases: if both sides hold an instance, copy into
		// the target's existing object so that references to it stay valid. If only this side
		// holds one, give the target a fresh copy. Otherwise clear the target's field. archStatus
		// and both sets are left as they were.
		if (target.createdBy != null && this.createdBy != null)
			this.createdBy.copyTo(target.createdBy);
		else if (this.createdBy != null)
			target.createdBy = this.createdBy.copy();
		else
			target.createdBy = null;

		target.lastModifyDate = this.lastModifyDate;
		target.modifyComment = this.modifyComment;
		if (target.lastModifiedBy != null && this.lastModifiedBy != null)
			this.lastModifiedBy.copyTo(target.lastModifiedBy);
		else if (this.lastModifiedBy != null)
			target.lastModifiedBy = this.lastModifiedBy.copy();
		else
			target.lastModifiedBy = null;

		if (target.ktmNumber != null && this.ktmNumber != null)
			this.ktmNumber.copyTo(target.ktmNumber);
		else if (this.ktmNumber != null)
			target.ktmNumber = this.ktmNumber.copy();
		else
			target.ktmNumber = null;

		if (target.source != null && this.source != null)
			this.source.copyTo(target.source);
		else if (this.source != null)
			target.source = this.source.copy();
		else
			target.source = null;

	}

	@Override
	public GroupCase fullCopyTo(GroupCase target) {
		// copyTo runs first for the scalar fields and associations. Each set is then copied
		// element by element into a new HashSet. A null or empty set on this side leaves the
		// target's set unchanged instead of clearing it.
		copyTo(target);
		if (this.getGroup2participants() != null) {
			Set<GroupCase2Participant> g2ps = this.getGroup2participants();
			Set<GroupCase2Participant> forTarget = null;
			if (g2ps != null && !g2ps.isEmpty()) {
				forTarget = new HashSet<>();
				for (GroupCase2Participant g2p : g2ps) {
					GroupCase2Participant forTargetGC2P = g2p.copy();
					forTarget.add(forTargetGC2P);
				}
				target.setGroup2participants(forTarget);
			}
		}

		if (this.getHistoryStream() != null) {
			Set<GroupCaseHistoryStream> g2ps = this.getHistoryStream();
			Set<GroupCaseHistoryStream> forTarget = null;
			if (g2ps != null && !g2ps.isEmpty()) {
				forTarget = new HashSet<>();
				for (GroupCaseHistoryStream g2p : g2ps) {
					GroupCaseHistoryStream forTargetGC2P = g2p.copy();
					forTarget.add(forTargetGC2P);
				}
				target.setHistoryStream(forTarget);
			}
		}
		return target;
	}

	@JsonIgnore
	public String getName() {
		// With a KTM number the name is "[code] description", for example code "A1" and
		// description "Main" give "[A1] Main". Without one it falls back to the id text, which is
		// null for an unsaved group.
		return ktmNumber != null ? (new StringBuilder("[").append(ktmNumber.getKtmCode()).append("] ").append(ktmNumber.getDescription()).toString())
				: getValue();
	}

	@JsonIgnore
	public String getValue() {
		return this.id != null ? this.id.toString() : null;
	}

	public void setName(String name) {
		// noop
	}

	// Blank input throws IllegalArgumentException before parsing. Non-numeric text such as "x1"
	// makes Long.parseLong throw NumberFormatException, while "42" sets id to 42.
	public void setValue(String value) {
		if (StringUtils.isBlank(value))
			throw new IllegalArgumentException("Ustawiana wartość klucza nie może być pusta!");
		setId(Long.parseLong(value));
	}

	@Deprecated
	public String toXMLItem() {
		return NameValuePair2XMLUtils.toXMLItem(this).toString();
	}

	public Set<GroupCase2Participant> getGroup2participants() {
		return group2participants;
	}

	public void setGroup2participants(final Set<GroupCase2Participant> group2participants) {
		this.group2participants = group2participants;
	}

	public Set<Participant> getParticipants() {
		// Builds a new set on every call, so adding to the result does not change the links. Links
		// whose composite id is null are skipped, and a participant reached through several links
		// appears once, by Participant's own equality.
		Set<Participant> result = new HashSet<Participant>();
		if (this.getGroup2participants() != null && !group2participants.isEmpty()) {
			for (GroupCase2Participant group2participant : group2participants) {
				if (group2participant.getId() != null)
					result.add(group2participant.getId().getParticipant());
			}
		}
		return result;
	}

	public void setParticipants(final Set<Participant> participants) {

	}

	public String toString(Map<String, Object> args) throws MercuryException {
		// Field configuration is loaded for the runtime class, and args are passed on to the
		// converter, which shapes the text.
		_EntityFieldsConfig entityFieldsConfig = EntityFieldsConfig.loadConfiguration(this.getClass());
		EntityConverter<MEntity, String> entity2StringConverter = new Entity2StringConverter(entityFieldsConfig, args);
		return entity2StringConverter.convert(this);
	}

	@Override
	public SystemUser getCreatedBy() {
		return this.createdBy;
	}

	@Override
	public void setCreatedBy(final SystemUser createdBy) {
		this.createdBy = createdBy;
	}

	public Calendar getLastModifyDate() {
		return this.lastModifyDate;
	}

	public void setLastModifyDate(final Calendar lastModifyDate) {
		this.lastModifyDate = lastModifyDate;
	}

	@Override
	public SystemUser getLastModifiedBy() {
		return this.lastModifiedBy;
	}

	@Override
	public void setLastModifiedBy(final SystemUser lastModifiedBy) {
		this.lastModifiedBy = lastModifiedBy;
	}

	public String getModifyComment() {
		return this.modifyComment;
	}

	public void setModifyComment(final String modifyComment) {
		this.modifyComment = modifyComment;
	}

	public Set<GroupCaseHistoryStream> getHistoryStream() {
		return this.historyStream;
	}

	public void setHistoryStream(final Set<GroupCaseHistoryStream> historyStream) {
		this.historyStream = historyStream;
	}

	@Override
	public KtmNumber getKtmNumber() {
		return this.ktmNumber;
	}

	@Override
	public void setKtmNumber(final KtmNumber ktmNumber) {
		this.ktmNumber = ktmNumber;
	}

	public String getArchStatus() {
		return this.archStatus;
	}

	public void setArchStatus(final String archStatus) {
		this.archStatus = archStatus;
	}

	@IgnoreProperty
	@JsonIgnore
	public String getNamedQueryCacheName() {
		// Must stay equal to the cacheRegion hint value on every named query above, since callers
		// use it to address that same region.
		return "MGroupCase.NamedQueryCacheName";
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Blank strings hash as 0, the same as null, to match equals, which treats blank and null
		// as equal. Related entities contribute only their id hash. Because mutable fields and the
		// id feed the hash, a group kept in a HashSet must not change those fields while it is in
		// the set.
		result = prime * result + (StringUtils.isBlank(this.archStatus) ? 0 : this.archStatus.hashCode());
		result = prime * result + ((this.createDate == null) ? 0 : this.createDate.hashCode());
		result = prime * result + ((this.getCreatedBy() == null) ? 0 : (this.getCreatedBy().getId() == null ? 0 : this.getCreatedBy().getId().hashCode()));
		result = prime * result + ((this.id == null) ? 0 : this.id.hashCode());
		result = prime * result + ((this.getKtmNumber() == null) ? 0 : (this.getKtmNumber().getId() == null ? 0 : this.getKtmNumber().getId().hashCode()));
		result = prime * result + ((this.getLastModifiedBy() == null) ? 0 : (this.getLastModifiedBy().getId() == null ? 0 : this.getLastModifiedBy().getId().hashCode()));
		result = prime * result + ((this.lastModifyDate == null) ? 0 : this.lastModifyDate.hashCode());
		result = prime * result + (StringUtils.isBlank(this.modifyComment) ? 0 : this.modifyComment.hashCode());
		result = prime * result + ((this.getSource() == null) ? 0 : (StringUtils.isBlank(this.getSource().getId()) ? 0 : this.getSource().getId().hashCode()));
		return result;
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Exact class match, so a subclass or proxy class never equals a plain GroupCase instance.
		if (getClass() != obj.getClass())
			return false;
		final GroupCase other = (GroupCase) obj;
		// archStatus and modifyComment are compared with blank equal to null, so "" matches null;
		// a non-blank value must match exactly.
		if (StringUtils.isBlank(this.archStatus)) {
			if (StringUtils.isNotBlank(other.archStatus))
				return false;
		} else if (!this.archStatus.equals(other.archStatus))
			return false;

		if (this.createDate == null) {
			if (other.createDate != null)
				return false;
		} else if (!this.createDate.equals(other.createDate))
			return false;

		// Users, KTM number and source compare by id only, so two distinct instances with the same
		// id count as equal even if their other fields differ.
		if (this.getCreatedBy() == null) {
			if (other.getCreatedBy() != null)
				return false;
		} else {
			if (this.getCreatedBy() != null && other.getCreatedBy() == null)
				return false;
			if (this.getCreatedBy().getId() == null) {
				if (other.getCreatedBy().getId() != null)
					return false;
			} else if (!this.getCreatedBy().getId().equals(other.getCreatedBy().getId()))
				return false;
		}

		// Two unsaved groups with null ids can still be equal when all their other compared fields
		// match.
		if (this.id == null) {
			if (other.id != null)
				return false;
		} else if (!this.id.equals(other.id))
			return false;

		if (this.getKtmNumber() == null) {
			if (other.getKtmNumber() != null)
				return false;
		} else {
			if (this.getKtmNumber() != null && other.getKtmNumber() == null)
				return false;
			if (this.getKtmNumber().getId() == null) {
				if (other.getKtmNumber().getId() != null)
					return false;
			} else if (!this.getKtmNumber().getId().equals(other.getKtmNumber().getId()))
				return false;
		}

		if (this.getLastModifiedBy() == null) {
			if (other.getLastModifiedBy() != null)
				return false;
		} else {
			if (this.getLastModifiedBy() != null && other.getLastModifiedBy() == null)
				return false;
			if (this.getLastModifiedBy().getId() == null) {
				if (other.getLastModifiedBy().getId() != null)
					return false;
			} else if (!this.getLastModifiedBy().getId().equals(other.getLastModifiedBy().getId()))
				return false;
		}

		if (this.lastModifyDate == null) {
			if (other.lastModifyDate != null)
				return false;
		} else if (!this.lastModifyDate.equals(other.lastModifyDate))
			return false;

		if (StringUtils.isBlank(this.modifyComment)) {
			if (StringUtils.isNotBlank(other.modifyComment))
				return false;
		} else if (!this.modifyComment.equals(other.modifyComment))
			return false;

		// The source key is a String and is checked with the same blank-as-null rule as the text
		// fields.
		if (this.getSource() == null) {
			if (other.getSource() != null)
				return false;
		} else {
			if (this.getSource() != null && other.getSource() == null)
				return false;
			if (StringUtils.isBlank(this.getSource().getId())) {
				if (StringUtils.isNotBlank(other.getSource().getId()))
					return false;
			} else if (!this.getSource().getId().equals(other.getSource().getId()))
				return false;
		}
		return true;
	}

}
