/*
 * Carries one object over XML binding and Java serialization: a class name, name, status, case
 * header, a list of property names, a key-to-property map and a flag. The names sit in a
 * DtoMrcPropertyNames wrapper and the values in a DtoPropertyMap, and the write methods create
 * each of these when it is missing. setPropertyValue writes to both, while setPropertyNames and
 * setPropertyMap each replace only one side. equals and hashCode use all seven instance fields.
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
 * Obiekt wymiany mercury.
 */
@XmlRootElement
@XmlType(
		namespace="http://data.business.actions.api.server.ws.mercury.ibpm.pro/", 
		propOrder={ "mrcClassName", "name", "status", "mrcCaseHeader", "propertyNames",
				"propertyMap", "mrcObjectWithRequiredPosition" })
@XmlAccessorType(XmlAccessType.FIELD)

@XmlSeeAlso({CaseHeader.class, DtoMrcPropertyNames.class, DtoMrcProperty.class})

public class DtoMrcObject implements Serializable, IDtoMrcCase {
	private static final long serialVersionUID = 8507375986928319222L;

	@XmlElement(name = "mrcClassName") private String mrcClassName;
	@XmlElement(name = "name") private String name;
	@XmlElement(name = "status") private String status;
	@XmlElement(name = "mrcCaseHeader") private CaseHeader mrcCaseHeader;
	@XmlElement(name = "propertyNames") private DtoMrcPropertyNames propertyNames;
	@XmlElement(name = "propertyMap") private DtoPropertyMap propertyMap;
	// Starts as FALSE so a new object has a flag value; the setter still accepts null, and equals
	// and hashCode treat null as its own value.
	@XmlElement(name = "mrcObjectWithRequiredPosition", defaultValue = "false")
	private Boolean mrcObjectWithRequiredPosition = Boolean.FALSE;

	
	// With no wrapper this returns Collections.emptyList(), which is immutable, so adding to it
	// throws UnsupportedOperationException. When the wrapper exists but holds no list, an
	// ArrayList is installed first, so the caller gets a list it can add to.
	public List<String> getPropertyNames() {
		if (propertyNames == null) {
			return Collections.emptyList();
		}
		
		List<String> names = propertyNames.getNames();
		if (names == null) {
			names = new ArrayList<String>();
			propertyNames.setNames(names);
		}
		return propertyNames.getNames();
	}

	// Creates the wrapper when absent and hands it the list; the property map is left as it is, so
	// names set here have no values.
	public void setPropertyNames(List<String> names) {
		if (propertyNames == null) {
			propertyNames = new DtoMrcPropertyNames();
		}
		propertyNames.setNames(names);
	}
	
	// Returns null both when no map exists and when the key is absent; DtoPropertyMap.get scans
	// its entries in order and returns the first match.
	public DtoMrcProperty getPropertyValue(String encodedParamString) {
		if (propertyMap != null) {
			return propertyMap.get(encodedParamString);
		}
		return null;
	}
	
	// Appends the key to the names and also stores the pair in the map. Calling it twice with the
	// same key gives duplicate names, while the map keeps one entry holding the newer value.
	public void setPropertyValue(String encodedParamString, DtoMrcProperty paramValue) {
		{				
			if (propertyNames == null) {
				propertyNames = new DtoMrcPropertyNames();
			}
			List<String> names = propertyNames.getNames();
			if (names == null) {
				names = new ArrayList<String>();
				propertyNames.setNames(names);
			}
			
			// The name is added before the map is touched, so if put below throws
			// IllegalAccessError for a blank key or null value, the name stays in the list.
			names.add(encodedParamString);
		}
		
		if (propertyMap == null) {
			propertyMap = new DtoPropertyMap();
		}
		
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

	// Folds the fields in the same order as equals, multiplying by 31 at each step and using 0 for
	// null. For a new object only the FALSE flag (hash 1237) is set, so the value goes 1, 31, 961,
	// 31028, and four more multiplications overflow int and wrap.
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

	// Requires the exact same class, so a subclass instance is never equal. Property maps compare
	// their entries in order, so the same pairs added in another order make the objects unequal.
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		DtoMrcObject other = (DtoMrcObject) obj;
		if (mrcCaseHeader == null) {
			if (other.mrcCaseHeader != null)
				return false;
		} else if (!mrcCaseHeader.equals(other.mrcCaseHeader))
			return false;
		if (mrcClassName == null) {
			if (other.mrcClassName != null)
				return false;
		} else if (!mrcClassName.equals(other.mrcClassName))
			return false;
		if (mrcObjectWithRequiredPosition == null) {
			if (other.mrcObjectWithRequiredPosition != null)
				return false;
		} else if (!mrcObjectWithRequiredPosition
				.equals(other.mrcObjectWithRequiredPosition))
			return false;
		if (name == null) {
			if (other.name != null)
				return false;
		} else if (!name.equals(other.name))
			return false;
		if (propertyMap == null) {
			if (other.propertyMap != null)
				return false;
		} else if (!propertyMap.equals(other.propertyMap))
			return false;
		if (propertyNames == null) {
			if (other.propertyNames != null)
				return false;
		} else if (!propertyNames.equals(other.propertyNames))
			return false;
		if (status == null) {
			if (other.status != null)
				return false;
		} else if (!status.equals(other.status))
			return false;
		return true;
	}

	// Replaces the names wrapper as given; null makes getPropertyNames return the empty list
	// again.
	public void setPropertyNames(DtoMrcPropertyNames propertyNames) {
		this.propertyNames = propertyNames;
	}

	// Replaces the map without touching the names, so the two must be set together to stay
	// matched.
	public void setPropertyMap(DtoPropertyMap propertyMap) {
		this.propertyMap = propertyMap;
	}
}
