/*
 * Carries one extended object across the web-service boundary as a serialisable bean that JAXB
 * binds field by field. It holds a class name, a name, a status, a case header, a list of property
 * names and a map from those names to DtoMrcProperty values. setPropertyValue keeps names and map
 * in step by appending the key and putting the value, creating either holder on first use. The
 * getters read both back and tolerate holders that were never created. equals and hashCode use all
 * seven fields.
 */
package pro.zentarel.mercury.ws.server.api.returns;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import pro.zentarel.mercury.business.data.api.CaseHeader;

/**
 * propOrder fixes the order of the seven child elements in XML, and each entry must name a mapped
 * field because access is by field.
 */
@XmlRootElement
@XmlType(namespace = "http://data.business.actions.api.server.ws.mercury.ibpm.pro/", propOrder = {
    "mrcClassName",
    "name",
    "status",
    "mrcCaseHeader",
    "propertyNames",
    "propertyMap",
    "mrcObjectWithRequiredPosition"
})
@XmlAccessorType(XmlAccessType.FIELD)
@XmlSeeAlso({
  // Registers these classes with the JAXB context whenever this one is bound, so their instances
  // can be written and read inside this object's elements.
  CaseHeader.class, 
  DtoMrcPropertyNames.class, 
  DtoMrcProperty.class, 
  DtoMrcList.class
})
public class DtoMrcObject implements Serializable, IDtoMrcCase {
	private static final long serialVersionUID = 8507375986928319222L;
	

	// Metadane obiektu rozszerzonego
	@XmlElement(name = "mrcClassName")
	private String mrcClassName;

	@XmlElement(name = "name")
	private String name;
	
	@XmlElement(name = "status")
    private String status;	

	@XmlElement(name = "mrcCaseHeader")
	private CaseHeader mrcCaseHeader;

	// Lista nazw atrybutów
	@XmlElement(name = "propertyNames")
	private DtoMrcPropertyNames propertyNames;

	// Rozszerzone wartości atrybutów
	@XmlElement(name = "propertyMap")
	private DtoPropertyMap propertyMap;

	// Czy instancja jest obiektem rozszerzonym który ma pozycję
	@XmlElement(name = "mrcObjectWithRequiredPosition", defaultValue = "false")
	private Boolean mrcObjectWithRequiredPosition = Boolean.FALSE;


	// JAXB creates instances through this no-argument constructor before filling the fields, so it
	// must stay.
	public DtoMrcObject() {
	}
	
	// With no names holder this returns Collections.emptyList(), which is immutable, so callers
	// must not add to it.
	public List<String> getPropertyNames() {
		if (propertyNames == null) {
			return Collections.emptyList();
		} else {
			// When the holder exists but holds no list, a new ArrayList is stored in the holder
			// first and the holder's list is then returned.
			List<String> names = propertyNames.getNames();
			if (names == null) {
				names = new ArrayList<>();
				propertyNames.setNames(names);
			}
			return propertyNames.getNames();
		}
	}

	// Creates the names holder if needed and stores the given list, which may be null; the
	// property map is not changed.
	public void setPropertyNames(List<String> names) {
		if (propertyNames == null) {
			propertyNames = new DtoMrcPropertyNames();
		}

		propertyNames.setNames(names);
	}

	// Consults only the map, not the names list; the result is null when no map exists or no entry
	// has that key.
	public DtoMrcProperty getPropertyValue(String encodedParamString) {
		if (propertyMap != null) {
			return propertyMap.get(encodedParamString);
		} else {
			return null;
		}
	}

	// Appends the key to the names list every time, while the map replaces the value of an existing
	// key, so calling twice with one key leaves two names and one entry holding the newer value.
	public void setPropertyValue(String encodedParamString, DtoMrcProperty paramValue) {
		if (propertyNames == null) {
			propertyNames = new DtoMrcPropertyNames();
		}

		List<String> names = propertyNames.getNames();
		if (names == null) {
			names = new ArrayList<String>();
			propertyNames.setNames(names);
		}

		names.add(encodedParamString);

		if (propertyMap == null) {
			propertyMap = new DtoPropertyMap();
		}

		// put throws when the key is blank or the value is null, and by then the key has already
		// been appended to the names list at the step above.
		propertyMap.put(encodedParamString, paramValue);
	}

