/*
 * Represents a named lock and whether it is held, keyed by its name. As in the other name-keyed
 * DTOs, getId/setId and getName/setName share the one name field.
 */
package pro.zentarel.mercury.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import javax.persistence.Id;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.lucene.MLucLock;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace="http://pro.zentarel.mercury.dto")
public  class LucLockDto implements MLucLock,DtoObject{
	private static final long serialVersionUID = -326043782L;


    /**
     * Serves as both the name and the id of the lock.
     */
    @Id
    @MappedProperty
    @MappedPropertyEager
	private String name;
    
    /**
     * Boxed Boolean, so the flag has three states: true, false and unset (null).
     */
    @MappedProperty
    @MappedPropertyEager
	private Boolean locked;
	
	public LucLockDto() {
		super();
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getName() {
		return name;
	}
	/**
	 * Writes the same field as setName, since the lock's id is its name.
	 */
	@Override
	public void setId(String name) {
		this.name = name;
	}
	@Override
	public String getId() {
		return name;
	}
	@JsonIgnore
	public String getNamedQueryCacheName() {
		return null;
	}
	public void setLocked(Boolean locked) {
		this.locked = locked;
	}
	public Boolean getLocked() {
		return locked;
	}
	public Boolean isLocked() {
		return null;
	}
}
