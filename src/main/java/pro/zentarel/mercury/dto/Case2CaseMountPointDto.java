/*
 * Wraps a single String key for a mount point. The initializer copies the key in both mapping
 * modes, and it is the only data this object carries.
 */
package pro.zentarel.mercury.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import javax.persistence.Id;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.data.MMountPoint;

/**
 * Mount point of the case catalogue (IGO_DA_CASE2CASE); the mount point name is its id.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.dto")
public class Case2CaseMountPointDto implements MMountPoint, DtoObject {

	private static final long serialVersionUID = -1903512217L;

	@MappedProperty
	@MappedPropertyEager
	@Id
	private String id;

	@Override
	public void setId(String id) {
		this.id = id;
	}

	@Override
	public String getId() {
		return id;
	}

	@JsonIgnore
	public String getNamedQueryCacheName() {
		return null;
	}

}
