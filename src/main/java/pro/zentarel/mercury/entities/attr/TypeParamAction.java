package pro.zentarel.mercury.entities.attr;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Map;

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

import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.annotations.NameRepresentation;
import pro.zentarel.mercury.entities.converters.EntityStrings;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.lucene.annotations.LuceneSeracherField;
import pro.zentarel.mercury.search.FieldSearchType;
import pro.zentarel.mercury.search.FieldStore;
import pro.zentarel.mercury.xml.NameValuePair2XMLUtils;

/**
 * JavaScript action of a type parameter: the function body run on the event of the given name.
 * The parameter is given by its key (CASE_TYPE_ID, POSITION); the same columns are available as
 * typeId and position without loading the parameter.
 */
@Entity
@Table(name = "IGO_DA_TYPEPARAM_ACTIONS", indexes = {
		@Index(name = "IGO_DA_TPACTIONS_PARAM_FK", columnList = "CASE_TYPE_ID,POSITION"),
		@Index(name = "IGO_DA_TPACTIONS_EVENT_INDX", columnList = "JS_EVENT_NAME") })
@NameRepresentation(referencedFieldName = "r.jsEventName")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.entities.attr")
public class TypeParamAction implements MTypeParamAction<TypeParamAction, TypeParam, Long> {

	private static final long serialVersionUID = -3479154128003981473L;

	@Id
	@Column(name = "ID")
	@Property
	@MappedProperty
	@MappedPropertyEager
	@LuceneSeracherField(fieldType = FieldSearchType.LongField, store = FieldStore.YES)
	private Long id;

	/**
	 * Type parameter the action belongs to; this field writes the columns CASE_TYPE_ID and
	 * POSITION.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumns({
			@JoinColumn(name = "CASE_TYPE_ID", referencedColumnName = "CASE_TYPE_ID", nullable = false),
			@JoinColumn(name = "POSITION", referencedColumnName = "POSITION", nullable = false) })
	@Property
	@MappedProperty
	@MappedPropertyEager
	private TypeParam typeParam;

	/**
	 * Type id of the parameter, read-only (it is written by {@link #typeParam}).
	 */
	@Column(name = "CASE_TYPE_ID", insertable = false, updatable = false)
	@MappedProperty
	@MappedPropertyEager
	private Long typeId;

	/**
	 * Position of the parameter in the type, read-only (it is written by {@link #typeParam}).
	 */
	@Column(name = "POSITION", insertable = false, updatable = false)
	@MappedProperty
	@MappedPropertyEager
	private Integer position;

	@Column(name = "JS_EVENT_NAME", length = 255)
	@Property
	@MappedProperty
	@MappedPropertyEager
	@LuceneSeracherField(fieldType = FieldSearchType.StringField, store = FieldStore.NO)
	private String jsEventName;

	@Column(name = "JS_FUNCTION_BODY", columnDefinition = "text")
	@Property
	@MappedProperty
	@MappedPropertyEager
	private String jsFunctionBody;

	public TypeParamAction() {
		super();
	}

