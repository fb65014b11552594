/*
 * Carries a named, status-tagged list of DtoMrcProperty elements through JAXB and Java
 * serialization. Elements are added one at a time with addArrayData, which creates the backing
 * list lazily, and read through getUnmodifiableArray, which hides null; getArray and setArray
 * expose the raw field for binding. equals and hashCode use all four fields, so two lists match
 * only when their elements are equal in the same order.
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
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

/**
 * Exchange form of an Mrc list ({@code MrcList}): element class name, name, status and elements
 * as {@link DtoMrcProperty}; the counterpart of {@link DtoMrcObject} for lists.
 */
@XmlRootElement
@XmlType(namespace = "http://data.business.actions.api.server.ws.mercury.ibpm.pro/", propOrder = {
	"mrcClassName",
	"name",
	"status",
	"array"
})
@XmlAccessorType(XmlAccessType.FIELD)
@XmlSeeAlso({
	// Adds these classes to the JAXB context built for DtoMrcList, so nested properties, objects
	// and lists can be bound.
	DtoMrcProperty.class,
	DtoMrcObject.class
})
public class DtoMrcList implements Serializable, IDtoMrcCase {

	// Changing this value makes previously serialized instances fail to deserialize.
	private static final long serialVersionUID = -5094120316253097615L;

	/** class name of the list elements */
	@XmlElement(name = "mrcClassName")
	private String mrcClassName;

	@XmlElement(name = "name")
	private String name;

	/** status name (MrcCaseStatus) */
	@XmlElement(name = "status")
	private String status;

	// Each element is written as a repeated item element; the field stays null until the first add
	// or a setArray call.
	@XmlElement(name = "item")
	private List<DtoMrcProperty> array;

	// JAXB needs this no-argument constructor to create instances when unmarshalling.
	public DtoMrcList() {
	}

	/**
	 * Appends an element at the end of the list.
	 */
	public void addArrayData(DtoMrcProperty element) {
		if (array == null) {
			array = new ArrayList<DtoMrcProperty>();
		}
		array.add(element);
	}

	/**
	 * @return read-only view of the elements, empty (never null) when there are none; add
	 *         elements through {@link #addArrayData(DtoMrcProperty)}
	 */
	@XmlTransient
	public List<DtoMrcProperty> getUnmodifiableArray() {
		if (array == null) {
			return Collections.emptyList();
		}
		return Collections.unmodifiableList(array);
	}

	// Returns the backing list itself, possibly null; changes made through it change this object.
	public List<DtoMrcProperty> getArray() {
		return array;
	}

	public void setArray(List<DtoMrcProperty> array) {
		this.array = array;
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

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((mrcClassName == null) ? 0 : mrcClassName.hashCode());
		result = prime * result + ((name == null) ? 0 : name.hashCode());
		result = prime * result + ((status == null) ? 0 : status.hashCode());
		// A null array hashes to 0 and an empty one to 1, and equals also treats them as different
		// even though getUnmodifiableArray returns empty for both; with all four fields null the
		// result is 31^4 = 923521.
		result = prime * result + ((array == null) ? 0 : array.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// Comparing getClass means a subclass instance never equals a DtoMrcList.
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		DtoMrcList other = (DtoMrcList) obj;
		return equal(mrcClassName, other.mrcClassName) && equal(name, other.name) && equal(status, other.status)
				&& equal(array, other.array);
	}

	private static boolean equal(Object o1, Object o2) {
		return o1 == null ? o2 == null : o1.equals(o2);
	}

	@Override
	public String toString() {
		// Prints the element count only, so a null array shows size=0 just like an empty one.
		return DtoMrcList.class.getSimpleName() + " [mrcClassName=" + mrcClassName + ", name=" + name + ", status=" + status
				+ ", size=" + (array == null ? 0 : array.size()) + "]";
	}
}
