/*
 * Holds one property of an Mrc structure for exchange over JAXB and Java serialization:
 * descriptive attributes, optional LOB details, and a value kept in one of three fields, chosen by
 * the matching Boolean flag. A value may itself be a DtoMrcObject or DtoMrcList, so properties,
 * objects and lists nest into a tree, and equals and hashCode recurse through it. Apart from those
 * two methods and toString, the class is plain fields with getters and setters that neither check
 * nor convert values.
 */
package pro.zentarel.mercury.ws.server.api.returns;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Exchange form of a single property of an Mrc object: attributes, Mrc class and a value, which is either
 * a string ({@code isString}), or an object ({@code isMrcObject}), or a list ({@code isMrcList}).
 * Attributes equal to the default values are omitted (DtoMrcDataUtils fills them in on the way back).
 */
@XmlRootElement(name = "property")
@XmlType(namespace = "http://data.business.actions.api.server.ws.mercury.ibpm.pro/", propOrder = {
	"mrcClass",
	"name",
	"type",
	"label",
	"version",
	"id",
	"position",
	"isRequired",
	"updateable",
	"isEncoded",
	"lobMetadata",
	"lobMimeType",
	"isString",
	"isMrcObject",
	"isMrcList",
	"valueString",
	"valueMrcObject",
	"valueMrcList"
})
@XmlAccessorType(XmlAccessType.FIELD)
@XmlSeeAlso({
	// Lets JAXB bind the nested value types when it builds a context for this class.
	DtoMrcObject.class,
	DtoMrcList.class
})
public class DtoMrcProperty implements Serializable {

	// Keeps Java deserialization of previously serialized instances working; altering it breaks
	// that.
	private static final long serialVersionUID = 4731460185202931157L;

	/** Mrc class of the value: MrcSimpleProperty, MrcDateProperty, MrcLobProperty, MrcObject, MrcList, MrcPage, MrcPagedResult, MrcPagingParams */
	@XmlElement(name = "mrcClass")
	private String mrcClass;

	@XmlElement(name = "name")
	private String name;

	@XmlElement(name = "type")
	private String type;

	/** omitted when equal to the name */
	@XmlElement(name = "label")
	private String label;

	@XmlElement(name = "version")
	private String version;

	@XmlElement(name = "id")
	private String id;

	// Boxed so an absent position stays null and is left out of the XML instead of being written
	// as 0.
	@XmlElement(name = "position")
	private Integer position;

	/** omitted when default */
	@XmlElement(name = "isRequired")
	private String isRequired;

	/** omitted when default */
	@XmlElement(name = "updateable")
	private String updateable;

	/** omitted when default */
	@XmlElement(name = "isEncoded")
	private String isEncoded;

	/** LOB kind (KnownLobMetadata) */
	@XmlElement(name = "lobMetadata")
	private String lobMetadata;

	/** LOB MIME type */
	@XmlElement(name = "lobMimeType")
	private String lobMimeType;

	/** the value is in valueString */
	@XmlElement(name = "isString")
	private Boolean isString;

	/** the value is in valueMrcObject */
	@XmlElement(name = "isMrcObject")
	private Boolean isMrcObject;

	/** the value is in valueMrcList */
	@XmlElement(name = "isMrcList")
	private Boolean isMrcList;

	/** value of a simple property, date or LOB as a string */
	@XmlElement(name = "valueString")
	private String valueString;

	/** value that is an object */
	@XmlElement(name = "valueMrcObject")
	private DtoMrcObject valueMrcObject;

	/** value that is a list */
	@XmlElement(name = "valueMrcList")
	private DtoMrcList valueMrcList;

	// Needed by JAXB, which creates the instance empty and then fills the fields directly, since
	// field access is declared.
	public DtoMrcProperty() {
	}

	public String getMrcClass() {
		return mrcClass;
	}