	public CaseHeader getMrcCaseHeader() {
		return mrcCaseHeader;
	}

	public void setMrcCaseHeader(CaseHeader mrcCaseHeader) {
		this.mrcCaseHeader = mrcCaseHeader;
	}

	public String getMrcClassName() {
		return mrcClassName;
	}

	public void setMrcClassName(String mrcClassName) {
		this.mrcClassName = mrcClassName;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public DtoPropertyMap getPropertyMap() {
		return propertyMap;
	}

	public Boolean getMrcObjectWithRequiredPosition() {
		return mrcObjectWithRequiredPosition;
	}

	public void setMrcObjectWithRequiredPosition(
			Boolean mrcObjectWithRequiredPosition) {
		this.mrcObjectWithRequiredPosition = mrcObjectWithRequiredPosition;
	}

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

	// Folds each field with the 31-multiplier scheme, a null field counting as 0, over the same
	// fields equals compares, so equal objects hash equally.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((mrcCaseHeader == null) ? 0 : mrcCaseHeader.hashCode());
		result = prime * result
				+ ((mrcClassName == null) ? 0 : mrcClassName.hashCode());
		result = prime
				* result
				+ ((mrcObjectWithRequiredPosition == null) ? 0
						: mrcObjectWithRequiredPosition.hashCode());
		result = prime * result + ((name == null) ? 0 : name.hashCode());
		result = prime * result
				+ ((propertyMap == null) ? 0 : propertyMap.hashCode());
		result = prime * result
				+ ((propertyNames == null) ? 0 : propertyNames.hashCode());
		result = prime * result + ((status == null) ? 0 : status.hashCode());
		return result;
	}

	// The getClass test means a subclass instance never equals a DtoMrcObject. Two freshly
	// constructed instances are equal: every field is null except mrcObjectWithRequiredPosition,
	// which is FALSE in both.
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
		DtoMrcObject other = (DtoMrcObject) obj;
		if (mrcCaseHeader == null) {
			if (other.mrcCaseHeader != null) {
				return false;
			}
		} else if (!mrcCaseHeader.equals(other.mrcCaseHeader)) {
			return false;
		}
		if (mrcClassName == null) {
			if (other.mrcClassName != null) {
				return false;
			}
		} else if (!mrcClassName.equals(other.mrcClassName)) {
			return false;
		}
		if (mrcObjectWithRequiredPosition == null) {
			if (other.mrcObjectWithRequiredPosition != null) {
				return false;
			}
		} else if (!mrcObjectWithRequiredPosition
				.equals(other.mrcObjectWithRequiredPosition)) {
			return false;
		}
		if (name == null) {
			if (other.name != null) {
				return false;
			}
		} else if (!name.equals(other.name)) {
			return false;
		}
		if (propertyMap == null) {
			if (other.propertyMap != null) {
				return false;
			}
		} else if (!propertyMap.equals(other.propertyMap)) {
			return false;
		}
		if (propertyNames == null) {
			if (other.propertyNames != null) {
				return false;
			}
		} else if (!propertyNames.equals(other.propertyNames)) {
			return false;
		}
		if (status == null) {
			if (other.status != null) {
				return false;
			}
		} else if (!status.equals(other.status)) {
			return false;
		}
		return true;
	}

    // Replaces the whole names holder, where the list overload keeps the holder and sets its list.
    // Passing null makes getPropertyNames return an empty list again.
    public void setPropertyNames(DtoMrcPropertyNames propertyNames) {
        this.propertyNames = propertyNames;
    }

    // Swaps the map without touching the names list; passing null makes getPropertyValue return
    // null for every key.
    public void setPropertyMap(DtoPropertyMap propertyMap) {
        this.propertyMap = propertyMap;
    }

	
}
