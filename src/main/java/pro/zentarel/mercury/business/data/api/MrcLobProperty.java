package pro.zentarel.mercury.business.data.api;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.StringUtils;

import pro.zentarel.mercury.context.Context;

/**
 * Właściwość typu LOB: wartość (treść, data URI albo odnośnik {@code ${LOB:id}}) razem z typem
 * MIME i rodzajem metadanych ({@code KnownLobMetadata}: XML, HTML, TEXT, FILE, ANY).
 * Nie dziedziczy po {@link MrcSimpleProperty}, więc {@code instanceof MrcSimpleProperty} jej
 * nie obejmuje.
 */
@XmlRootElement(name = "property")
@XmlAccessorType(XmlAccessType.NONE)
@XmlType(namespace = "http://data.business.actions.api.server.ws.mercury.ibpm.pro/")
public class MrcLobProperty implements IMrcLobProperty, Serializable {

	private static final long serialVersionUID = 5361904719853301761L;

	private String name;
	private String type;
	private String version;
	private String label;
	private String id;
	private Integer position;
	private String isRequired;
	private String updateable;
	private String isEncoded;
	private String value;
	private String mimeType;
	private String metadataInfo;

	public MrcLobProperty() {
	}

	@XmlAttribute(name = "name")
	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String name) {
		this.name = name;
	}

	@XmlAttribute(name = "type")
	@Override
	public String getType() {
		return type;
	}

	@Override
	public void setType(String type) {
		this.type = type;
	}

	@XmlAttribute(name = "version")
	@Override
	public String getVersion() {
		return version;
	}

	@Override
	public void setVersion(String version) {
		this.version = version;
	}

	@XmlAttribute(name = "label")
	@Override
	public String getLabel() {
		return label;
	}

	@Override
	public void setLabel(String label) {
		this.label = label;
	}

	@XmlAttribute(name = "isRequired")
	@Override
	public String getIsRequired() {
		return isRequired;
	}

	@Override
	public void setIsRequired(String isRequired) {
		this.isRequired = isRequired;
	}

	@XmlAttribute(name = "updateable")
	@Override
	public String getUpdateable() {
		return updateable;
	}

	@Override
	public void setUpdateable(String updateable) {
		this.updateable = updateable;
	}

	@XmlAttribute(name = "isEncoded")
	@Override
	public String getIsEncoded() {
		return isEncoded;
	}

	@Override
	public void setIsEncoded(String isEncoded) {
		this.isEncoded = isEncoded;
	}

	@XmlAttribute(name = "id", required = false)
	@Override
	public String getId() {
		return id;
	}

	@Override
	public void setId(String id) {
		this.id = id;
	}

	@Override
	public Integer getPosition() {
		return position;
	}

	@Override
	public void setPosition(Integer position) {
		this.position = position;
	}

	@XmlElement(name = "value", required = false)
	@Override
	public String getValue() {
		return value;
	}

	@Override
	public void setValue(String value) {
		this.value = value;
	}

	@XmlElement(name = "mimeType", required = false)
	@Override
	public String getMimeType() {
		return mimeType;
	}

	@Override
	public void setMimeType(String mimeType) {
		this.mimeType = mimeType;
	}

	@XmlElement(name = "metadataInfo", required = false)
	@Override
	public String getMetadataInfo() {
		return metadataInfo;
	}

	@Override
	public void setMetadataInfo(String metadataInfo) {
		this.metadataInfo = metadataInfo;
	}

	/**
	 * Overwrites the attributes and the value in place; the MIME type and metadata are taken only
	 * from another LOB.
	 */
	@Override
	public IMrcPropertyAttrs copy(Context context, IMrcPropertyAttrs source) {
		MrcSimpleProperty.copyAttrs(source, this);
		if (source instanceof IMrcProperty) {
			this.value = ((IMrcProperty) source).getValue();
		}
		if (source instanceof IMrcLobProperty) {
			IMrcLobProperty other = (IMrcLobProperty) source;
			this.mimeType = other.getMimeType();
			this.metadataInfo = other.getMetadataInfo();
		}
		return this;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = MrcSimpleProperty.hashAttrs(this);
		result = prime * result + (StringUtils.isBlank(value) ? 0 : value.hashCode());
		result = prime * result + (StringUtils.isBlank(mimeType) ? 0 : mimeType.hashCode());
		result = prime * result + (StringUtils.isBlank(metadataInfo) ? 0 : metadataInfo.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		return equals(obj, false);
	}

	/**
	 * ignoreId skips only the id; the other attributes, the value, the MIME type and the metadata
	 * are compared (blank strings count as equal).
	 */
	@Override
	public boolean equals(Object obj, boolean ignoreId) {
		if (this == obj) {
			return true;
		}
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		MrcLobProperty other = (MrcLobProperty) obj;
		return MrcSimpleProperty.equalsAttrs(this, other, ignoreId)
				&& MrcSimpleProperty.equalsText(value, other.value)
				&& MrcSimpleProperty.equalsText(mimeType, other.mimeType)
				&& MrcSimpleProperty.equalsText(metadataInfo, other.metadataInfo);
	}

	/**
	 * The value itself may be large, so only its length is shown.
	 */
	@Override
	public String toString() {
		return MrcLobProperty.class.getSimpleName() + " [name=" + name + ", type=" + type + ", mimeType=" + mimeType
				+ ", metadataInfo=" + metadataInfo + ", valueLength=" + (value == null ? 0 : value.length()) + "]";
	}
}
