package pro.zentarel.mercury.entities.attr;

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
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.StringUtils;
import org.apache.cxf.aegis.type.java5.IgnoreProperty;

import pl.slawas.diffs.Property;
import pl.slawas.entities.NameValuePair;

import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.annotations.NameRepresentation;
import pro.zentarel.mercury.entities.converters.Entity2StringConverter;
import pro.zentarel.mercury.entities.converters.EntityConverter;
import pro.zentarel.mercury.entities.data.SystemUser;
import pro.zentarel.mercury.entities.reflection.EntityFieldsConfig;
import pro.zentarel.mercury.entities.reflection._EntityFieldsConfig;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.lucene.annotations.LuceneSeracherField;
import pro.zentarel.mercury.search.FieldSearchType;
import pro.zentarel.mercury.search.FieldStore;
import pro.zentarel.mercury.xml.NameValuePair2XMLUtils;

/**
 * Wpis historii zmian definicji widoku spraw (CaseViewDefinition): stara i nowa wartość jednego
 * pola, kto i kiedy je zmienił. Wpisy danej definicji udostępnia
 * CaseViewDefinition.getHistoryStream() (kolumna CASE_VIEW_NAME).
 */
@Entity
@Table(name = "IGO_DA_CASE_VIEW_DEFS_HS", indexes = {
		@Index(name = "IGO_DA_CVDEFS_HS_VIEW_FK", columnList = "CASE_VIEW_NAME"),
		@Index(name = "IGO_DA_CVDEFS_HS_PARDEF_FK", columnList = "PARAM_DEF_NAME,PARAM_DEF_VERSION"),
		@Index(name = "IGO_DA_CVDEFS_HS_MDATE_INDX", columnList = "MODIFY_DATE") })
