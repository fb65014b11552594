/*
 * JPA entity for a sub-type link: each row ties a parent TypeCase to a child TypeCode under a form
 * field name, with a label, a tooltip, list and search flags and an updateable string. Its named
 * queries look rows up by parent and field name, or return distinct field-name pairs joined with
 * type parameters or type codes, all in one shared cache region. Besides accessors and three copy
 * methods, the class has three comparisons of different strictness: equals (optionally ignoring
 * id), sameObjectVersion, which skips id and parent and can ignore chosen fields, and
 * getScoreComparation, which counts matching fields instead of stopping at the first difference.
 */
package pro.zentarel.mercury.entities.attr;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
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

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import pl.slawas.diffs.Property;

import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.annotations.NameRepresentation;
import pro.zentarel.mercury.lucene.annotations.LuceneSeracherField;
import pro.zentarel.mercury.search.FieldSearchType;
import pro.zentarel.mercury.search.FieldStore;
import pro.zentarel.mercury.xml.NameValuePair2XMLUtils;

/**
 * The unique index over CASE_TYPE_ID and FIELD_NAME allows at most one sub-type per field name
 * within a parent type, so findByTypeAndFieldName can match at most one row.
 */
@Entity
@Table(name = "IGO_DA_TYPESUBS",
		indexes = {
		    @Index(name = "IGO_DA_TYPESUBS_CODE_FK", columnList = "AE_TYPE_CODE"),
		    @Index(name = "IGO_DA_TYPESUBS_FIELD_INDX", columnList = "FIELD_NAME"),
		    @Index(name = "IGO_DA_TYPESUBS_TYPE_FK", columnList = "CASE_TYPE_ID"),
                    @Index(name = "IGO_DA_TYPESUBS_FLDN_UQ", columnList = "CASE_TYPE_ID,FIELD_NAME", unique = true)
                }
    )
@NamedQueries({
	// Every query here carries the same Hibernate cacheRegion hint, the string also returned by
	// getNamedQueryCacheName. The loadAllSubParams queries join a sub-type with each TypeParam of
	// its child type code and yield distinct (fieldName, paramDefinition id) rows. The
	// loadTypeCodeFieldNamePairs queries yield distinct (parent type code name, fieldName) rows,
	// filtered by field name, by parent code, by child code, or by child code plus field name.
	@NamedQuery(
		name = "MSubType.findByTypeAndFieldName",
		query = "SELECT st FROM SubType st WHERE st.parentType.id = :typeId AND st.fieldName = :fieldName",
		hints = {
				@QueryHint(name="org.hibernate.cacheRegion", value="MSubType.NamedQueryCacheName")
		}
	),
	@NamedQuery(
		name = "MSubType.loadAllSubParams",
		query = "SELECT DISTINCT st.fieldName, tp.paramDefinition.id FROM SubType st,  TypeParam tp WHERE st.code = tp.id.type.code ",
		hints = {
				@QueryHint(name="org.hibernate.cacheRegion", value="MSubType.NamedQueryCacheName")   
		}
			
	),
	@NamedQuery(
		name = "MSubType.loadAllSubParamsByTypeCode",
		query = "SELECT DISTINCT st.fieldName, tp.paramDefinition.id FROM SubType st,  TypeParam tp WHERE st.code = tp.id.type.code AND st.code.name  = :typeCode",
		hints = {
				@QueryHint(name="org.hibernate.cacheRegion", value="MSubType.NamedQueryCacheName")   
		}
	),
	@NamedQuery(
		name = "MSubType.loadAllSubParamsByTypeId",
		query = "SELECT DISTINCT st.fieldName, tp.paramDefinition.id FROM SubType st,  TypeParam tp WHERE st.code = tp.id.type.code AND st.parentType.id = :typeId",
		hints = {
				@QueryHint(name="org.hibernate.cacheRegion", value="MSubType.NamedQueryCacheName")
		}
	),
	@NamedQuery(
		name = "MSubType.loadTypeCodeFieldNamePairsByFieldName",
		query = "SELECT DISTINCT tc.name, st.fieldName FROM SubType st INNER JOIN st.parentType t INNER JOIN t.code tc WHERE st.fieldName = :fieldName",
		hints = {
				@QueryHint(name="org.hibernate.cacheRegion", value="MSubType.NamedQueryCacheName")
		}
	),
	@NamedQuery(
		name = "MSubType.loadTypeCodeFieldNamePairsByTypeCode",
		query = "SELECT DISTINCT tc.name, st.fieldName FROM SubType st INNER JOIN st.parentType t INNER JOIN t.code tc WHERE tc.name = :typeCode",
		hints = {
				@QueryHint(name="org.hibernate.cacheRegion", value="MSubType.NamedQueryCacheName")
		}
	),
	@NamedQuery(
		name = "MSubType.loadTypeCodeFieldNamePairsByChildTypeCodeAndFieldName",
		query = "SELECT DISTINCT tc.name, st.fieldName FROM SubType st INNER JOIN st.parentType t INNER JOIN t.code tc WHERE st.code.name = :typeCode AND st.fieldName = :fieldName",
		hints = {
				@QueryHint(name="org.hibernate.cacheRegion", value="MSubType.NamedQueryCacheName")
		}
	),
	@NamedQuery(
		name = "MSubType.loadTypeCodeFieldNamePairsByChildTypeCode",
		query = "SELECT DISTINCT tc.name, st.fieldName FROM SubType st INNER JOIN st.parentType t INNER JOIN t.code tc WHERE st.code.name = :typeCode",
		hints = {
				@QueryHint(name="org.hibernate.cacheRegion", value="MSubType.NamedQueryCacheName")
		}
	)
})
@NameRepresentation(referencedFieldName = "r.parentType.typeName||'.'||r.parentType.version||' '||r.label")
@XmlType(namespace="http://pro.zentarel.mercury.entities.attr")
@XmlAccessorType(XmlAccessType.FIELD)
public class SubType implements MSubType<SubType, TypeCase, TypeCode> {

