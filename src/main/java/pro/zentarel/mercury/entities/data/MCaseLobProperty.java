/*
 * Describes a large property row with a String id whose metadata info, content, mime type, path
 * and file name are all Strings, so content held here is text, not bytes. The two CONTEXT_SAVE
 * constants are the keys "MCaseLobProperty.fileName" and "MCaseLobProperty.path", matching the
 * file name and path properties.
 */
package pro.zentarel.mercury.entities.data;

import java.io.Serializable;

import pl.vallaria.filter.api.ICopyable;

import pro.zentarel.mercury.entities.MBpmObject;
import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.MIdModifier;

public interface MCaseLobProperty<CLOB> extends ICopyable<CLOB>, MEntity, MBpmObject, Serializable, MIdModifier<String> {

    public static final String interfaceName = "MCaseLobProperty";

    public static final String namedQueryCacheName = interfaceName + ".NamedQueryCacheName";

    public static final String CONTEXT_SAVE_FILE_NAME_PROP = interfaceName + ".fileName";
    public static final String CONTEXT_SAVE_PATH_NAME_PROP = interfaceName + ".path";

    public String getMetadataInfo();
    public void setMetadataInfo(String xml);

    public String getContent();
    public void setContent(String xml);

    public String getMimeType();
    public void setMimeType(String type);

    public String getPath();
    public void setPath(String path);

    public String getFileName();
    public void setFileName(String fileName);
    
}