@NameRepresentation(referencedFieldName = "r.paramDefinition.id.definitionName")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.entities.attr")
public class CaseViewDefinitionHistoryStream
		implements MCaseViewDefinitionHistoryStream<CaseViewDefinitionHistoryStream, CaseViewDefinition, ParamDefinition, SystemUser>,
		MEntity, NameValuePair {

	private static final long serialVersionUID = -7391822164501736329L;

	@Id
	@Column(name = "ID")
	@Property
	@MappedProperty
	@MappedPropertyEager
	@LuceneSeracherField(fieldType = FieldSearchType.LongField, store = FieldStore.YES)
	private Long id;

	/**
	 * Definicja widoku, której dotyczy zmiana; ta strona jest właścicielem powiązania (kolekcja
	 * historii definicji jest odwrotna).
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "CASE_VIEW_NAME", referencedColumnName = "NAME", nullable = false)
	@Property
	@MappedProperty
	@MappedPropertyEager
	private CaseViewDefinition matter;

	/**
	 * Definicja zmienionego parametru (pola).
	 */
	@ManyToOne
	@JoinColumns({
			@JoinColumn(name = "PARAM_DEF_NAME", referencedColumnName = "DEFINITION_NAME"),
			@JoinColumn(name = "PARAM_DEF_VERSION", referencedColumnName = "DEFINITION_VERSION") })
	@Property
	@MappedProperty
	@MappedPropertyEager
	private ParamDefinition paramDefinition;

	@Column(name = "OLD_VALUE", columnDefinition = "text")
	@Property
	@MappedProperty
	@MappedPropertyEager
	private String oldValue;

	@Column(name = "NEW_VALUE", columnDefinition = "text")
	@Property
	@MappedProperty
	@MappedPropertyEager
	private String newValue;

	@Column(name = "MODIFY_DATE")
	@Property
	@MappedProperty
	@MappedPropertyEager
	@LuceneSeracherField(fieldType = FieldSearchType.DateField, store = FieldStore.NO)
	private Calendar modifyDate;

	@ManyToOne(fetch = FetchType.EAGER, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "MODIFIED_BY", referencedColumnName = "ID")
	@Property
	@MappedProperty
	@MappedPropertyEager
	private SystemUser modifyUser;

	@Column(name = "MODIFY_COMMENT", length = 255)
	@Property
	@MappedProperty
	@MappedPropertyEager
	private String modifyComment;

	public CaseViewDefinitionHistoryStream() {
		super();
	}

	public CaseViewDefinitionHistoryStream(Long id, CaseViewDefinition matter, ParamDefinition paramDefinition, String oldValue,
			String newValue, Calendar modifyDate, SystemUser modifyUser, String modifyComment) {
		super();
		this.id = id;
		this.matter = matter;
		this.paramDefinition = paramDefinition;
		this.oldValue = oldValue;
		this.newValue = newValue;
		this.modifyDate = modifyDate;
		this.modifyUser = modifyUser;
		this.modifyComment = modifyComment;
	}

	@Override
	public Long getId() {
		return id;
	}

	@Override
	public void setId(Long id) {
		this.id = id;
	}

	@Override
	public CaseViewDefinition getMatter() {
		return matter;
	}

	@Override
	public void setMatter(CaseViewDefinition matter) {
		this.matter = matter;
	}

	@Override
	public ParamDefinition getParamDefinition() {
		return paramDefinition;
	}

	public void setParamDefinition(ParamDefinition paramDefinition) {
		this.paramDefinition = paramDefinition;
	}

	/**
	 * @return nazwa definicji zmienionego parametru albo {@code null}
	 */
	@IgnoreProperty
	@JsonIgnore
	public String getParamDefinitionName() {
		return paramDefinition != null ? paramDefinition.getDefinitionName() : null;
	}

	/**
	 * @return wersja definicji zmienionego parametru albo {@code null}
	 */
	@IgnoreProperty
	@JsonIgnore
	public Long getParamDefinitionVersion() {
		return paramDefinition != null ? paramDefinition.getVersion() : null;
	}

	@Override
	public String getOldValue() {
		return oldValue;
	}

	public void setOldValue(String oldValue) {
		this.oldValue = oldValue;
	}

	@Override
	public String getNewValue() {
		return newValue;
	}

	public void setNewValue(String newValue) {
		this.newValue = newValue;
	}

	@Override
	public Calendar getModifyDate() {
		return modifyDate;
	}

	public void setModifyDate(Calendar modifyDate) {
		this.modifyDate = modifyDate;
	}

	@Override
	public SystemUser getModifyUser() {
		return modifyUser;
	}

	@Override
	public void setModifyUser(SystemUser modifyUser) {
		this.modifyUser = modifyUser;
	}

	@Override
	public String getModifyComment() {
		return modifyComment;
	}

	public void setModifyComment(String modifyComment) {
		this.modifyComment = modifyComment;
	}

	/**
	 * Definicja widoku (matter) jest przekazywana przez referencję; definicja parametru i użytkownik
	 * są kopiowane.
	 */
	@Override
	public CaseViewDefinitionHistoryStream copy() {
		return new CaseViewDefinitionHistoryStream(id, matter, (paramDefinition != null ? paramDefinition.copy() : null),
				oldValue, newValue, modifyDate, (modifyUser != null ? modifyUser.copy() : null), modifyComment);
	}

	@Override
	public CaseViewDefinitionHistoryStream copy(CaseViewDefinitionHistoryStream source) {
		this.id = source.id;
		this.matter = source.matter;
		this.paramDefinition = source.paramDefinition != null ? source.paramDefinition.copy() : null;
		this.oldValue = source.oldValue;
		this.newValue = source.newValue;
		this.modifyDate = source.modifyDate;
		this.modifyUser = source.modifyUser != null ? source.modifyUser.copy() : null;
		this.modifyComment = source.modifyComment;
		return this;
	}

	@Override
	public void copyTo(CaseViewDefinitionHistoryStream target) {
		target.id = this.id;
		target.matter = this.matter;
		if (target.paramDefinition != null && this.paramDefinition != null) {
			this.paramDefinition.copyTo(target.paramDefinition);
		} else if (this.paramDefinition != null) {
			target.paramDefinition = this.paramDefinition.copy();
		} else {
			target.paramDefinition = null;
		}
		target.oldValue = this.oldValue;
		target.newValue = this.newValue;
		target.modifyDate = this.modifyDate;
		if (target.modifyUser != null && this.modifyUser != null) {
			this.modifyUser.copyTo(target.modifyUser);
		} else if (this.modifyUser != null) {
			target.modifyUser = this.modifyUser.copy();
		} else {
			target.modifyUser = null;
		}
		target.modifyComment = this.modifyComment;
	}

	/**
	 * Nazwą wpisu jest nazwa definicji zmienionego parametru.
	 */
	@JsonIgnore
	@Override
	public String getName() {
		return getParamDefinitionName();
	}

	@Override
	public void setName(String name) {
		// nazwa jest wyliczana z definicji parametru
	}

	@JsonIgnore
	@Override
	public String getValue() {
		return id != null ? id.toString() : null;
	}

	@Override
	public void setValue(String value) {
		if (StringUtils.isBlank(value)) {
			throw new IllegalArgumentException("Ustawiana wartość klucza nie może być pusta!");
		}
		this.id = Long.parseLong(value);
	}

	@Deprecated
	@Override
	public String toXMLItem() {
		return NameValuePair2XMLUtils.toXMLItem(this).toString();
	}

	@Override
	public String toString(Map<String, Object> args) throws MercuryException {
		_EntityFieldsConfig entityFieldsConfig = EntityFieldsConfig.loadConfiguration(this.getClass());
		EntityConverter<MEntity, String> entity2StringConverter = new Entity2StringConverter(entityFieldsConfig, args);
		return entity2StringConverter.convert(this);
	}

	@IgnoreProperty
	@JsonIgnore
	@Override
	public String getNamedQueryCacheName() {
		return namedQueryCacheName;
	}

	/**
	 * Powiązane obiekty (definicja widoku, definicja parametru, użytkownik) uczestniczą tylko przez id.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		result = prime * result + ((matter == null || matter.getId() == null) ? 0 : matter.getId().hashCode());
		result = prime * result
				+ ((paramDefinition == null || paramDefinition.getId() == null) ? 0 : paramDefinition.getId().hashCode());
		result = prime * result + ((oldValue == null) ? 0 : oldValue.hashCode());
		result = prime * result + ((newValue == null) ? 0 : newValue.hashCode());
		result = prime * result + ((modifyDate == null) ? 0 : modifyDate.hashCode());
		result = prime * result + ((modifyUser == null || modifyUser.getId() == null) ? 0 : modifyUser.getId().hashCode());
		result = prime * result + ((modifyComment == null) ? 0 : modifyComment.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		CaseViewDefinitionHistoryStream other = (CaseViewDefinitionHistoryStream) obj;
		return eq(id, other.id)
				&& eq(matter != null ? matter.getId() : null, other.matter != null ? other.matter.getId() : null)
				&& eq(paramDefinition != null ? paramDefinition.getId() : null,
						other.paramDefinition != null ? other.paramDefinition.getId() : null)
				&& eq(oldValue, other.oldValue) && eq(newValue, other.newValue) && eq(modifyDate, other.modifyDate)
				&& eq(modifyUser != null ? modifyUser.getId() : null,
						other.modifyUser != null ? other.modifyUser.getId() : null)
				&& eq(modifyComment, other.modifyComment);
	}

	private static boolean eq(Object a, Object b) {
		return a == null ? b == null : a.equals(b);
	}
}