	private static final long serialVersionUID = 6182174320087422224L;

	// Also indexed for the Lucene searcher as a stored long field; its string form is what
	// getValue returns and setValue parses.
	@Id
        @Column(name = "ID")
	@Property
	@MappedProperty
	@MappedPropertyEager
	@LuceneSeracherField(
			fieldType=FieldSearchType.LongField, 
			store=FieldStore.YES)
	private Long id;
	
	// Required owning type; equals and hashCode look only at its id, not at the rest of the
	// object.
	@ManyToOne
        @JoinColumn(name = "CASE_TYPE_ID", referencedColumnName = "ID", nullable = false)
	@Property
	@MappedProperty
	@MappedPropertyEager
	private TypeCase parentType;
	
	// The child type code is joined through the code's NAME column rather than an id, which is why
	// the comparisons below match codes by getName().
	@ManyToOne
        @JoinColumn(name = "AE_TYPE_CODE", referencedColumnName = "NAME", nullable = false)
	@Property
	@MappedProperty
	@MappedPropertyEager
	private TypeCode code;
	
	@Column(name = "IS_SEARCH_DATA")
	@Property
	@MappedProperty
	@MappedPropertyEager
	private Boolean isSearchData;
	
	@Column(name = "LABEL", nullable = false)
	@Property
	@MappedProperty
	@MappedPropertyEager
	private String label;

	// Nullable Boolean, as is isSearchData; in every comparison null matches only null.
	@Column(name = "IS_LIST")
	@Property
	@MappedProperty
	@MappedPropertyEager
	private Boolean isList;

	/**
	 * Pole formularza w który zostanie wstawiona wartość parametru
	 */
	@Column(name = "FIELD_NAME", nullable = false )
	@Property
	@MappedProperty
	@MappedPropertyEager	
	private String fieldName;

	@Column(name = "TOOLTIP")
	@Property
	@MappedProperty
	@MappedPropertyEager
	private String tooltip;

	// A free-form string rather than a flag; the comparisons treat every blank value as equal.
	@Column(name = "UPDATEABLE")
	@Property
	@MappedProperty
	@MappedPropertyEager
	private String updateable;

	// No-argument constructor needed by JPA; it leaves every field null.
	public SubType() {
		super();
	}

