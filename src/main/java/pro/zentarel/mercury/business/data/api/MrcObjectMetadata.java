package pro.zentarel.mercury.business.data.api;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.StringUtils;

import pro.zentarel.mercury.context.Context;

/**
 * Metadata of a case object (object, list, header): class name and status. In the variable XML they are
 * the element {@code metadata} with the children {@code className} and {@code status}.
 */
@XmlRootElement(name = "metadata")
@XmlAccessorType(XmlAccessType.NONE)
@XmlType(namespace = "http://data.business.actions.api.server.ws.mercury.ibpm.pro/")
public class MrcObjectMetadata implements IMrcObjectMetadata, Serializable {

	private static final long serialVersionUID = 3017415230987314469L;

	@XmlElement(name = "className", required = false)
	private String className;

	@XmlElement(name = "status", required = false)
	private MrcCaseStatus status;

	public MrcObjectMetadata() {
	}

	@Override
	public String getClassName() {
		return className;
	}

	@Override
	public void setClassName(String className) {
		this.className = className;
	}

	@Override
	public MrcCaseStatus getStatus() {
		return status;
	}

	@Override
	public void setStatus(MrcCaseStatus status) {
		this.status = status;
	}

	/**
	 * Copies the class name and the status from the source to this instance; an empty source changes
	 * nothing.
	 */
	@Override
	public IMrcObjectMetadata copy(Context context, IMrcObjectMetadata source) {
		// A null source leaves both fields as they were.
		if (source != null) {
			this.className = source.getClassName();
			this.status = source.getStatus();
		}
		return this;
	}

	/**
	 * Status effectively held: a null status counts as {@link MrcCaseStatus#DEFAULT_STATUS}.
	 */
	private MrcCaseStatus effectiveStatus() {
		return status == null ? MrcCaseStatus.DEFAULT_STATUS : status;
	}

	/**
	 * Like the equality of object metadata in MrcObjectUtils: blank class names are equal to each
	 * other and a null status equals DEFAULT_STATUS.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Null, empty and whitespace-only class names all hash to 0, matching equals, which treats
		// them as equal.
		result = prime * result + (StringUtils.isBlank(className) ? 0 : className.hashCode());
		result = prime * result + effectiveStatus().hashCode();
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// getClass is used instead of instanceof, so a subclass instance is never equal to this
		// class.
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		MrcObjectMetadata other = (MrcObjectMetadata) obj;
		if (StringUtils.isBlank(className)) {
			if (StringUtils.isNotBlank(other.className)) {
				return false;
			}
		} else if (!className.equals(other.className)) {
			return false;
		}
		// The statuses are compared with ==, which tests identity, after null is mapped to
		// DEFAULT_STATUS.
		return effectiveStatus() == other.effectiveStatus();
	}

	@Override
	public String toString() {
		// Prints the raw status, so a null status shows as null, not as the default.
		return MrcObjectMetadata.class.getSimpleName() + " [className=" + className + ", status=" + status + "]";
	}
}
