package pro.zentarel.mercury.business.data.api;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import pro.zentarel.mercury.context.Context;

/**
 * Property of the LOB type: the value (content, data URI or reference {@code ${LOB:id}}) together with the MIME
 * type and the kind of metadata ({@code KnownLobMetadata}: XML, HTML, TEXT, FILE, ANY).
 */
@XmlRootElement(name = "property")
@XmlAccessorType(XmlAccessType.NONE)
@XmlType(namespace = "http://data.business.actions.api.server.ws.mercury.ibpm.pro/")
public class MrcLobProperty extends AbstractMrcProperty implements IMrcLobProperty {

	private static final long serialVersionUID = 5361904719853301761L;

	@XmlElement(name = "mimeType", required = false)
	private String mimeType;

	@XmlElement(name = "metadataInfo", required = false)
	private String metadataInfo;

	public MrcLobProperty() {
	}

	@Override
	public String getMimeType() {
		return mimeType;
	}

	@Override
	public void setMimeType(String mimeType) {
		this.mimeType = mimeType;
	}

	@Override
	public String getMetadataInfo() {
		return metadataInfo;
	}

	@Override
	public void setMetadataInfo(String metadataInfo) {
		this.metadataInfo = metadataInfo;
	}

	/**
	 * Like the simple property; the MIME type and metadata are taken only from another LOB.
	 */
	@Override
	public IMrcPropertyAttrs copy(Context context, IMrcPropertyAttrs source) {
		// The parent copies the common attributes first. A non-LOB source leaves mimeType and
		// metadataInfo as they were rather than clearing them.
		super.copy(context, source);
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
		int result = super.hashCode();
		result = prime * result + hashText(mimeType);
		// hashText is used to match equalsText in equals, keeping hashCode consistent with it.
		result = prime * result + hashText(metadataInfo);
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		// Ids are compared here; equals(obj, true) is the form that skips them.
		return equals(obj, false);
	}

	@Override
	public boolean equals(Object obj, boolean ignoreId) {
		if (!super.equals(obj, ignoreId)) {
			return false;
		}
		MrcLobProperty other = (MrcLobProperty) obj;
		// ignoreId has already been applied by the parent check; only the two LOB fields are
		// compared here.
		return equalsText(mimeType, other.mimeType) && equalsText(metadataInfo, other.metadataInfo);
	}
}