	/**
	 * @param id
	 * @param parentType
	 * @param code
	 * @param isSearchData
	 * @param label
	 * @param isList
	 * @param fieldName
	 * @param tooltip
	 * @param updateable
	 */
	public SubType(Long id, TypeCase parentType, TypeCode code, Boolean isSearchData, String label, Boolean isList, String fieldName, String tooltip, String updateable) {
		super();
		this.id = id;
		this.parentType = parentType;
		this.code = code;
		this.isSearchData = isSearchData;
		this.label = label;
		this.isList = isList;
		this.fieldName = fieldName;
		this.tooltip = tooltip;
		this.updateable = updateable;
	}

    @Override
    public Long getId() {
        return this.id;
    }
    /*
     * (non-Javadoc)
     * @see pro.zentarel.mercury.entities.attr.MSubType#setId(java.lang.Long)
     */
	@Override
	public void setId(Long id) {
        this.id = id;
    }
    
    
    @Override
    public TypeCode getCode() {
		return code;
	}

	@Override
	public void setCode(TypeCode code) {
		this.code = code;
	}
    
	public Boolean getIsSearchData() {
		return isSearchData;
	}

	public void setIsSearchData(Boolean isSearchData) {
		this.isSearchData = isSearchData;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getTooltip() {
		return tooltip;
	}

	public void setTooltip(String tooltip) {
		this.tooltip = tooltip;
	}

	public String getUpdateable() {
		return updateable;
	}

	public void setUpdateable(String updateable) {
		this.updateable = updateable;
	}

	/*
	 * (non-Javadoc)
	 * @see pro.zentarel.mercury.entities.attr.MSubType#copy(pro.zentarel.mercury.entities.attr.SubType)
	 */
	@Override
	public SubType copy(SubType source) {
		// Copies scalars directly, but takes parentType and code from their own copy() results
		// rather than from source's references; null stays null. source must not be null.
		this.id = source.id;
		this.parentType = (source.parentType != null) ? source.parentType.copy() : null;
		this.code = (source.code != null) ? source.code.copy() : null;
		this.isSearchData = source.isSearchData;
		this.label = source.label;
		this.isList = source.isList;
		this.fieldName = source.fieldName;
		this.tooltip = source.tooltip;
		this.updateable = source.updateable;

		return this;
	}
	
	/*
	 * (non-Javadoc)
	 * @see pro.zentarel.mercury.entities.attr.MSubType#copy()
	 */
	@Override
	public SubType copy() {
		// Handles fields the same way as copy(source), but builds a new instance through the full
		// constructor.
		return new SubType(id, (parentType != null) ? parentType.copy() : null, (code != null) ? code.copy() : null, isSearchData, label, isList, fieldName, tooltip, updateable);
	}

	/*
	 * (non-Javadoc)
	 * @see pro.zentarel.mercury.entities.attr.MSubType#copyTo(pro.zentarel.mercury.entities.attr.SubType)
	 */
	@Override
	public void copyTo(SubType target) {
		// Unlike copy, when both sides hold a parentType or a code, the target's existing object
		// is updated in place through copyTo, so anyone holding that object sees the change. The
		// target gets a fresh copy only when its side is null, and a null on this side clears the
		// target's.
		target.id = this.id;
		if ((target.parentType != null) && (this.parentType != null))
			this.parentType.copyTo(target.parentType);
		else
			if (this.parentType != null)
				target.parentType = this.parentType.copy();
			else
				target.parentType = null;
		if ((target.code != null) && (this.code != null))
			this.code.copyTo(target.code);
		else
			if (this.code != null)
				target.code = this.code.copy();
			else
				target.code = null;
		target.isSearchData = this.isSearchData;
		target.label = this.label;
		target.isList = this.isList;
		target.fieldName = this.fieldName;
		target.tooltip = this.tooltip;
		target.updateable = this.updateable;
	}

    @JsonIgnore
    public String getName() {
    	// Builds "[parentName] label"; with no parent the brackets hold the text null, so a label
    	// Amount gives "[null] Amount".
    	return new StringBuilder("[").append((parentType!=null) ? parentType.getName() : null).append("] ").append(label).toString();
    }

    // The argument is ignored; getName always derives the name from parentType and label.
    public void setName(String name) {
	}
    
    @JsonIgnore
    public String getValue() {
        // Returns the id as a string, or null while no id is set; setValue is its inverse.
        return (this.getId() != null) ? this.getId().toString() : null;
    }
	
    public void setValue(String value) {
        // Blank input throws IllegalArgumentException before parsing, and a non-numeric value
        // throws NumberFormatException from Long.parseLong.
        if (StringUtils.isBlank(value)) throw new IllegalArgumentException("Ustawiana wartość klucza nie może być pusta!");
        this.setId(Long.parseLong(value));
	}

	/*
	 * (non-Javadoc)
	 * @see pro.zentarel.mercury.entities.attr.MSubType#toXMLItem()
	 */
    @Deprecated
	public String toXMLItem() {
		return NameValuePair2XMLUtils.toXMLItem(this).toString();
	}

	@JsonIgnore
    public String getNamedQueryCacheName() {
    	// The same string as the cacheRegion hint on every named query above.
    	return "MSubType.NamedQueryCacheName";
    }
    
	/*
	 * (non-Javadoc)
	 * @see pro.zentarel.mercury.entities.attr.MSubType#getParentType()
	 */
	@Override
	public TypeCase getParentType() {
		return parentType;
	}

	/*
	 * (non-Javadoc)
	 * @see pro.zentarel.mercury.entities.attr.MSubType#setParentType(pro.zentarel.mercury.entities.attr.TypeCase)
	 */
	@Override
	public void setParentType(TypeCase parentType) {
		this.parentType = parentType;
	}

	public String getFieldName() {
		return fieldName;
	}

	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}

