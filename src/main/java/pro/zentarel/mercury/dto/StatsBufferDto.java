/*
 * Carries one buffered statistics row: a Long id, the id and class name of the object acted on,
 * the action and the scnNumber. Every field is marked for both mapping modes and is a String or
 * Long. The initializer therefore copies each value as it stands, with no nested conversion and no
 * depth limit involved.
 */
package pro.zentarel.mercury.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import javax.persistence.Id;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.data.MStatsBuffer;

/**
 * Statistics buffer row: an action on an object (its id and class) waiting to be counted.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.dto")
public class StatsBufferDto implements MStatsBuffer, DtoObject {

	private static final long serialVersionUID = 1923506813L;

	/**
	 * Keyed by a Long, unlike the String key of the process variable buffer row. A null key stays
	 * null.
	 */
	@MappedProperty
	@MappedPropertyEager
	@Id
	private Long id;

	@MappedProperty
	@MappedPropertyEager
	private String matterId;

	/**
	 * matterId and matterClass are plain strings, not an entity reference, so the initializer
	 * never builds a nested DTO for the object they name.
	 */
	@MappedProperty
	@MappedPropertyEager
	private String matterClass;

	@MappedProperty
	@MappedPropertyEager
	private String action;

	@MappedProperty
	@MappedPropertyEager
	private Long scnNumber;

	@Override
	public void setId(Long id) {
		this.id = id;
	}

	@Override
	public Long getId() {
		return id;
	}

	@Override
	public void setMatterId(String matterId) {
		this.matterId = matterId;
	}

	@Override
	public String getMatterId() {
		return matterId;
	}

	@Override
	public void setMatterClass(String matterClass) {
		this.matterClass = matterClass;
	}

	@Override
	public String getMatterClass() {
		return matterClass;
	}

	@Override
	public void setAction(String action) {
		this.action = action;
	}

	@Override
	public String getAction() {
		return action;
	}

	@Override
	public void setScnNumber(Long scnNumber) {
		this.scnNumber = scnNumber;
	}

	@Override
	public Long getScnNumber() {
		return scnNumber;
	}

	@JsonIgnore
	public String getNamedQueryCacheName() {
		return null;
	}

}