	/**
	 * @param id
	 *            action id
	 * @param typeParam
	 *            type parameter
	 * @param jsEventName
	 *            event name
	 * @param jsFunctionBody
	 *            body of the JavaScript function
	 */
	public TypeParamAction(Long id, TypeParam typeParam, String jsEventName, String jsFunctionBody) {
		super();
		this.id = id;
		this.jsEventName = jsEventName;
		this.jsFunctionBody = jsFunctionBody;
		// Called last so that typeId and position are filled from the parameter's key like in
		// every other path that sets the parameter.
		setTypeParam(typeParam);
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
	public TypeParam getTypeParam() {
		return typeParam;
	}

	/**
	 * Sets the parameter and copies the type id and the position from its key.
	 */
	@Override
	public void setTypeParam(TypeParam typeParam) {
		// Only typeParam writes CASE_TYPE_ID and POSITION, so typeId and position must be copied
		// here to stay in step with it; a null parameter or a parameter without a key clears both.
		this.typeParam = typeParam;
		TypeParamPK pk = typeParam != null ? typeParam.getId() : null;
		this.typeId = pk != null ? pk.getTypeId() : null;
		this.position = pk != null ? pk.getPosition() : null;
	}

	/** {@inheritDoc} */
	@Override
	public Integer getPosition() {
		return position;
	}

	/** {@inheritDoc} */
	@Override
	public Long getTypeId() {
		return typeId;
	}

	@Override
	public String getJsEventName() {
		return jsEventName;
	}

	@Override
	public void setJsEventName(String jsEventName) {
		this.jsEventName = jsEventName;
	}

	@Override
	public String getJsFunctionBody() {
		return jsFunctionBody;
	}

	@Override
	public void setJsFunctionBody(String jsFunctionBody) {
		this.jsFunctionBody = jsFunctionBody;
	}

	/**
	 * The parameter is passed by reference (just as a copy of a type parameter does not copy
	 * its actions, here the parameter is not copied).
	 */
	@Override
	public TypeParamAction copy() {
		TypeParamAction result = new TypeParamAction();
		copyTo(result);
		return result;
	}

	@Override
	public TypeParamAction copy(TypeParamAction source) {
		// The direction is reversed: source is copied into this object and this object is
		// returned.
		source.copyTo(this);
		return this;
	}

	@Override
	public void copyTo(TypeParamAction target) {
		// Fields are assigned directly, not through setTypeParam, so typeId and position are taken
		// over as they stand in this object, even if they differ from the parameter's key.
		target.id = this.id;
		target.typeParam = this.typeParam;
		target.typeId = this.typeId;
		target.position = this.position;
		target.jsEventName = this.jsEventName;
		target.jsFunctionBody = this.jsFunctionBody;
	}

	/**
	 * Derived name: "[typeId:position] jsEventName", e.g. "[5:2] onChange".
	 */
	@JsonIgnore
	@Override
	public String getName() {
		// Null parts are printed as "null", e.g. "[null:null] null" before a parameter and an
		// event name are set.
		return new StringBuilder("[").append(typeId).append(':').append(position).append("] ").append(jsEventName)
				.toString();
	}

	@Override
	public void setName(String name) {
		// the name is derived from the other fields
	}

	@JsonIgnore
	@Override
	public String getValue() {
		// Null until an id is assigned.
		return id != null ? id.toString() : null;
	}

	@Override
	public void setValue(String value) {
		// A blank value is rejected; a value that is not a whole number makes Long.parseLong throw
		// NumberFormatException, and in both cases the id is left unchanged.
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
		return EntityStrings.toString(this, args);
	}

	@IgnoreProperty
	@JsonIgnore
	@Override
	public String getNamedQueryCacheName() {
		return namedQueryCacheName;
	}

	@Override
	public String toString() {
		// The function body is left out of this text.
		return "TypeParamAction [id=" + id + ", typeId=" + typeId + ", position=" + position + ", jsEventName="
				+ jsEventName + "]";
	}

	/**
	 * The parameter takes part only through the type id and the position.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		result = prime * result + ((typeId == null) ? 0 : typeId.hashCode());
		result = prime * result + ((position == null) ? 0 : position.hashCode());
		// Blank strings are treated like null: null, "" and "  " all add 0 here, matching equals,
		// where any two blank values are equal.
		result = prime * result + ((StringUtils.isBlank(jsEventName)) ? 0 : jsEventName.hashCode());
		result = prime * result + ((StringUtils.isBlank(jsFunctionBody)) ? 0 : jsFunctionBody.hashCode());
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
		// Only objects of exactly this class can be equal; a subclass instance never is.
		if (getClass() != obj.getClass()) {
			return false;
		}
		TypeParamAction other = (TypeParamAction) obj;
		// The parameter object itself is not compared, only its key mirrored in typeId and
		// position.
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		if (typeId == null) {
			if (other.typeId != null)
				return false;
		} else if (!typeId.equals(other.typeId))
			return false;
		if (position == null) {
			if (other.position != null)
				return false;
		} else if (!position.equals(other.position))
			return false;
		// Blank and null event names count as equal; a non-blank name must match exactly.
		if (StringUtils.isBlank(jsEventName)) {
			if (StringUtils.isNotBlank(other.jsEventName))
				return false;
		} else if (!jsEventName.equals(other.jsEventName))
			return false;
		if (StringUtils.isBlank(jsFunctionBody)) {
			if (StringUtils.isNotBlank(other.jsFunctionBody))
				return false;
		} else if (!jsFunctionBody.equals(other.jsFunctionBody))
			return false;
		return true;
	}
}