	public Boolean getIsList() {
		return isList;
	}

	public void setIsList(Boolean isList) {
		this.isList = isList;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Uses the same fields and the same null and blank rules as equals(obj, false): the code
		// by name only, the parent by id only, and 0 for each blank string. equals(obj, true)
		// skips the id, so two instances equal in that mode can still hash differently.
		result = prime * result + ((code != null && !StringUtils.isBlank(code.getName())) ? code.getName().hashCode() : 0);
		result = prime * result + ((fieldName != null && !StringUtils.isBlank(fieldName)) ? fieldName.hashCode() : 0);
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		result = prime * result + ((isList == null) ? 0 : isList.hashCode());
		result = prime * result + ((isSearchData == null) ? 0 : isSearchData.hashCode());
		result = prime * result + ((StringUtils.isBlank(label)) ? 0 : label.hashCode());
		result = prime * result + ((parentType != null && parentType.getId() != null) ? parentType.getId().hashCode() : 0);
		result = prime * result + ((StringUtils.isBlank(tooltip)) ? 0 : tooltip.hashCode());
		result = prime * result + ((StringUtils.isBlank(updateable)) ? 0 : updateable.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		return equals(obj, false);
	}

	// With ignoreId true the id check is skipped, so two rows with the same content but different
	// keys compare equal. Every other field is still compared, with blank strings treated alike
	// and nullable Booleans matched exactly.
	public boolean equals(Object obj, boolean ignoreId) {
		if (this == obj) {
			return true;
		}

		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}

		SubType other = (SubType) obj;
		// A null code differs from any non-null code, even one whose name is blank; when both are
		// non-null the names are compared under the blank rule.
		if (getCode() == null && other.getCode() != null) {
			return false;
		}
		if (getCode() != null && other.getCode() == null) {
			return false;
		}
		if (getCode() != null && other.getCode() != null) {
			if (StringUtils.isBlank(getCode().getName())) {
				if (StringUtils.isNotBlank(other.getCode().getName()))
					return false;
			} else if (!getCode().getName().equals(other.getCode().getName()))
				return false;
        }
		if (StringUtils.isBlank(fieldName)) {
			if (StringUtils.isNotBlank(other.fieldName))
				return false;
		} else if (!fieldName.equals(other.fieldName))
			return false;
		if (!ignoreId) {
			if (id == null) {
				if (other.id != null)
					return false;
			} else if (!id.equals(other.id))
				return false;
		}
		if (isList == null) {
			if (other.isList != null)
				return false;
		} else if (!isList.equals(other.isList))
			return false;
		if (isSearchData == null) {
			if (other.isSearchData != null)
				return false;
		} else if (!isSearchData.equals(other.isSearchData))
			return false;
		if (StringUtils.isBlank(label)) {
			if (StringUtils.isNotBlank(other.label))
				return false;
		} else if (!label.equals(other.label))
			return false;
		// Parents are compared by id only, so two different TypeCase objects with the same id
		// pass, and so do two parents that both have a null id.
		if (getParentType() == null && other.getParentType() != null) {
			return false;
		}
		if (getParentType() != null && other.getParentType() == null) {
			return false;
		}
		if (getParentType() != null && other.getParentType() != null) {
			if (getParentType().getId() == null) {
				if (other.getParentType().getId() != null)
					return false;
			} else if (!getParentType().getId().equals(other.getParentType().getId()))
				return false;
		}
		if (StringUtils.isBlank(tooltip)) {
			if (StringUtils.isNotBlank(other.tooltip))
				return false;
		} else if (!tooltip.equals(other.tooltip))
			return false;
		if (StringUtils.isBlank(updateable)) {
			if (StringUtils.isNotBlank(other.updateable))
				return false;
		} else if (!updateable.equals(other.updateable))
			return false;
		return true;
	}

