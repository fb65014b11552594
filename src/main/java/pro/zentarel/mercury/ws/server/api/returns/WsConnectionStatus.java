/*
 * Status reply for a connection check. Besides the inherited error code and message, it carries a
 * string value and two version strings. The exception constructor fills only the error side. The
 * three-argument constructor first runs the no-arg one, then sets the value and both versions, so
 * a successful reply keeps errorCode and errorMessage null.
 */
package pro.zentarel.mercury.ws.server.api.returns;

public class WsConnectionStatus extends WsStatus implements IWsStatusWithValue<String> {

    private String luceneModelVersion;
    private String soapAPIVersion;
    private String value;
    private static final long serialVersionUID = -3755058896817320794L;

    public WsConnectionStatus(Exception exception) {
        super(exception);
    }

    public WsConnectionStatus(String value, String luceneModelVersion, String soapAPIVersion) {
        // Delegating here runs the plain WsStatus constructor, so no error is encoded or logged.
        this();
        this.value = value;
        this.luceneModelVersion = luceneModelVersion;
        this.soapAPIVersion = soapAPIVersion;
    }

    public WsConnectionStatus() {
        super();
    }

    @Override
    public String getValue() {
        return this.value;
    }

    @Override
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
