/*
 * Holds a case root's identifier and a reference to its latest CaseDto version. The copy methods
 * return null and copyTo leaves the target unchanged, so duplicating one of these means calling
 * the setters.
 */
package pro.zentarel.mercury.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import javax.persistence.Id;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.data.MCaseRootVersion;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.dto")
public class CaseRootVersionDto implements MCaseRootVersion<CaseRootVersionDto, pro.zentarel.mercury.dto.CaseDto>, DtoObject {

	private static final long serialVersionUID = -1426097191L;

	@MappedProperty
	@MappedPropertyEager
	@Id
	private Long id;

	@MappedProperty
	private pro.zentarel.mercury.dto.CaseDto lastVersion;

	public void setId(Long id) {
		this.id = id;
	}

	public Long getId() {
		return id;
	}

	public void setLastVersion(CaseDto lastVersion) {
		this.lastVersion = lastVersion;
	}

	public CaseDto getLastVersion() {
		return lastVersion;
	}


	/**
	 * Both copy overloads return null whatever the state or argument, so a caller has to check the
	 * result for null before using it.
	 */
	public CaseRootVersionDto copy() {
		return null;
	}

	public CaseRootVersionDto copy(CaseRootVersionDto source) {
		return null;
	}

	public void copyTo(CaseRootVersionDto target) {


	}

	@JsonIgnore
	public String getNamedQueryCacheName() {
		return null;
	}

}