	@Override
	public String toString() {
		return "SubType [getName()=" + getName() + ", getValue()=" + getValue() + "]";
	}

    // Used only for trace output in sameObjectVersion and getScoreComparation.
    private static final Logger logger = LoggerFactory.getLogger(SubType.class);

    // A looser check than equals: id and parentType are never compared, while code name, fieldName
    // and isList always are. isSearchData, label, tooltip and updateable are each skipped when
    // their MTypeParam key is in ignoreCustomFields, and a null set means all of them are checked.
    // Returns false at the first difference.
    public boolean sameObjectVersion(Object obj, Set<String> ignoreCustomFields) {
        if (this == obj){
            return true;
        }
        if (obj == null){
            return false;
        }
        if (getClass() != obj.getClass()){
            return false;
        }
        
        SubType other = (SubType) obj;
        logger.trace("[SubType] Checking object " + "SubType" + "...");
                        logger.trace("[SubType] Checking field " + "code"+ "...");
        if (getCode() == null && other.getCode() != null) {
        	return false;
        }
        if (getCode() != null && other.getCode() == null) {
        	return false;
        }
        if (getCode() != null && other.getCode() != null) {
        	if (StringUtils.isBlank(getCode().getName())) {
				if (StringUtils.isNotBlank(other.getCode().getName()))
					return false;
			} else if (!getCode().getName().equals(other.getCode().getName()))
				return false;
        }
        logger.trace("[SubType] Checking field " + "fieldName"+ "...");
        if (StringUtils.isBlank(fieldName)) {
        	if (StringUtils.isNotBlank(other.fieldName))
            	return false;
        } else if (!fieldName.equals(other.fieldName))
        	return false;
        logger.trace("[SubType] Checking field " + "isList"+ "...");
        if (isList == null) {
        	if (other.isList != null)
            	return false;
        } else if (!isList.equals(other.isList))
        	return false;
        // Example: a set holding only MTypeParam.FIELD_LABEL lets two sub-types that differ only
        // in label still count as the same version.
        if (ignoreCustomFields == null || !ignoreCustomFields.contains(MTypeParam.FIELD_IS_SEARCH_DATA)) {
        	logger.trace("[SubType] Checking field " + "isSearchData"+ "...");
        	if (isSearchData == null) {
        		if (other.isSearchData != null)
        			return false;
        	} else if (!isSearchData.equals(other.isSearchData))
        		return false;
        }
        	if (ignoreCustomFields == null || !ignoreCustomFields.contains(MTypeParam.FIELD_LABEL)) {
        	logger.trace("[SubType] Checking field " + "label"+ "...");
        	if (StringUtils.isBlank(label)) {
            	if (StringUtils.isNotBlank(other.label))
                	return false;
            } else if (!label.equals(other.label))
            	return false;
        }
        	if (ignoreCustomFields == null || !ignoreCustomFields.contains(MTypeParam.FIELD_TOOLTIP)) {
        	logger.trace("[SubType] Checking field " + "tooltip"+ "...");
        	if (StringUtils.isBlank(tooltip)) {
            	if (StringUtils.isNotBlank(other.tooltip))
                	return false;
            } else if (!tooltip.equals(other.tooltip))
            	return false;
        }
        	if (ignoreCustomFields == null || !ignoreCustomFields.contains(MTypeParam.FIELD_UPDATEABLE)) {
        	logger.trace("[SubType] Checking field " + "updateable"+ "...");
        	if (StringUtils.isBlank(updateable)) {
            	if (StringUtils.isNotBlank(other.updateable))
                	return false;
            } else if (!updateable.equals(other.updateable))
            	return false;
        }
                
        return true;
    }

