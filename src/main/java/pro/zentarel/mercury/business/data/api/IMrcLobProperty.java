/*
 * A serializable property that also carries metadata text and a MIME type.
 */
package pro.zentarel.mercury.business.data.api;

import java.io.Serializable;

public interface IMrcLobProperty extends Serializable, IMrcProperty {

    String getMetadataInfo();

    void setMetadataInfo(String metadataInfo);

    String getMimeType();

    void setMimeType(String mimeType);
}
