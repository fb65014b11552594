package pro.zentarel.mercury.business.data.api;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Result of a connection check (echoStatus): the echoed text and the versions of the Lucene index model and
 * of the server's SOAP API; business counterpart of WsConnectionStatus.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://data.business.actions.api.server.ws.mercury.ibpm.pro/")
public class ConnectionStatus implements Serializable {

	/**
	 * Java serialization checks this value when reading; changing it breaks previously serialized
	 * instances.
	 */
	private static final long serialVersionUID = -3755058896817320795L;

	/** echoed text */
	private String value;

	/** version of the Lucene index model */
	private String luceneModelVersion;

	/** SOAP API version */
	private String soapAPIVersion;

	/**
	 * JAXB creates instances through this constructor and maps each field by name, so renaming a
	 * field changes the XML.
	 */
	public ConnectionStatus() {
	}

	/**
	 * Every argument is stored as given.
	 */
	public ConnectionStatus(String value, String luceneModelVersion, String soapAPIVersion) {
		// No value is checked; any of the three may be null.
		this.value = value;
		this.luceneModelVersion = luceneModelVersion;
		this.soapAPIVersion = soapAPIVersion;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getLuceneModelVersion() {
		return luceneModelVersion;
	}

	public void setLuceneModelVersion(String luceneModelVersion) {
		this.luceneModelVersion = luceneModelVersion;
	}

	public String getSoapAPIVersion() {
		return soapAPIVersion;
	}

	public void setSoapAPIVersion(String soapAPIVersion) {
		this.soapAPIVersion = soapAPIVersion;
	}
}