	public void setMrcClass(String mrcClass) {
		this.mrcClass = mrcClass;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Integer getPosition() {
		return position;
	}

	public void setPosition(Integer position) {
		this.position = position;
	}

	// Returned as stored, a String rather than a parsed Boolean; null when the element was absent.
	public String getIsRequired() {
		return isRequired;
	}

	public void setIsRequired(String isRequired) {
		this.isRequired = isRequired;
	}

	public String getUpdateable() {
		return updateable;
	}

	public void setUpdateable(String updateable) {
		this.updateable = updateable;
	}

	public String getIsEncoded() {
		return isEncoded;
	}

	public void setIsEncoded(String isEncoded) {
		this.isEncoded = isEncoded;
	}

	public String getLobMetadata() {
		return lobMetadata;
	}

	public void setLobMetadata(String lobMetadata) {
		this.lobMetadata = lobMetadata;
	}

	public String getLobMimeType() {
		return lobMimeType;
	}

	public void setLobMimeType(String lobMimeType) {
		this.lobMimeType = lobMimeType;
	}

	// The three flag setters and three value setters act independently; nothing here keeps exactly
	// one flag true or clears the other values, so the flag and its value must be set together.
	public Boolean getIsString() {
		return isString;
	}

	public void setIsString(Boolean isString) {
		this.isString = isString;
	}

	public Boolean getIsMrcObject() {
		return isMrcObject;
	}

	public void setIsMrcObject(Boolean isMrcObject) {
		this.isMrcObject = isMrcObject;
	}

	public Boolean getIsMrcList() {
		return isMrcList;
	}

	public void setIsMrcList(Boolean isMrcList) {
		this.isMrcList = isMrcList;
	}

	public String getValueString() {
		return valueString;
	}

	public void setValueString(String valueString) {
		this.valueString = valueString;
	}

	// Returns the nested object itself, not a copy; changing it changes this property.
	public DtoMrcObject getValueMrcObject() {
		return valueMrcObject;
	}

	public void setValueMrcObject(DtoMrcObject valueMrcObject) {
		this.valueMrcObject = valueMrcObject;
	}

	public DtoMrcList getValueMrcList() {
		return valueMrcList;
	}

	public void setValueMrcList(DtoMrcList valueMrcList) {
		this.valueMrcList = valueMrcList;
	}

	@Override
	public int hashCode() {
		// Combines all 18 fields in declaration order with multiplier 31, counting null as 0;
		// starting from 1 with every field null the result is 31 to the 18th power, wrapped to
		// int. Nested values add their own recursive hash, so the cost grows with the size of the
		// tree.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((mrcClass == null) ? 0 : mrcClass.hashCode());
		result = prime * result + ((name == null) ? 0 : name.hashCode());
		result = prime * result + ((type == null) ? 0 : type.hashCode());
		result = prime * result + ((label == null) ? 0 : label.hashCode());
		result = prime * result + ((version == null) ? 0 : version.hashCode());
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		result = prime * result + ((position == null) ? 0 : position.hashCode());
		result = prime * result + ((isRequired == null) ? 0 : isRequired.hashCode());
		result = prime * result + ((updateable == null) ? 0 : updateable.hashCode());
		result = prime * result + ((isEncoded == null) ? 0 : isEncoded.hashCode());
		result = prime * result + ((lobMetadata == null) ? 0 : lobMetadata.hashCode());
		result = prime * result + ((lobMimeType == null) ? 0 : lobMimeType.hashCode());
		result = prime * result + ((isString == null) ? 0 : isString.hashCode());
		result = prime * result + ((isMrcObject == null) ? 0 : isMrcObject.hashCode());
		result = prime * result + ((isMrcList == null) ? 0 : isMrcList.hashCode());
		result = prime * result + ((valueString == null) ? 0 : valueString.hashCode());
		result = prime * result + ((valueMrcObject == null) ? 0 : valueMrcObject.hashCode());
		result = prime * result + ((valueMrcList == null) ? 0 : valueMrcList.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// Comparing getClass means a subclass instance never equals a DtoMrcProperty, even with
		// identical fields.
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		DtoMrcProperty other = (DtoMrcProperty) obj;
		// Checks the same 18 fields as hashCode, so equal instances hash alike; position uses
		// Integer.equals, so null and 0 differ, and Boolean.FALSE in isString differs from null.
		return equal(mrcClass, other.mrcClass)
				&& equal(name, other.name)
				&& equal(type, other.type)
				&& equal(label, other.label)
				&& equal(version, other.version)
				&& equal(id, other.id)
				&& equal(position, other.position)
				&& equal(isRequired, other.isRequired)
				&& equal(updateable, other.updateable)
				&& equal(isEncoded, other.isEncoded)
				&& equal(lobMetadata, other.lobMetadata)
				&& equal(lobMimeType, other.lobMimeType)
				&& equal(isString, other.isString)
				&& equal(isMrcObject, other.isMrcObject)
				&& equal(isMrcList, other.isMrcList)
				&& equal(valueString, other.valueString)
				&& equal(valueMrcObject, other.valueMrcObject)
				&& equal(valueMrcList, other.valueMrcList);
	}

	// Null-safe comparison: two nulls are equal, a null and a non-null never are.
	private static boolean equal(Object o1, Object o2) {
		return o1 == null ? o2 == null : o1.equals(o2);
	}

	@Override
	public String toString() {
		// Leaves out label, version, the flags, LOB details and nested values, so different
		// instances can print identically, and it never walks into nested objects.
		return DtoMrcProperty.class.getSimpleName() + " [mrcClass=" + mrcClass + ", name=" + name + ", type=" + type + ", id=" + id
				+ ", position=" + position + ", valueString=" + valueString + "]";
	}
}
