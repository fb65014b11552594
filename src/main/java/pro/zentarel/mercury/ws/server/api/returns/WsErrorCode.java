/*
 * Builds and splits error codes of the form code#id. In encodeErrorCode, id is the given
 * identifier, prefixed with the configured node name unless that name is Single. decodeErrorCode
 * reverses this by splitting on the '#' sign.
 */
package pro.zentarel.mercury.ws.server.api.returns;

import pro.zentarel.mercury.config.MercuryConfig;

public class WsErrorCode {

    private String errorCode;
    private String errorUUID;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorUUID() {
        return errorUUID;
    }

    public void setErrorUUID(String errorUUID) {
        this.errorUUID = errorUUID;
    }

    public static final String encodeErrorCode(String origErrorCode, String errorUIDIn) {
        String errorUID = errorUIDIn;
        String nodeName = MercuryConfig.getNodeName();
        // Example: code E1 with id abc on node n2 gives E1#n2.abc, while on node Single it gives
        // E1#abc.
        if (!"Single".equals(nodeName)) {
            errorUID = nodeName + "." + errorUIDIn;
        }
        return new StringBuilder(origErrorCode).append('#').append(errorUID).toString();
    }

    public static final WsErrorCode decodeErrorCode(String encodedErrorCode) {
        String[] encodedErrorCodeElements = encodedErrorCode.split("\\#");
        WsErrorCode result = new WsErrorCode();
        result.errorCode = encodedErrorCodeElements[0];
        // With no '#' only errorCode is set and errorUUID stays null; any segments after a second
        // '#' are ignored.
        if (encodedErrorCodeElements.length > 1) {
            result.errorUUID = encodedErrorCodeElements[1];
        }
        return result;
    }

}