    // Scores similarity instead of testing equality: each of seven fields (code name, fieldName,
    // isList, isSearchData, label, tooltip, updateable) adds 1 when it matches under the same null
    // and blank rules, so a different object scores from 0 to 7. The same object returns MAX_SCORE
    // at once, and null or another class gives 0. id and parentType are never scored.
    public Double getScoreComparation(Object obj) {
        if (this == obj){
            return (double) MAX_SCORE.intValue();
        }
        if (obj == null){
            return (double) 0;
        }
        if (getClass() != obj.getClass()){
            return (double) 0;
        }
        
        int score = 0;
        SubType other = (SubType) obj;
        // lScore starts at 1 for each field, drops to 0 on a mismatch and is reset after each
        // addition. Example: two sub-types that differ only in tooltip score 6.0.
        int lScore = 1;
                        logger.trace("[SubType] Checking field " + "code"+ "...");
        // A null code on one side and a non-null code on the other counts as a miss; with both
        // non-null, the names are compared.
        if (getCode() == null && other.getCode() != null) {
        	lScore = 0;
        } else 
        if (getCode() != null && other.getCode() == null) {
        	lScore = 0;
        }else
        if (getCode() != null && other.getCode() != null) {
        	if (StringUtils.isBlank(getCode().getName())) {
				if (StringUtils.isNotBlank(other.getCode().getName()))
					lScore = 0;
			} else if (!getCode().getName().equals(other.getCode().getName()))
				lScore = 0;
        }
        score += lScore; lScore = 1;
        logger.trace("[SubType] Checking field " + "fieldName"+ "...");
        if (StringUtils.isBlank(fieldName)) {
        	if (StringUtils.isNotBlank(other.fieldName))
            	lScore = 0;
        } else if (!fieldName.equals(other.fieldName))
        	lScore = 0;
        score += lScore; lScore = 1;
        logger.trace("[SubType] Checking field " + "isList"+ "...");
        if (isList == null) {
        	if (other.isList != null)
            	lScore = 0;
        } else if (!isList.equals(other.isList))
        	lScore = 0;
        score += lScore; lScore = 1;
        logger.trace("[SubType] Checking field " + "isSearchData"+ "...");
        if (isSearchData == null) {
        		if (other.isSearchData != null)
        			lScore = 0;
        	} else if (!isSearchData.equals(other.isSearchData))
        		lScore = 0;
        score += lScore; lScore = 1;
        logger.trace("[SubType] Checking field " + "label"+ "...");
        if (StringUtils.isBlank(label)) {
        	if (StringUtils.isNotBlank(other.label))
            	lScore = 0;
        } else if (!label.equals(other.label))
        	lScore = 0;
        score += lScore; lScore = 1;
        logger.trace("[SubType] Checking field " + "tooltip"+ "...");
        if (StringUtils.isBlank(tooltip)) {
        	if (StringUtils.isNotBlank(other.tooltip))
            	lScore = 0;
        } else if (!tooltip.equals(other.tooltip))
        	lScore = 0;
        score += lScore; lScore = 1;
        logger.trace("[SubType] Checking field " + "updateable"+ "...");
        if (StringUtils.isBlank(updateable)) {
        	if (StringUtils.isNotBlank(other.updateable))
            	lScore = 0;
        } else if (!updateable.equals(other.updateable))
        	lScore = 0;
        score += lScore;
                
        return (double)score;
    }

}
